/*
 * An AppCompatActivity whose context() returns the activity itself.
 */
package dev.droidx.kit.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class RxCompatActivity extends AppCompatActivity {

    public final Context context() {
        return this;
    }
}

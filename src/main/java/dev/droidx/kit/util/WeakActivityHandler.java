/*
 * A Handler that holds its Activity only weakly, so queued messages do not keep a destroyed
 * Activity reachable. A collected Activity counts as finishing, which lets handlers bail out with
 * one check.
 */
package dev.droidx.kit.util;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

public class WeakActivityHandler<T extends Activity> extends Handler {
    private WeakReference<T> wActivity;

    public WeakActivityHandler(T a) {
        wActivity = new WeakReference<>(a);
    }

    public final T activity() {
        return wActivity.get();
    }

    public final boolean isActivityFinishing() {
        T a = activity();
        if (a != null) {
            return a.isFinishing();
        }
        return true;
    }
}

/*
 * Routes toolbar titles to a child TextView with id toolbar_title and keeps the built-in title
 * blank. clearLegacyTitle only blanks the built-in title.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garrivex.study.R;

public class MdfToolbar extends Toolbar {

    public MdfToolbar(Context context) {
        super(context, null);
    }

    public MdfToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearLegacyTitle () {
        try {
            super.setTitle("");
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        try {
            // Blanks the built-in title first. If no toolbar_title child exists, the given title
            // is dropped.
            super.setTitle("");
            TextView text_view_view_toolbar_title = findViewById(R.id.toolbar_title);
            if (text_view_view_toolbar_title != null) {
                text_view_view_toolbar_title.setText(title);
            }
        } catch (Exception ignore) {
        }
    }

}

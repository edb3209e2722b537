/*
 * A PercentFrameLayout whose shown code adds nothing to its parent's behavior. The constructors
 * run an empty init step, the target field starts null, and onLayout simply delegates to the
 * superclass.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentFrameLayout;

public class PercentVideoFrameLayout extends PercentFrameLayout{
    private PercentVideoLayout percentVideoLayoutTarget = null;

    public PercentVideoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public PercentVideoFrameLayout(Context context) {
        this(context, null);
    }

    private void initAttrs(Context context, AttributeSet attrs){

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}

/*
 * An edit field that shows a clear icon in the right compound-drawable slot only while it has
 * focus and holds text. A release inside that icon's area empties the text. The icon is the right
 * drawable set on the view, or the library's default when none is set. A focus listener and a text
 * watcher added at construction keep the icon's visibility in step. Calling
 * setOnFocusChangeListener later replaces the focus listener, after which focus changes no longer
 * update the icon.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import dev.droidx.widget.R;

public class MdfClearEditText extends MdfEditText {

    private Drawable mClearDrawable;
    /**
     * Tracks focus, so text set while unfocused, for example by setText, does not show the icon.
     */
    private boolean mHasFoucs;

    public MdfClearEditText(Context context) {
        this(context, null);
    }

    public MdfClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            // Index 2 is the right drawable. The icon is taken once and hidden at once, so a new
            // right drawable set later is not reused as the icon.
            mClearDrawable = getCompoundDrawables()[2];
            if (mClearDrawable == null) {
                mClearDrawable = getResources().getDrawable(R.drawable.daw_icon_editor_clear_dark);
            }
            // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws with the drawable's own bounds.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
            setClearIconVisible(false);
            setOnFocusChangeListener(new MyFocusListener());
            addTextChangedListener(new MyTextWatcher());
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (getCompoundDrawables()[2] != null) {
                    // The icon's area runs from the start of the total right padding, which
                    // includes the drawable, up to the plain right padding. For example, with
                    // width 400, total right padding 60 and right padding 10, x must lie strictly
                    // between 340 and 390.
                    boolean touchable = (int) event.getX() > (getWidth() - getTotalPaddingRight())
                            && ((int) event.getX() < ((getWidth() - getPaddingRight())));

                    int currentX = (int) event.getX();
                    int currentY = (int) event.getY();

                    int drawableHeight = getCompoundDrawables()[2].getBounds().height();
                    // The icon is treated as vertically centered. For example, with a height of
                    // 100 and an icon of 40, y must lie strictly between 30 and 70.
                    int drawableTop = (getHeight() - drawableHeight) / 2;
                    boolean touchable_v = currentY > drawableTop && (currentY < (drawableTop + drawableHeight));

                    if (touchable && touchable_v) {
                        this.setText("");
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // The event is always passed on, so a tap on the icon also reaches the normal edit
        // handling.
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        try {
            // Rewrites only the right slot, keeping the other three compound drawables as they
            // are.
            Drawable right = visible ? mClearDrawable : null;
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    right,
                    getCompoundDrawables()[3]);
        } catch (Exception ignore) {
        }
    }

    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (mHasFoucs) {
                    setClearIconVisible(s.length() > 0);
                }
            } catch (Exception ignore) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    class MyFocusListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                mHasFoucs = hasFocus;
                if (mHasFoucs) {
                    if (getText() != null) {
                        setClearIconVisible(getText().length() > 0);
                    } else {
                        setClearIconVisible(false);
                    }
                } else {
                    setClearIconVisible(false);
                }
            } catch (Exception ignore) {
            }
        }
    }
}

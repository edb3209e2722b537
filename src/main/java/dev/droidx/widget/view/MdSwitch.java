/*
 * Draws an on/off switch itself: a rounded track in the checked or unchecked color, plus a white
 * circle at the left when off and at the right when on. onMeasure fixes the size and rebuilds the
 * drawables with a corner radius of half the height. onLayout gives them bounds, and onDraw picks
 * the track and shifts the thumb. A click toggles the state and notifies the listener.
 * setChecked(boolean) changes the state silently.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import dev.droidx.widget.R;

public class MdSwitch extends AppCompatImageView {

    private static final String TEXT_SWITCH_CHECK = "开";
    private static final String TEXT_SWITCH_UNCHECK = "关";
    private static final String XML_ATTR_dawColor = "dawColor";
    private static final String XML_ATTR_dawColorSelected = "dawColorSelected";

    private final int switchResWidthDefaultDp = 60;
    private final int switchResHeightDefaultDp = 26;
    private final int switchTextSizeDp = 13;

    /**
     * Both default to 0, which is fully transparent, so without dawColor and dawColorSelected the
     * track is not visible.
     */
    int colorBgCheck = 0x0;
    int colorBgUncheck = 0x0;
    boolean check = false;
    /**
     * Gap in pixels between the thumb and the track's edges, both vertically and at whichever end
     * the thumb sits.
     */
    int thumbPadding = dp2px(1);

    GradientDrawable switchCheckBgDrawable;
    GradientDrawable switchUncheckBgDrawable;
    GradientDrawable switchThumbDrawable;

    int textSizeUsed;
    TextPaint textPaint;
    int textSizeDescent;
    int strUncheckWidth;

    OnCheckListener onCheckListener;

    public MdSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textSizeUsed = dp2px(switchTextSizeDp);
        textPaint.setTextSize(textSizeUsed);
        textSizeDescent = (int) textPaint.getFontMetrics().descent;

        strUncheckWidth = textSizeUsed;
        // A click passes notify=true, so user taps reach the listener while programmatic
        // setChecked(boolean) calls do not.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!check, true);
            }
        });
    }

    /**
     * Rounds to the nearest pixel. For example, 13 dp at density 2.75 gives 35.75 + 0.5, which
     * truncates to 36.
     */
    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Only attributes that are present overwrite the transparent defaults. Any failure is
     * swallowed and leaves those defaults.
     */
    protected void setAttributes(AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.DawAttrs);
                try {
                    if (arr.hasValue(R.styleable.DawAttrs_dawColor)) {
                        colorBgUncheck = arr.getColor(R.styleable.DawAttrs_dawColor, 0);
                    }
                    if (arr.hasValue(R.styleable.DawAttrs_dawColorSelected)) {
                        colorBgCheck = arr.getColor(R.styleable.DawAttrs_dawColorSelected, 0);
                    }
                } catch (Exception ignore) {
                }

                arr.recycle();
            } catch (Exception ignore) {
            }
        }
    }

    private GradientDrawable createBgDrawable(int color, float corner) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(corner);
        drawable.setColor(color);
        return drawable;
    }

    private GradientDrawable createThumbDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.WHITE);
        return drawable;
    }

    /**
     * Needs the measured height for the corner radius, so it can only run after
     * setMeasuredDimension. Until the first measure, the drawables are null.
     */
    private void createSwitchDrawables() {
        GradientDrawable bgSelected = createBgDrawable(colorBgCheck, getMeasuredHeight() / 2f);
        GradientDrawable bgUnselected = createBgDrawable(colorBgUncheck, getMeasuredHeight() / 2f);
        GradientDrawable bgThumb = createThumbDrawable();
        switchCheckBgDrawable = bgSelected;
        switchUncheckBgDrawable = bgUnselected;
        switchThumbDrawable = bgThumb;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only EXACTLY sizes are honored. AT_MOST and UNSPECIFIED both fall back to 60×26 dp, even
        // when AT_MOST is smaller. At density 2, that is 120×52 px.
        int watchSize = MeasureSpec.EXACTLY == widthMode ? widthSize : dp2px(switchResWidthDefaultDp);
        int watchHeight = MeasureSpec.EXACTLY == heightMode ? heightSize : dp2px(switchResHeightDefaultDp);

        setMeasuredDimension(watchSize, watchHeight);
        createSwitchDrawables();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            switchCheckBgDrawable.setBounds(0, 0, right - left, bottom - top);
            switchUncheckBgDrawable.setBounds(0, 0, right - left, bottom - top);

            int padding = thumbPadding;
            // The thumb is a circle whose diameter is the height minus the padding on both sides.
            // For example, with a height of 52 and a padding of 2, its bounds are (0, 2, 48, 50).
            int thumpSize = bottom - top;
            switchThumbDrawable.setBounds(0, padding, thumpSize - padding * 2, padding + thumpSize - padding * 2);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            boolean isChecked = check;
            if (isChecked) {
                switchCheckBgDrawable.draw(canvas);
            } else {
                switchUncheckBgDrawable.draw(canvas);
            }

            // Saving and restoring the canvas keeps the thumb's translation from shifting anything
            // drawn later.
            int saved = canvas.save();
            try {
                if (!isChecked) {
                    canvas.translate(thumbPadding, 0);
                } else {
                    // Puts the thumb's right edge one padding away from the track's end. For
                    // example, at width 120 with thumb width 48 and padding 2, the shift is 70, so
                    // the thumb spans 70 to 118.
                    canvas.translate(getWidth() - switchThumbDrawable.getBounds().width() - thumbPadding, 0);
                }

                switchThumbDrawable.draw(canvas);
            } catch (Exception ignore) {
            }
            canvas.restoreToCount(saved);
        } catch (Exception ignore) {
        }
    }

    /**
     * postInvalidate schedules the redraw, so the state can change from a non-UI thread.
     */
    private void updateCheckResDrawable() {
        postInvalidate();
    }

    public void setChecked(boolean isChecked) {
        setChecked(isChecked, false);
    }

    /**
     * The listener fires whenever notify is true, even when the state did not actually change.
     */
    public void setChecked(boolean isChecked, boolean notify) {
        check = isChecked;
        updateCheckResDrawable();

        if (onCheckListener != null && notify) {
            onCheckListener.onCheck(this, isChecked);
        }
    }

    public boolean isCheck() {
        return check;
    }

    public void setOncheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public static interface OnCheckListener {
        public void onCheck(MdSwitch switchView, boolean isChecked);
    }
}

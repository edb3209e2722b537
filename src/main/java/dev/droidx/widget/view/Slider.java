package dev.droidx.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.math.MathUtils;

import dev.droidx.widget.R;

/**
 * A horizontal track with a draggable thumb that maps x positions onto whole values in [min, max].
 * Dragging only changes the value while duration > 0. During a drag, a dialog shows the selected
 * position as minutes:seconds of duration.
 */
public class Slider extends RelativeLayout {

    private static final int MIN_WIDTH = 80;
    private static final int MIN_HEIGHT = 20;

    /**
     * The alpha byte is 00, so the background line is fully transparent and only the progress part
     * shows.
     */
    private static final String COLOR_BACKGROUND = "#00000000";
    private static final String COLOR_PROGRESS = "#ffffff";

    private static final int THUMB_WIDTH = 6;

    private static final String TIME_ZERO_DEFAULT = "00:00";
    private static final String TIME_FORMAT_DEFAULT = "%02d:%02d";

    float strokeWidth;
    Ball ball;
    Paint myPaint;
    int backgroundColor = Color.parseColor(COLOR_BACKGROUND);
    int progressColor = Color.parseColor(COLOR_PROGRESS);
    int thumbWidth;

    boolean press = false;
    boolean hasBeginDraged;
    int lastValue = 0;
    int value = 0;
    int max = 100;
    int min = 0;
    float lastDownX;
    int touchSlop;
    int duration = 0;

    NumberIndicator numberIndicator;
    OnSliderChangeListener onValueChangedListener;
    OnInterceptTouchEventListener onInterceptTouchEventListener;


    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    protected void setAttributes(AttributeSet attrs) {
        setMinimumHeight(dpToPx(MIN_HEIGHT, getContext()));
        setMinimumWidth(dpToPx(MIN_WIDTH, getContext()));
        // setMin raises negatives to 0 and setMax raises values below 1 to 1, so a missing "max"
        // attribute gives max 1.
        setMin(attrs.getAttributeIntValue(VXmlConst.XMLNS_AUTO, "min", 0));
        setMax(attrs.getAttributeIntValue(VXmlConst.XMLNS_AUTO, "max", 0));
        value = min;
        // The finger must move 5dp horizontally before a touch counts as a drag.
        touchSlop = dpToPx(5, getContext());
        ball = new Ball(getContext());
        thumbWidth = dpToPx(THUMB_WIDTH, getContext());
        // The thumb is a thumbWidth square, centred vertically; placeBall sets its x.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(thumbWidth, thumbWidth);
        p.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        ball.setLayoutParams(p);
        addView(ball);
        myPaint = new Paint();
        myPaint.setAntiAlias(true);
        strokeWidth = dpToPx(1, getContext());
        // A layout skips onDraw unless told otherwise, and the track is drawn there.
        setWillNotDraw(false);
    }

    public int dpToPx(float dp, Context context) {
        // The result is truncated, e.g. 5dp at density 1.5 is 7.5, which becomes 7px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void ensureNumberIndicator() {
        if (numberIndicator == null) {
            numberIndicator = new NumberIndicator(getContext());
        }
    }

    /**
     * The thumb is a child view, so it is invalidated as well, to redraw together with the track.
     */
    @Override
    public void invalidate() {
        if (ball != null) {
            ball.invalidate();
        }
        super.invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The thumb travel range depends on the width, so it is recomputed only when the bounds
        // change.
        if (changed) {
            placeBall();
        }
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        try {
            if (!enabled) {
                // setProgress clamps this, so the value becomes min rather than 0.
                setProgress(0);
                if (ball != null) {
                    ball.setVisibility(View.INVISIBLE);
                }
            } else {
                if (ball != null) {
                    ball.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isEnabled()) {
            return;
        }

        int tracks = getWidth();
        // This centres the line, e.g. height 20 and stroke 1 give (20 - 1) / 2 = 9.5, truncated to
        // 9.
        int vertical = (int) ((getHeight() - strokeWidth) / 2f);

        //draw background line
        myPaint.setColor(backgroundColor);
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setStrokeWidth(strokeWidth);

        canvas.drawLine(0, vertical, tracks, vertical, myPaint);
        myPaint.setColor(progressColor);


        int stop = 0;
        // A visible thumb ends the progress line at the thumb centre. Otherwise the end is derived
        // from value: width 200, range 0..100 and value 25 give 50.
        if (ball.getVisibility() == View.VISIBLE) {
            stop = (int) (ball.getX() + ball.getWidth() / 2);
        } else {
            int r = max - min;
            float v = tracks / (float) r;
            stop = (int) ((value - min) * v);
            stop = MathUtils.clamp(stop, 0, getWidth());
        }
        canvas.drawLine(0, vertical, stop, vertical, myPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a drag has begun, the layout takes the rest of the gesture away from its children.
        return this.hasBeginDraged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Events are still consumed while disabled or with no duration, but the value never
        // changes.
        if (!isEnabled() || duration <= 0) {
            return true;
        }
        ensureNumberIndicator();
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (numberIndicator != null) {
                    numberIndicator.dismiss();
                }
                this.press = false;
                // The stop callback fires only if a drag began or the value moved since
                // ACTION_DOWN.
                if (onValueChangedListener != null && (hasBeginDraged || lastValue != value)) {
                    try {
                        onValueChangedListener.onStopTrackingTouch(Slider.this);
                    } catch (Exception e) {
                    }
                }
                invalidate();
            }
            break;
            case MotionEvent.ACTION_DOWN:
                this.press = true;
                this.lastValue = value;
                this.lastDownX = event.getX();
                hasBeginDraged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                this.press = true;
                // The first move past the slop starts tracking and stops the parent from
                // intercepting. That event returns early without moving the thumb.
                if (!hasBeginDraged && Math.abs(lastDownX - event.getX()) >= touchSlop) {
                    hasBeginDraged = true;
                    if (onValueChangedListener != null) {
                        try {
                            onValueChangedListener.onStartTrackingTouch(Slider.this);
                        } catch (Exception e) {
                        }
                    }
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (onInterceptTouchEventListener != null) {
                        onInterceptTouchEventListener.onRequestDisallowInterceptTouchEvent();
                    }
                    return true;
                }
                if (numberIndicator != null) {
                    if (!numberIndicator.isShowing()) {
                        numberIndicator.show();
                    }
                }
                // only move the thumb while the touch is inside the view
                if (event.getX() <= getWidth() && event.getX() >= 0) {
                    // Pixels per unit, e.g. a travel of 194px over range 100 gives 1.94, so a
                    // touch at x 97 gives value 50.
                    float convert = (ball.xFin - ball.xIni) / (max - min);
                    int newValue = 0;
                    // Touches beyond the travel range snap to max or min.
                    if (event.getX() > ball.xFin) {
                        newValue = max;
                    } else if (event.getX() < ball.xIni) {
                        newValue = min;
                    } else {
                        newValue = (int) ((event.getX() - ball.xIni) / convert) + min;
                    }

                    // The listener hears only real changes, always with fromUser true.
                    if (value != newValue) {
                        value = newValue;
                        if (onValueChangedListener != null) {
                            try {
                                onValueChangedListener.onProgressChanged(Slider.this, newValue, true);
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The thumb's left edge follows the finger, kept within [xIni, xFin].
                    float i = MathUtils.clamp(event.getX(), ball.xIni, ball.xFin);
                    ball.setX(i);
                    if (numberIndicator != null) {
                        numberIndicator.onProgressChanged();
                    }
                    this.invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The travel range is the width minus the thumb width, so the thumb stays inside. E.g. width
     * 200 and thumb 6 give xFin 194, and value 50 of 0..100 gives x 97.
     */
    private void placeBall() {
        ball.xIni = 0;
        ball.xFin = getWidth() - ball.getWidth();
        float barWidth = ball.xFin - ball.xIni;
        int diffValue = max - min;
        int howMuchInTrack = value - min;

        ball.setX(howMuchInTrack * (barWidth / diffValue) + ball.xIni);
    }

    public OnSliderChangeListener getOnSliderChangeListener() {
        return onValueChangedListener;
    }

    public void setOnSliderChangeListener(OnSliderChangeListener listener) {
        onValueChangedListener = listener;
    }

    public OnInterceptTouchEventListener getOnInterceptTouchEventListener() {
        return onInterceptTouchEventListener;
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener onInterceptTouchEventListener) {
        this.onInterceptTouchEventListener = onInterceptTouchEventListener;
    }

    public int getProgress() {
        return value;
    }

    /**
     * The value is clamped to [min, max] and no listener is notified. Before layout only the value
     * is stored, and onLayout positions the thumb from it later.
     */
    public void setProgress(int val) {
        value = MathUtils.clamp(val, min, max);
        if (getWidth() <= 0) {// not laid out yet
            return;
        }
        int range = (max - min);
        float convert = (ball.xFin - ball.xIni) / range;
        float howMuchInWidth = (value - min) * convert;
        ball.setX(howMuchInWidth + ball.xIni);
        postInvalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int value) {
        max = Math.max(value, 1);
    }

    public int getMin() {
        return min;
    }


    public void setMin(int min) {
        this.min = Math.max(min, 0);
    }


    /**
     * Duration is in seconds, as the indicator formats it. A duration of 0 or less disables
     * dragging.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        invalidate();
    }


    /**
     * The thumb view. xIni and xFin bound its x (its left edge) and are set in placeBall.
     */
    class Ball extends View {
        float xIni, xFin;

        public Ball(Context context) {
            super(context);
            changeBackground();
        }

        public void changeBackground() {
            // The thumb's layer is tinted with progressColor. Any failure is swallowed, which
            // leaves the plain resource background.
            try {
                setBackgroundResource(R.drawable.md_slider_thumb_layerlist);
                LayerDrawable ld = (LayerDrawable) getBackground();
                GradientDrawable sd = (GradientDrawable) ld.findDrawableByLayerId(R.id.shape_bacground);
                sd.setColor(Slider.this.progressColor);
            } catch (Exception e) {
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

        }
    }

    /**
     * A translucent dialog that shows the selected time and the total time while dragging.
     */
    class NumberIndicator extends Dialog {
        TextView tvDurationSelect;
        TextView tvDurationTotal;

        public NumberIndicator(Context context) {
            super(context, android.R.style.Theme_Translucent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.md_slider_layout_indicator);
            // Outside touches and the back key (see onBackPressed) cannot close it, so only the
            // slider's ACTION_UP or ACTION_CANCEL dismisses it.
            setCanceledOnTouchOutside(false);
            tvDurationSelect = findViewById(R.id.tv_duration_select);
            tvDurationTotal = findViewById(R.id.tv_duration_total);
            tvDurationSelect.setText(TIME_ZERO_DEFAULT);
            tvDurationTotal.setText(TIME_ZERO_DEFAULT);
            // onCreate runs on the first show, after the value may already have moved, so the
            // texts are filled at once.
            onProgressChanged();
        }

        private void onProgressChanged() {
            // The TextViews stay null until onCreate, so updates made before the first show are
            // skipped.
            if (tvDurationSelect != null) {
                // The position is scaled to seconds, e.g. range 0..100, value 25 and duration 240
                // give 60.
                int value = (int) ((Slider.this.value - Slider.this.min) / (float) (Slider.this.max - Slider.this.min) * duration);
                tvDurationSelect.setText(formatTimeSeconds(value));
            }
            if (tvDurationTotal != null) {
                tvDurationTotal.setText(formatTimeSeconds(duration));
            }

        }

        private String formatTimeSeconds(int totalSeconds) {
            // E.g. 125 becomes "02:05". Minutes do not wrap into hours, so 3725 becomes "62:05".
            int m = totalSeconds / 60;
            int s = totalSeconds % 60;
            return String.format(TIME_FORMAT_DEFAULT, m, s);
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public void onBackPressed() {
        }
    }

    public interface OnSliderChangeListener {
        void onStartTrackingTouch(Slider view);

        void onStopTrackingTouch(Slider view);

        void onProgressChanged(Slider view, int progress, boolean fromUser);
    }

    public interface OnInterceptTouchEventListener {
        void onRequestDisallowInterceptTouchEvent();
    }

}

// Stand-in for Android-PickerView's WheelView: a wheel of text items, turned by dragging or by tapping a row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float rowHeight;
    private ArrayWheelAdapter<?> adapter;
    private boolean cyclic = true;
    private int currentItem;
    private float dragOffset;
    private float downY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        rowHeight = textPaint.getTextSize() * 2.2f;
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = count();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item that lies the given rows away from the current one, or -1 past a non-cyclic end. */
    private int itemAt(int rows) {
        int count = count();
        int index = currentItem + rows;
        if (cyclic) {
            return count == 0 ? -1 : ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - rowHeight / 2, getWidth(), center - rowHeight / 2, linePaint);
        canvas.drawLine(0, center + rowHeight / 2, getWidth(), center + rowHeight / 2, linePaint);
        int shift = Math.round(-dragOffset / rowHeight);
        float rest = dragOffset + shift * rowHeight;
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int item = itemAt(row + shift);
            if (item < 0) {
                continue;
            }
            float y = center + row * rowHeight + rest;
            textPaint.setColor(row == 0 && Math.abs(rest) < rowHeight / 2 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(item), getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                dragged |= Math.abs(dragOffset) > rowHeight / 4;
                invalidate();
                return true;
            // Snaps straight to the chosen row on release, with no fling or smooth scroll, unlike
            // Android-PickerView's WheelView, which scrolls on with inertia and then settles.
            case MotionEvent.ACTION_UP:
                int rows = dragged ? Math.round(-dragOffset / rowHeight)
                        : (int) Math.floor((event.getY() - getHeight() / 2f + rowHeight / 2) / rowHeight);
                int item = itemAt(rows);
                if (item < 0) {
                    item = rows < 0 ? 0 : Math.max(0, count() - 1);
                }
                dragOffset = 0;
                // No item-selected listener is told of the new item here, unlike the library's
                // WheelView, which reports it through its OnItemSelectedListener.
                setCurrentItem(item);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Extends a zoomable image view so its scroll check compares the drawn bitmap's edges with the
 * view's on-screen bounds. This lets an outer container take the horizontal gesture once the image
 * edge is reached. canScroll fills one reused Rect with the visible bounds on each call. A null
 * bitmap rect means the view reports it can't scroll, so the outer view handles the event.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class MsImageViewTouch extends ImageViewTouch {

    public MsImageViewTouch(Context context) {
        this(context, null);
    }

    public MsImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 复用的可见区域，非线程安全，仅在单线程中使用
     */
    Rect mImageViewRect;
    /**
     * 由于在事件分发转发上无法得知具体哪个 View 是需要处理的，于是通过是否达到边界来拟定是否使用内部的 View 处理就够了
     */
    private Rect imageViewRect() {

        if (this.mImageViewRect == null) {
            this.mImageViewRect = new Rect();
        }
        return this.mImageViewRect;
    }

    @Override
    public boolean canScroll(int direction) {
        RectF r = this.getBitmapRect();
        updateRect(r, this.mScrollPoint);
        Rect viewRect = this.imageViewRect();
        // Fills the reused Rect with the view's visible bounds in window coordinates, overwriting
        // the previous call's values.
        this.getGlobalVisibleRect(viewRect);
        if (r == null) {
            /**
             * 为空的时候即不能处理内部的，故需要以外部的为准，事件将不拦截
             */
            return false;
        } else {
            // For a negative direction the image can move only if its right edge lies more than
            // 1px past the view's right edge. For example, right 1081 against 1080 gives false.
            if (direction < 0) {
                return r.right > (float) viewRect.right && Math.abs(r.right - (float) viewRect.right) > 1F;
            } else {
                // Mirror case on the left edge. The 1px tolerance keeps rounding noise from
                // counting as scrollable room.
                return r.left < (float) viewRect.left && Math.abs(r.left - (float) viewRect.left) > 1F;
            }
        }
    }
}

/*
 * Overrides the zoomable image view's scroll check so it reports whether the current bitmap
 * rectangle reaches past the view's global visible rectangle on the side that matches the
 * requested direction.
 */
package com.garrivex.study.ui.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class MdfImageViewTouch extends ImageViewTouch {
    public MdfImageViewTouch(Context context) {
        this(context,null);
    }

    public MdfImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    Rect mImageViewRect;

    /**
     * Creates the rectangle on first use and returns the same instance afterwards, so each scroll
     * check refills it instead of allocating a new one.
     */
    private Rect imageViewRect() {
        if (this.mImageViewRect == null) {
            this.mImageViewRect = new Rect();
        }
        return this.mImageViewRect;
    }

    @Override
    public boolean canScroll(int direction) {
        boolean scrollable = false;
        try {
            RectF bitmapRect = getBitmapRect();
            updateRect(bitmapRect,mScrollPoint);
            Rect imageViewRect = imageViewRect();
            getGlobalVisibleRect(imageViewRect);
            if(bitmapRect != null){
                // A negative direction tests the bitmap's right edge and any other value tests its
                // left edge. A gap of 1 px or less does not count: a bitmap right of 1081 against
                // a view right of 1080 gives false. A null rect or a caught exception also leaves
                // the result false.
                if(direction < 0)
                {
                    scrollable = bitmapRect.right > imageViewRect.right
                            && Math.abs(bitmapRect.right - imageViewRect.right) > 1;
                }
                else
                {
                    scrollable = bitmapRect.left < imageViewRect.left
                            && Math.abs(bitmapRect.left - imageViewRect.left) > 1;
                }
            }
        }
        catch (Exception e) {
        }
        return scrollable;
    }
}

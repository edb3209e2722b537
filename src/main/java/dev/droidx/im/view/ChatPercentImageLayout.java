/*
 * A PercentRelativeLayout that sizes itself to fit media of a given width and height.
 * applyAdjustBounds lazily creates a WrapAdjustBoundsLayoutHelper and passes it the dimensions.
 * The helper then rewrites this view's own percent layout params, so the parent must be a percent
 * layout for anything to change. The width becomes 80% of the parent for landscape input or 60%
 * otherwise, and the height follows a clamped aspect ratio. onLayout forwards each new size to the
 * helper, which stores it and calls an empty onLayoutChanged hook. It also caches the first child.
 * Exceptions in these paths are swallowed.
 */
package dev.droidx.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import dev.droidx.kit.util.LogUtil;

/**
 * 图片内容的容器
 */
public class ChatPercentImageLayout extends PercentRelativeLayout {
    /**
     * Stays null until a layout pass finds at least one child; after that it keeps the first child
     * it saw.
     */
    private View childLayoutTarget = null;

    private void ensureChildLayoutTarget() {
        if (childLayoutTarget != null) {
            return;
        }
        if (getChildCount() > 0) {
            childLayoutTarget = getChildAt(0);
        }
    }


    /**
     * Used when the caller gives no size or a non-positive one; a square gives ratio 1, so the
     * portrait branch and 60% width apply.
     */
    private static final int DEFAULT_VIDEO_WIDTH = 720;
    private static final int DEFAULT_VIDEO_HEIGHT = 720;

    /**
     * Width/height ratio range for wider-than-tall input; for example, 1920x1080 gives 1.78, which
     * is clamped to 1.56.
     */
    public static final float LANDSCAPE_ASPECT_RATIO_MIN = 1.0f;
    public static final float LANDSCAPE_ASPECT_RATIO_MAX = 1.56f;

    /**
     * Ratio range for input that is square or taller than wide; for example, 1080x1920 gives
     * 0.5625, which is kept as is.
     */
    public static final float PORTRAIT_ASPECT_RATIO_MIN = 0.56f;
    public static final float PORTRAIT_ASPECT_RATIO_MAX = 1f;

    public ChatPercentImageLayout(Context context) {
        this(context, null);
    }

    public ChatPercentImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

    }

    public void applyAdjustBoundsDefault() {
        applyAdjustBounds(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT);
    }

    /**
     * The helper is created on the first call here, so onLayout forwards nothing until this method
     * has run once; any failure is silently ignored.
     */
    public void applyAdjustBounds(int objectWidth, int objectHeight) {
        try {
            ensureAdjustBoundsLayoutHelper();
            if (adjustBoundsLayoutHelper != null) {
                adjustBoundsLayoutHelper.applyAdjustBounds(objectWidth, objectHeight);
            }
        } catch (Exception e) {
        }
    }

    private void ensureAdjustBoundsLayoutHelper() {
        if (adjustBoundsLayoutHelper == null) {
            adjustBoundsLayoutHelper = new WrapAdjustBoundsLayoutHelper(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try {
            ensureChildLayoutTarget();
            // Still null if applyAdjustBounds or applyAdjustBoundsDefault has never been called.
            if (adjustBoundsLayoutHelper != null) {
                adjustBoundsLayoutHelper.onLayout(r - l, b - t);
            }
        } catch (Exception e) {
        }
    }

    private AdjustBoundsLayoutHelper adjustBoundsLayoutHelper;

    abstract class AdjustBoundsLayoutHelper {

        protected View mLayoutContainer;
        protected int mWidth, mHeight;

        public AdjustBoundsLayoutHelper(View container) {
            mLayoutContainer = container;
        }

        public abstract void applyAdjustBounds(int objectWidth, int objectHeight);

        /**
         * Fires onLayoutChanged only when the size differs from the last one seen. Both fields
         * start at 0, so a first layout at 0x0 does not fire.
         */
        public void onLayout(int width, int height) {
            try {
                if (mWidth != width || mHeight != height) {
                    mWidth = width;
                    mHeight = height;
                    onLayoutChanged(width, height);
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }

        public void onLayoutChanged(int width, int height) {

        }
    }

    class WrapAdjustBoundsLayoutHelper extends AdjustBoundsLayoutHelper {

        public WrapAdjustBoundsLayoutHelper(View container) {
            super(container);
        }

        @Override
        public void applyAdjustBounds(int objectWidth, int objectHeight) {
            // Non-positive sizes fall back to 720x720, which also keeps the ratio division below
            // from dividing by zero.
            if (objectWidth <= 0 || objectHeight <= 0) {
                objectWidth = DEFAULT_VIDEO_WIDTH;
                objectHeight = DEFAULT_VIDEO_HEIGHT;
            }
            try {
                applyAdjustBoundsForSelf(objectWidth, objectHeight);
            } catch (Exception e) {

            }
        }

        private void applyAdjustBoundsForSelf(int objectWidth, int objectHeight) {
            if (objectWidth <= 0 || objectHeight <= 0) {
                objectWidth = DEFAULT_VIDEO_WIDTH;
                objectHeight = DEFAULT_VIDEO_HEIGHT;
            }

            View mLayoutContainer = this.mLayoutContainer;
            // auto set aspectRatio and relative size
            if (mLayoutContainer.getLayoutParams() != null && mLayoutContainer.getLayoutParams() instanceof PercentLayoutHelper.PercentLayoutParams) {
                ViewGroup.LayoutParams layoutParams = mLayoutContainer.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo layoutInfo = ((PercentLayoutHelper.PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if (layoutInfo != null) {
                    // Zeroing the fixed sizes leaves the percent info to set the dimensions.
                    layoutParams.width = 0;
                    layoutParams.height = 0;

                    //比较宽的话，给0.8的宽度
                    //比较高的话，给0.6的宽度

                    float ratio = 0f;
                    // Only strictly wider input takes this branch; equal sides go to else, giving
                    // ratio 1 and 60% width.
                    if (objectWidth > objectHeight) {
                        ratio = objectWidth / (objectHeight * 1f);
                        ratio = MathUtils.clamp(ratio, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);

                        layoutInfo.widthPercent = 0.8f;
                        // A negative height percent leaves it unset, so the percent helper derives
                        // the height from width and aspectRatio.
                        layoutInfo.heightPercent = -1f;
                    } else {
                        ratio = objectWidth / (objectHeight * 1f);
                        ratio = MathUtils.clamp(ratio, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);

                        layoutInfo.widthPercent = 0.6f;
                        layoutInfo.heightPercent = -1f;
                    }

                    layoutInfo.aspectRatio = ratio;

                    // Reassigning the params makes the parent lay this view out again with the new
                    // percent values.
                    mLayoutContainer.setLayoutParams(layoutParams);
                }
            }
        }
    }


}

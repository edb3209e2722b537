/*
 * Lays out children by percentages and reshapes both itself and one chosen child to follow a
 * video's width-to-height ratio. Callers pick the child with setupVideoLayoutId, then call
 * applyAdjustBounds or applyAdjustBoundsDefault. That call creates the wrap helper on first use,
 * unless applyAdjustBoundsWithFix has already installed the fix helper. Each helper writes percent
 * width, percent height and aspect ratio into PercentLayoutParams, then reassigns the params so
 * that a new layout pass runs. onLayout forwards the container size to the current helper, which
 * reacts only when the size differs from the last one seen; only the fix helper acts on it, by
 * re-fitting portrait videos.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.percentlayout.widget.PercentLayoutHelper.PercentLayoutInfo;
import androidx.percentlayout.widget.PercentLayoutHelper.PercentLayoutParams;
import androidx.percentlayout.widget.PercentRelativeLayout;

import dev.droidx.kit.util.LogUtil;

/**
 * 可进行百分比布局并且可以根据视频宽高比调整边界的RelativeLayout
 */
public class PercentVideoLayout extends PercentRelativeLayout {

    /**
     * Clamp range for landscape ratios (width over height); for example, a 1920x1080 source gives
     * 1.78, which is cut down to 1.56.
     */
    public static final float LANDSCAPE_ASPECT_RATIO_MIN = 1f;

    public static final float LANDSCAPE_ASPECT_RATIO_MAX = 1.56f;

    /**
     * Clamp range for portrait ratios: 0.56 is the lower bound and 1 is the upper bound.
     */
    public static final float PORTRAIT_ASPECT_RATIO_MIN = 0.56f;

    public static final float PORTRAIT_ASPECT_RATIO_MAX = 1f;

    /**
     * Size used by applyAdjustBoundsDefault; the wrap helper repeats the same 1280x720 as literals
     * when it gets non-positive input.
     */
    private static final int DEFAULT_VIDEO_WIDTH = 1280;

    private static final int DEFAULT_VIDEO_HEIGHT = 720;

    /**
     * Stays null until the first applyAdjustBounds or applyAdjustBoundsWithFix call, and while it
     * is null onLayout does nothing extra.
     */
    private AdjustBoundsLayoutHelper adjustBoundsLayoutHelper;

    /**
     * Child whose bounds the helpers rewrite; when it is null, the wrap helper adjusts only this
     * layout and the fix helper changes nothing.
     */
    private View videoLayoutTarget = null;

    /**
     * Read only by the wrap helper when sizing this layout itself; once enablePortraitOrientation
     * sets it, nothing shown clears it.
     */
    private boolean enablePortraitOrientation;

    public PercentVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public PercentVideoLayout(Context context) {
        this(context, null);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        enablePortraitOrientation = false;
    }

    /**
     * 设置需要调整边界的View
     *
     * @param viewId 需要调整边界的View的id
     */
    public void setupVideoLayoutId(int viewId) {
        // Clearing first means that an id of -1, or an id not found among the descendants, leaves
        // no target, so call this only after the child exists.
        videoLayoutTarget = null;
        if (-1 != viewId) {
            videoLayoutTarget = findViewById(viewId);
        }
    }

    /**
     * 是否允许竖屏视频的宽高比小于1
     */
    public void enablePortraitOrientation() {
        enablePortraitOrientation = true;
    }

    /**
     * 按默认视频宽高(1280x720)调整边界
     */
    public void applyAdjustBoundsDefault() {
        applyAdjustBounds(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT);
    }

    /**
     * Any exception from the helper is swallowed, so a bad size or an unexpected params type never
     * reaches the caller.
     */
    public void applyAdjustBounds(int videoWidth, int videoHeight) {
        try {
            ensureAdjustBoundsLayoutHelper();
            if (null != adjustBoundsLayoutHelper) {
                adjustBoundsLayoutHelper.applyAdjustBounds(videoWidth, videoHeight);
            }
        } catch (Exception ignore) {
        }
    }

    private void ensureAdjustBoundsLayoutHelper() {
        if (null == adjustBoundsLayoutHelper) {
            adjustBoundsLayoutHelper = new WrapAdjustBoundsLayoutHelper(this);
        }
    }

    /**
     * Only swaps in the fix helper, replacing any wrap helper; bounds change at the next
     * applyAdjustBounds call, which keeps this helper because the field is no longer null.
     */
    public void applyAdjustBoundsWithFix() {
        adjustBoundsLayoutHelper = new FixAdjustBoundsLayoutHelper(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out first; the helper then checks the new size, and any params it
        // writes request a further layout pass instead of changing this one.
        super.onLayout(changed, left, top, right, bottom);
        try {
            if (null != adjustBoundsLayoutHelper) {
                adjustBoundsLayoutHelper.onLayout(right - left, bottom - top);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Base for the two strategies; it stores the container and the last size reported by onLayout,
     * which starts at 0x0.
     */
    abstract class AdjustBoundsLayoutHelper {
        protected View mLayoutContainer;

        protected int mWidth;

        protected int mHeight;

        public AdjustBoundsLayoutHelper(View layoutContainer) {
            mLayoutContainer = layoutContainer;
        }

        public abstract void applyAdjustBounds(int videoWidth, int videoHeight);

        public void onLayout(int width, int height) {
            try {
                // Forwarding only on a real size change keeps params written in onLayoutChanged
                // from looping: the extra layout they request sees the same size and stops here. A
                // first layout at 0x0 never fires.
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

    /**
     * Default strategy: each call sizes both this layout and the target child, and it does not
     * react to later container size changes.
     */
    class WrapAdjustBoundsLayoutHelper extends AdjustBoundsLayoutHelper {

        public WrapAdjustBoundsLayoutHelper(View layoutContainer) {
            super(layoutContainer);
        }

        public void applyAdjustBounds(int videoWidth, int videoHeight) {
            //兜底策略
            if (videoWidth <= 0 || videoHeight <= 0) {
                videoWidth = 1280;
                videoHeight = 720;
            }
            try {
                applyAdjustBoundsForSelf(videoWidth, videoHeight);
                applyAdjustBoundsForVideoLayout(videoWidth, videoHeight);
            } catch (Exception ignore) {
            }
        }

        private void applyAdjustBoundsForSelf(int videoWidth, int videoHeight) {
            if (videoWidth <= 0 || videoHeight <= 0) {
                videoWidth = 1280;
                videoHeight = 720;
            }
            View layoutContainer = mLayoutContainer;
            // This layout's own percent info changes only when its parent hands it
            // PercentLayoutParams; otherwise the method returns without doing anything.
            if (null == layoutContainer.getLayoutParams() ||
                    !(layoutContainer.getLayoutParams() instanceof PercentLayoutParams)) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = layoutContainer.getLayoutParams();
            PercentLayoutInfo percentLayoutInfo = ((PercentLayoutParams) layoutParams).getPercentLayoutInfo();
            if (null == percentLayoutInfo) {
                return;
            }
            // Examples: 1920x1080 gives 1.78, clamped to 1.56. 720x1280 gives 0.5625 only when
            // portrait is enabled, otherwise the ratio stays 1 (square). 1000x1000 takes the
            // portrait branch and ends at 1 either way.
            float aspectRatio = 1f;
            if (videoWidth > videoHeight) {
                aspectRatio = MathUtils.clamp(videoWidth / (float) videoHeight, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);
            } else if (enablePortraitOrientation) {
                aspectRatio = MathUtils.clamp(videoWidth / (float) videoHeight, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);
            }
            //width和height设置为0，已用百分比控制，不用设置具体值
            layoutParams.width = 0;
            layoutParams.height = 0;
            // Width fills the parent and -1 leaves the height percent unset, so the percent layout
            // derives height from width and the ratio.
            percentLayoutInfo.widthPercent = 1.0f;
            percentLayoutInfo.heightPercent = -1.0f;
            percentLayoutInfo.aspectRatio = aspectRatio;
            layoutContainer.setLayoutParams(layoutParams);
        }

        private void applyAdjustBoundsForVideoLayout(int videoWidth, int videoHeight) {
            if (videoWidth <= 0 || videoHeight <= 0) {
                videoWidth = 1280;
                videoHeight = 720;
            }
            if (null == videoLayoutTarget) {
                return;
            }
            View videoLayout = videoLayoutTarget;
            if (null == videoLayout.getLayoutParams() ||
                    !(videoLayout.getLayoutParams() instanceof PercentLayoutParams)) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            PercentLayoutInfo percentLayoutInfo = ((PercentLayoutParams) layoutParams).getPercentLayoutInfo();
            if (null == percentLayoutInfo) {
                return;
            }
            // Landscape or square: the child fills this layout, and -1 turns the ratio off.
            // Portrait: height fills and width is derived; 540x1080 gives 0.5, which is raised to
            // 0.56, so width becomes 0.56 of height.
            if (videoWidth >= videoHeight) {
                //width和height设置为0，已用百分比控制，不用设置具体值
                layoutParams.width = 0;
                layoutParams.height = 0;
                percentLayoutInfo.widthPercent = 1.0f;
                percentLayoutInfo.heightPercent = 1.0f;
                percentLayoutInfo.aspectRatio = -1f;
            } else {
                //width和height设置为0，已用百分比控制，不用设置具体值
                layoutParams.width = 0;
                layoutParams.height = 0;
                percentLayoutInfo.widthPercent = -1.0f;
                percentLayoutInfo.heightPercent = 1.0f;
                percentLayoutInfo.aspectRatio = MathUtils.clamp(videoWidth / (float) videoHeight, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);
            }
            videoLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 保持宽高比，直到容器大小有变动，才重新调整
     */
    class FixAdjustBoundsLayoutHelper extends AdjustBoundsLayoutHelper {

        /**
         * Last valid video size passed in, kept so that onLayoutChanged can apply it again; -1
         * means no size has been given yet.
         */
        private int mVideoWidth = -1;

        private int mVideoHeight = -1;

        /**
         * Lower clamp for portrait ratios, equal to PORTRAIT_ASPECT_RATIO_MIN.
         */
        private float minPortraitAspectRatio = 0.56f;

        public FixAdjustBoundsLayoutHelper(View layoutContainer) {
            super(layoutContainer);
        }

        public void applyAdjustBounds(int videoWidth, int videoHeight) {
            // Unlike the wrap helper, this one has no 1280x720 fallback: non-positive sizes are
            // ignored and the stored size stays as it was.
            if (videoWidth <= 0 || videoHeight <= 0) {
                return;
            }
            try {
                mVideoWidth = videoWidth;
                mVideoHeight = videoHeight;
                applyAdjustBoundsForVideoLayout(videoWidth, videoHeight);
            } catch (Exception ignore) {
            }
        }

        private void applyAdjustBoundsForVideoLayout(int videoWidth, int videoHeight) {
            if (null == videoLayoutTarget) {
                return;
            }
            View videoLayout = videoLayoutTarget;
            if (null == videoLayout.getLayoutParams() ||
                    !(videoLayout.getLayoutParams() instanceof PercentLayoutParams)) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            PercentLayoutInfo percentLayoutInfo = ((PercentLayoutParams) layoutParams).getPercentLayoutInfo();
            if (null == percentLayoutInfo) {
                return;
            }
            // Unlike the wrap helper, landscape keeps width at 100% and derives height from a
            // ratio clamped to 1..1.56, so 1920x1080 gets height = width / 1.56. Portrait keeps
            // height at 100% and derives width. This layout's own params are never touched here.
            if (videoWidth >= videoHeight) {
                //width和height设置为0，已用百分比控制，不用设置具体值
                layoutParams.width = 0;
                layoutParams.height = 0;
                percentLayoutInfo.widthPercent = 1.0f;
                percentLayoutInfo.heightPercent = -1.0f;
                percentLayoutInfo.aspectRatio = MathUtils.clamp(videoWidth / (float) videoHeight, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);
            } else {
                //width和height设置为0，已用百分比控制，不用设置具体值
                layoutParams.width = 0;
                layoutParams.height = 0;
                percentLayoutInfo.widthPercent = -1.0f;
                percentLayoutInfo.heightPercent = 1.0f;
                percentLayoutInfo.aspectRatio = MathUtils.clamp(videoWidth / (float) videoHeight, minPortraitAspectRatio, PORTRAIT_ASPECT_RATIO_MAX);
            }
            videoLayout.setLayoutParams(layoutParams);
        }

        public void onLayoutChanged(int width, int height) {
            // 容器尺寸变化后，竖屏视频重新调整边界
            if (mVideoWidth > 0 && mVideoHeight > 0 && mVideoWidth < mVideoHeight) {
                // Square and landscape sizes are skipped; for portrait, the same params are
                // written again, which requests one more layout pass.
                applyAdjustBounds(mVideoWidth, mVideoHeight);
            }
        }
    }
}

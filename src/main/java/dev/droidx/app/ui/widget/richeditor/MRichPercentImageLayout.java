/*
 * A percent-based relative layout that fills its parent's width and takes its height from the
 * media's aspect ratio, clamped to a range. Callers pass image or video data, which stores the
 * fields and calls applyAdjustBounds. That call lazily creates the helper, which rewrites this
 * view's own PercentLayoutParams; if the parent did not supply percent params, nothing changes.
 * After each layout the helper records the new size and calls its change hook only when the size
 * differs.
 */
package dev.droidx.app.ui.widget.richeditor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import dev.droidx.kit.util.LogUtil;

/**
 * 富文本中图片/视频的UI布局，按媒体宽高比例自适应
 */
public class MRichPercentImageLayout extends PercentRelativeLayout {

    /**
     * Landscape media keep a width-to-height ratio between 1.0 and 1.56, portrait media between
     * 0.56 and 1.0.
     */
    public static final float LANDSCAPE_ASPECT_RATIO_MIN = 1.0f;   //最小放大到原图 1:1的比例 要不然图片会变小
    public static final float LANDSCAPE_ASPECT_RATIO_MAX = 1.56f;
    public static final float PORTRAIT_ASPECT_RATIO_MIN = 0.56f;   //最小窗口的 9:16
    public static final float PORTRAIT_ASPECT_RATIO_MAX = 1.0f;    //最大放大到原图 1:1
    /**
     * Used as a 1:1 fallback size when media dimensions are missing or not positive.
     */
    private static final int DEFAULT_VIDEO_WIDTH = 720;
    private static final int DEFAULT_VIDEO_HEIGHT = 720;

    ///////////////////////////////////////////////////////////////////////////
    // 图/视频 的宽高比例设置
    ///////////////////////////////////////////////////////////////////////////

    private AdjustBoundsLayoutHelper adjustBoundsLayoutHelper;
    public String imageUrl;
    public String videoUrl;
    public String videoCoverUrl;
    public int mediaWidth;
    public int mediaHeight;
    public int mediaDuration;

    public MRichPercentImageLayout(Context context) {
        this(context, null);
    }

    public MRichPercentImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    /**
     * 是否是图片类型
     */
    public boolean typeOfImageData() {
        return !TextUtils.isEmpty(imageUrl);
    }

    public void setImageData(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.mediaWidth = width;
        this.mediaHeight = height;
        applyAdjustBounds(width, height);
    }

    /**
     * 是否是视频类型
     */
    public boolean typeOfVideoData() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public void setVideoData(String videoUrl, String videoCoverUrl, int width, int height, int duration) {
        this.videoUrl = videoUrl;
        this.videoCoverUrl = videoCoverUrl;
        this.mediaWidth = width;
        this.mediaHeight = height;
        this.mediaDuration = duration;

        applyAdjustBounds(width, height);
    }

    /**
     * 使用默认视频的比例，1:1
     */
    public void applyAdjustBoundsDefault() {
        applyAdjustBounds(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT);
    }

    //适配视频和图片的宽高比例
    public void applyAdjustBounds(int widthVal, int heightVal) {
        // Errors while resizing are swallowed, so a failed attempt leaves the previous size in
        // place.
        try {
            ensureAdjustBoundsLayoutHelper();
            if (adjustBoundsLayoutHelper != null) {
                adjustBoundsLayoutHelper.applyAdjustBounds(widthVal, heightVal);
            }
        } catch (Exception ignore) {
        }
    }

    private void ensureAdjustBoundsLayoutHelper() {
        // The helper is created on first use, so before any applyAdjustBounds call, onLayout does
        // not track size.
        if (adjustBoundsLayoutHelper == null) {
            adjustBoundsLayoutHelper = new WrapAdjustBoundsLayoutHelper(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try {
            if (this.adjustBoundsLayoutHelper != null) {
                AdjustBoundsLayoutHelper adjustBoundsHelper = this.adjustBoundsLayoutHelper;
                // Passes the laid-out width and height, computed from the right/left and
                // bottom/top edges.
                adjustBoundsHelper.onLayout(r - l, b - t);
            }
        } catch (Exception ignore) {
        }

    }


    class WrapAdjustBoundsLayoutHelper extends AdjustBoundsLayoutHelper {

        public WrapAdjustBoundsLayoutHelper(View view) {
            super(view);
        }

        @Override
        public void applyAdjustBounds(int mediaWidth, int mediaHeight) {
            // Non-positive sizes become 720 by 720, giving a ratio of 1.0.
            if (mediaWidth <= 0 || mediaHeight <= 0) {
                mediaWidth = DEFAULT_VIDEO_WIDTH;
                mediaHeight = DEFAULT_VIDEO_HEIGHT;
            }
            try {
                applyAdjustBoundsForSelf(mediaWidth, mediaHeight);
            } catch (Exception ignore) {
            }
        }

        private void applyAdjustBoundsForSelf(int mediaWidthVal, int mediaHeightVal) {

            int widthVal = mediaWidthVal;
            int heightVal = mediaHeightVal;
            if (widthVal <= 0 || heightVal <= 0) {
                widthVal = DEFAULT_VIDEO_WIDTH;
                heightVal = DEFAULT_VIDEO_HEIGHT;
            }

            //修改自身宽高值(非百分比 0dp)
            View view = this.mLayoutContainer;
            ViewGroup.LayoutParams layoutParams = null;
            // Only PercentLayoutParams carry a PercentLayoutInfo; with any other params, such as
            // when the parent is not a percent layout, the view keeps its size.
            if (view.getLayoutParams() != null && view.getLayoutParams() instanceof PercentLayoutHelper.PercentLayoutParams) {
                layoutParams = view.getLayoutParams();

                float aspectRatioVal = 0f;
                PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo = ((PercentLayoutHelper.PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if (percentLayoutInfo != null) {
                    // Zero width and height leave sizing to the percent helper. It sets the width
                    // to the full parent width and, because heightPercent is negative, derives the
                    // height as width divided by aspectRatio.
                    layoutParams.width = 0;
                    layoutParams.height = 0;

                    // Square media go to the portrait branch and get ratio 1.0. For 1920x1080 the
                    // ratio 1.78 is clamped to 1.56; for 1080x1920 it is 0.5625 and kept; for
                    // 300x900 it is 0.33 and raised to 0.56, so height is at most about 1.79 times
                    // the width.
                    if (widthVal > heightVal) {//横屏
                        aspectRatioVal = MathUtils.clamp(widthVal / (float) heightVal, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);
                        percentLayoutInfo.widthPercent = 1.0f;
                        percentLayoutInfo.heightPercent = -1.0f;
                    } else {
                        aspectRatioVal = MathUtils.clamp(widthVal / (float) heightVal, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);
                        percentLayoutInfo.widthPercent = 1.0f;
                        percentLayoutInfo.heightPercent = -1.0f;
                    }
                    percentLayoutInfo.aspectRatio = aspectRatioVal;
                    // Setting the params again requests a new layout, so the new ratio takes
                    // effect.
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }

    //自适应图片的view宽高比例类
    abstract class AdjustBoundsLayoutHelper {

        protected View mLayoutContainer;
        protected int mWidth;
        protected int mHeight;

        public AdjustBoundsLayoutHelper(View view) {
            this.mLayoutContainer = view;
        }

        //布局尺寸变化时通知 onLayoutChanged
        public void onLayout(int widthVal, int heightVal) {
            try {
                // mWidth and mHeight start at 0, so the first non-zero layout counts as a change.
                if (this.mWidth != widthVal || this.mHeight != heightVal) { //说明有变化
                    this.mWidth = widthVal;
                    this.mHeight = heightVal;
                    onLayoutChanged(widthVal, heightVal);
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }

        //布局发生变化后执行
        public void onLayoutChanged(int width, int height) {
        }

        public abstract void applyAdjustBounds(int widthVal, int heightVal);
    }
}

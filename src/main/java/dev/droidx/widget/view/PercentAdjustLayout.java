/*
 * Sizes this view from a video's width and height by editing the percent-layout info in its own
 * layout params. applyAdjustBounds lazily creates a WrapAdjustBoundsLayoutHelper that zeroes the
 * params' width and height and fills in width percent and aspect ratio. Those values come either
 * from a caller-set PercentAdjustDelegate or from built-in clamped ratios, and the params are then
 * reassigned. Changes take effect only when the params are PercentLayoutParams, as supplied by a
 * percent-layout parent. Once the helper exists, each onLayout passes the new size to it.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import dev.droidx.kit.util.LogUtil;

public class PercentAdjustLayout extends PercentRelativeLayout {

    private static final float LANDSCAPE_ASPECT_RATIO_MIN=1.00f;
    private static final float LANDSCAPE_ASPECT_RATIO_MAX=1.56f;

    private static final float PORTRAIT_ASPECT_RATIO_MIN=0.56f;
    private static final float PORTRAIT_ASPECT_RATIO_MAX=1.00f;

    private static final int DEFAULT_VIDEO_WIDTH=720;
    private static final int DEFAULT_VIDEO_HEIGHT=720;

    /**
     * Read on each applyAdjustBounds call; when set, it replaces the built-in ratio logic
     * entirely.
     */
    private PercentAdjustDelegate adjustDelegate;

    public interface PercentAdjustDelegate{
        void computePercentLayoutInfo(PercentLayoutHelper.PercentLayoutInfo info,int videoWidth,int videoHeight);
    }

    public PercentAdjustLayout(Context context) {
        this(context, null);
    }

    public PercentAdjustLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    /**
     * Returns this for chaining; a new delegate applies from the next applyAdjustBounds call, not
     * to the current layout.
     */
    public PercentAdjustLayout setPercentAdjustDelegate(PercentAdjustDelegate adjustDelegate) {
        this.adjustDelegate = adjustDelegate;
        return this;
    }

    public void applyAdjustBoundsDefault(){
        applyAdjustBounds(DEFAULT_VIDEO_WIDTH,DEFAULT_VIDEO_HEIGHT);
    }

    /**
     * Any exception, including one thrown by the delegate, is swallowed, and the params stay as
     * they were at that point.
     */
    public void applyAdjustBounds(int videoWidth, int videoHeight){
        try{
            ensureAdjustBoundsLayoutHelper();
            if(adjustBoundsLayoutHelper!=null){
                adjustBoundsLayoutHelper.applyAdjustBounds(videoWidth,videoHeight);
            }
        }catch (Exception e){
        }
    }

    private void ensureAdjustBoundsLayoutHelper(){
        if(adjustBoundsLayoutHelper==null){
            adjustBoundsLayoutHelper=new WrapAdjustBoundsLayoutHelper(this);
        }
    }

    private void initAttrs(Context context, AttributeSet attrs){

    }

    /**
     * Null until the first applyAdjustBounds call, so onLayout forwards nothing before then.
     */
    private AdjustBoundsLayoutHelper adjustBoundsLayoutHelper;

    abstract class AdjustBoundsLayoutHelper{
        protected View mLayoutContainer;
        protected int mWidth,mHeight;

        public AdjustBoundsLayoutHelper(View containerLayout){
            this.mLayoutContainer=containerLayout;
        }

        /**
         * Remembers the last size and calls onLayoutChanged only when it differs; the base
         * onLayoutChanged does nothing.
         */
        public void onLayout(final int width, final int height){

            try{
                if(mWidth!=width||mHeight!=height){
                    mWidth=width;
                    mHeight=height;
                    onLayoutChanged(width,height);
                }
            }catch (Exception e){
                LogUtil.x(e);
            }
        }

        public void onLayoutChanged(final int width, final int height){

        }

        public abstract void applyAdjustBounds(int videoWidth, int videoHeight);
    }

    class WrapAdjustBoundsLayoutHelper extends AdjustBoundsLayoutHelper{

        public WrapAdjustBoundsLayoutHelper(View containerLayout) {
            super(containerLayout);
        }

        @Override
        public void applyAdjustBounds(int videoWidth, int videoHeight) {
            // Zero or negative sizes fall back to 720x720. That is square, so it takes the
            // portrait branch: 70% width at ratio 1.0.
            if(videoWidth<=0||videoHeight<=0){
                videoWidth=DEFAULT_VIDEO_WIDTH;videoHeight=DEFAULT_VIDEO_HEIGHT;
            }
            try{
                applyAdjustBoundsForSelf(videoWidth,videoHeight);
            }catch (Exception e){
            }
        }

        private void applyAdjustBoundsForSelf(int videoWidth, int videoHeight){
            if(videoWidth<=0||videoHeight<=0){
                videoWidth=DEFAULT_VIDEO_WIDTH;videoHeight=DEFAULT_VIDEO_HEIGHT;
            }
            View containerView=mLayoutContainer;
            if(containerView.getLayoutParams()!=null&&containerView.getLayoutParams() instanceof PercentLayoutHelper.PercentLayoutParams){
                ViewGroup.LayoutParams layoutParams=containerView.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo info=((PercentLayoutHelper.PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if(info!=null){
                    layoutParams.width=0;
                    layoutParams.height=0;
                    if(adjustDelegate!=null){
                        adjustDelegate.computePercentLayoutInfo(info,videoWidth,videoHeight);
                    }else {
                        float rate=0;
                        // Landscape: full parent width, with height percent unset (-1) so the
                        // percent helper derives the height from the aspect ratio, clamped to
                        // 1.0..1.56. For example, 1920x1080 (1.78) is limited to 1.56.
                        if(videoWidth>videoHeight){
                            // landscape
                            rate= MathUtils.clamp(((float) videoWidth)/videoHeight,LANDSCAPE_ASPECT_RATIO_MIN,LANDSCAPE_ASPECT_RATIO_MAX);
                            info.widthPercent=1.0f;
                            info.heightPercent=-1.0f;
                            info.aspectRatio=rate;
                        }else{
                            // portrait
                            rate= MathUtils.clamp(((float) videoWidth)/videoHeight,PORTRAIT_ASPECT_RATIO_MIN,PORTRAIT_ASPECT_RATIO_MAX);
                            info.widthPercent=0.7f;
                            info.heightPercent=-1;
                            info.aspectRatio=rate;
                        }
                    }
                    // Reassigning the params makes the view request a new layout, so the edited
                    // percentages are applied.
                    containerView.setLayoutParams(layoutParams);
                }
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try{
            if(adjustBoundsLayoutHelper!=null){
                // Runs after the children are placed; the helper ignores sizes equal to the last
                // one it saw.
                adjustBoundsLayoutHelper.onLayout(r-l,b-t);
            }
        }catch (Exception e){
        }
    }
}

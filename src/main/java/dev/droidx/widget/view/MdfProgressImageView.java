/*
 * Shows a circular spinner as this image view's drawable. Construction builds an
 * XCircularProgressDrawable, colours it from the optional dawColor attribute and installs it. Each
 * measure pass then passes the drawable a size taken from the content box. startProgressAnimation
 * and stopProgressAnimation do nothing if setup failed and left the drawable null.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dev.droidx.widget.refresh.XCircularProgressDrawable;

public class MdfProgressImageView extends AppCompatImageView {

    private XCircularProgressDrawable progressDrawable;

    public MdfProgressImageView(Context context) {
        this(context, null);
    }

    public MdfProgressImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet){
        try {
            progressDrawable = new XCircularProgressDrawable(context);
            int progressColor=Color.WHITE;
            try {
                // With a null attribute set (one-argument constructor), a missing attribute or an
                // unparseable value, the exception is swallowed and the spinner stays white.
                progressColor=Color.parseColor(attributeSet.getAttributeValue("http://schemas.android.com/apk/res-auto","dawColor"));
            }catch (Exception e){
            }
            progressDrawable.setArrowEnabled(false);
            progressDrawable.setStyle(1);
            progressDrawable.setAlpha(0xFF);
            progressDrawable.setColorSchemeColors(progressColor);
            setImageDrawable(progressDrawable);
        }catch (Exception e){
        }
    }

    public void startProgressAnimation(){
        if(progressDrawable!=null){
            progressDrawable.start();
        }
    }

    public void stopProgressAnimation(){
        if(progressDrawable!=null){
            progressDrawable.stop();
        }
    }

    /**
     * Divides by display density and truncates, e.g. 300 px at density 3 gives 100.
     */
    private int px2dp(int pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            // The smaller side less the larger padding sum, so the spinner fits both ways: 120x100
            // with 10+10 horizontal and 5+5 vertical padding gives 100 - 20 = 80.
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight())-Math.max(getPaddingLeft()+getPaddingRight(),getPaddingTop()+getPaddingBottom());
            if(progressDrawable!=null) {
                progressDrawable.setRadiusWithSize(px2dp(size));
            }
        }catch (Exception e){
        }
    }

}

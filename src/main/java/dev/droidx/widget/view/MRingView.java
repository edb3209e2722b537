/*
 * Draws a ring that fills clockwise from the top as its sweep angle grows from 0 to 360 degrees.
 * onLayout derives an outer rectangle from the view size and an inner one inset by the ring width;
 * onDraw uses them in an offscreen layer, painting a disc, erasing the inner disc and then erasing
 * the unswept wedge. The setters clamp the angle or change the color or width, then trigger a
 * redraw or a new layout.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.math.MathUtils;

public class MRingView extends View {
    //绘制画笔
    private Paint ringPaint, layerPaint;
    //控件区域
    private final RectF boundRectF = new RectF();
    //环形区域
    private final RectF ringRectF = new RectF();

    //环形绘制区域为宽高的4边各减少多少边界
    private int ringStrokeWidth;
    //环形绘制角度
    private float ringSweepAngle;


    public MRingView(Context context) {
        super(context);
        myInit(context, null);
    }

    public MRingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        myInit(context, attributeSet);
    }

    //用于画图
    final PorterDuffXfermode srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    final PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    private void myInit(Context context, AttributeSet attributeSet){
        try {
            //自行决定绘制内容(此句为决定view是否自行决定去绘制内容内容;否则需要自行处理)
            setWillNotDraw(false);
            //绘制边界
            ringStrokeWidth = dp2px(2);
            //环形绘图相关配置
            //用于图层绘制
            layerPaint = new Paint();
            layerPaint.setAntiAlias(true);

            ringPaint = new Paint();
            ringPaint.setAntiAlias(true);
            ringPaint.setStrokeWidth(0);
            ringPaint.setStyle(Paint.Style.FILL);
            // The ring stays invisible until setRingColor gives it a color.
            ringPaint.setColor(Color.TRANSPARENT);

            ringSweepAngle = 0;
        }catch (Exception e){
            //容错
        }

    }

    //重置
    public void reset(){
        setRingSweepAngle(0);
    }

    /**
     * 设置扫描角度
     * */
    public void setRingSweepAngle(float ringSweepAngle){
        // Values outside 0..360 are clamped, so 400 draws a full ring and -10 draws nothing.
        this.ringSweepAngle = MathUtils.clamp(ringSweepAngle, 0, 360);
        invalidate();
    }

    /**
     * 修改ring的颜色,(注意:对于环形颜色改变建议不要动painting颜色）
     * */
    public void setRingColor(int colorValue){
        ringPaint.setColor(colorValue);
        invalidate();
    }

    /**
     * 动态修改环形边界,不直接外部修改画笔
     * */
    public void setRingWidth(int ringWidth){
        ringStrokeWidth = ringWidth;
        // A new width takes effect only through onLayout, which rebuilds the inner rectangle, so a
        // layout pass is requested rather than just a redraw.
        requestLayout();
    }

    //dp转px
    private int dp2px(int dpValue){
        // Truncates instead of rounding: 2 dp at density 2.75 gives 5.5, stored as 5 pixels.
        return (int) (getResources().getDisplayMetrics().density * dpValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //onAttach中一般无法获取到view size,此方法中可以获取到view size,通常用作处理误差区域
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            boundRectF.set(0,0, getWidth(), getHeight());
            // The inner radius used in onDraw is half of the width minus twice the stroke width,
            // so the ring is ringStrokeWidth thick: width 100 and stroke 5 give radii 50 and 45.
            ringRectF.set(ringStrokeWidth, ringStrokeWidth,
                    getWidth()-ringStrokeWidth, getHeight()-ringStrokeWidth);
        }catch (Exception e){

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if(ringSweepAngle <= 0){
                //扫描角度为0，无须绘制
                return;
            }
            // The offscreen layer lets the DST_OUT erasures clear only what this view drew, not
            // what lies beneath it.
            canvas.saveLayer(boundRectF,
                    layerPaint, Canvas.ALL_SAVE_FLAG);
            //画实心圆
            float centerX = boundRectF.width()/2;
            float centerY = boundRectF.height()/2;
            ringPaint.setXfermode(srcXfermode);
            canvas.drawCircle(centerX,
                    centerY,
                    boundRectF.width()/2,
                    ringPaint);
            //画透明的圆
            ringPaint.setXfermode(dstOutXfermode);
            canvas.drawCircle(centerX,
                    centerY,
                    ringRectF.width()/2,
                    ringPaint);

            ringPaint.setXfermode(dstOutXfermode);
            // Erases the pie wedge not yet swept. Angles run clockwise from 3 o'clock, so 270 is
            // the top: with sweep 90 the erased wedge starts at 360 and spans 270 degrees, leaving
            // the quarter from top to right.
            canvas.drawArc(boundRectF, 270f+ringSweepAngle, 360f-ringSweepAngle, true, ringPaint);

            //恢复画布
            canvas.restore();
        }catch (Exception e){
        }
    }
}

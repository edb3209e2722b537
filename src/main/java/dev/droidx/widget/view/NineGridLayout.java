/*
 * Lays out up to nine children as a grid of equal squares, three per row, with a fixed gap; any
 * extra children are measured and laid out at zero size. A pretty mode puts two or four children
 * in two columns. In that mode a lone child is sized either from bounds given to
 * setSingleAdjustBounds or as a half-width square. onMeasure computes the cell size, row count and
 * own height, and records in useSingleOffsetX whether a lone child is indented. onLayout reads
 * that flag, so it depends on a measure pass having run first.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;

public class NineGridLayout extends ViewGroup {

    private static final int MAX_CHILD_COUNT = 9;
    private static final int CHILD_BREAK_COUNT=3;
    private static final int DEFAULT_LINE_SPACING_DP =5;
    private static final int DEFAULT_SINGLE_OFFSET_X_DP =15;
    private static final float LANDSCAPE_ASPECT_RATIO_MIN=1.0f;
    private static final float LANDSCAPE_ASPECT_RATIO_MAX=4.0f;
    private static final float PORTRAIT_ASPECT_RATIO_MIN=0.56f;
    private static final float PORTRAIT_ASPECT_RATIO_MAX=1.0f;
    private static final String XML_ATTR_dawNineGridLayoutPretty="dawNineGridLayoutPretty";
    private static final String XML_ATTR_dawNineGridSpacingDp="dawNineGridSpacingDp";
    private static final String XML_ATTR_dawNineGridSingleOffsetXDp="dawNineGridSingleOffsetXDp";
    private static final String XML_ATTR_dawNineGridSingleCenteral="dawNineGridSingleCenteral";

    /**
     * Source size of a lone child in pretty mode; if either value is zero or negative, the square
     * sizing is used instead of aspect-ratio sizing.
     */
    int singleWidthOriginal,singleHeightOriginal;

    int lineSpacing;
    int singleOffsetX;
    boolean isLayoutPretty;
    boolean useSingleCenteral;
    /**
     * Written by onMeasure and read by onLayout: true when a lone pretty child is shifted right by
     * singleOffsetX.
     */
    boolean useSingleOffsetX;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, final AttributeSet attrs) {
        setWillNotDraw(false);
        try{
            isLayoutPretty=false;
            lineSpacing=dp2px(DEFAULT_LINE_SPACING_DP);
            singleOffsetX=dp2px(DEFAULT_SINGLE_OFFSET_X_DP);
            initAttrValues(attrs);
        }catch (Exception e){
        }
    }

    /**
     * Reads attributes by name from the res-auto namespace; spacing and offset are given in dp and
     * converted here, and a null set keeps the defaults from init.
     */
    private void initAttrValues(final AttributeSet attrs){
        if(attrs==null){
            return;
        }
        try{
            isLayoutPretty= attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto",XML_ATTR_dawNineGridLayoutPretty,false);
            lineSpacing=dp2px(attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto",XML_ATTR_dawNineGridSpacingDp,DEFAULT_LINE_SPACING_DP));
            singleOffsetX =dp2px(attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto",XML_ATTR_dawNineGridSingleOffsetXDp,DEFAULT_SINGLE_OFFSET_X_DP));
            useSingleCenteral=attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto",XML_ATTR_dawNineGridSingleCenteral,false);
        }catch (Exception e){

        }
    }

    public void setSingleOffsetX(int offsetXPx){
        singleOffsetX=offsetXPx;
        requestLayout();
    }

    /**
     * requestLayout makes the next measure pass derive the lone child's size from these values
     * again.
     */
    public void setSingleAdjustBounds(int width,int height){
        singleWidthOriginal=width;
        singleHeightOriginal=height;
        // view width and height changed, request this layout's children again.
        requestLayout();
    }

    /**
     * Rounds to nearest: 5 dp at density 2.75 is 13.75 + 0.5, truncated to 14 px.
     */
    private int dp2px(int dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 原理测量 -- 先测量宽度，然后给予高度
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childrenCount = getChildCount();
        // An UNSPECIFIED size counts as 0, which sends the width to the fallback path below.
        int myWidth = MeasureSpec.getMode(widthMeasureSpec)==MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        int myHeight = MeasureSpec.getMode(heightMeasureSpec)==MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(heightMeasureSpec);
        boolean measuredByChild=false;
        int needMinHeight = 0;
        // Custom measuring only runs with a bounded, positive width; otherwise super.onMeasure
        // sizes this layout and the children are not measured here.
        if (MeasureSpec.EXACTLY == MeasureSpec.getMode(widthMeasureSpec)
                || MeasureSpec.AT_MOST == MeasureSpec.getMode(widthMeasureSpec)) {
            if(myWidth>0) {
                measuredByChild=true;
                childrenCount=Math.min(childrenCount,MAX_CHILD_COUNT);
                int needMinWidth = myWidth;
                int childSize=resolveChildWidthInLayout(myWidth,childrenCount);
                // Rows are the ceiling of count/3, e.g. 7 children give 3 rows; two or four pretty
                // children still give 1 and 2 rows, matching their two-column grid.
                int line=childrenCount/CHILD_BREAK_COUNT;
                if(childrenCount%CHILD_BREAK_COUNT>0){
                    line++;
                }
                int measureHeight = 0;
                boolean measured=false;
                if(childrenCount==1&&isLayoutPretty){
                    measured=true;
                    useSingleOffsetX=false;
                    View childView = getChildAt(0);
                    if(singleWidthOriginal>0&&singleHeightOriginal>0){
                        float rate=((float) singleWidthOriginal)/singleHeightOriginal;
                        needMinWidth-=getPaddingLeft()+getPaddingRight();
                        // Portrait: height is the content width less the offset on both sides, and
                        // width follows from the clamped ratio. Content 1080, offset 45 and a
                        // 600x1200 source (0.5, clamped to 0.56) give 990 tall by 554 wide.
                        if(singleWidthOriginal< singleHeightOriginal){
                            useSingleOffsetX=true;
                            // portrait
                            rate= MathUtils.clamp(rate,PORTRAIT_ASPECT_RATIO_MIN,PORTRAIT_ASPECT_RATIO_MAX);
                            needMinHeight=needMinWidth-singleOffsetX*2;
                            if (rate > 0) {
                                needMinWidth=(int) (needMinHeight * rate);
                            }
                        }else{
                            useSingleOffsetX=false;
                            // landscape
                            rate= MathUtils.clamp(rate,LANDSCAPE_ASPECT_RATIO_MIN,LANDSCAPE_ASPECT_RATIO_MAX);
                            if (rate > 0) {
                                needMinHeight=(int) (needMinWidth / rate);
                            }else{
                                needMinHeight=0;
                            }
                        }
                        childView.measure(MeasureSpec.makeMeasureSpec(needMinWidth, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(needMinHeight, MeasureSpec.EXACTLY));
                        measureHeight=needMinHeight+getPaddingTop()+getPaddingBottom();
                    }else{
                        useSingleOffsetX=true;
                        // pretty layout, max offset width
                        needMinWidth=(needMinWidth-getPaddingLeft()-getPaddingRight()-lineSpacing)/2;
                        childView.measure(MeasureSpec.makeMeasureSpec(needMinWidth, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(needMinWidth, MeasureSpec.EXACTLY));
                        measureHeight=needMinWidth+getPaddingTop()+getPaddingBottom();
                    }
                }
                // measure height.
                if(childrenCount>0&&!measured){
                    for(int i=0;i<this.getChildCount();i++){
                        View childView=this.getChildAt(i);
                        // Children after the ninth get 0x0, which onLayout detects and collapses.
                        if(i>=childrenCount){
                            childView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
                        }else{
                            childView.measure(MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY));
                        }
                    }
                    if(line>0){
                        // Width 1080, no padding, 15 px gap: cell (1080-30)/3 = 350, and five
                        // children make 2 rows, so the height is 350*2 + 15 = 715.
                        measureHeight=getPaddingTop()+getPaddingBottom()+childSize*line+(line-1)*lineSpacing;
                    }
                }
                // measure self size with final height.
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                    // 如果是最大值，则只能变小，不能变大
                    needMinHeight = Math.min(myHeight, measureHeight);
                } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                    needMinHeight = myHeight;
                } else {
                    // UNSPECIFIED height takes the computed height unchanged.
                    needMinHeight = measureHeight;
                }
            }
        }
        if(measuredByChild){
            setMeasuredDimension(myWidth,needMinHeight);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Returns true where a new row starts: at index 2 for four pretty children (2x2), never for
     * two, otherwise at every index above zero divisible by three.
     */
    private boolean willChildBreak(int childIndex,int childrenCount){
        boolean result=false;
        if(childrenCount<=0){
            return result;
        }
        if(isLayoutPretty){
            if(childrenCount==2||childrenCount==4){
                result=(childrenCount==4&&childIndex==2);
            }else{
                result=(childIndex%3==0&&childIndex>0);
            }
        }else{
            result=(childIndex%3==0&&childIndex>0);
        }
        return result;
    }

    /**
     * Content width less the gaps between columns, split evenly. Two or four pretty children use
     * two columns, e.g. 1080 wide with a 15 px gap gives (1080-15)/2 = 532.
     */
    private int resolveChildWidthInLayout(int myWidth,int childrenCount){
        int childWidth=0;
        int spanCount= CHILD_BREAK_COUNT;
        if(childrenCount>0&&isLayoutPretty){
            if(childrenCount==2||childrenCount==4){
                spanCount=2;
            }
        }
        childWidth=(myWidth-(spanCount-1)*lineSpacing-getPaddingLeft()-getPaddingRight())/spanCount;
        return childWidth;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the uncapped child count; children after the ninth were measured at zero and take
        // the collapse branch.
        int childrenCount = getChildCount();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // Indents a lone pretty child only when it is not centred and onMeasure chose offset
        // placement.
        if(childrenCount==1&&isLayoutPretty&&!useSingleCenteral&&useSingleOffsetX){
            x+=singleOffsetX;
        }
        for (int i = 0; i < childrenCount; i++) {
            View childView = getChildAt(i);
            if (childView.getMeasuredWidth() <= 0) {
                childView.layout(0, 0, 0, 0);
                continue;
            }
            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();
            if(willChildBreak(i,childrenCount)){
                x = getPaddingLeft();
                // The row step uses the height of the child that starts the new row; grid cells
                // all share one size, so this equals the row height.
                y += cHeight + lineSpacing;
            }
            if(childrenCount==1&&isLayoutPretty&&useSingleCenteral){
                // Adds half the free content width: with no padding, 1080 wide and a 554 child
                // give 263.
                x+=(getWidth()-cWidth-getPaddingLeft()-getPaddingRight())/2;
            }
            childView.layout(x, y, x + childView.getMeasuredWidth(), y + childView.getMeasuredHeight());
            x += cWidth + lineSpacing;
        }
    }
}

/*
 * Linear layout that, after the normal measure, caps the maximum width of each direct TextView
 * child. The cap is the layout's measured width minus its horizontal padding, the child's
 * horizontal margins and remainWidth. remainWidth comes from the dawRemainWidthDp attribute in dp
 * and leaves room for sibling views, since widths taken by other children are not subtracted.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WrapLinearLayout extends LinearLayout {

    /**
     * Extra width in pixels held back from every TextView cap. It is 0 unless the attribute is
     * positive.
     */
    private int remainWidth = 0;

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                //一定要加上第二个参数，不然取值时搜索不到
                int firstAttrIntValue = attrs.getAttributeIntValue(VXmlConst.XMLNS_AUTO, "dawRemainWidthDp", 0);
                if (firstAttrIntValue > 0) {
                    this.remainWidth=dp2px(firstAttrIntValue);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 48dp at density 2 gives 96.
     */
    private int dp2px(int argDp){
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (argDp * scale + 0.5f);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            for (int index = 0; index < this.getChildCount(); index++) {
                View child = this.getChildAt(index);
                if (child instanceof TextView) {
                    setTextViewParams((TextView) child);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * For example, a measured width of 400, padding 16 + 16, margins 8 + 8 and remainWidth 96 give
     * a cap of 256. The new cap takes effect from the next measure pass, and a non-positive result
     * leaves the cap unchanged.
     */
    private void setTextViewParams(TextView textView) {
        ViewGroup.MarginLayoutParams paramsObj = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if (paramsObj == null) {
            return;
        }
        int usableWidth = this.getPaddingLeft() + this.getPaddingRight();
        usableWidth += paramsObj.leftMargin + paramsObj.rightMargin;
        usableWidth += this.remainWidth;//增加了避让宽度

        int realWidth = this.getMeasuredWidth() - usableWidth;
        if (realWidth <= 0) {
            return;
        }
        if (textView.getMaxWidth() != realWidth) {
            textView.setMaxWidth(realWidth);
        }
    }
}

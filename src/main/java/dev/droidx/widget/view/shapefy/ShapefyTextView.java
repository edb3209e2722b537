/*
 * A text view that gets the same attribute-driven shape background as the other Shapefy views and
 * can also swap its text colour on selection. init first lets ShapefyHelper build the background,
 * then reads the DawAttrs array a second time for dawTextColor and dawTextColorSelected. It stores
 * both in the fields at the bottom. setSelected recolours the background through the helper and,
 * when a text colour was declared, applies the matching one.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dev.droidx.widget.R;

public class ShapefyTextView extends AppCompatTextView {

    private final ShapefyHelper shapefyHelper;

    public ShapefyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.shapefyHelper = new ShapefyHelper();

        init(context, attrs);
    }

    public ShapefyTextView(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            Drawable drawable = shapefyHelper.createShape(context, attrs);
            if (drawable != null) {
                setBackground(drawable);
            }

            // 확장 속성들 처리
            do {
                if (context == null) {
                    break;
                } else if (attrs == null) {
                    break;
                }

                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DawAttrs);
                try {
                    // 글자색이 Selector 형태로 작동하는가
                    if (typedArray.hasValue(R.styleable.DawAttrs_dawTextColor)) {
                        // The colours are only stored here; the text keeps its XML colour until
                        // setSelected first runs.
                        int textColor = typedArray.getColor(R.styleable.DawAttrs_dawTextColor, Color.TRANSPARENT);
                        this.useTextColorSelector = true;
                        this.txtColor = textColor;

                        // With no selected colour, the selected value equals the normal one, so
                        // selection leaves the text colour unchanged.
                        this.txtColorSelected = this.txtColor;
                        if (typedArray.hasValue(R.styleable.DawAttrs_dawTextColorSelected)) {
                            this.txtColorSelected = typedArray.getColor(R.styleable.DawAttrs_dawTextColorSelected, Color.TRANSPARENT);
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                // Recycled after the inner try so the array is released even if reading fails.
                typedArray.recycle();
            } while (false);
        } catch (Exception e) {
            // ignored
        }
    }

    public void applyBackgroundColor(int background) {
        shapefyHelper.setBackgroundColor(getBackground(), background);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        shapefyHelper.setSelected(getBackground(), selected);

        // 글자색 Selector가 설정된 경우 선택 상태에 맞는 글자색 적용
        if (this.useTextColorSelector) {
            // Reached only when dawTextColor was given, so a text colour set by other means is not
            // overwritten otherwise.
            if (selected) {
                setTextColor(this.txtColorSelected);
            } else {
                setTextColor(this.txtColor);
            }
        }
    }

    // 글자색이 Selector 형태로 작동하는가
    protected boolean useTextColorSelector = false;
    protected int txtColor = Color.TRANSPARENT;
    protected int txtColorSelected = Color.TRANSPARENT;

    /**
     * Reports, for every direction, that the text cannot scroll horizontally.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}

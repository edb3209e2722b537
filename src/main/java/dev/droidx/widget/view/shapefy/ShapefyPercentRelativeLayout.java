/*
 * A PercentRelativeLayout with an attribute-driven shape background. The constructor lets its own
 * ShapefyHelper parse the XML attributes and installs the resulting drawable. Overriding
 * setSelected keeps that background in step with the selected state by swapping the stroke and
 * fill colours the helper recorded. The one-argument constructor passes no attributes, so its
 * background stays unchanged.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

public class ShapefyPercentRelativeLayout extends PercentRelativeLayout {
    private final ShapefyHelper shapefyHelper;

    public ShapefyPercentRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.shapefyHelper = new ShapefyHelper();

        init(context, attrs);
    }

    public ShapefyPercentRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Any exception while building the shape is ignored, so the layout keeps its previous
        // background.
        try {
            Drawable drawable = shapefyHelper.createShape(context, attrs);
            if (drawable != null) {
                setBackground(drawable);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    public void applyBackgroundColor(@ColorInt int background) {
        // Affects only a GradientDrawable fill; a declared solid colour returns on the next
        // setSelected call.
        shapefyHelper.setBackgroundColor(getBackground(), background);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        shapefyHelper.setSelected(getBackground(), selected);
    }
}

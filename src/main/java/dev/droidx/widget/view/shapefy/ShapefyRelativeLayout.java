/*
 * A RelativeLayout whose background is a shape built by its own ShapefyHelper from the XML
 * attributes. After construction, setSelected lets the helper swap the stored normal and selected
 * stroke and fill colours on that background. With no attributes, as from the one-argument
 * constructor, the default background is kept.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapefyRelativeLayout extends RelativeLayout {
    private final ShapefyHelper shapefyHelper;

    public ShapefyRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.shapefyHelper = new ShapefyHelper();

        init(context, attrs);
    }

    public ShapefyRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Failures while creating the shape are swallowed and leave the background as it was.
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
        // Only a GradientDrawable fill changes; a later selection change restores any declared
        // solid colour.
        shapefyHelper.setBackgroundColor(getBackground(), background);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        shapefyHelper.setSelected(getBackground(), selected);
    }
}

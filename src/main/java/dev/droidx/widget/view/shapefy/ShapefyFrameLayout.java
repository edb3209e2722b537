/*
 * A FrameLayout whose background is drawn from its XML shape attributes. The constructor passes
 * the attributes to this view's own ShapefyHelper and installs the drawable it builds. setSelected
 * then has that helper swap the stroke and fill colours it recorded. Instances made in code with
 * no attributes keep their default background.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapefyFrameLayout extends FrameLayout {
    private final ShapefyHelper shapefyHelper;

    public ShapefyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.shapefyHelper = new ShapefyHelper();

        init(context, attrs);
    }

    public ShapefyFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Any failure while building the shape is swallowed and leaves the background untouched,
        // so inflation does not fail.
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
        // Only a GradientDrawable background is recoloured, and when a solid colour was declared,
        // a later setSelected puts the stored fill back.
        shapefyHelper.setBackgroundColor(getBackground(), background);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        shapefyHelper.setSelected(getBackground(), selected);
    }
}

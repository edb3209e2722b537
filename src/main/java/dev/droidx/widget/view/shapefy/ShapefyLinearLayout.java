/*
 * A LinearLayout that takes a shape background built by its own ShapefyHelper from the XML
 * attributes at construction. Selection changes are forwarded to the helper, which swaps between
 * the normal and selected stroke and fill colours recorded while parsing. Layouts made in code
 * without attributes keep their default background.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShapefyLinearLayout extends LinearLayout {
    private final ShapefyHelper shapefyHelper;

    public ShapefyLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.shapefyHelper = new ShapefyHelper();

        init(context, attrs);
    }

    public ShapefyLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Shape errors are swallowed so the layout always finishes construction.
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
        // Recolours only a GradientDrawable fill; setSelected can later restore the declared solid
        // colour.
        shapefyHelper.setBackgroundColor(getBackground(), background);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        shapefyHelper.setSelected(getBackground(), selected);
    }
}

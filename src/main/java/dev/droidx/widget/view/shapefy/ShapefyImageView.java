/*
 * An AppCompatImageView whose background comes from its XML shape attributes through this view's
 * own ShapefyHelper. setSelected asks the helper to switch the background between the stroke and
 * fill colours it stored for the normal and selected states. Without attributes the default
 * background stays.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ShapefyImageView extends AppCompatImageView {
    private final ShapefyHelper shapefyHelper;

    public ShapefyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.shapefyHelper = new ShapefyHelper();

        init(context, attrs);
    }

    public ShapefyImageView(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Errors from shape creation are swallowed, so the image view still inflates with its
        // default background.
        try {
            Drawable drawable = shapefyHelper.createShape(context, attrs);
            if (drawable != null) {
                setBackground(drawable);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    public void applyBackgroundColor(int background) {
        // Only the fill of a GradientDrawable background changes; selection may later restore the
        // declared fill.
        shapefyHelper.setBackgroundColor(getBackground(), background);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        shapefyHelper.setSelected(getBackground(), selected);
    }
}

/*
 * Tints an image view with a single colour, or with separate colours for selected and unselected
 * states, read from XML attributes or set in code. A fixed dawColorfy colour is applied once.
 * Otherwise the selection colours are stored and reapplied by applyColorfyFilterBySelected on
 * every setSelected call.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dev.droidx.widget.R;

public class ColorfyImageView extends AppCompatImageView {

    private static final String XML_ATTR_dawColorfy = "dawColorfy";
    private static final String XML_ATTR_dawColorfySelected = "dawColorfySelected";
    private static final String XML_ATTR_dawColorfyUnselected = "dawColorfyUnselected";

    /**
     * True once either selection colour is set; while false, setSelected leaves the filter alone.
     */
    private boolean useColorfyBySelected;
	private boolean useColorfySelected;
	private int colorfySelected;
    private boolean useColorfyUnselected;
	private int colorfyUnselected;

    public ColorfyImageView(Context context) {
        this(context, null);
    }

    public ColorfyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
        init(context, attrs);
    }

	private void init(Context context, AttributeSet attrs) {
        try {
			useColorfySelected = false;
            useColorfyUnselected = false;
            useColorfyBySelected = false;

            if(attrs != null) {
                TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.DawAttrs);
                try {
					/* Having dawColorfy means that it doesn't need to be selected/unselected */
					if(attributes.hasValue(R.styleable.DawAttrs_dawColorfy)) {
						applyColorfyFilter(attributes.getColor(R.styleable.DawAttrs_dawColorfy, 0xFF000000));
					} else {
						if(attributes.hasValue(R.styleable.DawAttrs_dawColorfySelected)) {
							colorfySelected = attributes.getColor(R.styleable.DawAttrs_dawColorfySelected, 0xFF000000);
							useColorfySelected = true;
						}
						if(attributes.hasValue(R.styleable.DawAttrs_dawColorfyUnselected)) {
							colorfyUnselected = attributes.getColor(R.styleable.DawAttrs_dawColorfyUnselected, 0xFF000000);
							useColorfyUnselected = true;
						}
						// Only one colour may be given; the other state then gets no filter.
						if((useColorfySelected) || (useColorfyUnselected)) {
							useColorfyBySelected = true;
							applyColorfyFilterBySelected();
						}
					}
				} catch (Exception e) {

				}
                // The inner catch means recycle is still reached when reading an attribute throws.
                attributes.recycle();
            }
        } catch(Exception e) {

        }
    }

	/**
	 * Leaves the selection flags unchanged, so if selection tinting is on, the next setSelected
	 * replaces this filter.
	 */
	public void applyColorfyFilter(int colorfy) {
	    try {
            // SRC_IN keeps the drawable's alpha and replaces its colour, giving a solid tint in
            // its shape.
            setColorFilter(colorfy, PorterDuff.Mode.SRC_IN);
        } catch(Exception e) {

        }
	}

	/**
	 * Turns on selection tinting even without an unselected colour; unselected views then lose any
	 * filter.
	 */
	public void applySelectedColorfyFilter(int colorfySelected) {
	    try {
            useColorfySelected = true;
            useColorfyBySelected = true;
            this.colorfySelected = colorfySelected;

            applyColorfyFilterBySelected();
        } catch(Exception e) {

        }
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// Reapplied after the state changes so isSelected reports the new value.
		applyColorfyFilterBySelected();
	}

	private void applyColorfyFilterBySelected() {
	    try {
			if(!useColorfyBySelected) {
				return;
			}
			if(isSelected()) {
				if (useColorfySelected) {
					setColorFilter(colorfySelected, PorterDuff.Mode.SRC_IN);
				} else {
					clearColorFilter();
				}
			} else {
				if(useColorfyUnselected) {
					setColorFilter(colorfyUnselected, PorterDuff.Mode.SRC_IN);
				} else {
					clearColorFilter();
				}
			}
        } catch(Exception e) {

        }
	}

}

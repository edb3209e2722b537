/*
 * Builds a GradientDrawable background from a view's DawAttrs XML attributes and later recolours
 * it for selection. createShape must run first: besides returning the drawable, it records in this
 * object's fields whether a stroke and a solid fill were declared, with their normal and selected
 * colours. setSelected reads those fields back. Each hosting view creates its own instance, so
 * this state belongs to one background. Failures while reading attributes are swallowed, and the
 * drawable keeps whatever it had been given up to that point.
 */
package dev.droidx.widget.view.shapefy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.ColorInt;

import dev.droidx.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 형태 만들기 기능 도움이
 *
 */
class ShapefyHelper {

    private static final String SHAPE_RECT = "rect";
    private static final String SHAPE_OVAL = "oval";

    int shape = 0;
    int cornerRadius = 0;
    int strokeWidth = 0;
    /**
     * Colours captured by createShape for the unselected state; they stay transparent until the
     * matching attribute is read.
     */
    int strokeColor = Color.TRANSPARENT;
    int solidColor = Color.TRANSPARENT;

    /**
     * Selected-state colours; createShape first copies the normal colour into each, so a missing
     * ...Selected attribute makes selection change nothing visible.
     */
    int strokeColorSelected = 0;
    int solidColorSelected = 0;

    /**
     * Set only when createShape applied a stroke or a solid colour; setSelected touches the stroke
     * or fill only when its flag is true, so undeclared parts are not overwritten.
     */
    boolean useStroke;
    boolean useSolid;

    public ShapefyHelper() {

    }

    // 속성 구성
    public Drawable createShape(Context context, AttributeSet attrs) {
        // Without attributes there is nothing to read, so the one-argument view constructors get
        // null and keep their default background.
        if (context == null) {
            return null;
        } else if (attrs == null) {
            return null;
        }

        GradientDrawable drawable;
        try {
            drawable = new GradientDrawable();
        } catch (Exception e) {
            return null;
        }

        // 기본값 설정
        try {
            // These defaults give a transparent, square-cornered rectangle, so a view with no
            // shape attributes still receives a drawable that draws nothing.
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(0);
            drawable.setColor(Color.TRANSPARENT);
        } catch (Exception e) {
            return drawable;
        }

        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DawAttrs);
            try {
                // Corners stay enabled for "rect" and for any other or missing shape value; only
                // "oval" turns them off, which skips both corner attributes below.
                boolean cornerEnabled = true;
                if (typedArray.hasValue(R.styleable.DawAttrs_dawShape)) {
                    String shapeValue = typedArray.getString(R.styleable.DawAttrs_dawShape);
                    if (SHAPE_RECT.equals(shapeValue)) {
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        cornerEnabled = true;
                    } else if (SHAPE_OVAL.equals(shapeValue)) {
                        drawable.setShape(GradientDrawable.OVAL);
                        cornerEnabled = false;
                    }
                }

                // 모서리 값 설정; dawCorner -> dawCornerRadii
                if (cornerEnabled && typedArray.hasValue(R.styleable.DawAttrs_dawCorner)) {
                    // The resource system already converts this dimension to pixels; a negative
                    // result is ignored and leaves the radius at 0.
                    int cornerDp = typedArray.getDimensionPixelSize(R.styleable.DawAttrs_dawCorner, 0);
                    if (cornerDp >= 0) {
                        drawable.setCornerRadius(cornerDp);
                    }
                }

                // 모서리 값 설정
                // dawCornerRadii: TopLeft, TopRight, BottomRight, BottomLeft
                if (cornerEnabled && typedArray.hasValue(R.styleable.DawAttrs_dawCornerRadii)) {
                    // Read after dawCorner, so a valid four-value list replaces the single radius
                    // set above.
                    String dawCornerRadii = typedArray.getString(R.styleable.DawAttrs_dawCornerRadii);
                    try {
                        do {
                            if (TextUtils.isEmpty(dawCornerRadii)) {
                                break;
                            }

                            String[] cornerRadii = dawCornerRadii.split(",");
                            if (cornerRadii == null || cornerRadii.length <= 0) {
                                break;
                            }

                            final List<Integer> radiiList = new ArrayList<>();
                            // Each non-empty token must be a whole dp number, converted with
                            // dpToPx and clamped to 0 or more; a token that is not an integer,
                            // including one with spaces, throws, and the catch below drops the
                            // whole list.
                            for (String radium : cornerRadii) {
                                if (TextUtils.isEmpty(radium)) {
                                    continue;
                                }

                                int dp = Integer.parseInt(radium);
                                int px = dpToPx(context, dp);
                                radiiList.add(Math.max(px, 0));
                            }

                            // Exactly four values are needed, and each serves as both the x and y
                            // radius of its corner. For example, "4,8,0,2" at density 2 gives
                            // {8,8,16,16,0,0,4,4}, while "4,,8" leaves two values and is ignored.
                            if (radiiList.size() == 4) {
                                drawable.setCornerRadii(new float[]{
                                        radiiList.get(0), radiiList.get(0),
                                        radiiList.get(1), radiiList.get(1),
                                        radiiList.get(2), radiiList.get(2),
                                        radiiList.get(3), radiiList.get(3),
                                });
                            }

                        } while (false);
                    } catch (Exception e) {
                        // ignored
                    }
                }

                // Stroke 값 설정
                if (typedArray.hasValue(R.styleable.DawAttrs_dawStrokeWidth)
                        && typedArray.hasValue(R.styleable.DawAttrs_dawStrokeColor)) {
                    int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.DawAttrs_dawStrokeWidth, 0);
                    int strokeColor = typedArray.getColor(R.styleable.DawAttrs_dawStrokeColor, Color.TRANSPARENT);
                    // A stroke needs both width and color present and a positive width; otherwise
                    // useStroke stays false and the selected stroke colour is never read.
                    if (strokeWidth > 0) {
                        this.useStroke = true;
                        this.strokeWidth = strokeWidth;
                        this.strokeColor = strokeColor;
                        this.strokeColorSelected = this.strokeColor;
                        drawable.setStroke(strokeWidth, strokeColor);

                        // 선택시
                        if (typedArray.hasValue(R.styleable.DawAttrs_dawStrokeColorSelected)) {
                            this.strokeColorSelected = typedArray.getColor(R.styleable.DawAttrs_dawStrokeColorSelected, Color.TRANSPARENT);
                        }
                    }
                }

                // 채우기 값 설정
                if (typedArray.hasValue(R.styleable.DawAttrs_dawSolidColor)) {
                    int solidColor = typedArray.getColor(R.styleable.DawAttrs_dawSolidColor, Color.TRANSPARENT);
                    // The flag is set even for a transparent colour, so setSelected swaps the fill
                    // on every selection change.
                    this.useSolid = true;
                    this.solidColor = solidColor;
                    this.solidColorSelected = this.solidColor;
                    drawable.setColor(solidColor);

                    // 선택시
                    if (typedArray.hasValue(R.styleable.DawAttrs_dawSolidColorSelected)) {
                        this.solidColorSelected = typedArray.getColor(R.styleable.DawAttrs_dawSolidColorSelected, Color.TRANSPARENT);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
            // Recycled outside the inner try so the array is released even when reading an
            // attribute throws.
            typedArray.recycle();
        } catch (Exception e) {
            // ignored
        }

        // Returned even when parsing stopped partway, carrying the defaults plus whatever was
        // applied before the failure.
        return drawable;
    }

    /**
     * Changes only the drawable's fill, not solidColor; when a solid colour was declared, the next
     * setSelected call restores the stored colour.
     */
    public void setBackgroundColor(Drawable background, @ColorInt int color) {
        try {
            GradientDrawable drawable = null;
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable) background;
            }

            if (drawable != null) {
                drawable.setColor(color);
            }

        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Chooses between the selected and normal pairs of stored colours; a background that is not a
     * GradientDrawable, such as one set after construction, is left alone.
     */
    public void setSelected(Drawable background, boolean selected) {
        try {
            GradientDrawable drawable = null;
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable) background;
            }

            if (drawable == null) {
                return;
            }

            if (selected) {
                if (this.useStroke) {
                    drawable.setStroke(this.strokeWidth, this.strokeColorSelected);
                }

                if (this.useSolid) {
                    drawable.setColor(this.solidColorSelected);
                }
            } else {
                if (this.useStroke) {
                    drawable.setStroke(this.strokeWidth, this.strokeColor);
                }

                if (this.useSolid) {
                    drawable.setColor(this.solidColor);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    public static int dpToPx(Context context, int dp) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The product is truncated toward zero: 3 dp at density 1.5 is 4.5 and becomes 4 px.
        return (int) (dp * metrics.density);
    }

    public static int pxToDp(Context context, int px) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Also truncates toward zero: 5 px at density 2 gives 2 dp.
        return (int) (px / metrics.density);
    }
}

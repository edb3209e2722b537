/*
 * Describes one feature grid item: the action string used to route clicks, a display label and a
 * drawable resource id. Its setters return this, so calls can be chained.
 */
package dev.droidx.im.model;

public class PmFeature {

    private String action;
    private String name;
    /**
     * -1 marks that no icon was given, as happens with the no-argument constructor.
     */
    private int iconResId = -1;

    public PmFeature() {

    }

    public PmFeature(String action, String name, int iconResId) {
        this.action = action;
        this.name = name;
        this.iconResId = iconResId;
    }

    public String getAction() {
        return action;
    }

    public PmFeature setAction(String action) {
        this.action = action;
        return this;
    }

    public String getName() {
        return name;
    }

    public PmFeature setName(String name) {
        this.name = name;
        return this;
    }

    public int getIconResId() {
        return iconResId;
    }

    public PmFeature setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }
}

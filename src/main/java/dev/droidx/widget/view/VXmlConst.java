/*
 * Namespace URIs passed to AttributeSet lookups for the library's own attributes and for android
 * attributes.
 */
package dev.droidx.widget.view;

public class VXmlConst {
    public static final String XMLNS_AUTO = "http://schemas.android.com/apk/res-auto";
    public static final String XMLNS_ANDROIDXML = "http://schemas.android.com/apk/res/android";
}

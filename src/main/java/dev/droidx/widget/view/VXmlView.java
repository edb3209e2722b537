/*
 * View that turns drawing on with setWillNotDraw(false) and reads three app-namespace attributes
 * without keeping them.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

class VXmlView extends View {

    public VXmlView(Context context) {
        super(context);
        myInit(context, null);
    }

    public VXmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    /**
     * The single-argument constructor passes null attrs. The resulting exception is caught, so on
     * that path only drawing is enabled.
     */
    private void myInit(Context context, AttributeSet attrs) {
        this.setWillNotDraw(false);
        try {
            // attributes are read from the app namespace; the values are not used
            attrs.getAttributeBooleanValue(VXmlConst.XMLNS_AUTO, "isCheck", false);
            attrs.getAttributeIntValue(VXmlConst.XMLNS_AUTO, "dimen", 0);
            attrs.getAttributeValue(VXmlConst.XMLNS_AUTO, "name");
        } catch (Exception e) {
        }
    }

}

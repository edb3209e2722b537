/*
 * Converts between dp and pixels using the display density, and builds popup windows sized to wrap
 * their content.
 */
package dev.droidx.app.module.compat;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class UICompat {

    /**
     * dp to px
     *
     * @param c
     * @param dpValue
     * @return
     */
    public static int dpToPx(Context c, int dpValue) {
        if (c == null) {
            return 0;
        }

        float density = c.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero. For example, 15dp at density 1.5 gives 22.5, which
        // becomes 22.
        return (int) (dpValue * density);
    }

    /**
     * px to dp
     *
     * @param c
     * @param pxValue
     * @return
     */
    public static int pxToDp(Context c, int pxValue) {
        if (c == null) {
            return 0;
        }

        float density = c.getResources().getDisplayMetrics().density;
        // For example, 22px at density 1.5 gives 14.67, which becomes 14, so a dp→px→dp round trip
        // can lose a unit.
        return (int) (pxValue / density);
    }

    /**
     * 统一创建PopupWindow
     *
     * @param context
     * @param contentView
     * @param autoDismiss
     * @return
     */
    public static PopupWindow generatePopupWindow(Context context, View contentView,
                                                  boolean autoDismiss) {
        PopupWindow mWindow = new PopupWindow(context);
        // With autoDismiss the popup takes focus and touches, and touching outside closes it.
        // Older platforms need a background drawable for the outside touch to dismiss.
        if (autoDismiss) {
            mWindow.setFocusable(true);
            mWindow.setTouchable(true);
            mWindow.setOutsideTouchable(true);
            mWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            // Without autoDismiss the popup neither takes focus nor receives touches, so it only
            // displays its content.
            mWindow.setFocusable(false);
            mWindow.setTouchable(false);
            mWindow.setOutsideTouchable(false);
            mWindow.setBackgroundDrawable(new BitmapDrawable());
        }

        mWindow.setContentView(contentView);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return mWindow;
    }

}

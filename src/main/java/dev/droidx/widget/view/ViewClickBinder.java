/*
 * Static click helpers. bindClick sets one listener on a main view and on any extra views,
 * skipping nulls. isFastDoubleClick debounces clicks through one static timestamp shared by all
 * callers.
 */
package dev.droidx.widget.view;

import android.view.View;

public class ViewClickBinder {

    private static long sLastClickTime;


    /**
     * 绑定点击事件
     *
     * @param l      事件
     * @param topids 主View
     * @param ids    额外View
     */
    public static void bindClick(View.OnClickListener l, View topids, View... ids) {
        if (topids != null) {
            topids.setOnClickListener(l);
        }
        if (ids != null) {
            for (View v : ids) {
                if (v != null) {
                    v.setOnClickListener(l);
                }
            }
        }
    }


    /**
     * Returns true within 800 ms of the last accepted click and leaves the timestamp unchanged
     * then. For example, accepted at 1000, calls at 1500 and 1790 return true, while 1800 returns
     * false and becomes the new timestamp.
     */
    public static boolean isFastDoubleClick() {
        try {
            long time = System.currentTimeMillis();
            long timeD = Math.abs(time - sLastClickTime);
            if (timeD < 800) {
                return true;
            }
            sLastClickTime = time;
        } catch (Exception ignored) {

        }
        return false;
    }

}

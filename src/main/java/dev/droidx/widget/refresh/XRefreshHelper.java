/*
 * Static hook that takes an XRefreshLayout; its body leaves the layout unchanged.
 */
package dev.droidx.widget.refresh;

public class XRefreshHelper {
    public static void initSwipeRefreshLayoutStyle(XRefreshLayout layout) {
    }
}

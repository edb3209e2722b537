/*
 * Pull-to-refresh layout with the two standard constructors, for creation in code and from XML,
 * adding nothing to SwipeRefreshLayout itself.
 */
package dev.droidx.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The kit's pull-to-refresh layout; XRefreshHelper styles it.
 */
public class XRefreshLayout extends SwipeRefreshLayout {

    public XRefreshLayout(Context context) {
        super(context);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

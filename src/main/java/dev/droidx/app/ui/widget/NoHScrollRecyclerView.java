/*
 * A TdRecyclerView that reports it can never scroll horizontally in either direction, so anything
 * checking canScrollHorizontally treats it as vertical-only.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import dev.droidx.widget.list.TdRecyclerView;

public class NoHScrollRecyclerView extends TdRecyclerView {
    public NoHScrollRecyclerView(Context context) {
        this(context, null);
    }

    public NoHScrollRecyclerView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}

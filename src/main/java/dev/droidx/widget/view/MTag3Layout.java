/*
 * Lays children out in wrapping rows with a FlexboxLayoutManager whose scrolling is disabled in
 * both directions. It has no data handling of its own: the caller attaches its own adapter.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dev.droidx.widget.list.TdRecyclerView;

/**
 * tag 自适应，高度自适应
 */
public class MTag3Layout extends TdRecyclerView {

    public MTag3Layout(Context context) {
        super(context);
        myInit(context, null);
    }

    public MTag3Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    /**
     * Items fill each row from the start and align to the top of their row. attrs is not read. A
     * failure during setup is swallowed, and the view keeps whatever layout manager it had.
     */
    private void myInit(Context context, AttributeSet attrs) {
        try {
            // Returning false for both axes stops the list from scrolling its own content.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW) {
                @Override
                public boolean canScrollHorizontally() {
                    // disable RecyclerView's scroll
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    // disable RecyclerView's scroll
                    return false;
                }
            };
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setAlignItems(AlignItems.FLEX_START);
            setLayoutManager(layoutManager);
        } catch (Exception ignore) {
        }
    }
}

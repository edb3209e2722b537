/*
 * Extends ListView so that it asks for a next page once the last data row comes into view, and
 * shows a footer group only while more pages are expected. The view registers itself as its own
 * scroll, item-click and long-click listener. It keeps the caller's listeners in fields, always
 * forwards scroll events, and forwards clicks only for data rows, with the position shifted past
 * the headers. The next-page check runs from onLayout and, during a drag or fling, from onScroll.
 * reportedNextPage blocks repeat requests until notifyNextPageComplete clears it, and the caller
 * must call setHasNextPage(true) again to re-arm it.
 */
package dev.droidx.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 支持增加下一页，支持footer group地例表
 */
public class NpListView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private OnNextPageListener nextPageListener;
    private AbsListView.OnScrollListener onScrollListener;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Last state seen by onScrollStateChanged; it starts at 0, which is SCROLL_STATE_IDLE, so
     * onScroll reports nothing until the user touches or flings the list.
     */
    private int scrollState;
    /**
     * Vertical container added as a footer in myInit; its children are the next-page views whose
     * visibility setHasNextPage switches.
     */
    private LinearLayout footerLayout;
    private boolean hasNextPage;
    /**
     * Set when a next-page request fires and cleared only by notifyNextPageComplete, so repeated
     * layouts and scroll callbacks near the bottom request each page once.
     */
    private boolean reportedNextPage;

    public NpListView(Context context) {
        super(context);
        myInit(context);
    }

    public NpListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public NpListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myInit(context);
    }

    private void myInit(Context context) {
        // Registers through super because the overridden setters below only store the caller's
        // listener and would not make this view the real listener.
        super.setOnScrollListener(this);
        super.setOnItemClickListener(this);
        super.setOnItemLongClickListener(this);
        footerLayout = new LinearLayout(getContext());
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        footerLayout.setClickable(false);
        // This footer is counted by getFooterViewsCount, which the bottom checks in onLayout and
        // onScroll subtract.
        addFooterView(footerLayout);
    }

    public void setNextPageLayoutResId(int nextPageLayoutRes) {
        // Inflates straight into footerLayout, so calling this twice adds a second copy, then
        // hides it because no next page is known yet.
        LayoutInflater.from(getContext()).inflate(nextPageLayoutRes,footerLayout,true);
        setHasNextPage(false);
    }

    public void setOnNextPageListener(OnNextPageListener onNextPageListener) {
        this.nextPageListener = onNextPageListener;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        for(int i = 0; i < footerLayout.getChildCount(); i++) {
            // Only the children change visibility; footerLayout itself stays in the list as an
            // empty footer when they are GONE.
            footerLayout.getChildAt(i).setVisibility(this.hasNextPage ? VISIBLE:GONE);
        }
    }

    public void notifyNextPageComplete() {
        this.reportedNextPage = false;
        // Also hides the footer, so no request can fire until the caller sets setHasNextPage(true)
        // for the following page.
        setHasNextPage(false);
    }

    private void reportMoreEvent() {
        // The flag is set even when no listener is registered, so a request made then is lost
        // until notifyNextPageComplete.
        if (hasNextPage && !reportedNextPage) {
            reportedNextPage = true;
            if (nextPageListener != null) {
                nextPageListener.onNextPage(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed,l,t,r,b);
        ListAdapter adapter = getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            if (count > 0) {
                // Fires when the last visible position reaches the last data row. For example,
                // with 20 rows, no header and this one footer, count is 21 and the threshold is 21
                // - 1 - 1 = 19, the last row.
                if (getLastVisiblePosition() >= (count - getFooterViewsCount() - 1)) {
                    reportMoreEvent();
                }
            }
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.onScrollListener = l;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only during a user drag or fling; a list short enough to show its last row without
        // scrolling is handled by onLayout instead.
        if ((SCROLL_STATE_FLING == scrollState || SCROLL_STATE_TOUCH_SCROLL == scrollState)) {
            if (getAdapter() != null && !getAdapter().isEmpty()) {
                if (view.getLastVisiblePosition() >= (totalItemCount - getFooterViewsCount() - 1)) {
                    reportMoreEvent();
                }
            }
        }

        if(onScrollListener!=null){
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if(onScrollListener!=null){
            onScrollListener.onScrollStateChanged(view,scrollState);
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // size is the index just past the last data row. With 2 headers, 10 rows and 1 footer,
        // count is 13 and size is 12, so positions 2..11 pass and reach the listener as 0..9,
        // while header and footer taps are dropped.
        int size=getAdapter().getCount()-getFooterViewsCount();
        if(position>=getHeaderViewsCount()&&position<size){
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(parent,view,position-getHeaderViewsCount(),id);
            }
        }
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        int size=getAdapter().getCount()-getFooterViewsCount();
        if(position>=getHeaderViewsCount()&&position<size){
            if(onItemLongClickListener!=null){
                onItemLongClickListener.onItemLongClick(parent,view,position-getHeaderViewsCount(),id);
            }
        }
        // Returns true for every position, even a header or footer or when no listener is set, so
        // the long press is always consumed.
        return true;
    }

    public interface OnNextPageListener {
        void onNextPage(ListView listView);
    }
}

/*
 * Extends RecyclerView with header and footer rows and with "previous page" and "next page"
 * indicator rows that ask a listener to load more when the list reaches its top or bottom edge.
 * setAdapter wraps a BaseRecyclerAdapter in a HafRecyclerAdapter, then adds the indicator views
 * built by createHeaderPrevLayout and createFooterMoreLayout and flushes any header or footer
 * views queued earlier. Scroll and layout callbacks run detectReachToTop and detectReachToBottom,
 * which call the page listener once per load while the indicator shows its loading child. The
 * reportedPrevPage and reportedNextPage flags block repeat calls until the caller answers with a
 * notify method. Paging switches and layout resources are read only inside setAdapter, so they
 * must be set before it. A touch listener turns taps and long presses into item callbacks with
 * positions mapped into the wrapped adapter.
 */
package dev.droidx.widget.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dev.droidx.widget.R;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.list.recycler.HafRecyclerAdapter;
import dev.droidx.widget.listener.OnViewDetachedFromWindowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * work for normal+head+foot
 */
public class NpRecyclerView extends RecyclerView {

    /**
     * Each constructor runs the matching RecyclerView constructor and then myInit, so the paging
     * defaults and the touch and scroll listeners are installed however the view is created.
     */
    public NpRecyclerView(Context context) {
        super(context);

        myInit(context);
    }

    public NpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        myInit(context);
    }

    public NpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        myInit(context);
    }

    /**
     * Runs after super() returns, so field initializers such as innerClickListener and the two
     * page helpers already hold their objects here.
     */
    private void myInit(final Context context) {
        enablePrevPage = false;

        enableNextPage = true;

        // The touch listener gets the fixed inner forwarders rather than the public listeners, so
        // setOnItemClickListener and setOnItemLongClickListener can be called at any time without
        // registering again.
        addOnItemTouchListener(new RecyclerViewClickListener(
                context, innerClickListener, innerLongClickListener
        ));

        // Both edges are checked on every scroll callback; repeated calls are harmless because
        // reportPrevEvent and reportMoreEvent stop after the first report until a notify method
        // clears the flag.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    detectReachToTop();
                    detectReachToBottom();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 直接进行定位
     * @param position position
     */
    public void scrollWithOffsetToPosition(int position) {
        // GridLayoutManager extends LinearLayoutManager, so both branches make the same call; an
        // offset of 0 puts the item flush with the start edge. With any other layout manager, or
        // none, nothing happens.
        try {
            LayoutManager lm = getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) getLayoutManager();
                glm.scrollToPositionWithOffset(position, 0);
            } else if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
                llm.scrollToPositionWithOffset(position, 0);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Read only when setAdapter builds the adapter, so toggling it afterwards changes nothing
     * until setAdapter is called again.
     */
    private boolean enablePrevPage;

    /**
     * 0, the default, means the built-in prev-page layout is used; any value above 0 replaces it.
     */
    private int headerPrevInternalLayoutResId;

    /**
     * Outer wrapper created once and reused; its content is inflated again on each setAdapter
     * call.
     */
    private FrameLayout headerPrevLayout;

    private NextPageHelper prevPageHelper = new NextPageHelper();

    public void enablePrevPage() {
        enablePrevPage = true;
    }

    public void disablePrevPage() {
        enablePrevPage = false;
    }

    /**
     * Takes effect only on the next setAdapter call, when createHeaderPrevLayout inflates the
     * layout.
     */
    public void setPrevPageLayoutResource(
            final int headerPrevInternalLayoutResId) {
        this.headerPrevInternalLayoutResId = headerPrevInternalLayoutResId;
    }

    /**
     * Builds the wrapper row, inflates the indicator layout into it and binds prevPageHelper to
     * that layout's root, whose children [0], [1] and [2] become the loading, tips and reload
     * views. Exceptions are swallowed and the wrapper is returned anyway.
     */
    private View createHeaderPrevLayout() {
        try {
            if (headerPrevLayout == null) {
                headerPrevLayout = new FrameLayout(getContext());
                headerPrevLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Without clearing, a second setAdapter would stack a second copy and child 0 would
            // still be the old layout.
            headerPrevLayout.removeAllViews();

            int outterLayoutResId;
            if (headerPrevInternalLayoutResId > 0) {
                outterLayoutResId = headerPrevInternalLayoutResId;
            } else {
                outterLayoutResId = R.layout.daw_list_header_prev_page;
            }

            // attachToRoot is true, so the inflated root becomes the wrapper's first child, which
            // is read back just below.
            LayoutInflater.from(getContext()).inflate(
                    outterLayoutResId, headerPrevLayout, true);

            // If the root is not a ViewGroup, the helper stays detached, its state stays 0, and
            // detectReachToTop never reports.
            ViewGroup internalLayout = null;
            if (headerPrevLayout.getChildCount() > 0) {
                View layoutChild = headerPrevLayout.getChildAt(0);
                if (layoutChild instanceof ViewGroup) {
                    internalLayout = (ViewGroup) layoutChild;
                }
            }

            // Drops references to the previous inflation before binding the new one.
            prevPageHelper.detach();
            if (internalLayout != null) {
                prevPageHelper.attach(internalLayout);
                // The top indicator always starts hidden, so top paging fires only after
                // setHasPrevPage(true).
                prevPageHelper.updateLayoutInHidden();
                if (prevPageHelper.getReloadLayout() != null) {
                    // A tap on reload shows loading and reports again; this passes the guard in
                    // reportPrevEvent because notifyPrevPageFailed leaves hasPrevPage true and
                    // reportedPrevPage false.
                    prevPageHelper.getReloadLayout().setOnClickListener(v -> {
                        try {
                            prevPageHelper.updateLayoutInLoading(); // 加载中...
                            reportPrevEvent();
                        } catch (Exception e) {}
                    });
                }
            }
        } catch (Exception e) {}
        return headerPrevLayout;
    }

    /**
     * Set to true by myInit, so the bottom indicator is added by default; read only in setAdapter.
     */
    private boolean enableNextPage;

    /**
     * 0 means the built-in footer layout; any value above 0 replaces it.
     */
    private int footerMoreInternalLayoutResId;

    private FrameLayout footerMoreLayout;

    /**
     * Tracks which child of the bottom indicator is showing; detectReachToBottom reads its state.
     */
    private NextPageHelper nextPageHelper = new NextPageHelper();

    public void enableNextPage() {
        enableNextPage = true;
    }

    public void disableNextPage() {
        enableNextPage = false;
    }

    public void setNextPageLayoutResource(
            final int footerMoreInternalLayoutResId) {
        this.footerMoreInternalLayoutResId = footerMoreInternalLayoutResId;
    }

    /**
     * Same steps as createHeaderPrevLayout for the bottom row, except the new views take the
     * current hasNextPage state instead of always starting hidden.
     */
    private View createFooterMoreLayout() {
        try {

            if (footerMoreLayout == null) {
                footerMoreLayout = new FrameLayout(getContext());
                footerMoreLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Clearing keeps child 0 as the fresh inflation when setAdapter runs more than once.
            footerMoreLayout.removeAllViews();

            int outterLayoutResId;
            if (footerMoreInternalLayoutResId > 0) {
                outterLayoutResId = footerMoreInternalLayoutResId;
            } else {
                outterLayoutResId = R.layout.daw_list_footer_next_page;
            }

            LayoutInflater.from(getContext()).inflate(
                    outterLayoutResId, footerMoreLayout, true);

            ViewGroup internalLayout = null;
            if (footerMoreLayout.getChildCount() > 0) {
                View layoutChild = footerMoreLayout.getChildAt(0);
                if (layoutChild instanceof ViewGroup) {
                    internalLayout = (ViewGroup) layoutChild;
                }
            }

            nextPageHelper.detach();
            if (internalLayout != null) {
                nextPageHelper.attach(internalLayout);
                // Restores the last requested state onto the fresh views; hasNextPage starts
                // false, so the footer stays hidden until setHasNextPage(true).
                setHasNextPage(hasNextPage);
                if (nextPageHelper.getReloadLayout() != null) {
                    // Tapping reload shows loading and retries; notifyNextPageFailed leaves
                    // hasNextPage true and the flag cleared, so the report goes through.
                    nextPageHelper.getReloadLayout().setOnClickListener(v -> {
                        try {
                            nextPageHelper.updateLayoutInLoading(); // 加载中...
                            reportMoreEvent();
                        } catch (Exception e) {}
                    });
                }
            }
        } catch (Exception e) {}
        return footerMoreLayout;
    }

    /**
     * Views added before a wrapping adapter exists wait here; setAdapter passes them to the
     * wrapper in insertion order and clears the list. Null entries are skipped.
     */
    private List<View> headerViewList = new ArrayList<View>();
    private List<View> footerViewList = new ArrayList<View>();

    /**
     * Null when the adapter set is neither a HafRecyclerAdapter nor a BaseRecyclerAdapter; the
     * header, footer and tap mapping all depend on it.
     */
    private HafRecyclerAdapter hafAdapter;

    /**
     * Example: given a BaseRecyclerAdapter, the view shows a new wrapper, so getAdapter() returns
     * the wrapper and its item count includes the header, footer and indicator rows.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        try {
            // A LinearLayoutManager is installed only when none is set, so a grid manager has to
            // be set before this call to be kept.
            if (getLayoutManager() == null) {
                setLayoutManager(new LinearLayoutManager(getContext()));
            }

            // An adapter that is already a HafRecyclerAdapter is used as is and only gets the
            // indicator rows added.
            if (adapter instanceof HafRecyclerAdapter) {
                hafAdapter = (HafRecyclerAdapter) adapter;
                if (enablePrevPage) {
                    hafAdapter.addLoadingHeaderView(createHeaderPrevLayout());
                }
                if (enableNextPage) {
                    hafAdapter.addLoadingMoreView(createFooterMoreLayout());
                }
            } else if (adapter instanceof BaseRecyclerAdapter) {
                hafAdapter = new HafRecyclerAdapter(
                        getContext(), (BaseRecyclerAdapter) adapter);
                if (enablePrevPage) {
                    hafAdapter.addLoadingHeaderView(createHeaderPrevLayout());
                }
                if (enableNextPage) {
                    hafAdapter.addLoadingMoreView(createFooterMoreLayout());
                }
                adapter = hafAdapter;
            } else {
                // Any other adapter gets no header, footer or indicator rows, and queued header
                // and footer views stay queued.
                hafAdapter = null;
            }

            if (hafAdapter != null) {
                if (headerViewList != null && headerViewList.size() > 0) {
                    for (View v: headerViewList) {
                        if (v != null) hafAdapter.addHeaderView(v);
                    }
                    headerViewList.clear();
                }
                if (footerViewList != null && footerViewList.size() > 0) {
                    for (View v: footerViewList) {
                        if (v != null) hafAdapter.addFooterView(v);
                    }
                    footerViewList.clear();
                }
            }
        } catch (Exception e) {}
        // Runs even after an exception; if wrapping failed before the reassignment, the adapter
        // passed in is shown unwrapped.
        super.setAdapter(adapter);
    }

    /**
     * Goes straight to the wrapper once one exists; otherwise it is queued until setAdapter.
     */
    public final void addHeaderView(View view) {
        if (hafAdapter != null) {
            hafAdapter.addHeaderView(view);
        } else {
            headerViewList.add(view);
        }
    }

    /**
     * Same rule as addHeaderView, for footer rows.
     */
    public final void addFooterView(View view) {
        if (hafAdapter != null) {
            hafAdapter.addFooterView(view);
        } else {
            footerViewList.add(view);
        }
    }

    private OnPrevPageListener prevPageListener;

    /**
     * True while more earlier content may exist; reportPrevEvent does nothing while it is false.
     */
    private boolean hasPrevPage;

    public void setOnPrevPageListener(
            OnPrevPageListener prevPageListener) {
        this.prevPageListener = prevPageListener;
    }

    /**
     * true puts the top indicator into loading, the only state in which detectReachToTop reports;
     * false hides it. While the helper is detached both calls change nothing but the flag.
     */
    public void setHasPrevPage(boolean hasMore) {
        try {
            hasPrevPage = hasMore;
            if (hasPrevPage) {
                prevPageHelper.updateLayoutInLoading();
            } else {
                prevPageHelper.updateLayoutInHidden();
            }
        } catch (Exception e) {}
    }

    /**
     * Clears the pending flag so another report can happen. If the layout has a reload child, that
     * child is shown; the state then becomes reload, so scrolling no longer reports and only a tap
     * retries. Without one, top paging is turned off.
     */
    public void notifyPrevPageFailed() {
        try {
            reportedPrevPage = false;
            if (prevPageHelper.getReloadLayout() != null) {
                setHasPrevPage(true);
                prevPageHelper.updateLayoutInReload();
            } else {
                setHasPrevPage(false);
            }
        } catch (Exception e) {}
    }

    /**
     * Hides the top indicator and stops top reports until setHasPrevPage(true) is called again.
     */
    public void notifyPrevPageComplete() {
        try {
            reportedPrevPage = false;
            setHasPrevPage(false); // 不需要再触发了
        } catch (Exception e) {}
    }

    private OnNextPageListener nextPageListener;

    private boolean hasNextPage;

    public void setOnNextPageListener(
            OnNextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    /**
     * Same rule as setHasPrevPage, for the bottom indicator.
     */
    public void setHasNextPage(boolean hasMore) {
        try {
            hasNextPage = hasMore;
            if (hasNextPage) {
                nextPageHelper.updateLayoutInLoading();
            } else {
                nextPageHelper.updateLayoutInHidden();
            }
        } catch (Exception e) {}
    }

    /**
     * 加载完毕
     */
    public void notifyNextPageTips() {
        // With null, the tips view keeps whatever text its layout already has.
        notifyNextPageTips(null);
    }

    /**
     * 加载完毕
     */
    public void notifyNextPageTips(String tips) {
        try {
            reportedNextPage = false;
            if (nextPageHelper.getTipsLayout() != null) {
                setHasNextPage(true);
                nextPageHelper.updateLayoutInTips(tips);
            } else {
                setHasNextPage(false);
            }
        } catch (Exception e) {}
    }

    /**
     * 加载出错
     */
    public void notifyNextPageFailed() {
        // Clears the pending flag; shows reload if the layout has one, which leaves the state at
        // reload so only a tap retries, otherwise turns bottom paging off.
        try {
            reportedNextPage = false;
            if (nextPageHelper.getReloadLayout() != null) {
                setHasNextPage(true);
                nextPageHelper.updateLayoutInReload();
            } else {
                setHasNextPage(false);
            }
        } catch (Exception e) {}
    }

    public void notifyNextPageComplete() {
        try {
            // Hides the bottom indicator; further loads need setHasNextPage(true).
            reportedNextPage = false;
            setHasNextPage(false); // 不需要再触发了
        } catch (Exception e) {}
    }

    /**
     * Set when a report goes out, even with no listener set, and cleared only by the notify
     * methods, so each load must end with one of them or no further event follows.
     */
    private boolean reportedPrevPage, reportedNextPage;

    /**
     * Skips while no earlier page is expected or one report is still unanswered; otherwise it
     * marks the report and then calls the listener.
     */
    private void reportPrevEvent() {
        if (!hasPrevPage || reportedPrevPage) {
            return;
        }
        reportedPrevPage = true;
        if (prevPageListener != null) {
            prevPageListener.onPrevPage(NpRecyclerView.this);
        }
    }

    /**
     * Same guard as reportPrevEvent, for the next page.
     */
    private void reportMoreEvent() {
        if (!hasNextPage || reportedNextPage) {
            return;
        }
        reportedNextPage = true;
        if (nextPageListener != null) {
            nextPageListener.onNextPage(NpRecyclerView.this);
        }
    }

    private OnItemClickListener clickListener;

    private OnItemLongClickListener longClickListener;

    /**
     * Given to the touch listener at construction; it reads clickListener at event time and passes
     * this view, the item view and the mapped position through unchanged.
     */
    private InnerClickListener innerClickListener = new InnerClickListener();

    private class InnerClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            try {
                if (clickListener != null) {
                    clickListener.onItemClick(NpRecyclerView.this, itemView, position);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Same forwarding for long presses, reading longClickListener at event time.
     */
    private InnerLongClickListener innerLongClickListener = new InnerLongClickListener();

    private class InnerLongClickListener implements OnItemLongClickListener {
        @Override
        public void onItemLongClick(RecyclerView recyclerView, View itemView, int position) {
            try {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(NpRecyclerView.this, itemView, position);
                }
            } catch (Exception e) {}
        }
    }

    public void setOnItemClickListener(
            OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(
            OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Uses the adapter count the view holds; with a wrapper, 10 rows in total means position 9,
     * which may be a footer or indicator row.
     */
    public void applyScrollToBottom() {
        try {
            if (getAdapter() != null && getAdapter().getItemCount() > 0) {
                scrollToPosition(getAdapter().getItemCount() - 1);
            }
        } catch (Exception e) {}
    }

    /**
     *
     * @param thresholdInternalItemCount number of items before the end that still count as the bottom
     * @return reached
     */
    public boolean hasReachToBottom(int thresholdInternalItemCount) {
        try {
            if (getAdapter() != null) {
                LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager glm = (GridLayoutManager) getLayoutManager();
                    int pos = glm.findLastVisibleItemPosition();
                    int childSum = glm.getChildCount();
                    int itemTotal = glm.getItemCount();
                    itemTotal = Math.max(0, itemTotal - Math.abs(thresholdInternalItemCount));
                    getScrollState();
                    if (childSum > 0
                            && pos >= itemTotal - 1) {
                        return true;
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
                    int pos = llm.findLastVisibleItemPosition();
                    int childSum = llm.getChildCount();
                    int itemTotal = llm.getItemCount();
                    itemTotal = Math.max(0, itemTotal - Math.abs(thresholdInternalItemCount));
                    getScrollState();
                    if (childSum > 0
                            && pos >= itemTotal - 1) {

                        return true;
                    }
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Reports only when the bottom indicator is bound and showing loading, so the hidden, tips and
     * reload states never fire on scroll.
     */
    private void detectReachToBottom() {
        try {
            if (getAdapter() != null
                    && isReachToBottomOnLayoutManager()) {
                if (nextPageHelper.isAttached()
                        && nextPageHelper.stateInLoading()) {
                    reportMoreEvent();
                }
            }
        } catch (Exception e) {}
    }

    /**
     * No threshold here: with 10 rows this is true only once position 9 is visible. Layout
     * managers other than linear or grid always give false.
     */
    private boolean isReachToBottomOnLayoutManager() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) getLayoutManager();
            int pos = glm.findLastVisibleItemPosition();
            int childSum = glm.getChildCount();
            int itemTotal = glm.getItemCount();
            getScrollState();
            if (childSum > 0
                    && pos >= itemTotal - 1) {
                return true;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
            int pos = llm.findLastVisibleItemPosition();
            int childSum = llm.getChildCount();
            int itemTotal = llm.getItemCount();
            getScrollState();
            if (childSum > 0
                    && pos >= itemTotal - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors detectReachToBottom for the top indicator and the previous-page listener.
     */
    private void detectReachToTop() {
        try {
            if (getAdapter() != null
                    && isReachToTopOnLayoutManager()) {
                if (prevPageHelper.isAttached()
                        && prevPageHelper.stateInLoading()) {
                    reportPrevEvent();
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Returns -1 when the layout manager is neither linear nor grid, the same value RecyclerView
     * uses for no position.
     */
    public int findFirstVisibleItemPositionFromLayoutManager() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) getLayoutManager();
            return glm.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
            return llm.findFirstVisibleItemPosition();
        }
        return -1;
    }

    /**
     * Returns -1 for layout managers other than linear or grid.
     */
    public int findLastVisibleItemPositionFromLayoutManager() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) getLayoutManager();
            return glm.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
            return llm.findLastVisibleItemPosition();
        }
        return -1;
    }

    /**
     * True once position 0, the top row, is visible and at least one child is laid out.
     */
    private boolean isReachToTopOnLayoutManager() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) getLayoutManager();
            int pos = glm.findFirstVisibleItemPosition();
            int childSum = glm.getChildCount();
            getScrollState();
            if (childSum > 0
                    && pos <= 0) {
                return true;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
            int pos = llm.findFirstVisibleItemPosition();
            int childSum = llm.getChildCount();
            getScrollState();
            if (childSum > 0
                    && pos <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checking after layout means a first page that does not fill the screen still asks for the
     * next page, since no scroll event would come.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        try {
            detectReachToTop();
            detectReachToBottom();
        } catch (Exception e) {}
    }

    /**
     * Only one listener is kept; registering again replaces the previous one.
     */
    private OnViewDetachedFromWindowListener detachFromWindowListener;

    public void registerOnViewDetachedFromWindow(OnViewDetachedFromWindowListener listener) {
        this.detachFromWindowListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener runs after the base class finishes detaching, and an exception it throws is
        // swallowed.
        super.onDetachedFromWindow();
        try {
            if (detachFromWindowListener != null) {
                detachFromWindowListener.onViewDetachedFromWindow(this);
            }
        } catch (Exception e) {}
    }

    /**
     * Children of the attached layout: [0] loading, [1] tips, [2] reload.
     */
    private static class NextPageHelper { // prev and next

        /**
         * These states are set only by the update methods; 0 means detached or not yet updated.
         */
        private static final int STATE_HIDDEN = 1;
        private static final int STATE_LOADING = 2;
        private static final int STATE_TIPS = 3;
        private static final int STATE_RELOAD = 4;

        /**
         * True only between attach with a non-null layout and the next detach.
         */
        private boolean isAttached;
        private ViewGroup mFooterLayout;

        private View mLoadingLayout;
        private View mTipsLayout;
        private TextView mTipsTextView;
        private View mReloadLayout;
        private int mState;

        public NextPageHelper() {}

        /**
         * Always clears the old binding first, so passing null leaves the helper detached.
         * Children are read by index only when present; for example, a layout with two children
         * gets loading and tips but no reload view. The tips text is the first direct TextView
         * child of the tips view, searched one level deep.
         */
        public void attach(ViewGroup footerLayout) {

            detach();

            if (footerLayout == null) {
                return;
            }

            mFooterLayout = footerLayout;
            isAttached = true;

            if (mFooterLayout.getChildCount() >= 1) {
                mLoadingLayout = mFooterLayout.getChildAt(0);
            }
            if (mFooterLayout.getChildCount() >= 2) {
                mTipsLayout = mFooterLayout.getChildAt(1);
                if (mTipsLayout instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) mTipsLayout;
                    if (group.getChildCount() > 0) {
                        for (int i = 0; i < group.getChildCount(); i++) {
                            View child = group.getChildAt(i);
                            if (child instanceof TextView) {
                                mTipsTextView = (TextView) child;
                                break;
                            }
                        }
                    }
                }
            }
            if (mFooterLayout.getChildCount() >= 3) {
                mReloadLayout = mFooterLayout.getChildAt(2);
            }
        }

        /**
         * Resets the state to 0, so stateInLoading is false and the detect methods stop reporting
         * until attach and an update run.
         */
        public void detach() {
            isAttached = false;

            mFooterLayout = null;
            mLoadingLayout = null;
            mTipsLayout = null;
            mReloadLayout = null;

            mState = 0;
        }

        public boolean isAttached() {
            return isAttached;
        }

        public boolean stateInHidden() {
            return mState == STATE_HIDDEN;
        }

        public boolean stateInLoading() {
            return mState == STATE_LOADING;
        }

        public boolean stateInTips() {
            return mState == STATE_TIPS;
        }

        public boolean stateInReload() {
            return mState == STATE_RELOAD;
        }

        /**
         * Hides the whole layout and every child. Does nothing while detached.
         */
        public void updateLayoutInHidden() {
            if (mFooterLayout != null) {
                mState = STATE_HIDDEN;

                mFooterLayout.setVisibility(View.GONE);
                for (int i = 0; i < mFooterLayout.getChildCount(); i++) {
                    View view = mFooterLayout.getChildAt(i);
                    view.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Needs a loading child; without one the state and visibility stay as they were.
         */
        public void updateLayoutInLoading() {
            if (mFooterLayout != null && mLoadingLayout != null) {
                mState = STATE_LOADING;

                mFooterLayout.setVisibility(View.VISIBLE);
                mLoadingLayout.setVisibility(View.VISIBLE);
                if (mTipsLayout != null) {
                    mTipsLayout.setVisibility(View.GONE);
                }
                if (mReloadLayout != null) {
                    mReloadLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Needs a tips child; empty or null text keeps the current text.
         */
        public void updateLayoutInTips(String tips) {
            if (mFooterLayout != null && mTipsLayout != null) {
                mState = STATE_TIPS;

                mFooterLayout.setVisibility(View.VISIBLE);
                mTipsLayout.setVisibility(View.VISIBLE);
                if (mTipsTextView != null) {
                    if (!TextUtils.isEmpty(tips)) {
                        mTipsTextView.setText(tips);
                    }
                }
                if (mLoadingLayout != null) {
                    mLoadingLayout.setVisibility(View.GONE);
                }
                if (mReloadLayout != null) {
                    mReloadLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Needs a reload child; otherwise nothing changes.
         */
        public void updateLayoutInReload() {
            if (mFooterLayout != null && mReloadLayout != null) {
                mState = STATE_RELOAD;

                mFooterLayout.setVisibility(View.VISIBLE);
                mReloadLayout.setVisibility(View.VISIBLE);
                if (mLoadingLayout != null) {
                    mLoadingLayout.setVisibility(View.GONE);
                }
                if (mTipsLayout != null) {
                    mTipsLayout.setVisibility(View.GONE);
                }
            }
        }

        public View getLoadingLayout() {
            return mLoadingLayout;
        }

        public View getTipsLayout() {
            return mTipsLayout;
        }

        public View getReloadLayout() {
            return mReloadLayout;
        }
    }

    /// recyclerView click

    public interface OnItemClickListener {
        /**
         * When a wrapper is in use, position comes from getInternalPosition and lies within the
         * wrapped adapter's count; otherwise it is the layout position.
         */
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    public interface OnPrevPageListener {
        /**
         * Receives the NpRecyclerView that reached its top edge.
         */
        void onPrevPage(RecyclerView recyclerView);
    }

    public interface OnNextPageListener {
        /**
         * Receives the NpRecyclerView that reached its bottom edge.
         */
        void onNextPage(RecyclerView recyclerView);
    }

    /**
     * Inner class so it can reach findChildViewUnder, getChildLayoutPosition and hafAdapter on the
     * outer view. It watches touches through a GestureDetector and never claims them, so scrolling
     * and child clicks keep working.
     */
    public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {
        OnItemClickListener mClickListener;
        OnItemLongClickListener mLongClickListener;

        GestureDetector mGestureDetector;

        public RecyclerViewClickListener(
                Context context, OnItemClickListener clickListener,
                OnItemLongClickListener longClickListener) {
            this.mClickListener = clickListener;
            this.mLongClickListener = longClickListener;
            // onSingleTapUp fires when the finger lifts from a tap, with no wait for a possible
            // double tap.
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    try {
                        View childView = findChildViewUnder(e.getX(), e.getY());
                        if (childView != null && mClickListener != null) {
                            // Only positions that map into 0 to getInternalItemCount()-1 are
                            // reported; other rows, such as the added header, footer and indicator
                            // rows, produce no callback.
                            int position = getChildLayoutPosition(childView);
                            if (hafAdapter != null) {
                                position = hafAdapter.getInternalPosition(position);
                            }
                            if (hafAdapter != null) {
                                if (position >= 0 && position < hafAdapter.getInternalItemCount()) {
                                    mClickListener.onItemClick(
                                            NpRecyclerView.this, childView, position);
                                    // The result only informs the GestureDetector;
                                    // onInterceptTouchEvent ignores it and returns false.
                                    return true;
                                }
                            } else {
                                if (position >= 0) {
                                    mClickListener.onItemClick(
                                            NpRecyclerView.this, childView, position);
                                    return true;
                                }
                            }
                        }
                    } catch (Exception exp) {
                    }
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    try {
                        View childView = findChildViewUnder(event.getX(), event.getY());
                        if (childView != null && mLongClickListener != null) {
                            int position = getChildLayoutPosition(childView);
                            if (hafAdapter != null) {
                                position = hafAdapter.getInternalPosition(position);
                            }
                            if (hafAdapter != null) {
                                if (position >= 0 && position < hafAdapter.getInternalItemCount()) {
                                    mLongClickListener.onItemLongClick(
                                            NpRecyclerView.this, childView, position);
                                }
                            } else {
                                if (position >= 0) {
                                    mLongClickListener.onItemLongClick(
                                            NpRecyclerView.this, childView, position);
                                }
                            }
                        }
                    } catch (Exception e) {}
                }
            });
        }

        /**
         * Every event passes through the detector so it can follow the whole gesture; returning
         * false leaves the events to RecyclerView and its children.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            try {
                mGestureDetector.onTouchEvent(e);
            } catch (Exception exp) {}
            return false;
        }

        /**
         * Left empty because onInterceptTouchEvent never returns true, so RecyclerView routes no
         * events here.
         */
        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {}

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {}
    }
}

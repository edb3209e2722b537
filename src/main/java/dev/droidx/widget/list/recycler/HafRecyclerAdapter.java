/*
 * Wraps another recycler adapter and places extra views around its rows in this order: loading
 * headers, headers, the wrapped rows, footers, then loading-more views. Each extra view is stored
 * under its own view-type key, so onCreateViewHolder can return a holder for that exact view. All
 * other types, binds, observers and lifecycle calls are passed to the wrapped adapter. In a
 * GridLayoutManager the extra views span the full row.
 */
package dev.droidx.widget.list.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc : header&footer&loadingHeader&LoadingMoreView
 */
public class HafRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * Key ranges for the four kinds of extra view; the n-th view of a kind gets base + n, e.g. the
     * third header is 9103. Wrapped view types must avoid these keys, or isHeaderOrFooter treats
     * those rows as extra views.
     */
    public static final int ITEM_TYPE_HEADER = 9101;
    public static final int ITEM_TYPE_FOOTER = 9201;
    public static final int ITEM_TYPE_HEADER_PREV = 9301;
    public static final int ITEM_TYPE_FOOTER_MORE = 9401;

    BaseRecyclerAdapter internalAdapter;

    SparseArrayCompat<View> headerViewList;
    SparseArrayCompat<View> footerViewList;
    SparseArrayCompat<View> loadingHeaderViewList;
    SparseArrayCompat<View> loadingMoreViewList;

    public HafRecyclerAdapter(Context context, BaseRecyclerAdapter adapter) {
        super(context);
        internalAdapter = adapter;
        headerViewList = new SparseArrayCompat<>();
        footerViewList = new SparseArrayCompat<>();
        loadingHeaderViewList = new SparseArrayCompat<>();
        loadingMoreViewList = new SparseArrayCompat<>();
    }

    public void addHeaderView(View headerView) {
        try {
            // Notifies through the wrapped adapter because registerAdapterDataObserver forwards
            // observers there; this adapter's own observer list stays empty, and with no wrapped
            // adapter nothing is notified.
            int head = ITEM_TYPE_HEADER + headerViewList.size();
            headerViewList.put(head, headerView);
            if (internalAdapter != null) internalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void addFooterView(View footerView) {
        try {
            int footer = ITEM_TYPE_FOOTER + footerViewList.size();
            footerViewList.put(footer, footerView);
            if (internalAdapter != null) internalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void addLoadingHeaderView(View hView) {
        try {
            int head = ITEM_TYPE_HEADER_PREV + loadingHeaderViewList.size();
            loadingHeaderViewList.put(head, hView);
            if (internalAdapter != null) internalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void addLoadingMoreView(View lMView) {
        try {
            int footer = ITEM_TYPE_FOOTER_MORE + loadingMoreViewList.size();
            loadingMoreViewList.put(footer, lMView);
            if (internalAdapter != null) internalAdapter.notifyDataSetChanged();
        } catch (Exception ignore) {
        }
    }

    /**
     * The header and loading-header counts together give the offset of the first wrapped row, as
     * used by getInternalPosition and ArrayRecyclerAdapter.updateItemView.
     */
    public int getHeadersCount() {
        return headerViewList.size();
    }

    public int getFootersCount() {
        return footerViewList.size();
    }

    public int getHeaderPrevCount() {
        return loadingHeaderViewList.size();
    }

    public int getFooterMoreCount() {
        return loadingMoreViewList.size();
    }

    public boolean isHeaderOrFooter(int position) {
        int viewType = getItemViewType(position);

        if (headerViewList.get(viewType) != null) {
            return true;
        } else if (footerViewList.get(viewType) != null) {
            return true;
        } else if (loadingHeaderViewList.get(viewType) != null) {
            return true;
        } else return loadingMoreViewList.get(viewType) != null;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (headerViewList.get(viewType) != null) {
            // Each extra view is handed directly to a holder, so the same View object is reused
            // rather than inflated anew.
            return new RAViewHolder(headerViewList.get(viewType));
        } else if (footerViewList.get(viewType) != null) {
            return new RAViewHolder(footerViewList.get(viewType));
        } else if (loadingHeaderViewList.get(viewType) != null) {
            return new RAViewHolder(loadingHeaderViewList.get(viewType));
        } else if (loadingMoreViewList.get(viewType) != null) {
            return new RAViewHolder(loadingMoreViewList.get(viewType));
        }

        // if internalAdapter not received this will crash
        return internalAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {

        // Extra views are shown as given and need no binding.
        if (isHeaderOrFooter(position)) {
            return;
        }

        // header first
        int adjPosition = position - (getHeadersCount() + getHeaderPrevCount());
        // E.g. with 1 loading header and 2 headers, position 4 binds wrapped position 1.
        internalAdapter.onBindViewHolder(holder, adjPosition);
    }

    @Override
    public int getItemViewType(int position) {

        // Example with 1 loading header, 2 headers, 5 wrapped rows, 1 footer and 1 loading-more
        // view: position 0 is 9301, positions 1 and 2 are 9101 and 9102, positions 3 to 7 ask the
        // wrapped adapter for its positions 0 to 4, 8 is 9201 and 9 is 9401.
        if (position < getHeaderPrevCount()) {
            return ITEM_TYPE_HEADER_PREV + position;
        }

        position -= getHeaderPrevCount();

        if (position < getHeadersCount()) {
            return ITEM_TYPE_HEADER + position;
        }

        position -= getHeadersCount();

        int adjCount = 0;

        if (internalAdapter != null) {
            adjCount = internalAdapter.getItemCount();
            if (position < adjCount) {
                return internalAdapter.getItemViewType(position);
            }
        }

        position -= adjCount;

        if (position < getFootersCount()) {
            return ITEM_TYPE_FOOTER + position;
        }

        position -= getFootersCount();

        if (position < getFooterMoreCount()) {
            return ITEM_TYPE_FOOTER_MORE + position;
        }

        // Positions past the end fall back to type 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        int offset = internalAdapter != null ? internalAdapter.getItemCount() : 0;
        // In the example above: 2 + 1 + 1 + 1 + 5 = 10 rows.
        return getHeadersCount() + getFootersCount() + getHeaderPrevCount() + getFooterMoreCount() + offset;
    }

    public int getInternalItemCount() {
        return internalAdapter != null ? internalAdapter.getItemCount() : 0;
    }

    /**
     * Turns an adapter position into a wrapped-list position by removing both header kinds, or
     * returns -1 for header and footer rows and for anything out of range.
     */
    public int getInternalPosition(int adjPosition) {
        int offset = getHeadersCount() + getHeaderPrevCount();
        int count = getInternalItemCount();
        int position = adjPosition - offset;
        if (position >= 0 && position < count) {
            return position;
        } else {
            return -1;
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // for internal listener
            if (internalAdapter != null)
                internalAdapter.onAttachedToRecyclerView(recyclerView);
            // for setSpanSizeLookup
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                // The previous lookup is captured and kept for wrapped rows; it receives the outer
                // adapter position, not the wrapped one.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isHeaderOrFooter(position) ? gridLayoutManager.getSpanCount() :
                                (spanSizeLookup != null ? spanSizeLookup.getSpanSize(position) : 1);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            if (internalAdapter != null)
                internalAdapter.onDetachedFromRecyclerView(recyclerView);
        } catch (Exception e) {
        }
    }

    // others that can throw error

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Forwarding makes notifications raised on the wrapped adapter reach the RecyclerView
        // directly, so ranged notifications raised there carry wrapped positions without the
        // header offset.
        try {
            if (internalAdapter != null)
                internalAdapter.registerAdapterDataObserver(observer);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        try {
            if (internalAdapter != null)
                internalAdapter.unregisterAdapterDataObserver(observer);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onViewRecycled(@NonNull RAViewHolder holder) {
        // Passed on for every holder, including the holders for extra views.
        try {
            if (internalAdapter != null)
                internalAdapter.onViewRecycled(holder);
        } catch (Exception ignore) {
        }
    }

}

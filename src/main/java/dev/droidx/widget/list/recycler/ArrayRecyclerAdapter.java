/*
 * RecyclerView adapter base backed by a list, with a way to refresh one visible row in place.
 * updateItemView maps a data position to that row's holder, offsetting for a HafRecyclerAdapter
 * wrapper, and hands the holder to the overridable onUpdateViewHolder hook along with a
 * caller-chosen state.
 */
package dev.droidx.widget.list.recycler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dev.droidx.kit.util.LogUtil;

import java.util.List;

/**
 * @desc : array data adapter template
 */
public abstract class ArrayRecyclerAdapter<T> extends BaseRecyclerAdapter {

    List<T> listData;

    public ArrayRecyclerAdapter(Context context, List<T> data) {
        super(context);
        listData = data;
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    /**
     * Returns null only for a null list; an out-of-range index still throws.
     */
    public final T getItem(int index) {
        return listData != null ? listData.get(index) : null;
    }

    public void onUpdateViewHolder(@NonNull RAViewHolder holder, int position, int state) {
    }

    public void updateItemView(RecyclerView recyclerView, int position, int state) {
        try {
            RAViewHolder holder = null;
            if (position >= 0 && position < getItemCount()) {
                int target = position;
                if (recyclerView.getAdapter() instanceof HafRecyclerAdapter) {
                    HafRecyclerAdapter mHafRecyclerAdapter = (HafRecyclerAdapter) recyclerView.getAdapter();
                    // Example: data position 2, with one loading header and one header in the
                    // wrapper, gives target 2 + 1 + 1 = 4.
                    target = position + mHafRecyclerAdapter.getHeadersCount() + mHafRecyclerAdapter.getHeaderPrevCount();
                }
                // This is null for a row that is not currently laid out, so no hook runs for
                // off-screen rows.
                Object mAdpObj = recyclerView.findViewHolderForAdapterPosition(target);
                if (mAdpObj instanceof RAViewHolder) {
                    holder = (RAViewHolder) mAdpObj;
                }
            }
            if (holder != null) {
                onUpdateViewHolder(holder, position, state);
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

}

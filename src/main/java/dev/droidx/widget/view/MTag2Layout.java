/*
 * Shows a list of tags in wrapping rows by giving a RecyclerView a FlexboxLayoutManager that
 * cannot scroll in either direction. The caller supplies an Adapter2Delegate with
 * setAdapterDelegate. The first setListData call after that asks the delegate for the adapter,
 * attaches it, and hands each new list to the adapter's refreshListData. If setListData runs
 * before any delegate is set, the data is dropped and is not kept for later.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dev.droidx.kit.util.TypeResolver;
import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

/**
 * tag 自适应，高度自适应
 */
public class MTag2Layout extends TdRecyclerView {

    /**
     * Raw type, so the element type is only fixed when setListData casts the adapter it produced.
     */
    Adapter2Delegate mAdapterDelegate;
    /**
     * Created at most once; later delegates never replace it.
     */
    SimpleTag2ListAdapter mListAdapter;

    public MTag2Layout(Context context) {
        super(context);
        myInit(context, null);
    }

    public MTag2Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    /**
     * Lays items left to right, wrapping to new lines, packed at the start of each line and
     * top-aligned. attrs is not read. An exception during setup is swallowed, leaving the view
     * without this layout manager.
     */
    private void myInit(Context context, AttributeSet attrs) {
        try {
            // Both scroll checks return false, so the RecyclerView never scrolls its own content.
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

    public void setAdapterDelegate(Adapter2Delegate delegate) {
        mAdapterDelegate = delegate;
    }

    public <T> void setListData(List<T> listData) {
        ensureListAdapter();
        if (mListAdapter == null) {
            return;
        }
        // The raw field is cast to the caller's element type; nothing checks that T matches what
        // the delegate's adapter holds.
        SimpleTag2ListAdapter<T> adapter = TypeResolver.cast(mListAdapter);
        adapter.refreshListData(listData);
    }

    /**
     * Retried on every setListData call until a delegate exists, then attached once.
     */
    private void ensureListAdapter() {
        if (mListAdapter != null) {
            return;
        }

        if (mAdapterDelegate == null) {
            return;
        }

        mListAdapter = mAdapterDelegate.onCreateAdapter();
        setAdapter(mListAdapter);
    }

    public static interface Adapter2Delegate<T> {
        SimpleTag2ListAdapter<T> onCreateAdapter();
    }

    public static abstract class SimpleTag2ListAdapter<T> extends ArrayRecyclerAdapter<T> {

        public SimpleTag2ListAdapter(Context context, List<T> mData) {
            super(context, mData);
        }

        /**
         * Subclasses decide how the new list replaces their data and how they notify.
         */
        public abstract void refreshListData(List<T> listData);
    }


}

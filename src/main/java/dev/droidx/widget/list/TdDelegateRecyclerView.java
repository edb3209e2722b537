/*
 * Extends TdRecyclerView so that its adapter and layout manager are built from a caller-supplied
 * AdapterDelegate. setAdapterDelegate stores the delegate, gets a data delegate from it and drops
 * the previous adapter reference. setListData builds the adapter on first use over the data
 * delegate's list, then replaces that list's contents in place and notifies the adapter. Both
 * public methods swallow any exception, so a failure leaves whatever state was set before it.
 */
package dev.droidx.widget.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dev.droidx.kit.util.TypeResolver;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TdDelegateRecyclerView extends TdRecyclerView {

    public <T> void setAdapterDelegate(AdapterDelegate<T> delegate) {
        try {
            // Passing the same delegate again keeps the current data and adapter. A different
            // delegate clears both fields, although the RecyclerView keeps showing the old adapter
            // until the next setListData installs a new one.
            if (this.mAdapterDelegate == delegate) {
                return;
            }

            this.mAdapterDelegate = delegate;
            mAdapterDataDelegate = null;
            mListAdapter = null;

            if (null == mAdapterDelegate) {
                return;
            }

            mAdapterDataDelegate = delegate.onCreateDataDelegate();

            // Takes a layout manager from the delegate only if none is set yet; if the delegate
            // returns null, TdRecyclerView.setAdapter later falls back to a LinearLayoutManager.
            if (getLayoutManager() == null && null != delegate) {
                RecyclerView.LayoutManager layoutManager = delegate.onCreateLayoutManager();
                if (null != layoutManager) {
                    setLayoutManager(layoutManager);
                }
            }
        } catch (Exception e) {
        }
    }

    public <T> void setListData(List<T> list) {
        try {

            if (mAdapterDelegate == null) {
                return;
            }

            if (mAdapterDataDelegate == null) {
                return;
            }

            AdapterDelegate<T> delegate = TypeResolver.cast(mAdapterDelegate);
            AdapterDataDelegate<T> listDataDelegate = TypeResolver.cast(mAdapterDataDelegate);


            ensureListAdapter(delegate, listDataDelegate);

            if (mListAdapter == null) {
                return;
            }

            // This is the same list instance that ensureListAdapter handed to onCreateAdapter, so
            // refilling it in place changes the adapter's data; a null or empty argument leaves it
            // empty.
            List<T> listData = listDataDelegate.requireData();
            listData.clear();
            if (null != list && list.size() > 0) {
                listData.addAll(list);
            }

            mListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    private <T> void ensureListAdapter(@Nullable AdapterDelegate<T> delegate, @Nullable AdapterDataDelegate<T> dataDelegate) {

        // Builds the adapter once per delegate; because setAdapterDelegate nulls mListAdapter, the
        // next setListData builds a new one.
        if (mListAdapter != null) {
            return;
        }

        if (delegate == null || dataDelegate == null) {
            return;
        }

        mListAdapter = delegate.onCreateAdapter(dataDelegate.requireData());
        setAdapter(mListAdapter);
    }

    /**
     * Raw types hold delegates of any element type; setListData narrows them to its own T.
     */
    AdapterDelegate mAdapterDelegate;
    AdapterDataDelegate mAdapterDataDelegate;
    ArrayRecyclerAdapter mListAdapter;

    public TdDelegateRecyclerView(Context context) {
        this(context, null);
    }

    public TdDelegateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {

    }

    //region Interfaces

    public interface AdapterDataDelegate<T> {

        @NonNull
        List<T> requireData();
    }


    public interface AdapterDelegate<T> {

        @Nullable
        RecyclerView.LayoutManager onCreateLayoutManager();

        @NonNull
        AdapterDataDelegate<T> onCreateDataDelegate();

        @NonNull
        ArrayRecyclerAdapter<T> onCreateAdapter(List<T> data);
    }

    public static class SimpleAdapterDataDelegate<T> implements AdapterDataDelegate<T> {

        List<T> listData;

        public SimpleAdapterDataDelegate() {
            this.listData = null;
        }

        @NonNull
        @Override
        public List<T> requireData() {
            // Created on first request, then the same instance is returned each time, which lets
            // setListData change the data the adapter was built over.
            if (listData == null) {
                listData = new ArrayList<>();
            }
            return listData;
        }

    }

    //endregion
}

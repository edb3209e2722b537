/*
 * Common base for the recycler adapters here. It holds the context and a lazily created inflater,
 * and routes clicks on areas inside rows either to an item listener or to an expandable
 * group/child listener. Its view holders keep their root view, optionally with a data binding, and
 * subclasses supply the layout for each view type used by onCreateView.
 */
package dev.droidx.widget.list.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.listener.OnExpandableItemAreaClickListener;
import dev.droidx.widget.listener.OnItemAreaClickListener;

/**
 * @desc : wrap baseadapter
 */
public abstract class BaseRecyclerAdapter
        extends RecyclerView.Adapter<BaseRecyclerAdapter.RAViewHolder> {
    protected Context context;
    protected LayoutInflater inflater;
    protected OnItemAreaClickListener clickAreaListener;
    protected OnExpandableItemAreaClickListener expandableItemAreaClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public final Context context() {
        return context;
    }

    public final LayoutInflater getLayoutInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    public void setOnItemAreaClickListener(OnItemAreaClickListener listener) {
        clickAreaListener = listener;
    }

    protected void notifyAreaClicked(View view, int position, int code) {
        // Listener exceptions are logged and swallowed so they do not reach the caller.
        try {
            if (clickAreaListener != null) clickAreaListener.onItemAreaClick(view, position, code);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public void setOnExpandableItemAreaClickListener(final OnExpandableItemAreaClickListener l) {
        expandableItemAreaClickListener = l;
    }

    protected void notifyGroupAreaClicked(View view, int groupPosition, int code) {
        // Unlike notifyAreaClicked, exceptions here and in notifyChildAreaClicked are dropped
        // without logging.
        try {
            if (expandableItemAreaClickListener != null) {
                expandableItemAreaClickListener.onItemGroupAreaClick(view, groupPosition, code);
            }
        } catch (Exception e) {
        }
    }

    protected void notifyChildAreaClicked(View view, int groupPosition, int childPosition, int code) {
        try {
            if (expandableItemAreaClickListener != null) {
                expandableItemAreaClickListener.onItemChildAreaClick(view, groupPosition, childPosition, code);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Subclasses that use onCreateView must override this to map each view type to a layout.
     */
    public int getLayoutResId(int viewType) {
        return -1;
    }

    public final View onCreateView(ViewGroup parent, int viewType) {
        int layoutResId = getLayoutResId(viewType);
        // attachToRoot is false so the parent's layout params are applied but RecyclerView itself
        // attaches the view.
        return getLayoutInflater().inflate(layoutResId, parent, false);
    }

    // template: define view
    public static class RAViewHolder extends RecyclerView.ViewHolder {
        private View mItemView;

        public RAViewHolder(View view) {
            super(view);
            mItemView = view;
        }

        public final View itemView() {
            return mItemView;
        }

        public final View findViewById(int id) {
            return mItemView.findViewById(id);
        }
    }

    public static class RABViewHolder<VB extends ViewDataBinding> extends RAViewHolder {

        private VB mDataBinding;

        public final VB dataBinding() {
            return mDataBinding;
        }

        public RABViewHolder(View view) {
            super(view);
            // onBindView runs inside this constructor, before any field initializers of a subclass
            // have run, so an override must not rely on subclass fields.
            mDataBinding = onBindView(view);
        }

        /**
         * Returns null unless overridden, so dataBinding() is null for plain holders.
         */
        public VB onBindView(View view) {
            // optional
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Defaults to false for every type; subclasses override it to report the types they handle.
     */
    public boolean containsViewType(int viewType) { return false; }
}

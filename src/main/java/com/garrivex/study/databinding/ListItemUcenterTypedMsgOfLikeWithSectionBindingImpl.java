/*
 * Binds the ten view fields of ListItemUcenterTypedMsgOfLikeWithSectionBinding to an inflated item
 * whose root is a LinearLayout. mapBindings fills an eleven-slot array in which slot 0 is the root
 * and slots 1 to 10 are the views named in sViewsWithIds. The private constructor casts each slot
 * and passes it in the parent's parameter order. A single long, mDirtyFlags, read and written
 * under the instance lock, tracks whether a rebind is pending.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ListItemUcenterTypedMsgOfLikeWithSectionBindingImpl extends ListItemUcenterTypedMsgOfLikeWithSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids occupy slots 1 to 10 and the root takes slot 0, hence the count of 11 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_section_divider, 1);
        sViewsWithIds.put(R.id.tv_section_name, 2);
        sViewsWithIds.put(R.id.iv_figure, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_opt_like, 5);
        sViewsWithIds.put(R.id.recycler_view_users, 6);
        sViewsWithIds.put(R.id.tv_dateline, 7);
        sViewsWithIds.put(R.id.tv_post_subject, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemUcenterTypedMsgOfLikeWithSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemUcenterTypedMsgOfLikeWithSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, bindings[9] (iv_cover) is passed
        // first, bindings[10] (iv_play) fourth, and bindings[1] (v_section_divider) last. The 0
        // says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkImageView) bindings[9]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[3]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops any tag left on the root after mapping. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a complete rebind as needed; requestRebind arranges for executeBindings to
                // run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so flags set concurrently are either
        // seen here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the user-friends layout: the public constructor has the data binding library walk the
 * inflated tree and collect the root and ten views into an eleven-slot array keyed by view id. The
 * private constructor casts each slot and hands the views to the parent class. No variables or
 * watched fields exist, so the dirty flag only records that a rebind was asked for.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityUcenterUserFriendsBindingImpl extends ActivityUcenterUserFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these ids take slots 1 to 10, and each slot number must
        // match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nav_back, 1);
        sViewsWithIds.put(R.id.iv_nav_search, 2);
        sViewsWithIds.put(R.id.layout_swipe_refresh, 3);
        sViewsWithIds.put(R.id.layout_swipe_refresh_search, 4);
        sViewsWithIds.put(R.id.layout_toolbar_display, 5);
        sViewsWithIds.put(R.id.layout_toolbar_search, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.recycler_view_search, 8);
        sViewsWithIds.put(R.id.toolbar_cancel, 9);
        sViewsWithIds.put(R.id.toolbar_editor, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUcenterUserFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus the ten ids above; the null includes table means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUcenterUserFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields; a view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.ColorfyImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[7]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first, empty, executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Starts with all bits set, but invalidateAll in the constructor turns it into 1 before
     * construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

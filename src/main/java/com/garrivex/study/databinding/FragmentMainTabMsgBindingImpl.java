/*
 * Wires the views of R.layout.fragment_main_tab_msg into the base binding's fields. The public
 * constructor maps the inflated tree into an array, and the private one casts each slot into
 * place, tags the root and queues a first pass. The layout has no variables or observed fields, so
 * the invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty bit.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentMainTabMsgBindingImpl extends FragmentMainTabMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot mapBindings fills for it; slot 0 is the root, so the
        // eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fans_entry, 1);
        sViewsWithIds.put(R.id.layout_friend_entry, 2);
        sViewsWithIds.put(R.id.layout_like_entry, 3);
        sViewsWithIds.put(R.id.layout_review_entry, 4);
        sViewsWithIds.put(R.id.layout_search_entry, 5);
        sViewsWithIds.put(R.id.recycler_view_chat_conversation, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainTabMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids above; with 8, the lookup for slot 8
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMainTabMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; each cast throws ClassCastException
        // if the view found for that id is of another class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[5]
            , (dev.droidx.widget.list.NpRecyclerView) bindings[6]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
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
     * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0, which is when hasPendingBindings turns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

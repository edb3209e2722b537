/*
 * Concrete binding for the search entry layout. mapBindings walks the tree once and fills nine
 * slots: the root LinearLayout at 0 and eight id-tagged views at 1 to 8. The constructor casts
 * slots 1 to 8 to their widget types and passes them to the parent in slot order. It keeps the
 * root privately and tags the root with this binding. Nothing is bound, so the rest of the class
 * only sets and clears one dirty flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityMainSearchEntryBindingImpl extends ActivityMainSearchEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor; the ids take 1
        // to 8 because slot 0 is the root.
        sViewsWithIds.put(R.id.iv_action_clear_history, 1);
        sViewsWithIds.put(R.id.layout_history_container, 2);
        sViewsWithIds.put(R.id.layout_hotkeywords_container, 3);
        sViewsWithIds.put(R.id.recycler_view_history, 4);
        sViewsWithIds.put(R.id.recycler_view_hot, 5);
        sViewsWithIds.put(R.id.toolbar_cancel, 6);
        sViewsWithIds.put(R.id.toolbar_editor, 7);
        sViewsWithIds.put(R.id.toolbar_editor_tips, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainSearchEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMainSearchEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[4]
            , (dev.droidx.widget.list.TdRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, so setRootTag can store this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

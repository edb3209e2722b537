/*
 * Finds the eleven id-tagged views of the chat input bar and hands them to the typed base binding.
 * The public constructor runs mapBindings over the root into a twelve-slot array: slot 0 is the
 * LinearLayout root and slots 1 to 11 follow the id table. It then calls the private constructor,
 * which casts each slot to its view type. The layout has no variables or observable fields, so the
 * dirty flag is the only state. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it under the same lock.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class LayoutIncludeChatInputBarBindingImpl extends LayoutIncludeChatInputBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor reads for that view.
        // A mismatch could cast the wrong view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_chat_input, 1);
        sViewsWithIds.put(R.id.iv_chat_action_more, 2);
        sViewsWithIds.put(R.id.iv_chat_audio, 3);
        sViewsWithIds.put(R.id.iv_chat_keyboard, 4);
        sViewsWithIds.put(R.id.layout_chat_feature_group, 5);
        sViewsWithIds.put(R.id.layout_chat_input_audio, 6);
        sViewsWithIds.put(R.id.layout_chat_input_idle, 7);
        sViewsWithIds.put(R.id.layout_chat_input_text, 8);
        sViewsWithIds.put(R.id.layout_chat_inputbar_wrapper, 9);
        sViewsWithIds.put(R.id.tv_chat_action_send, 10);
        sViewsWithIds.put(R.id.v_chat_divider_inputbar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIncludeChatInputBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus the eleven mapped ids, so it must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutIncludeChatInputBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.droidx.widget.view.MdfEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (dev.droidx.widget.view.HoldPressLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind is requested only once the binding is
        // fully built.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

    /* flag mapping: flag 0 (0x1L): null, the only pending work */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

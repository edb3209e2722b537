/*
 * Binds the anchor profile dialog layout to typed views. mapBindings walks the root view and fills
 * a 20-slot array from the id-to-slot table, with the root in slot 0, and the private constructor
 * casts the slots into the superclass fields. The root is then tagged with this binding, and the
 * dirty flag is set so a rebind is scheduled. executeBindings only clears that flag, so after the
 * first pass hasPendingBindings reports false until invalidateAll is called again.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class DialogFragmentStudyRoomAnchorProfileBindingImpl extends DialogFragmentStudyRoomAnchorProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 cover the views the superclass exposes. For example, R.id.tv_opt_attention
        // goes to slot 14, which the constructor casts to ShapefyTextView for tvOptAttention.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dialog_container, 1);
        sViewsWithIds.put(R.id.layout_dialog_content, 2);
        sViewsWithIds.put(R.id.layout_behaviro_container, 3);
        sViewsWithIds.put(R.id.layout_state_content, 4);
        sViewsWithIds.put(R.id.iv_figure, 5);
        sViewsWithIds.put(R.id.layout_group_counts, 6);
        sViewsWithIds.put(R.id.layout_count_follow, 7);
        sViewsWithIds.put(R.id.tv_count_follow, 8);
        sViewsWithIds.put(R.id.layout_count_fans, 9);
        sViewsWithIds.put(R.id.tv_count_fans, 10);
        sViewsWithIds.put(R.id.layout_count_credits, 11);
        sViewsWithIds.put(R.id.tv_count_credits, 12);
        sViewsWithIds.put(R.id.layout_group_opt, 13);
        sViewsWithIds.put(R.id.tv_opt_attention, 14);
        sViewsWithIds.put(R.id.layout_user_signature, 15);
        sViewsWithIds.put(R.id.tv_user_signature, 16);
        sViewsWithIds.put(R.id.layout_state_empty, 17);
        sViewsWithIds.put(R.id.layout_state_loading, 18);
        sViewsWithIds.put(R.id.tv_filter_title, 19);
    }
    
    private long mDirtyFlags = -1L;

    public DialogFragmentStudyRoomAnchorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slots 0 through 19, where 19 is the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStudyRoomAnchorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root view's tag once mapping is done. setRootTag then attaches this binding
        // to root, so the binding can be looked up from the view.
        this.layoutCoordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so a call from another thread and
        // the rebind pass do not overwrite each other's update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, and the result is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, which is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

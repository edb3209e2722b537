/*
 * Places the views of the text-with-review item into a ten-slot array and casts them into the
 * parent's public fields. Views with ids use slots 2 to 9, and the root LinearLayout and a
 * FrameLayout use slots 0 and 1. The tags of those two are cleared, and this binding is stored on
 * the root. The dirty-flag methods share mDirtyFlags under the object's lock. Pending bindings end
 * without any view being written, and setVariable and onFieldChange keep no state.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListItemQnaIndexComplexTextVsReviewBindingImpl extends ListItemQnaIndexComplexTextVsReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 get no id entry; they hold the root LinearLayout and the FrameLayout kept
        // as mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_inc_review, 2);
        sViewsWithIds.put(R.id.iv_figure, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_solution_status, 5);
        sViewsWithIds.put(R.id.checkbox_select, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
        sViewsWithIds.put(R.id.tv_topic, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ListItemQnaIndexComplexTextVsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot array length, slots 0 through 9, and 9 is the highest index in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemQnaIndexComplexTextVsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: layoutIncReview is the third argument and
        // comes from slot 2, the R.id.layout_inc_review entry.
        super(bindingComponent, root, 0
            , (com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView) bindings[6]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // mboundView1 is stored only in this class and is not exposed through the parent's fields.
        this.mboundView1.setTag(null);
        // Keeps this binding on the root so it can be recovered from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests the first bind.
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
            // Nonzero from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored, and true is always returned.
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
        // Sharing the lock with invalidateAll means a concurrent invalidation lands either before
        // the snapshot or after the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates the twenty views listed in the static table, plus the root, and passes them cast to
 * their types to the ActivityStudyCreateStudyRoomBinding constructor. mapBindings fills a 21-slot
 * array with the root at index 0 and each table entry at its own index. The private constructor
 * then reorders those slots into the superclass's alphabetical parameter order. Afterwards the
 * instance keeps only a dirty-flag word, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under the instance lock.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ActivityStudyCreateStudyRoomBindingImpl extends ActivityStudyCreateStudyRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices follow the table order, not the field names; for example R.id.toolbar maps to 1
        // and R.id.tv_submit to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_label_name, 3);
        sViewsWithIds.put(R.id.editor_name, 4);
        sViewsWithIds.put(R.id.tv_label_slogan, 5);
        sViewsWithIds.put(R.id.editor_slogan, 6);
        sViewsWithIds.put(R.id.tv_label_cover, 7);
        sViewsWithIds.put(R.id.layout_pick_cover, 8);
        sViewsWithIds.put(R.id.layout_display_cover, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.layout_unselect_cover, 11);
        sViewsWithIds.put(R.id.tv_label_select_tags, 12);
        sViewsWithIds.put(R.id.layout_tag_selected, 13);
        sViewsWithIds.put(R.id.tv_tag_selected, 14);
        sViewsWithIds.put(R.id.tv_tag_reset, 15);
        sViewsWithIds.put(R.id.tv_tag_add, 16);
        sViewsWithIds.put(R.id.layout_select_category, 17);
        sViewsWithIds.put(R.id.tv_label_select_category, 18);
        sViewsWithIds.put(R.id.tv_category_selected, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }

    public ActivityStudyCreateStudyRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the twenty table entries at 1 to 20. Adding an id to the
        // table means this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStudyCreateStudyRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // To trace one entry: editor_name has index 4, so bindings[4] is cast to EditText and
        // passed first, filling editorName. bindings[0], the root, becomes layoutRootCoordinator.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (dev.droidx.widget.view.shapefy.ShapefyRelativeLayout) bindings[13]
            , (dev.droidx.widget.view.shapefy.ShapefyLinearLayout) bindings[11]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[7]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[3]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[18]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[12]
            , (com.garrivex.study.ui.main.view.AsteriskTextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (dev.droidx.widget.view.shapefy.ShapefyTextView) bindings[14]
            );
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that executeBindings clears the flags under; the field starts with
        // every bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps an invalidateAll that arrives afterwards
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

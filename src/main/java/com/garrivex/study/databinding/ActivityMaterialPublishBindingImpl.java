/*
 * Concrete binding for activity_material_publish. It collects its views by id into a thirteen-slot
 * array and keeps a single dirty flag. mapBindings places the root in slot 0 and the twelve ids
 * from sViewsWithIds in slots 1 to 12. The private constructor then reorders those slots into the
 * superclass's alphabetical parameter list. With no variables and no observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that flag, always
 * under the instance lock.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public class ActivityMaterialPublishBindingImpl extends ActivityMaterialPublishBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout from the toolbar down to the two image pickers. Each id
        // must get a distinct slot between 1 and 12, because two ids in one slot would leave a
        // field with the wrong view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_right_button, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.edit_post_content, 5);
        sViewsWithIds.put(R.id.layout_media_container, 6);
        sViewsWithIds.put(R.id.layout_topic, 7);
        sViewsWithIds.put(R.id.tv_topic_sel, 8);
        sViewsWithIds.put(R.id.layout_point, 9);
        sViewsWithIds.put(R.id.tv_point_sel, 10);
        sViewsWithIds.put(R.id.iv_pick_video, 11);
        sViewsWithIds.put(R.id.iv_pick_image, 12);
    }
    /**
     * Set to all ones, so a binding that has just been built counts as having pending bindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityMaterialPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Thirteen slots hold the root plus the twelve ids mapped above. Adding a view id without
        // raising this count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialPublishBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order and parameter order differ. For example, editPostContent takes bindings[5]
        // and ivPickImage takes bindings[12], each matching its id entry above.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[4]
            , (MdfToolbar) bindings[1]
            , (ShapefyTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Drops the root's tag after the mapping pass, then setRootTag ties this binding to the
        // root view.
        this.layoutRootCoordinator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind as the last step of construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this layout uses, and does so under the lock
                // that executeBindings also holds.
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
        // No variables are declared, so the argument is not stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes an observed-field count of 0, so no field changes are reported
        // and this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll from
        // being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

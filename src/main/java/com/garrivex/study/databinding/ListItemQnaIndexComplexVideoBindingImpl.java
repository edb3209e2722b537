/*
 * Locates the eleven video-item views in a twelve-slot array and casts them into the parent's
 * public fields. Ten views come from the id table. Slot 1 holds the PercentVideoLayout, which is
 * exposed as layoutGroupVideo even though it has no id entry, and slot 0 holds the root
 * LinearLayout. The tags of those two views are cleared, and the binding is stored on the root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and bindings run without writing to any view.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListItemQnaIndexComplexVideoBindingImpl extends ListItemQnaIndexComplexVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 get no id entry; they hold the root LinearLayout and the
        // PercentVideoLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view_control, 2);
        sViewsWithIds.put(R.id.iv_figure, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_solution_status, 5);
        sViewsWithIds.put(R.id.checkbox_select, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
        sViewsWithIds.put(R.id.iv_video_bg_holder, 8);
        sViewsWithIds.put(R.id.video_view_holder, 9);
        sViewsWithIds.put(R.id.tv_topic, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemQnaIndexComplexVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot array length, slots 0 through 11, and 11 is the highest index in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemQnaIndexComplexVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: checkboxSelect comes first from slot 6,
        // and the control view, second to last, comes from slot 2.
        super(bindingComponent, root, 0
            , (com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView) bindings[6]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[3]
            , (dev.droidx.app.ui.widget.NetworkImageView) bindings[8]
            , (dev.droidx.app.ui.widget.PercentVideoLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (dev.droidx.app.ui.widget.MdfPureVideoView) bindings[9]
            );
        // The parent constructor has already assigned layoutGroupVideo from slot 1, so its
        // placement tag is cleared through that field.
        this.layoutGroupVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules the first bind.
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
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored; the result is always true.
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
        // Snapshot and reset are done under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

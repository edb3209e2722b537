/*
 * Builds the concrete binding for the forum index video row. It maps the root LinearLayout and ten
 * id-bearing views into an indexed array, then casts each slot into the parent's fields. The
 * layout declares no variables, so the dirty state is one bit: the constructor's invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it. hasPendingBindings therefore
 * reports true from construction until the first rebind runs.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class ListItemForumIndexPostVideoBindingImpl extends ListItemForumIndexPostVideoBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_select, 1);
        sViewsWithIds.put(R.id.iv_figure, 2);
        sViewsWithIds.put(R.id.iv_video_bg_holder, 3);
        sViewsWithIds.put(R.id.layout_group_video, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_subject, 6);
        sViewsWithIds.put(R.id.tv_topic, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.video_view_control, 9);
        sViewsWithIds.put(R.id.video_view_holder, 10);
    }
    /**
     * The root LinearLayout from slot 0; it is used only in the constructor, to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemForumIndexPostVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 is one root slot plus ten id slots, so the highest usable index is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemForumIndexPostVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Each cast must match the table above:
        // R.id.tv_subject is put at 6, so bindings[6] becomes tvSubject. A view of the wrong type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView) bindings[1]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[2]
            , (dev.droidx.app.ui.widget.NetworkImageView) bindings[3]
            , (dev.droidx.app.ui.widget.PercentVideoLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (dev.droidx.app.ui.widget.MdfPureVideoView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Must come last, after the fields are set, because it schedules a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value from the field initializer with the single flag
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binds no view values; clearing the flag is the whole rebind, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping: flag 0 (0x1L): null, the only pending work */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for the capture-video layout. A static table gives eight view ids
 * slots 1 to 8, and mapBindings collects them plus the root into a nine-slot array. The private
 * constructor casts the slots into the parent's fields. Construction ends by tagging the root with
 * this binding and scheduling one bind pass; no variables are bound, so later passes only reset
 * the dirty flag.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentPublishCaptureVideoBindingImpl extends FragmentPublishCaptureVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_progress_view, 1);
        sViewsWithIds.put(R.id.capture_stop_indicator, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_progress, 4);
        sViewsWithIds.put(R.id.iv_switch_camera, 5);
        sViewsWithIds.put(R.id.iv_volume, 6);
        sViewsWithIds.put(R.id.progress_video_record, 7);
        sViewsWithIds.put(R.id.surface_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishCaptureVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one more than the id table size because slot 0 holds the root, so it must
        // always exceed the largest slot number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPublishCaptureVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrivex.study.ui.publish.view.PublishCaptureProgressView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (dev.droidx.widget.view.MdfProgressImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.garrivex.study.ui.publish.view.RecordProgressView) bindings[7]
            , (android.view.SurfaceView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the field initializer's all-ones value with bit 0 and requests
        // a rebind, so hasPendingBindings reports true until executeBindings runs.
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
        // Returns false for every field because the super call declared zero local fields to
        // observe.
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
        // No variable is stored: any variableId, with any value including null, gets true.
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares final references to the cancel ImageView, the done ImageView and a
 * NetworkCornerImageView target in the image-result dialog layout, along with static factories for
 * R.layout.dialog_fragment_publish_capture_image_result. inflate builds a new tree and bind wraps
 * an existing one. The subclass constructor assigns each field exactly once.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * ivCancel and ivDone share the ImageView type, so only the parameter order keeps them apart.
 */
public abstract class DialogFragmentPublishCaptureImageResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivDone;

    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCornerImageView ivTarget;

    /**
     * Arguments are stored by position after the superclass records _localFieldCount.
     */
    protected DialogFragmentPublishCaptureImageResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCancel, android.widget.ImageView ivDone, dev.droidx.app.ui.widget.NetworkCornerImageView ivTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivDone = ivDone;
        this.ivTarget = ivTarget;
    }

    @NonNull
    public static DialogFragmentPublishCaptureImageResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPublishCaptureImageResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root as well as taking its
        // layout params.
        return ViewDataBinding.<DialogFragmentPublishCaptureImageResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_publish_capture_image_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentPublishCaptureImageResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPublishCaptureImageResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must add the root to a container.
        return ViewDataBinding.<DialogFragmentPublishCaptureImageResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_publish_capture_image_result, null, false, component);
    }

    public static DialogFragmentPublishCaptureImageResultBinding bind(@NonNull View view) {
        // Works on a tree inflated from the image-result layout only.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentPublishCaptureImageResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the layout id selecting a binding of this type.
        return (DialogFragmentPublishCaptureImageResultBinding) bind(component, view, R.layout.dialog_fragment_publish_capture_image_result);
    }
}

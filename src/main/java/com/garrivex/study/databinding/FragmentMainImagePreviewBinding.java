/*
 * Gives typed access to the image-preview fragment layout, whose one named view is a zoomable
 * ImageViewTouch. Callers inflate a new tree or bind an existing root. The non-deprecated
 * overloads add the default component and forward to the deprecated forms, which pass the layout
 * resource id to the base class.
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

public abstract class FragmentMainImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final it.sephiroth.android.library.imagezoom.ImageViewTouch ivTarget;

    protected FragmentMainImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, it.sephiroth.android.library.imagezoom.ImageViewTouch ivTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTarget = ivTarget;
    }

    @NonNull
    public static FragmentMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; with false, root supplies only layout params.
        return ViewDataBinding.<FragmentMainImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_main_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the tree is returned unattached with its XML
        // layout params not applied.
        return ViewDataBinding.<FragmentMainImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_main_image_preview, null, false, component);
    }

    public static FragmentMainImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of the image-preview layout; the cast assumes the lookup returns
        // that binding.
        return (FragmentMainImagePreviewBinding) bind(component, view, R.layout.fragment_main_image_preview);
    }
}

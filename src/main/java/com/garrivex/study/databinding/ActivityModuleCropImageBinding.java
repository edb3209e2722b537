/*
 * Declares typed handles for the activity_module_crop_image layout: a coordinator root, a crop
 * view, and a relative-layout toolbar that holds a back image, a title and an apply text. Unlike
 * the other screens, the toolbar field here is a plain RelativeLayout. Callers get an instance
 * from the static inflate overloads or wrap an existing root with bind. The component-free
 * overloads fill in DataBindingUtil's default component and forward, so construction always
 * reaches ViewDataBinding's inflateInternal or bind with R.layout.activity_module_crop_image.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.module.imagepicker.cropper.CropImageView;
import dev.droidx.widget.view.ColorfyImageView;

public abstract class ActivityModuleCropImageBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView toolbarApply;
    @NonNull
    public final ColorfyImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Takes the views in alphabetical field order. toolbarApply and toolbarTitle are both
     * TextView, so swapping them at a call site still compiles but binds the wrong view.
     */
    protected ActivityModuleCropImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CropImageView cropImageView, CoordinatorLayout layoutRootCoordinator,
        RelativeLayout toolbar, TextView toolbarApply, ColorfyImageView toolbarBack,
        TextView toolbarTitle) {
        // The root and observed-field count go to ViewDataBinding first, and the handles are
        // assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImageView = cropImageView;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.toolbar = toolbar;
        this.toolbarApply = toolbarApply;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static ActivityModuleCropImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, leaving parent and attach behaviour as given by the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModuleCropImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is constant, so the returned object always refers to
        // activity_module_crop_image. attachToRoot decides whether the tree is added to root.
        return ViewDataBinding.<ActivityModuleCropImageBinding>inflateInternal(inflater, R.layout.activity_module_crop_image, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModuleCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModuleCropImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller is responsible for
        // placing the returned root.
        return ViewDataBinding.<ActivityModuleCropImageBinding>inflateInternal(inflater, R.layout.activity_module_crop_image, null, false, component);
    }
    public static ActivityModuleCropImageBinding bind(@NonNull View view) {
        // Looks up nothing by layout here; it forwards view together with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModuleCropImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an activity_module_crop_image layout.
        return (ActivityModuleCropImageBinding)bind(component, view, R.layout.activity_module_crop_image);
    }
}

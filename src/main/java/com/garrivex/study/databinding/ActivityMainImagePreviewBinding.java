/*
 * Declares the typed fields and static factories for the image preview layout: a TextView named
 * tvPageTips and a ViewPager. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They forward to overloads that inflate or bind
 * R.layout.activity_main_image_preview and cast the result. A subclass finds both views and passes
 * them to the protected constructor, which stores them in final fields.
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

public abstract class ActivityMainImagePreviewBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's bindings array.
     */
    @NonNull
    public final android.widget.TextView tvPageTips;

    /**
     * Filled from slot 2.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Subclasses pass the views in this order; _localFieldCount is 0 from
     * ActivityMainImagePreviewBindingImpl.
     */
    protected ActivityMainImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPageTips, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPageTips = tvPageTips;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root.
        return ViewDataBinding.<ActivityMainImagePreviewBinding>inflateInternal(inflater, R.layout.activity_main_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot mean the inflated view has no parent and no layout
        // params from one.
        return ViewDataBinding.<ActivityMainImagePreviewBinding>inflateInternal(inflater, R.layout.activity_main_image_preview, null, false, component);
    }

    public static ActivityMainImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that the helper builds for view.
        return (ActivityMainImagePreviewBinding) bind(component, view, R.layout.activity_main_image_preview);
    }
}

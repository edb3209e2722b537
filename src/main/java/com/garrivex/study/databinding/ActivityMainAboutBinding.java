/*
 * Holds the about screen's three id'd views and offers the ways to get a binding for
 * R.layout.activity_main_about. A binding can be inflated through ViewDataBinding or bound to an
 * existing view, using DataBindingUtil's default component unless one is given. The implementation
 * class fills the fields from its bindings array when it is constructed.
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

public abstract class ActivityMainAboutBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so the view references cannot be reassigned
     * later.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutQqService;

    @NonNull
    public final android.widget.RelativeLayout layoutUpgrade;

    @NonNull
    public final android.widget.TextView tvAppVersion;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; views are matched
     * to fields by parameter position, so the subclass must pass them in this order.
     */
    protected ActivityMainAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutQqService, android.widget.RelativeLayout layoutUpgrade, android.widget.TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutQqService = layoutQqService;
        this.layoutUpgrade = layoutUpgrade;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    public static ActivityMainAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainAboutBinding>inflateInternal(inflater, R.layout.activity_main_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root is inflated detached, and its XML layout parameters are
        // dropped, as LayoutInflater does when no root is given.
        return ViewDataBinding.<ActivityMainAboutBinding>inflateInternal(inflater, R.layout.activity_main_about, null, false, component);
    }

    public static ActivityMainAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the mapper which binding to build, and that choice is
        // what makes the cast hold.
        return (ActivityMainAboutBinding) bind(component, view, R.layout.activity_main_about);
    }
}

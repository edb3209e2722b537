/*
 * Declares the typed fields and static factories for the tab host layout: a divider view, the
 * FragmentTabHost and the tab strip view. Each inflate overload that omits a component fills in
 * DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.activity_main_host. bind wraps a view that is already inflated.
 * ActivityMainHostBindingImpl finds the three views and passes them to the protected constructor.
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

public abstract class ActivityMainHostBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerTabBottom;

    @NonNull
    public final androidx.fragment.app.FragmentTabHost tabHost;

    /**
     * Typed as a plain View; the subclass fills it from the platform id android.R.id.tabs, not
     * from an app id.
     */
    @NonNull
    public final android.view.View tabs;

    /**
     * Only subclasses call this, after the views are found; _localFieldCount is the number of
     * observed fields, and the subclass passes 0.
     */
    protected ActivityMainHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerTabBottom, androidx.fragment.app.FragmentTabHost tabHost, android.view.View tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTabBottom = dividerTabBottom;
        this.tabHost = tabHost;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, no parent layout params apply and attachToRoot has nothing to attach
        // to.
        return ViewDataBinding.<ActivityMainHostBinding>inflateInternal(inflater, R.layout.activity_main_host, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null root and attachToRoot false, so the returned view
        // has no parent.
        return ViewDataBinding.<ActivityMainHostBinding>inflateInternal(inflater, R.layout.activity_main_host, null, false, component);
    }

    public static ActivityMainHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding helper which binding class to build for view, and the
        // result is cast to this type.
        return (ActivityMainHostBinding) bind(component, view, R.layout.activity_main_host);
    }
}

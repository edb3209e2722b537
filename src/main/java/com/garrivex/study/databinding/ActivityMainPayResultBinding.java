/*
 * Static factories for the pay result layout. The layout exposes no named views, so the binding
 * carries no fields of its own. Calls without a component supply DataBindingUtil's default
 * component and forward to overloads that inflate or bind R.layout.activity_main_pay_result and
 * cast the result to this type.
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

public abstract class ActivityMainPayResultBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; ActivityMainPayResultBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected ActivityMainPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMainPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and no parent layout params apply.
        return ViewDataBinding.<ActivityMainPayResultBinding>inflateInternal(inflater, R.layout.activity_main_pay_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view is returned unattached.
        return ViewDataBinding.<ActivityMainPayResultBinding>inflateInternal(inflater, R.layout.activity_main_pay_result, null, false, component);
    }

    public static ActivityMainPayResultBinding bind(@NonNull View view) {
        // Adds the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for view.
        return (ActivityMainPayResultBinding) bind(component, view, R.layout.activity_main_pay_result);
    }
}

/*
 * Declares the typed field and static factories for the pay entry layout, which names one
 * TextView, tvSubmit. Overloads without a component add DataBindingUtil's default component. They
 * then inflate or bind R.layout.activity_main_pay_entry and cast the result. The protected
 * constructor stores the view that ActivityMainPayEntryBindingImpl finds in its bindings array.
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

public abstract class ActivityMainPayEntryBinding extends ViewDataBinding {
    /**
     * Comes from slot 1 of the subclass's bindings array.
     */
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * _localFieldCount is 0 from the subclass.
     */
    protected ActivityMainPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityMainPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has no effect and no parent params are applied.
        return ViewDataBinding.<ActivityMainPayEntryBinding>inflateInternal(inflater, R.layout.activity_main_pay_entry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainPayEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot give a view with no parent.
        return ViewDataBinding.<ActivityMainPayEntryBinding>inflateInternal(inflater, R.layout.activity_main_pay_entry, null, false, component);
    }

    public static ActivityMainPayEntryBinding bind(@NonNull View view) {
        // Adds the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the helper builds for view before the cast.
        return (ActivityMainPayEntryBinding) bind(component, view, R.layout.activity_main_pay_entry);
    }
}

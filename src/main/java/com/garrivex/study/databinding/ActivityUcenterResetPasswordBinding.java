/*
 * Typed access to the activity_ucenter_reset_password layout, exposing only a FrameLayout
 * container. Inflation and binding go through ViewDataBinding with this layout's resource id, and
 * the result comes back as this abstract type. A subclass performs the view lookup and supplies
 * the container through the protected constructor. Each overload lacking a component fills in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ActivityUcenterResetPasswordBinding extends ViewDataBinding {
    /**
     * Final and marked non-null: it is fixed at construction, so holders of the binding can reach
     * it without checks.
     */
    @NonNull
    public final android.widget.FrameLayout layoutFragmentContainer;

    protected ActivityUcenterResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragmentContainer = layoutFragmentContainer;
    }

    @NonNull
    public static ActivityUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterResetPasswordBinding>inflateInternal(inflater, R.layout.activity_ucenter_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the tree comes back detached and the
        // caller must add binding.getRoot() somewhere itself.
        return ViewDataBinding.<ActivityUcenterResetPasswordBinding>inflateInternal(inflater, R.layout.activity_ucenter_reset_password, null, false, component);
    }

    public static ActivityUcenterResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterResetPasswordBinding) bind(component, view, R.layout.activity_ucenter_reset_password);
    }
}

/*
 * Typed access to the activity_ucenter_register layout. The static inflate and bind methods hand
 * this layout resource to ViewDataBinding, which builds the concrete subclass and returns it as
 * this type. The abstract class fixes what callers see, a single FrameLayout container. The
 * subclass finds that view and passes it up through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * component-taking forms.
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

public abstract class ActivityUcenterRegisterBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so callers can use it without a null
     * check.
     */
    @NonNull
    public final android.widget.FrameLayout layoutFragmentContainer;

    protected ActivityUcenterRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragmentContainer = layoutFragmentContainer;
    }

    @NonNull
    public static ActivityUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterRegisterBinding>inflateInternal(inflater, R.layout.activity_ucenter_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterRegisterBinding>inflateInternal(inflater, R.layout.activity_ucenter_register, null, false, component);
    }

    public static ActivityUcenterRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterRegisterBinding) bind(component, view, R.layout.activity_ucenter_register);
    }
}

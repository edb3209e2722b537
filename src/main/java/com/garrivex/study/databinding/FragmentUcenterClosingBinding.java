/*
 * Gives typed access to two TextViews of the fragment_ucenter_closing layout and supplies static
 * factories to inflate that layout or bind to a view already inflated from it. Factories without a
 * component use DataBindingUtil's default component and hand off to the deprecated forms, which
 * pass this layout's resource id to ViewDataBinding. The fields are filled once by a concrete
 * subclass and then only read.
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

public abstract class FragmentUcenterClosingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Both parameters are TextViews, so their order alone, matched to the subclass's slots 1 and
     * 2, decides which becomes tvPhoneNumber and which tvSubmit.
     */
    protected FragmentUcenterClosingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhoneNumber, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSubmit = tvSubmit;
    }

    /**
     * root lends layout parameters; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentUcenterClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout by resource id and returns its binding.
        return ViewDataBinding.<FragmentUcenterClosingBinding>inflateInternal(inflater, R.layout.fragment_ucenter_closing, root, attachToRoot, component);
    }

    /**
     * Parentless inflate, so the returned view is detached and has no container layout parameters.
     */
    @NonNull
    public static FragmentUcenterClosingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUcenterClosingBinding>inflateInternal(inflater, R.layout.fragment_ucenter_closing, null, false, component);
    }

    /**
     * For a view already inflated from this layout, with the default component.
     */
    public static FragmentUcenterClosingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcenterClosingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here links the view to this binding class, so the cast holds.
        return (FragmentUcenterClosingBinding) bind(component, view, R.layout.fragment_ucenter_closing);
    }
}

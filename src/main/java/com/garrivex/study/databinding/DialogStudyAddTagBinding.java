/*
 * Exposes inflate and bind factories for the dialog_study_add_tag layout, typed as this abstract
 * binding. Each convenience overload resolves DataBindingUtil's default component and calls the
 * @Deprecated variant, which hands the layout id to ViewDataBinding. With no view fields, the
 * constructor just passes its arguments to ViewDataBinding.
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

public abstract class DialogStudyAddTagBinding extends ViewDataBinding {
    protected DialogStudyAddTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogStudyAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params and the caller must add the
        // returned tree itself.
        return ViewDataBinding.<DialogStudyAddTagBinding>inflateInternal(inflater, R.layout.dialog_study_add_tag, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStudyAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyAddTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but without a parent, so layout attributes on the root element have no
        // container to resolve against.
        return ViewDataBinding.<DialogStudyAddTagBinding>inflateInternal(inflater, R.layout.dialog_study_add_tag, null, false, component);
    }

    public static DialogStudyAddTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStudyAddTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_study_add_tag; the cast expects the library to
        // return this type for that layout id.
        return (DialogStudyAddTagBinding) bind(component, view, R.layout.dialog_study_add_tag);
    }
}

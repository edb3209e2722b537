/*
 * Factory for the test room-creation dialog layout. It exposes no view fields, so callers get only
 * the root view and the base binding behaviour. The short inflate and bind overloads add the
 * default component and forward to the deprecated variants, which name the layout resource.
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

public abstract class DialogTestCreateRoomBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields to track; the subclass passes 0.
     */
    protected DialogTestCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTestCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTestCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree joins root; when it is false, root only
        // shapes the layout params.
        return ViewDataBinding.<DialogTestCreateRoomBinding>inflateInternal(inflater, R.layout.dialog_test_create_room, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTestCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTestCreateRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is a detached tree that the caller must add to a
        // container.
        return ViewDataBinding.<DialogTestCreateRoomBinding>inflateInternal(inflater, R.layout.dialog_test_create_room, null, false, component);
    }

    public static DialogTestCreateRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTestCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the cast assumes the returned binding
        // belongs to it.
        return (DialogTestCreateRoomBinding) bind(component, view, R.layout.dialog_test_create_room);
    }
}

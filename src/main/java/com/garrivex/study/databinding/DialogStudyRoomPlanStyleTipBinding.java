/*
 * Holds the single message TextView of the dialog_study_room_plan_style_tip layout and provides
 * the factories that create or attach a binding for that layout. inflate builds a tree and binding
 * together, while bind wraps a tree already inflated from the layout. Overloads without a
 * component obtain DataBindingUtil's default component and forward to the @Deprecated forms, which
 * call ViewDataBinding with the layout id.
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

public abstract class DialogStudyRoomPlanStyleTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textViewMsg;

    protected DialogStudyRoomPlanStyleTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textViewMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewMsg = textViewMsg;
    }

    @NonNull
    public static DialogStudyRoomPlanStyleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyRoomPlanStyleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot set to true adds the tree to root; set to false, it only borrows root's
        // layout params.
        return ViewDataBinding.<DialogStudyRoomPlanStyleTipBinding>inflateInternal(inflater, R.layout.dialog_study_room_plan_style_tip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStudyRoomPlanStyleTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyRoomPlanStyleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogStudyRoomPlanStyleTipBinding>inflateInternal(inflater, R.layout.dialog_study_room_plan_style_tip, null, false, component);
    }

    public static DialogStudyRoomPlanStyleTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStudyRoomPlanStyleTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library built this type for that layout.
        return (DialogStudyRoomPlanStyleTipBinding) bind(component, view, R.layout.dialog_study_room_plan_style_tip);
    }
}

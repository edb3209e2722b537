/*
 * Declares typed view fields for the dialog_study_chat_input layout, an editor and a submit text
 * view, along with the factories that produce bindings for it. The inflate overloads create the
 * tree, and the bind overloads wrap an existing one. Both forward through the @Deprecated
 * component-taking forms to ViewDataBinding with this layout's id. The concrete binding locates
 * the two views and hands them to the protected constructor, which stores them in final fields.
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

public abstract class DialogStudyChatInputBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.MdfEditText editorReview;

    @NonNull
    public final android.widget.TextView tvSubmit;

    protected DialogStudyChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.MdfEditText editorReview, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorReview = editorReview;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogStudyChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogStudyChatInputBinding>inflateInternal(inflater, R.layout.dialog_study_chat_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStudyChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogStudyChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogStudyChatInputBinding>inflateInternal(inflater, R.layout.dialog_study_chat_input, null, false, component);
    }

    public static DialogStudyChatInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStudyChatInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library builds this type for dialog_study_chat_input.
        return (DialogStudyChatInputBinding) bind(component, view, R.layout.dialog_study_chat_input);
    }
}

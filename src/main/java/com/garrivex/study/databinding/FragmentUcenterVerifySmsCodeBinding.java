/*
 * Typed binding for the SMS-code verification fragment, holding its phone-number and code editors,
 * the SendSmsCodeView and the submit TextView as final public fields. The static inflate overloads
 * build the view tree from fragment_ucenter_verify_sms_code, and bind wraps an already inflated
 * tree. Every overload that lacks a component argument passes DataBindingUtil's default component
 * to the one that takes it. The four views reach the constructor from
 * FragmentUcenterVerifySmsCodeBindingImpl, which casts them out of its mapped array.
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

public abstract class FragmentUcenterVerifySmsCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editorPhoneNumber;

    @NonNull
    public final android.widget.EditText editorSmsCode;

    @NonNull
    public final com.garrivex.study.ui.ucenter.view.SendSmsCodeView tvSendSmsCode;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * The parameter order matches slots 1 to 4 in FragmentUcenterVerifySmsCodeBindingImpl's id
     * table, so changing one without the other puts views in the wrong fields or fails the casts.
     */
    protected FragmentUcenterVerifySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editorPhoneNumber, android.widget.EditText editorSmsCode, com.garrivex.study.ui.ucenter.view.SendSmsCodeView tvSendSmsCode, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorPhoneNumber = editorPhoneNumber;
        this.editorSmsCode = editorSmsCode;
        this.tvSendSmsCode = tvSendSmsCode;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentUcenterVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUcenterVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_ucenter_verify_sms_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUcenterVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUcenterVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_ucenter_verify_sms_code, null, false, component);
    }

    public static FragmentUcenterVerifySmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcenterVerifySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_ucenter_verify_sms_code for the cast to hold.
        return (FragmentUcenterVerifySmsCodeBinding) bind(component, view, R.layout.fragment_ucenter_verify_sms_code);
    }
}

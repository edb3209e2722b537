/*
 * Typed binding for the fragment_ucenter_verify_sms_code_for_closing layout. It exposes the code
 * editor, a TextView for the phone number, the SendSmsCodeView and the submit TextView as final
 * public fields. Unlike FragmentUcenterVerifySmsCodeBinding, the phone number here is a TextView
 * rather than an EditText, so it is shown, not edited. Callers obtain the binding through the
 * static inflate and bind methods. The overloads without a component take DataBindingUtil's
 * default and forward to the deprecated ones, which name the layout resource.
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

public abstract class FragmentUcenterVerifySmsCodeForClosingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editorSmsCode;

    @NonNull
    public final android.widget.TextView tvPhoneNumber;

    @NonNull
    public final com.garrivex.study.ui.ucenter.view.SendSmsCodeView tvSendSmsCode;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Arguments arrive in slot order 1 to 4 from
     * FragmentUcenterVerifySmsCodeForClosingBindingImpl, which also passes 0 as the local field
     * count.
     */
    protected FragmentUcenterVerifySmsCodeForClosingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editorSmsCode, android.widget.TextView tvPhoneNumber, com.garrivex.study.ui.ucenter.view.SendSmsCodeView tvSendSmsCode, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorSmsCode = editorSmsCode;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSendSmsCode = tvSendSmsCode;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentUcenterVerifySmsCodeForClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflater read layout parameters from root
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterVerifySmsCodeForClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUcenterVerifySmsCodeForClosingBinding>inflateInternal(inflater, R.layout.fragment_ucenter_verify_sms_code_for_closing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUcenterVerifySmsCodeForClosingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterVerifySmsCodeForClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUcenterVerifySmsCodeForClosingBinding>inflateInternal(inflater, R.layout.fragment_ucenter_verify_sms_code_for_closing, null, false, component);
    }

    public static FragmentUcenterVerifySmsCodeForClosingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcenterVerifySmsCodeForClosingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the for-closing layout.
        return (FragmentUcenterVerifySmsCodeForClosingBinding) bind(component, view, R.layout.fragment_ucenter_verify_sms_code_for_closing);
    }
}

/*
 * Abstract binding for activity_ucenter_change_password that exposes two EditTexts and a TextView
 * and provides static ways to create it. The inflate variants produce a new tree from that layout
 * through ViewDataBinding.inflateInternal. The bind variants wrap a tree that is already inflated.
 * The subclass supplies the views to the protected constructor, after which the public fields stay
 * fixed.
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

public abstract class ActivityUcenterChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editorNewPassword;

    @NonNull
    public final android.widget.EditText editorOldPassword;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * The three views are stored as given, with the new-password editor first, so callers of this
     * constructor must keep that order.
     */
    protected ActivityUcenterChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editorNewPassword, android.widget.EditText editorOldPassword, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorNewPassword = editorNewPassword;
        this.editorOldPassword = editorOldPassword;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component; attachToRoot true adds the inflated tree to a non-null root.
     */
    @NonNull
    public static ActivityUcenterChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterChangePasswordBinding>inflateInternal(inflater, R.layout.activity_ucenter_change_password, root, attachToRoot, component);
    }

    /**
     * Same as calling the full form with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityUcenterChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterChangePasswordBinding>inflateInternal(inflater, R.layout.activity_ucenter_change_password, null, false, component);
    }

    /**
     * The view must be inflated from activity_ucenter_change_password, because the bind result is
     * cast to this class.
     */
    public static ActivityUcenterChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterChangePasswordBinding) bind(component, view, R.layout.activity_ucenter_change_password);
    }
}

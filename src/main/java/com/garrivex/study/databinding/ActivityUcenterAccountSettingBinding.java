/*
 * Abstract binding for activity_ucenter_account_setting that holds two RelativeLayout references
 * and static factories. inflate builds the view tree from that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. The subclass resolves both
 * views and passes them to the protected constructor, which keeps them in final fields.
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

public abstract class ActivityUcenterAccountSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutChangePassword;

    @NonNull
    public final android.widget.RelativeLayout layoutUserClosing;

    /**
     * Stores the two layouts in the order given. _localFieldCount is the number of observed local
     * fields and is passed straight to ViewDataBinding.
     */
    protected ActivityUcenterAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutChangePassword, android.widget.RelativeLayout layoutUserClosing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChangePassword = layoutChangePassword;
        this.layoutUserClosing = layoutUserClosing;
    }

    /**
     * Uses the default component. With a non-null root and attachToRoot true, the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivityUcenterAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterAccountSettingBinding>inflateInternal(inflater, R.layout.activity_ucenter_account_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the component-taking overload.
     */
    @NonNull
    public static ActivityUcenterAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterAccountSettingBinding>inflateInternal(inflater, R.layout.activity_ucenter_account_setting, null, false, component);
    }

    /**
     * Only valid for a view inflated from activity_ucenter_account_setting, because the returned
     * binding is cast to this type.
     */
    public static ActivityUcenterAccountSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterAccountSettingBinding) bind(component, view, R.layout.activity_ucenter_account_setting);
    }
}

/*
 * Declares the typed field and static factories for the notification setting layout, whose only
 * named view is an MdSwitch. Calls without a component fill in DataBindingUtil's default component
 * and forward to overloads that inflate or bind R.layout.activity_main_notification_setting. The
 * protected constructor receives the switch from ActivityMainNotificationSettingBindingImpl after
 * that class walks the view tree.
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

public abstract class ActivityMainNotificationSettingBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's bindings array.
     */
    @NonNull
    public final dev.droidx.widget.view.MdSwitch switchStudyNoDisturb;

    /**
     * _localFieldCount is 0 from the subclass, which observes no fields.
     */
    protected ActivityMainNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.MdSwitch switchStudyNoDisturb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchStudyNoDisturb = switchStudyNoDisturb;
    }

    @NonNull
    public static ActivityMainNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through inflateInternal, which builds the binding for this layout id.
        return ViewDataBinding.<ActivityMainNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_main_notification_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot: the result stands alone until the caller adds it.
        return ViewDataBinding.<ActivityMainNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_main_notification_setting, null, false, component);
    }

    public static ActivityMainNotificationSettingBinding bind(@NonNull View view) {
        // Adds the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for view from the layout id and casts it to this type.
        return (ActivityMainNotificationSettingBinding) bind(component, view, R.layout.activity_main_notification_setting);
    }
}

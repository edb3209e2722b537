/*
 * Holds typed references to the profile screen's views from activity_ucenter_profile: a
 * coordinator root, a toolbar with back, title and option views, layoutOptbar with a delete text,
 * tabs, a ViewPager and the binding of an included layout. The protected constructor stores the
 * views a subclass supplies and links the included binding to this one. Static inflate and bind
 * methods create an instance from a new or an existing view tree, and the overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivityUcenterProfileBinding extends ViewDataBinding {
    /**
     * Unlike the other fields this is a binding, not a view; its own views are reached through it,
     * for example layoutInflateProfile.getRoot().
     */
    @NonNull
    public final com.garrivex.study.databinding.LayoutInflateUcenterProfileBinding layoutInflateProfile;
    @NonNull
    public final android.widget.RelativeLayout layoutOptbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final com.google.android.material.tabs.TabLayout layoutTabs;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarOption;
    @NonNull
    public final dev.droidx.app.ui.widget.MdfToolbar toolbarRefer;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvOptionDel;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Field order matches the parameters, and toolbarOption, toolbarTitle and tvOptionDel are all
     * TextView, so a misordered call still compiles.
     */
    protected ActivityUcenterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrivex.study.databinding.LayoutInflateUcenterProfileBinding layoutInflateProfile
        , android.widget.RelativeLayout layoutOptbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator
        , com.google.android.material.tabs.TabLayout layoutTabs
        , android.widget.ImageView toolbarBack
        , android.widget.TextView toolbarOption
        , dev.droidx.app.ui.widget.MdfToolbar toolbarRefer
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvOptionDel
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInflateProfile = layoutInflateProfile;
        // Registers this binding as the container of the included one, so pending-binding requests
        // made on the child are carried out through this parent; it has to follow the assignment
        // because it reads the field.
        setContainedBinding(this.layoutInflateProfile);
        this.layoutOptbar = layoutOptbar;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.layoutTabs = layoutTabs;
        this.toolbarBack = toolbarBack;
        this.toolbarOption = toolbarOption;
        this.toolbarRefer = toolbarRefer;
        this.toolbarTitle = toolbarTitle;
        this.tvOptionDel = tvOptionDel;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityUcenterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUcenterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUcenterProfileBinding)ViewDataBinding.<ActivityUcenterProfileBinding>inflateInternal(inflater, R.layout.activity_ucenter_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUcenterProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUcenterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the tree detached, so the caller attaches
        // binding.getRoot() itself.
        return (ActivityUcenterProfileBinding)ViewDataBinding.<ActivityUcenterProfileBinding>inflateInternal(inflater, R.layout.activity_ucenter_profile, null, false, component);
    }
    public static ActivityUcenterProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUcenterProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterProfileBinding)bind(component, view, R.layout.activity_ucenter_profile);
    }
}

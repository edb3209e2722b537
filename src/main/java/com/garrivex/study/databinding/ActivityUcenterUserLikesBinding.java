/*
 * Gives typed access to the two views of the user-likes layout, a tab bar and a view pager, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which passes the layout resource to the data binding library. A
 * concrete subclass performs the view lookup and calls the protected constructor.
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

public abstract class ActivityUcenterUserLikesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout layoutTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Keeps the views the subclass resolved; the int is how many observable fields the library
     * should watch for this binding.
     */
    protected ActivityUcenterUserLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout layoutTabs, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUcenterUserLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterUserLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; with
        // true the inflated root is also added to it.
        return ViewDataBinding.<ActivityUcenterUserLikesBinding>inflateInternal(inflater, R.layout.activity_ucenter_user_likes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUcenterUserLikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterUserLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root stays detached and its XML layout attributes that need
        // a parent are dropped.
        return ViewDataBinding.<ActivityUcenterUserLikesBinding>inflateInternal(inflater, R.layout.activity_ucenter_user_likes, null, false, component);
    }

    public static ActivityUcenterUserLikesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterUserLikesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the user-likes layout; the library's result is
        // cast to this type.
        return (ActivityUcenterUserLikesBinding) bind(component, view, R.layout.activity_ucenter_user_likes);
    }
}

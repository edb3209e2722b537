/*
 * Typed access to the activity_ucenter_user_favorites layout, exposing a material TabLayout and a
 * ViewPager. ViewDataBinding inflates or binds this layout resource and returns the concrete
 * subclass typed as this class. The subclass finds both views by id and passes them to the
 * protected constructor in that order. Overloads missing a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityUcenterUserFavoritesBinding extends ViewDataBinding {
    /**
     * The tab strip; like viewPager, it is set once at construction and never null.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout layoutTabs;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The tab layout comes before the pager; the subclass casts its array slots 1 and 2 in this
     * same order.
     */
    protected ActivityUcenterUserFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout layoutTabs, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUcenterUserFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterUserFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterUserFavoritesBinding>inflateInternal(inflater, R.layout.activity_ucenter_user_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUcenterUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterUserFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent attached; the caller places binding.getRoot() where it
        // belongs.
        return ViewDataBinding.<ActivityUcenterUserFavoritesBinding>inflateInternal(inflater, R.layout.activity_ucenter_user_favorites, null, false, component);
    }

    public static ActivityUcenterUserFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterUserFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterUserFavoritesBinding) bind(component, view, R.layout.activity_ucenter_user_favorites);
    }
}

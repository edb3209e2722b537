/*
 * Gives typed access to five views of the wallet-entry layout: a tab bar, a toolbar button, two
 * text views labelled for profit balance and withdrawal, and a view pager. Static factories either
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads, which hand the layout resource
 * to the data binding library, and the library builds the concrete subclass that resolves the
 * views.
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

public abstract class ActivityWalletEntryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout layoutTabs;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton;

    @NonNull
    public final android.widget.TextView tvProfitsBalance;

    @NonNull
    public final android.widget.TextView tvProfitsWithdraw;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The argument order must match the order in which the subclass casts its bindings array,
     * since each view is matched by position alone.
     */
    protected ActivityWalletEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout layoutTabs, dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton, android.widget.TextView tvProfitsBalance, android.widget.TextView tvProfitsWithdraw, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabs = layoutTabs;
        this.toolbarRightButton = toolbarRightButton;
        this.tvProfitsBalance = tvProfitsBalance;
        this.tvProfitsWithdraw = tvProfitsWithdraw;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityWalletEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.setDefaultComponent and is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes the inflated root a child of the parent; false uses the parent
        // only for layout parameters.
        return ViewDataBinding.<ActivityWalletEntryBinding>inflateInternal(inflater, R.layout.activity_wallet_entry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the root is returned unattached and parent-dependent layout
        // attributes are ignored.
        return ViewDataBinding.<ActivityWalletEntryBinding>inflateInternal(inflater, R.layout.activity_wallet_entry, null, false, component);
    }

    public static ActivityWalletEntryBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the wallet-entry layout; the returned binding is cast to
        // this type.
        return (ActivityWalletEntryBinding) bind(component, view, R.layout.activity_wallet_entry);
    }
}

/*
 * Gives typed access to nine views of the withdraw-options layout, among them a grid, a
 * swipe-refresh container, two clickable rows, a toolbar button and four text views. Static
 * factories either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component argument take DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass the layout resource to the data binding library. The library then creates
 * the concrete subclass, whose constructor resolves the nine views and calls the protected
 * constructor here in a fixed argument order.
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

public abstract class ActivityWalletWithdrawOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.GridView gridView;

    @NonNull
    public final android.widget.RelativeLayout layoutRuleUrl;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final android.widget.RelativeLayout layoutSwitchWxpayAccount;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton;

    @NonNull
    public final android.widget.TextView tvProfitsBalance;

    @NonNull
    public final android.widget.TextView tvRuleUrl;

    @NonNull
    public final android.widget.TextView tvWithdraw;

    @NonNull
    public final android.widget.TextView tvWxpayAccount;

    /**
     * Each view is assigned by position, so the subclass must pass them in exactly this order,
     * from gridView through tvWxpayAccount; swapping two text views would compile but bind the
     * wrong widgets.
     */
    protected ActivityWalletWithdrawOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.GridView gridView, android.widget.RelativeLayout layoutRuleUrl, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, android.widget.RelativeLayout layoutSwitchWxpayAccount, dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton, android.widget.TextView tvProfitsBalance, android.widget.TextView tvRuleUrl, android.widget.TextView tvWithdraw, android.widget.TextView tvWxpayAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.layoutRuleUrl = layoutRuleUrl;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.layoutSwitchWxpayAccount = layoutSwitchWxpayAccount;
        this.toolbarRightButton = toolbarRightButton;
        this.tvProfitsBalance = tvProfitsBalance;
        this.tvRuleUrl = tvRuleUrl;
        this.tvWithdraw = tvWithdraw;
        this.tvWxpayAccount = tvWxpayAccount;
    }

    @NonNull
    public static ActivityWalletWithdrawOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null until DataBindingUtil.setDefaultComponent
        // is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletWithdrawOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the parent; with false the parent only
        // provides layout parameters for it.
        return ViewDataBinding.<ActivityWalletWithdrawOptionsBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletWithdrawOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletWithdrawOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the root detached and dropping layout attributes that
        // require one.
        return ViewDataBinding.<ActivityWalletWithdrawOptionsBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_options, null, false, component);
    }

    public static ActivityWalletWithdrawOptionsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletWithdrawOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the withdraw-options layout; the library's result
        // is cast to this type.
        return (ActivityWalletWithdrawOptionsBinding) bind(component, view, R.layout.activity_wallet_withdraw_options);
    }
}

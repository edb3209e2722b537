/*
 * Declares typed handles for the activity_profits_withdraw_order_detail layout. These are a
 * coordinator root, a toolbar with a title, a swipe-to-refresh layout and a frame that serves as a
 * fragment container. Callers build an instance through the static inflate overloads or attach to
 * an existing root with bind. The overloads without a component pass DataBindingUtil's default
 * component on, so every construction path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_profits_withdraw_order_detail, while a subclass supplies the concrete views.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;

public abstract class ActivityProfitsWithdrawOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragmentContainer;
    @NonNull
    public final CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final SwipeRefreshLayout layoutSwipeRefresh;
    @NonNull
    public final MdfToolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Parameters are ordered alphabetically by field name, so layoutFragmentContainer comes first
     * even though it sits deepest in the layout. The subclass must follow this order.
     */
    protected ActivityProfitsWithdrawOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout layoutFragmentContainer,
        CoordinatorLayout layoutRootCoordinator, SwipeRefreshLayout layoutSwipeRefresh,
        MdfToolbar toolbar, TextView toolbarTitle) {
        // ViewDataBinding receives the root and observed-field count before the final handles are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static ActivityProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id never changes, so the result always maps
        // activity_profits_withdraw_order_detail. attachToRoot true adds the new tree to root.
        return ViewDataBinding.<ActivityProfitsWithdrawOrderDetailBinding>inflateInternal(inflater, R.layout.activity_profits_withdraw_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortest entry point: no parent, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false returns a free-standing tree that the caller must add to
        // a window or container itself.
        return ViewDataBinding.<ActivityProfitsWithdrawOrderDetailBinding>inflateInternal(inflater, R.layout.activity_profits_withdraw_order_detail, null, false, component);
    }
    public static ActivityProfitsWithdrawOrderDetailBinding bind(@NonNull View view) {
        // Wraps the given root with the default component rather than inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfitsWithdrawOrderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The fixed layout id makes this cast valid only when view is the root of that layout.
        return (ActivityProfitsWithdrawOrderDetailBinding)bind(component, view, R.layout.activity_profits_withdraw_order_detail);
    }
}

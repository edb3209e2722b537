/*
 * Declares the typed view handles for the withdraw order detail layout and the static entry points
 * that produce them. Both inflate pairs and the bind pair funnel into ViewDataBinding calls keyed
 * by R.layout.fragment_profits_withdraw_order_detail. The overloads that are not deprecated only
 * add DataBindingUtil.getDefaultComponent() as the component. A subclass calls the constructor
 * with views already found in the inflated tree, and the final fields keep those references from
 * then on.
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

public abstract class FragmentProfitsWithdrawOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.RelativeLayout layoutGainTime;

    @NonNull
    public final android.widget.RelativeLayout layoutTipsGroup;

    @NonNull
    public final android.widget.TextView tvCreateTime;

    @NonNull
    public final android.widget.TextView tvGainTime;

    @NonNull
    public final android.widget.TextView tvOrderStepProcessing;

    @NonNull
    public final android.widget.TextView tvOrderStepResult;

    @NonNull
    public final android.widget.TextView tvStatusDesc;

    @NonNull
    public final android.widget.TextView tvStatusTips;

    @NonNull
    public final android.widget.TextView tvWithdrawAmount;

    @NonNull
    public final android.widget.TextView tvWithdrawType;

    /**
     * The view arguments are assigned in the order received, so a subclass must pass them in this
     * same order; swapping two of the TextView arguments would still compile yet point the handles
     * at the wrong views.
     */
    protected FragmentProfitsWithdrawOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStatus, android.widget.RelativeLayout layoutGainTime, android.widget.RelativeLayout layoutTipsGroup, android.widget.TextView tvCreateTime, android.widget.TextView tvGainTime, android.widget.TextView tvOrderStepProcessing, android.widget.TextView tvOrderStepResult, android.widget.TextView tvStatusDesc, android.widget.TextView tvStatusTips, android.widget.TextView tvWithdrawAmount, android.widget.TextView tvWithdrawType) {
        // _localFieldCount sizes the parent's table of observed objects; the subclass passes zero,
        // so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.layoutGainTime = layoutGainTime;
        this.layoutTipsGroup = layoutTipsGroup;
        this.tvCreateTime = tvCreateTime;
        this.tvGainTime = tvGainTime;
        this.tvOrderStepProcessing = tvOrderStepProcessing;
        this.tvOrderStepResult = tvOrderStepResult;
        this.tvStatusDesc = tvStatusDesc;
        this.tvStatusTips = tvStatusTips;
        this.tvWithdrawAmount = tvWithdrawAmount;
        this.tvWithdrawType = tvWithdrawType;
    }

    @NonNull
    public static FragmentProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfitsWithdrawOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_profits_withdraw_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfitsWithdrawOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated detached and its layout
        // attributes have no parent to build LayoutParams from, so a caller that adds it later
        // supplies them.
        return ViewDataBinding.<FragmentProfitsWithdrawOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_profits_withdraw_order_detail, null, false, component);
    }

    public static FragmentProfitsWithdrawOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfitsWithdrawOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build for the existing view, and
        // the cast narrows the general ViewDataBinding result to this type.
        return (FragmentProfitsWithdrawOrderDetailBinding) bind(component, view, R.layout.fragment_profits_withdraw_order_detail);
    }
}

/*
 * Typed binding for the wallet-profits list fragment, whose only exposed view is the
 * NpRecyclerView held in a final public field. Callers obtain it through the static methods:
 * inflate builds the tree from fragment_wallet_profits_list, and bind wraps a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component
 * along to the deprecated overloads that take one.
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

public abstract class FragmentWalletProfitsListBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    /**
     * A subclass supplies the recycler view and its local field count; the super call keeps the
     * component and root.
     */
    protected FragmentWalletProfitsListBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.list.NpRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWalletProfitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletProfitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; the result is the binding the library builds
        // for this layout id.
        return ViewDataBinding.<FragmentWalletProfitsListBinding>inflateInternal(inflater, R.layout.fragment_wallet_profits_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalletProfitsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletProfitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no parent layout parameters.
        return ViewDataBinding.<FragmentWalletProfitsListBinding>inflateInternal(inflater, R.layout.fragment_wallet_profits_list, null, false, component);
    }

    public static FragmentWalletProfitsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletProfitsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletProfitsListBinding) bind(component, view, R.layout.fragment_wallet_profits_list);
    }
}

/*
 * Abstract binding for activity_ucenter_closing that exposes a fragment container, a
 * CoordinatorLayout, a toolbar and a toolbar title, plus static factories. The inflate overloads
 * create a tree from that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap one that already exists. A subclass resolves the four views and passes them to the
 * protected constructor, which stores them in final fields.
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

public abstract class ActivityUcenterClosingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutFragmentContainer;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator;

    @NonNull
    public final dev.droidx.app.ui.widget.MdfToolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Each view is stored in the order received. _localFieldCount is handed to ViewDataBinding to
     * size its observed-field tracking.
     */
    protected ActivityUcenterClosingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragmentContainer, androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator, dev.droidx.app.ui.widget.MdfToolbar toolbar, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Uses the default component. If root is non-null and attachToRoot is true, the tree becomes a
     * child of root; otherwise root only supplies layout params.
     */
    @NonNull
    public static ActivityUcenterClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterClosingBinding>inflateInternal(inflater, R.layout.activity_ucenter_closing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: root is null and attachToRoot is false.
     */
    @NonNull
    public static ActivityUcenterClosingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUcenterClosingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUcenterClosingBinding>inflateInternal(inflater, R.layout.activity_ucenter_closing, null, false, component);
    }

    /**
     * Only for a view inflated from activity_ucenter_closing, since the result of bind is cast to
     * this class.
     */
    public static ActivityUcenterClosingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUcenterClosingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterClosingBinding) bind(component, view, R.layout.activity_ucenter_closing);
    }
}

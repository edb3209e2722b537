/*
 * Declares typed handles for the activity_main_web layout: a coordinator root, a toolbar, the
 * toolbar's title text and a web view. An instance comes from one of two paths. The static inflate
 * overloads build the view tree, and bind wraps a root view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * component-taking twins. Every path therefore ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_main_web, and the concrete subclass fills the fields.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;

public abstract class ActivityMainWebBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final MdfToolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final WebView webview;
    /**
     * Receives the views already looked up and cast by the subclass, plus the count of observed
     * fields, which super keeps. The four handles are final, so they stay fixed for the life of
     * the binding.
     */
    protected ActivityMainWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout layoutRootCoordinator, MdfToolbar toolbar, TextView toolbarTitle,
        WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webview = webview;
    }
    @NonNull
    public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is hard-wired, so whichever overload is used, the result always describes
        // activity_main_web. With attachToRoot true the new tree is added to root. A non-null root
        // with attachToRoot false only supplies layout parameters.
        return ViewDataBinding.<ActivityMainWebBinding>inflateInternal(inflater, R.layout.activity_main_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attaching, so the caller must place the returned root view
        // itself, for example as an activity's content view.
        return ViewDataBinding.<ActivityMainWebBinding>inflateInternal(inflater, R.layout.activity_main_web, null, false, component);
    }
    public static ActivityMainWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated activity_main_web layout.
        return (ActivityMainWebBinding)bind(component, view, R.layout.activity_main_web);
    }
}

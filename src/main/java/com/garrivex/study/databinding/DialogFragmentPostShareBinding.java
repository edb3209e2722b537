/*
 * Declares final references to the share dialog's containers, five share option layouts and a
 * cancel TextView, with static factories for R.layout.dialog_fragment_post_share. inflate creates
 * a new tree from the layout and bind wraps a tree that already exists. The concrete subclass
 * fills every field once in its constructor, so the views can be read straight after either
 * factory returns.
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

/**
 * Each share option is a LinearLayout field of its own, and callers reach each one by name.
 */
public abstract class DialogFragmentPostShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutDialogContainer;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutDialogContent;

    @NonNull
    public final android.widget.LinearLayout layoutShareLink;

    @NonNull
    public final android.widget.LinearLayout layoutShareQq;

    @NonNull
    public final android.widget.LinearLayout layoutShareQqZone;

    @NonNull
    public final android.widget.LinearLayout layoutShareWeixin;

    @NonNull
    public final android.widget.LinearLayout layoutShareWeixinTimeline;

    @NonNull
    public final android.widget.TextView tvDialogCancel;

    /**
     * Five of the parameters share the LinearLayout type, so a subclass that swaps their order
     * still compiles but binds the wrong layouts to the fields.
     */
    protected DialogFragmentPostShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutDialogContainer, androidx.coordinatorlayout.widget.CoordinatorLayout layoutDialogContent, android.widget.LinearLayout layoutShareLink, android.widget.LinearLayout layoutShareQq, android.widget.LinearLayout layoutShareQqZone, android.widget.LinearLayout layoutShareWeixin, android.widget.LinearLayout layoutShareWeixinTimeline, android.widget.TextView tvDialogCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutDialogContent = layoutDialogContent;
        this.layoutShareLink = layoutShareLink;
        this.layoutShareQq = layoutShareQq;
        this.layoutShareQqZone = layoutShareQqZone;
        this.layoutShareWeixin = layoutShareWeixin;
        this.layoutShareWeixinTimeline = layoutShareWeixinTimeline;
        this.tvDialogCancel = tvDialogCancel;
    }

    @NonNull
    public static DialogFragmentPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; when it is false, root
        // only shapes the layout params.
        return ViewDataBinding.<DialogFragmentPostShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_post_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentPostShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without any parent, leaving layout params unset.
        return ViewDataBinding.<DialogFragmentPostShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_post_share, null, false, component);
    }

    public static DialogFragmentPostShareBinding bind(@NonNull View view) {
        // The view must come from dialog_fragment_post_share for the binding lookup to produce
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentPostShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id mapping to a subclass of this binding.
        return (DialogFragmentPostShareBinding) bind(component, view, R.layout.dialog_fragment_post_share);
    }
}

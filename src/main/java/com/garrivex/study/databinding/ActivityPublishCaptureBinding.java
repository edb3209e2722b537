/*
 * Gives typed handles to the activity_publish_capture layout: a FrameLayout that holds a fragment,
 * and the CoordinatorLayout at its root. Static methods either inflate the layout or attach to a
 * view already inflated from it. Every overload that lacks a component argument adds the default
 * component and forwards to the one that has it.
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

public abstract class ActivityPublishCaptureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutFragmentContainer;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator;

    /**
     * layoutRootCoordinator is also the root view of the layout, since the subclass passes
     * bindings[0] for it.
     */
    protected ActivityPublishCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFragmentContainer, androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutRootCoordinator = layoutRootCoordinator;
    }

    /**
     * Forwards with the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityPublishCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false gives a detached tree; with true, the new view is added
     * to root.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishCaptureBinding>inflateInternal(inflater, R.layout.activity_publish_capture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the caller must add the returned root view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishCaptureBinding>inflateInternal(inflater, R.layout.activity_publish_capture, null, false, component);
    }

    public static ActivityPublishCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed, so the view must have been inflated from activity_publish_capture.
     */
    @Deprecated
    public static ActivityPublishCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishCaptureBinding) bind(component, view, R.layout.activity_publish_capture);
    }
}

/*
 * Gives typed handles to the activity_publish_local_video_display layout: a close image in the
 * toolbar, a plain View over the video area, and an MdfPureVideoView that holds the video. Static
 * methods either inflate the layout or attach to a view already inflated from it. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the ones
 * that take it explicitly.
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

public abstract class ActivityPublishLocalVideoDisplayBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView toolbarClose;

    /**
     * videoViewControl is typed as a bare View, so callers get no widget-specific methods through
     * it.
     */
    @NonNull
    public final android.view.View videoViewControl;

    @NonNull
    public final dev.droidx.app.ui.widget.MdfPureVideoView videoViewHolder;

    /**
     * Called by the subclass with the three views in the same order as its bindings array, at
     * indexes 1, 2 and 3.
     */
    protected ActivityPublishLocalVideoDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.ColorfyImageView toolbarClose, android.view.View videoViewControl, dev.droidx.app.ui.widget.MdfPureVideoView videoViewHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarClose = toolbarClose;
        this.videoViewControl = videoViewControl;
        this.videoViewHolder = videoViewHolder;
    }

    /**
     * Forwards to the four-argument form with the default component.
     */
    @NonNull
    public static ActivityPublishLocalVideoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; the new view is added to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishLocalVideoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishLocalVideoDisplayBinding>inflateInternal(inflater, R.layout.activity_publish_local_video_display, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishLocalVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: no parent and no attach, so the caller places the root view.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishLocalVideoDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishLocalVideoDisplayBinding>inflateInternal(inflater, R.layout.activity_publish_local_video_display, null, false, component);
    }

    public static ActivityPublishLocalVideoDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the layout id passed down is fixed; the
     * result is cast to this class.
     */
    @Deprecated
    public static ActivityPublishLocalVideoDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishLocalVideoDisplayBinding) bind(component, view, R.layout.activity_publish_local_video_display);
    }
}

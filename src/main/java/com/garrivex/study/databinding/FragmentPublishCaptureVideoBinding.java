/*
 * Exposes eight typed view handles for the capture-video publishing layout, including custom
 * progress views, a SurfaceView and plain ImageViews, plus static factories. Every inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.fragment_publish_capture_video.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views, already located in the inflated tree, to the constructor, and after
 * that the references stay fixed.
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

public abstract class FragmentPublishCaptureVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.garrivex.study.ui.publish.view.PublishCaptureProgressView captureProgressView;

    /**
     * This handle is typed as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final android.view.View captureStopIndicator;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final dev.droidx.widget.view.MdfProgressImageView ivProgress;

    @NonNull
    public final android.widget.ImageView ivSwitchCamera;

    @NonNull
    public final android.widget.ImageView ivVolume;

    @NonNull
    public final com.garrivex.study.ui.publish.view.RecordProgressView progressVideoRecord;

    @NonNull
    public final android.view.SurfaceView surfaceView;

    /**
     * The assignments follow parameter order, and the subclass must pass the views in exactly this
     * order; the three ImageView parameters share a type, so a mix-up among them would still
     * compile.
     */
    protected FragmentPublishCaptureVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrivex.study.ui.publish.view.PublishCaptureProgressView captureProgressView, android.view.View captureStopIndicator, android.widget.ImageView ivClose, dev.droidx.widget.view.MdfProgressImageView ivProgress, android.widget.ImageView ivSwitchCamera, android.widget.ImageView ivVolume, com.garrivex.study.ui.publish.view.RecordProgressView progressVideoRecord, android.view.SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureProgressView = captureProgressView;
        this.captureStopIndicator = captureStopIndicator;
        this.ivClose = ivClose;
        this.ivProgress = ivProgress;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivVolume = ivVolume;
        this.progressVideoRecord = progressVideoRecord;
        this.surfaceView = surfaceView;
    }

    @NonNull
    public static FragmentPublishCaptureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root, but the value returned is
        // still the binding, not the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPublishCaptureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPublishCaptureVideoBinding>inflateInternal(inflater, R.layout.fragment_publish_capture_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPublishCaptureVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPublishCaptureVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the inflated root detached, without
        // LayoutParams derived from any parent.
        return ViewDataBinding.<FragmentPublishCaptureVideoBinding>inflateInternal(inflater, R.layout.fragment_publish_capture_video, null, false, component);
    }

    public static FragmentPublishCaptureVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPublishCaptureVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root inflated from this layout; the layout id selects the
        // binding class, and the result is cast to this type.
        return (FragmentPublishCaptureVideoBinding) bind(component, view, R.layout.fragment_publish_capture_video);
    }
}

/*
 * Gives typed handles to the activity_publish_publish_study_material layout: an upload ImageView
 * and an upload TextView. Static methods either inflate that layout or attach to a view already
 * inflated from it. Every overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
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

public abstract class ActivityPublishPublishStudyMaterialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUpload;

    @NonNull
    public final android.widget.TextView tvUpload;

    /**
     * The subclass passes the two views taken from its bindings array at indexes 1 and 2;
     * _localFieldCount is 0 there.
     */
    protected ActivityPublishPublishStudyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivUpload, android.widget.TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUpload = ivUpload;
        this.tvUpload = tvUpload;
    }

    /**
     * Forwards with the default component.
     */
    @NonNull
    public static ActivityPublishPublishStudyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and attachToRoot false, the view tree is built but left unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishPublishStudyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishPublishStudyMaterialBinding>inflateInternal(inflater, R.layout.activity_publish_publish_study_material, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishPublishStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent at all, so layout parameters from a container are not applied and the caller must
     * attach the view.
     */
    @NonNull
    @Deprecated
    public static ActivityPublishPublishStudyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishPublishStudyMaterialBinding>inflateInternal(inflater, R.layout.activity_publish_publish_study_material, null, false, component);
    }

    public static ActivityPublishPublishStudyMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view from this layout, as the layout id is fixed; the result is cast to
     * this class.
     */
    @Deprecated
    public static ActivityPublishPublishStudyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishPublishStudyMaterialBinding) bind(component, view, R.layout.activity_publish_publish_study_material);
    }
}

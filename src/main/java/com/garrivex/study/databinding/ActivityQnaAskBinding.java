/*
 * Abstract binding for the layout R.layout.activity_qna_ask that holds typed references to seven
 * of its views and offers static ways to obtain it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view tree that
 * has already been inflated from it. The concrete subclass finds the views and passes them to the
 * protected constructor, so the public fields are set once and stay fixed.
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

public abstract class ActivityQnaAskBinding extends ViewDataBinding {
    /**
     * The seven view fields below are filled in the order the constructor receives them, and the
     * casts to these types happen in the subclass, not here.
     */
    @NonNull
    public final android.widget.EditText editContent;

    @NonNull
    public final android.widget.ImageView ivPickImage;

    @NonNull
    public final android.widget.ImageView ivPickVideo;

    @NonNull
    public final android.widget.RelativeLayout layoutAskTopic;

    @NonNull
    public final android.widget.FrameLayout layoutMediaContainer;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton;

    @NonNull
    public final android.widget.TextView tvTopicSel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks;
     * the remaining arguments are stored unchanged in the matching public fields.
     */
    protected ActivityQnaAskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editContent, android.widget.ImageView ivPickImage, android.widget.ImageView ivPickVideo, android.widget.RelativeLayout layoutAskTopic, android.widget.FrameLayout layoutMediaContainer, dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton, android.widget.TextView tvTopicSel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.ivPickImage = ivPickImage;
        this.ivPickVideo = ivPickVideo;
        this.layoutAskTopic = layoutAskTopic;
        this.layoutMediaContainer = layoutMediaContainer;
        this.toolbarRightButton = toolbarRightButton;
        this.tvTopicSel = tvTopicSel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the new view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityQnaAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQnaAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaAskBinding>inflateInternal(inflater, R.layout.activity_qna_ask, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, the same as passing a null root and attachToRoot false to the
     * longer form.
     */
    @NonNull
    public static ActivityQnaAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQnaAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQnaAskBinding>inflateInternal(inflater, R.layout.activity_qna_ask, null, false, component);
    }

    /**
     * Expects a view inflated from activity_qna_ask. bind(component, view, layoutId) returns the
     * binding for that layout, and the cast relies on the layout id matching this class.
     */
    public static ActivityQnaAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQnaAskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQnaAskBinding) bind(component, view, R.layout.activity_qna_ask);
    }
}

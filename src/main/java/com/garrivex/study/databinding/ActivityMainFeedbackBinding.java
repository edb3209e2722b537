/*
 * Gives the feedback screen's four id'd views as final fields: two text inputs, an image grid and
 * the toolbar's right button. It also offers the inflate and bind entry points for
 * R.layout.activity_main_feedback. The inflate forms go through ViewDataBinding.inflateInternal
 * with either a given component or DataBindingUtil's default one. bind wraps an existing view, and
 * the app's mapper chooses the binding by layout id.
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

public abstract class ActivityMainFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editContact;

    @NonNull
    public final android.widget.EditText editContent;

    @NonNull
    public final android.widget.GridView gridViewImages;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton;

    /**
     * Views are assigned by parameter position, so the subclass must pass them in this order;
     * swapping the two EditText arguments would still compile but bind each field to the other
     * view.
     */
    protected ActivityMainFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editContact, android.widget.EditText editContent, android.widget.GridView gridViewImages, dev.droidx.widget.view.shapefy.ShapefyTextView toolbarRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContact = editContact;
        this.editContent = editContent;
        this.gridViewImages = gridViewImages;
        this.toolbarRightButton = toolbarRightButton;
    }

    @NonNull
    public static ActivityMainFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null, as with LayoutInflater.
        return ViewDataBinding.<ActivityMainFeedbackBinding>inflateInternal(inflater, R.layout.activity_main_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainFeedbackBinding>inflateInternal(inflater, R.layout.activity_main_feedback, null, false, component);
    }

    public static ActivityMainFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding, and the cast relies on that.
        return (ActivityMainFeedbackBinding) bind(component, view, R.layout.activity_main_feedback);
    }
}

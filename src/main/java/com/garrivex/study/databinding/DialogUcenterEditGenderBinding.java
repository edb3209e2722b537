/*
 * Gives typed access to the gender-edit dialog layout's wheel picker and its cancel and confirm
 * text views. Inflate creates a new tree and bind wraps an existing one. The two-argument or
 * three-argument public overloads add the default component and delegate to the deprecated forms,
 * which pass the layout resource id. The subclass supplies the three view references to the
 * constructor.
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

public abstract class DialogUcenterEditGenderBinding extends ViewDataBinding {
    @NonNull
    public final com.contrarywind.view.WheelView layoutWheel;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView tvConfirm;

    protected DialogUcenterEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.contrarywind.view.WheelView layoutWheel, android.widget.TextView tvCancel, dev.droidx.widget.view.shapefy.ShapefyTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWheel = layoutWheel;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogUcenterEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUcenterEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; with false, root only provides layout params.
        return ViewDataBinding.<DialogUcenterEditGenderBinding>inflateInternal(inflater, R.layout.dialog_ucenter_edit_gender, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUcenterEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUcenterEditGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot false, so the inflated tree is left unattached for the
        // caller to place.
        return ViewDataBinding.<DialogUcenterEditGenderBinding>inflateInternal(inflater, R.layout.dialog_ucenter_edit_gender, null, false, component);
    }

    public static DialogUcenterEditGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUcenterEditGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of the gender-edit layout; the cast assumes the lookup returns
        // this layout's binding.
        return (DialogUcenterEditGenderBinding) bind(component, view, R.layout.dialog_ucenter_edit_gender);
    }
}

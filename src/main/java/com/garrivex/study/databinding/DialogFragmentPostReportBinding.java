/*
 * Declares final references to the report dialog's two containers, its five reason TextViews and
 * its cancel TextView, along with static factories for R.layout.dialog_fragment_post_report. The
 * inflate overloads create a new tree, with or without a parent, and bind wraps an existing one.
 * In each case the concrete subclass's constructor sets every field once. Callers use the fields
 * directly and never look the views up by id.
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
 * The five reason views are separate fields rather than a list, so code that handles them must
 * name each of tvActionReason1 to tvActionReason5.
 */
public abstract class DialogFragmentPostReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutDialogContainer;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutDialogContent;

    @NonNull
    public final android.widget.TextView tvActionReason1;

    @NonNull
    public final android.widget.TextView tvActionReason2;

    @NonNull
    public final android.widget.TextView tvActionReason3;

    @NonNull
    public final android.widget.TextView tvActionReason4;

    @NonNull
    public final android.widget.TextView tvActionReason5;

    @NonNull
    public final android.widget.TextView tvDialogCancel;

    /**
     * Arguments are assigned by position, so a subclass passing views out of order would put the
     * wrong view into a field of the same type, since all five reasons are TextViews.
     */
    protected DialogFragmentPostReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutDialogContainer, androidx.coordinatorlayout.widget.CoordinatorLayout layoutDialogContent, android.widget.TextView tvActionReason1, android.widget.TextView tvActionReason2, android.widget.TextView tvActionReason3, android.widget.TextView tvActionReason4, android.widget.TextView tvActionReason5, android.widget.TextView tvDialogCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutDialogContent = layoutDialogContent;
        this.tvActionReason1 = tvActionReason1;
        this.tvActionReason2 = tvActionReason2;
        this.tvActionReason3 = tvActionReason3;
        this.tvActionReason4 = tvActionReason4;
        this.tvActionReason5 = tvActionReason5;
        this.tvDialogCancel = tvDialogCancel;
    }

    @NonNull
    public static DialogFragmentPostReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPostReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding runtime, which returns the
        // binding instance created for this layout id.
        return ViewDataBinding.<DialogFragmentPostReportBinding>inflateInternal(inflater, R.layout.dialog_fragment_post_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentPostReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPostReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving it to the caller to add the root to a
        // container.
        return ViewDataBinding.<DialogFragmentPostReportBinding>inflateInternal(inflater, R.layout.dialog_fragment_post_report, null, false, component);
    }

    public static DialogFragmentPostReportBinding bind(@NonNull View view) {
        // Works only on a view inflated from dialog_fragment_post_report.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentPostReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding that is built, and this cast relies on that choice.
        return (DialogFragmentPostReportBinding) bind(component, view, R.layout.dialog_fragment_post_report);
    }
}

/*
 * Holds typed references to the views of the dialog_fragment_study_point_filter layout and gives
 * static ways to get one. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already exists.
 * The subclass constructor assigns each field once, and the references never change after that.
 * Overloads without a component argument forward to the deprecated ones, passing whatever
 * DataBindingUtil.getDefaultComponent returns, which is null when no default has been set.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.MTag3Layout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * All twelve fields are final and set only by the constructor, so a caller may keep them for as
 * long as it holds the binding.
 */
public abstract class DialogFragmentStudyPointFilterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutBehaviroContainer;
    @NonNull
    public final CoordinatorLayout layoutCoordinatorRoot;
    @NonNull
    public final RelativeLayout layoutDialogContainer;
    @NonNull
    public final CoordinatorLayout layoutDialogContent;
    @NonNull
    public final RelativeLayout layoutStateContent;
    @NonNull
    public final RelativeLayout layoutStateEmpty;
    @NonNull
    public final RelativeLayout layoutStateLoading;
    @NonNull
    public final MTag3Layout layoutTags;
    @NonNull
    public final ColorfyImageView toolbarClose;
    @NonNull
    public final TextView tvFilterTitle;
    @NonNull
    public final TextView tvFilterType;
    @NonNull
    public final ShapefyTextView tvNavConfirm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The view parameters come in the same order as the fields, and the subclass must
     * pass them in exactly that order.
     */
    protected DialogFragmentStudyPointFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout layoutBehaviroContainer,
        CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
        CoordinatorLayout layoutDialogContent, RelativeLayout layoutStateContent,
        RelativeLayout layoutStateEmpty, RelativeLayout layoutStateLoading, MTag3Layout layoutTags,
        ColorfyImageView toolbarClose, TextView tvFilterTitle, TextView tvFilterType,
        ShapefyTextView tvNavConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBehaviroContainer = layoutBehaviroContainer;
        this.layoutCoordinatorRoot = layoutCoordinatorRoot;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutDialogContent = layoutDialogContent;
        this.layoutStateContent = layoutStateContent;
        this.layoutStateEmpty = layoutStateEmpty;
        this.layoutStateLoading = layoutStateLoading;
        this.layoutTags = layoutTags;
        this.toolbarClose = toolbarClose;
        this.tvFilterTitle = tvFilterTitle;
        this.tvFilterType = tvFilterType;
        this.tvNavConfirm = tvNavConfirm;
    }

    @NonNull
    public static DialogFragmentStudyPointFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentStudyPointFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout
        // params are not resolved against any container, so the caller places it.
        return ViewDataBinding.<DialogFragmentStudyPointFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_point_filter, null, false, component);
    }

    @NonNull
    public static DialogFragmentStudyPointFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to root; either way the
        // binding is returned, not the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentStudyPointFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here decides which binding class inflateInternal builds; the cast
        // to this type relies on that.
        return ViewDataBinding.<DialogFragmentStudyPointFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_point_filter, root, attachToRoot, component);
    }

    public static DialogFragmentStudyPointFilterBinding bind(@NonNull View view) {
        // Only fetches the default component and defers to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentStudyPointFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view is expected to be the root of a dialog_fragment_study_point_filter tree; the id
        // is passed so the matching binding class is picked before the cast.
        return (DialogFragmentStudyPointFilterBinding)bind(component, view, R.layout.dialog_fragment_study_point_filter);
    }
}

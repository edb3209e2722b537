/*
 * Declares typed final references to nine views of the forum post review detail dialog, plus
 * static factories that produce a binding for that layout. inflate builds a new view tree from
 * R.layout.dialog_fragment_forum_post_review_detail, while bind wraps a tree that was already
 * inflated from it. A subclass constructor fills the public fields once, so callers read them
 * directly after inflate or bind returns.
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
 * Each view argument of the constructor is assigned to the field at the same position, so a
 * subclass must pass views in exactly this order.
 */
public abstract class DialogFragmentForumPostReviewDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutBehaviroContainer;

    @NonNull
    public final android.widget.RelativeLayout layoutDialogContainer;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutDialogContent;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyRelativeLayout layoutOptAddReview;

    @NonNull
    public final android.widget.LinearLayout layoutOptReport;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView toolbarClose;

    @NonNull
    public final android.widget.TextView tvDataEmpty;

    @NonNull
    public final android.widget.TextView tvDataLoadingTips;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding may track, and
     * the views are stored exactly as they were passed in.
     */
    protected DialogFragmentForumPostReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutBehaviroContainer, android.widget.RelativeLayout layoutDialogContainer, androidx.coordinatorlayout.widget.CoordinatorLayout layoutDialogContent, dev.droidx.widget.view.shapefy.ShapefyRelativeLayout layoutOptAddReview, android.widget.LinearLayout layoutOptReport, dev.droidx.widget.list.NpRecyclerView recyclerView, dev.droidx.widget.view.ColorfyImageView toolbarClose, android.widget.TextView tvDataEmpty, android.widget.TextView tvDataLoadingTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBehaviroContainer = layoutBehaviroContainer;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutDialogContent = layoutDialogContent;
        this.layoutOptAddReview = layoutOptAddReview;
        this.layoutOptReport = layoutOptReport;
        this.recyclerView = recyclerView;
        this.toolbarClose = toolbarClose;
        this.tvDataEmpty = tvDataEmpty;
        this.tvDataLoadingTips = tvDataLoadingTips;
    }

    @NonNull
    public static DialogFragmentForumPostReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentForumPostReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return ViewDataBinding.<DialogFragmentForumPostReviewDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_forum_post_review_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentForumPostReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentForumPostReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root gets no layout params until it is added to a
        // container.
        return ViewDataBinding.<DialogFragmentForumPostReviewDetailBinding>inflateInternal(inflater, R.layout.dialog_fragment_forum_post_review_detail, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, because the layout id passed
     * on selects which binding is created for it.
     */
    public static DialogFragmentForumPostReviewDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentForumPostReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is a subclass of this
        // type.
        return (DialogFragmentForumPostReviewDetailBinding) bind(component, view, R.layout.dialog_fragment_forum_post_review_detail);
    }
}

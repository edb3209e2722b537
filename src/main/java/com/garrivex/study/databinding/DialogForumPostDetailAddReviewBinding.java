/*
 * Gives typed access to six views of the add-review dialog layout: an editor, two image views
 * labelled for picking images and video, an option bar, a list and a submit text view. Static
 * factories either inflate that layout or bind to a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads, which give the layout resource to the data binding library. The library builds the
 * concrete subclass, which resolves the views and passes them to the protected constructor in a
 * fixed order.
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

public abstract class DialogForumPostDetailAddReviewBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.MdfEditText editorReview;

    @NonNull
    public final android.widget.ImageView ivPickImage;

    @NonNull
    public final android.widget.ImageView ivPickVideo;

    @NonNull
    public final android.widget.RelativeLayout layoutOptBar;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Views are assigned by position, so the subclass must pass them in this exact order; the
     * count sets how many observable fields are watched.
     */
    protected DialogForumPostDetailAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.MdfEditText editorReview, android.widget.ImageView ivPickImage, android.widget.ImageView ivPickVideo, android.widget.RelativeLayout layoutOptBar, dev.droidx.widget.list.NpRecyclerView recyclerView, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editorReview = editorReview;
        this.ivPickImage = ivPickImage;
        this.ivPickVideo = ivPickVideo;
        this.layoutOptBar = layoutOptBar;
        this.recyclerView = recyclerView;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogForumPostDetailAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.setDefaultComponent, or null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogForumPostDetailAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false supplies only layout parameters; with true the
        // inflated root is also added to that parent.
        return ViewDataBinding.<DialogForumPostDetailAddReviewBinding>inflateInternal(inflater, R.layout.dialog_forum_post_detail_add_review, root, attachToRoot, component);
    }

    @NonNull
    public static DialogForumPostDetailAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogForumPostDetailAddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached and attributes needing a
        // parent's layout parameters are ignored.
        return ViewDataBinding.<DialogForumPostDetailAddReviewBinding>inflateInternal(inflater, R.layout.dialog_forum_post_detail_add_review, null, false, component);
    }

    public static DialogForumPostDetailAddReviewBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogForumPostDetailAddReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the add-review dialog layout; the library's result is
        // cast to this type.
        return (DialogForumPostDetailAddReviewBinding) bind(component, view, R.layout.dialog_forum_post_detail_add_review);
    }
}

/*
 * Typed binding for the review-QnA fragment layout that exposes its SwipeRefreshLayout and
 * NpRecyclerView as final public fields. The static factories create it: inflate builds a new view
 * tree from fragment_ucenter_user_review_qna, and bind attaches to a tree that already exists. The
 * overloads without a component argument supply DataBindingUtil's default before delegating.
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

public abstract class FragmentUcenterUserReviewQnaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    /**
     * The super call stores the component, root and local field count;
     * FragmentUcenterUserReviewQnaBindingImpl passes 0 for the count.
     */
    protected FragmentUcenterUserReviewQnaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.NpRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUcenterUserReviewQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterUserReviewQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding for it, typed by
        // the explicit type argument.
        return ViewDataBinding.<FragmentUcenterUserReviewQnaBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_review_qna, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUcenterUserReviewQnaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUcenterUserReviewQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and takes no
        // layout parameters from a parent.
        return ViewDataBinding.<FragmentUcenterUserReviewQnaBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_review_qna, null, false, component);
    }

    public static FragmentUcenterUserReviewQnaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUcenterUserReviewQnaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUcenterUserReviewQnaBinding) bind(component, view, R.layout.fragment_ucenter_user_review_qna);
    }
}

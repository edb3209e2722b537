/*
 * Gives typed access to the forum tab fragment layout: a toolbar search icon, a floating add-post
 * button, a post filter row with its name label, and a swipe-refresh container holding a recycler
 * view. The subclass fills all six final fields at construction. Callers get an instance through
 * inflate or bind. The non-deprecated overloads only add the default component before delegating
 * to the deprecated ones, which name the layout resource.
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

public abstract class FragmentMainTabForumBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView ivToolbarSearch;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutFloatAddPost;

    @NonNull
    public final android.widget.RelativeLayout layoutPostFilter;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvFilterName;

    protected FragmentMainTabForumBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.ColorfyImageView ivToolbarSearch, dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutFloatAddPost, android.widget.RelativeLayout layoutPostFilter, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.NpRecyclerView recyclerView, android.widget.TextView tvFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarSearch = ivToolbarSearch;
        this.layoutFloatAddPost = layoutFloatAddPost;
        this.layoutPostFilter = layoutPostFilter;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
        this.tvFilterName = tvFilterName;
    }

    @NonNull
    public static FragmentMainTabForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root; otherwise root only provides layout params.
        return ViewDataBinding.<FragmentMainTabForumBinding>inflateInternal(inflater, R.layout.fragment_main_tab_forum, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainTabForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller receives a detached tree and must add it to a
        // container.
        return ViewDataBinding.<FragmentMainTabForumBinding>inflateInternal(inflater, R.layout.fragment_main_tab_forum, null, false, component);
    }

    public static FragmentMainTabForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainTabForumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the forum tab layout; the cast assumes that binding type.
        return (FragmentMainTabForumBinding) bind(component, view, R.layout.fragment_main_tab_forum);
    }
}

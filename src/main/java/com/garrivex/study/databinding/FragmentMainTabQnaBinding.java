/*
 * Holds typed references to the seven id-carrying views of R.layout.fragment_main_tab_qna and
 * offers static factories for the binding. The concrete subclass sets the references once in the
 * constructor. The inflate overloads inflate that layout and return its binding, with or without a
 * parent, while bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was registered with
 * setDefaultComponent.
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

public abstract class FragmentMainTabQnaBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView ivToolbarSearch;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutFloatAddPost;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyRelativeLayout layoutQnaFilter;

    @NonNull
    public final android.widget.RelativeLayout layoutStateEmpty;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvFilterSel;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields; the view
     * arguments arrive in the same order as the fields above.
     */
    protected FragmentMainTabQnaBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.ColorfyImageView ivToolbarSearch, dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutFloatAddPost, dev.droidx.widget.view.shapefy.ShapefyRelativeLayout layoutQnaFilter, android.widget.RelativeLayout layoutStateEmpty, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.NpRecyclerView recyclerView, android.widget.TextView tvFilterSel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarSearch = ivToolbarSearch;
        this.layoutFloatAddPost = layoutFloatAddPost;
        this.layoutQnaFilter = layoutQnaFilter;
        this.layoutStateEmpty = layoutStateEmpty;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
        this.tvFilterSel = tvFilterSel;
    }

    @NonNull
    public static FragmentMainTabQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params and the returned root
        // is not added to it; when true, it is added.
        return ViewDataBinding.<FragmentMainTabQnaBinding>inflateInternal(inflater, R.layout.fragment_main_tab_qna, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainTabQnaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_* attributes on the layout's root view are not turned into
        // LayoutParams until the view is added to a parent.
        return ViewDataBinding.<FragmentMainTabQnaBinding>inflateInternal(inflater, R.layout.fragment_main_tab_qna, null, false, component);
    }

    public static FragmentMainTabQnaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainTabQnaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_main_tab_qna, because that layout
        // id decides which binding class the mapper builds.
        return (FragmentMainTabQnaBinding) bind(component, view, R.layout.fragment_main_tab_qna);
    }
}

/*
 * Holds the swipe-refresh container and list of R.layout.fragment_main_tab_search_user as final
 * fields, set once by the subclass constructor. The static inflate methods create that layout and
 * return its binding, and bind wraps a view already inflated from it. Methods without a component
 * use DataBindingUtil.getDefaultComponent(), which is null unless a default was registered.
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

public abstract class FragmentMainTabSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final dev.droidx.widget.list.NpRecyclerView recyclerView;

    /**
     * The field count passed up sizes the base class's observer table; both views are stored as
     * given.
     */
    protected FragmentMainTabSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.NpRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMainTabSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the inflated root is not
        // added; with true, it is added to root.
        return ViewDataBinding.<FragmentMainTabSearchUserBinding>inflateInternal(inflater, R.layout.fragment_main_tab_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainTabSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes are not turned into LayoutParams
        // until it is attached.
        return ViewDataBinding.<FragmentMainTabSearchUserBinding>inflateInternal(inflater, R.layout.fragment_main_tab_search_user, null, false, component);
    }

    public static FragmentMainTabSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainTabSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the cast holds only for views inflated from
        // fragment_main_tab_search_user.
        return (FragmentMainTabSearchUserBinding) bind(component, view, R.layout.fragment_main_tab_search_user);
    }
}

/*
 * Declares the two typed views of the fragment_main_tab_me_child_post layout, a SwipeRefreshLayout
 * and a list. Its static inflate and bind entry points resolve the layout id through
 * ViewDataBinding and cast the result to this type. FragmentMainTabMeChildPostBindingImpl supplies
 * the views by calling the constructor.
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

public abstract class FragmentMainTabMeChildPostBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;
    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerView;

    /**
     * Views are positional: FragmentMainTabMeChildPostBindingImpl passes slot 1 as
     * layoutSwipeRefresh and slot 2 as recyclerView.
     */
    protected FragmentMainTabMeChildPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, dev.droidx.widget.list.TdRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMainTabMeChildPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainTabMeChildPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the new tree to root only when attachToRoot is true; the cast holds while the
        // layout id resolves to a subclass of this type.
        return (FragmentMainTabMeChildPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tab_me_child_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainTabMeChildPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainTabMeChildPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached; the caller must add the returned root view to a container.
        return (FragmentMainTabMeChildPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tab_me_child_post, null, false, bindingComponent);
    }
    public static FragmentMainTabMeChildPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainTabMeChildPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_main_tab_me_child_post rather than building
        // a new tree.
        return (FragmentMainTabMeChildPostBinding)bind(bindingComponent, view, R.layout.fragment_main_tab_me_child_post);
    }
}

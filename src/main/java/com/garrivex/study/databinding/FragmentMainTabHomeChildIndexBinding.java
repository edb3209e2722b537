/*
 * Gives typed, non-null access to the pull-to-refresh container and the list of the
 * fragment_main_tab_home_child_index layout. Static factories either inflate that layout or bind
 * an existing view from it. Each inflate overload reaches inflateInternal with this layout id, and
 * each bind overload reaches the library's bind with it. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones marked @Deprecated. The
 * constructor only stores the two views a subclass has found.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.widget.list.NpRecyclerView;

public abstract class FragmentMainTabHomeChildIndexBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * Protected, so only a subclass that has already located the swipe container and the list can
   * create the binding.
   */
  protected FragmentMainTabHomeChildIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMainTabHomeChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When false, root only
    // supplies layout params, and the caller must attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabHomeChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabHomeChildIndexBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home_child_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabHomeChildIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabHomeChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabHomeChildIndexBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home_child_index, null, false, component);
  }

  public static FragmentMainTabHomeChildIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabHomeChildIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_main_tab_home_child_index, because the
    // lookup is keyed by that layout id.
    return (FragmentMainTabHomeChildIndexBinding)bind(component, view, R.layout.fragment_main_tab_home_child_index);
  }
}

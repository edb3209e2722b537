/*
 * Holds typed references to the swipe-refresh container and the NpRecyclerView of the
 * fragment_ucenter_user_like_post layout. The static inflate methods create the views from that
 * layout id, with or without a parent, and bind attaches to views already inflated from it. Every
 * public entry point without a component forwards DataBindingUtil's default component to a
 * deprecated overload that takes one. The protected constructor is the only place the two fields
 * are set.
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

public abstract class FragmentUcenterUserLikePostBinding extends ViewDataBinding {

  /**
   * Comes from the view with id layout_swipe_refresh and is never reassigned.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  protected FragmentUcenterUserLikePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterUserLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before this method returns.
    return ViewDataBinding.<FragmentUcenterUserLikePostBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_like_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterUserLikePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterUserLikePostBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_like_post, null, false, component);
  }

  public static FragmentUcenterUserLikePostBinding bind(@NonNull View view) {
    // For a view inflated from this layout; forwards the call with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcenterUserLikePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind here is the ViewDataBinding helper that resolves the binding for this layout id; the
    // cast narrows its result.
    return (FragmentUcenterUserLikePostBinding)bind(component, view, R.layout.fragment_ucenter_user_like_post);
  }
}

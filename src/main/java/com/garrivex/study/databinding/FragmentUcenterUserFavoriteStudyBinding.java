/*
 * Gives typed access to the two views of the fragment_ucenter_user_favorite_study layout, a
 * SwipeRefreshLayout and an NpRecyclerView. Callers either create the view tree with one of the
 * static inflate methods or wrap an already inflated view with bind. Each overload without a
 * component argument supplies DataBindingUtil's default component and delegates to the overload
 * that takes one. The concrete subclass finds the two views and passes them to the protected
 * constructor, which stores them.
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

public abstract class FragmentUcenterUserFavoriteStudyBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view with id layout_swipe_refresh, and never reassigned
   * after that.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl subclass passes
   * 0.
   */
  protected FragmentUcenterUserFavoriteStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static FragmentUcenterUserFavoriteStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserFavoriteStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterUserFavoriteStudyBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_favorite_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterUserFavoriteStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserFavoriteStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterUserFavoriteStudyBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_favorite_study, null, false, component);
  }

  public static FragmentUcenterUserFavoriteStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcenterUserFavoriteStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or creates the binding for view under this layout id; the cast only
    // narrows the ViewDataBinding it returns.
    return (FragmentUcenterUserFavoriteStudyBinding)bind(component, view, R.layout.fragment_ucenter_user_favorite_study);
  }
}

/*
 * Binds the fragment_ucenter_user_review_material layout and exposes its SwipeRefreshLayout and
 * NpRecyclerView as final fields. There are two entry routes: inflate, which creates the view tree
 * from the layout id, optionally under a parent, and bind, which wraps views already inflated from
 * it. Every overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one, so the layout id appears only in those.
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

public abstract class FragmentUcenterUserReviewMaterialBinding extends ViewDataBinding {

  /**
   * Taken from the view with id layout_swipe_refresh and set only in the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * Called by the concrete subclass after mapping; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected FragmentUcenterUserReviewMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterUserReviewMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserReviewMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterUserReviewMaterialBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_review_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterUserReviewMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserReviewMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterUserReviewMaterialBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_review_material, null, false, component);
  }

  public static FragmentUcenterUserReviewMaterialBinding bind(@NonNull View view) {
    // Forwards the call with the default component; view is expected to be a root inflated from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcenterUserReviewMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUcenterUserReviewMaterialBinding)bind(component, view, R.layout.fragment_ucenter_user_review_material);
  }
}

/*
 * Exposes the SwipeRefreshLayout and NpRecyclerView of the fragment_ucenter_user_like_material
 * layout as final fields. The static inflate methods create the view tree from that layout id, and
 * bind wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it. The fields are filled
 * only through the protected constructor, which the concrete subclass calls after it has located
 * the views.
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

public abstract class FragmentUcenterUserLikeMaterialBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * Holds the view with id recycler_view; it stays fixed for the life of the binding.
   */
  @NonNull
  public final NpRecyclerView recyclerView;

  protected FragmentUcenterUserLikeMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterUserLikeMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserLikeMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the matching binding class; the type argument
    // fixes the return type.
    return ViewDataBinding.<FragmentUcenterUserLikeMaterialBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_like_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterUserLikeMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserLikeMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the caller
    // must attach the returned root view.
    return ViewDataBinding.<FragmentUcenterUserLikeMaterialBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_like_material, null, false, component);
  }

  public static FragmentUcenterUserLikeMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcenterUserLikeMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUcenterUserLikeMaterialBinding)bind(component, view, R.layout.fragment_ucenter_user_like_material);
  }
}

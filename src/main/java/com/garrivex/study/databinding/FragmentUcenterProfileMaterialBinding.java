/*
 * Gives typed access to the swipe-refresh container and the list in the
 * fragment_ucenter_profile_material layout. It builds that binding either by inflating the layout
 * or by attaching to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The class is abstract, so each factory returns the concrete binding
 * ViewDataBinding builds for that id, and both view fields are fixed once in the constructor.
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

public abstract class FragmentUcenterProfileMaterialBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * Subclasses pass in views they have already located; _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  protected FragmentUcenterProfileMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterProfileMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterProfileMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterProfileMaterialBinding>inflateInternal(inflater, R.layout.fragment_ucenter_profile_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterProfileMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterProfileMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached and without any parent's layout
    // parameters.
    return ViewDataBinding.<FragmentUcenterProfileMaterialBinding>inflateInternal(inflater, R.layout.fragment_ucenter_profile_material, null, false, component);
  }

  public static FragmentUcenterProfileMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static FragmentUcenterProfileMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the binding returned for it is cast straight to
    // this type.
    return (FragmentUcenterProfileMaterialBinding)bind(component, view, R.layout.fragment_ucenter_profile_material);
  }
}

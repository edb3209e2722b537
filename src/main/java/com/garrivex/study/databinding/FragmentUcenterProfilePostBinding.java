/*
 * Exposes the swipe-refresh container and list of the fragment_ucenter_profile_post layout as
 * typed fields, and provides ways to get that binding by inflating the layout or by attaching to a
 * view inflated from it earlier. The overloads that take no component add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the post layout id to
 * ViewDataBinding, which returns the concrete binding for it. Both view fields are assigned once,
 * in the constructor.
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

public abstract class FragmentUcenterProfilePostBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * Concrete subclasses supply the located views; _localFieldCount is how many observed fields the
   * base class should watch.
   */
  protected FragmentUcenterProfilePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view becomes a child of root; when false, root, if
    // given, only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterProfilePostBinding>inflateInternal(inflater, R.layout.fragment_ucenter_profile_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false yields a detached view that carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUcenterProfilePostBinding>inflateInternal(inflater, R.layout.fragment_ucenter_profile_post, null, false, component);
  }

  public static FragmentUcenterProfilePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static FragmentUcenterProfilePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only views inflated from the post layout are valid here, as the returned binding is cast to
    // this type.
    return (FragmentUcenterProfilePostBinding)bind(component, view, R.layout.fragment_ucenter_profile_post);
  }
}

/*
 * Holds the swipe-refresh container and list of the fragment_ucenter_profile_qna layout as typed
 * fields, and offers factories that either inflate this layout or attach to a view inflated from
 * it before. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated ones. Those give the qna layout id to ViewDataBinding, which returns the
 * matching concrete binding. The constructor sets both view fields once.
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

public abstract class FragmentUcenterProfileQnaBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * Views come from the concrete subclass; _localFieldCount sets how many observed fields the base
   * class keeps track of.
   */
  protected FragmentUcenterProfileQnaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterProfileQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is attached to root; if false, root only provides
    // layout parameters and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterProfileQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterProfileQnaBinding>inflateInternal(inflater, R.layout.fragment_ucenter_profile_qna, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterProfileQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterProfileQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view that is detached and has no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentUcenterProfileQnaBinding>inflateInternal(inflater, R.layout.fragment_ucenter_profile_qna, null, false, component);
  }

  public static FragmentUcenterProfileQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static FragmentUcenterProfileQnaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast of the returned binding assumes the view was inflated from the qna layout.
    return (FragmentUcenterProfileQnaBinding)bind(component, view, R.layout.fragment_ucenter_profile_qna);
  }
}

/*
 * Lets a fragment reach the SwipeRefreshLayout and NpRecyclerView of the
 * fragment_ucenter_user_like_qna layout through fields. inflate creates the tree from the layout,
 * and bind adopts a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to those that take one, which hand the layout id to
 * ViewDataBinding. Only the concrete subclass's call to the protected constructor sets the two
 * fields.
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

public abstract class FragmentUcenterUserLikeQnaBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  /**
   * The subclass locates both views before calling this constructor and passes 0 as
   * _localFieldCount.
   */
  protected FragmentUcenterUserLikeQnaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUcenterUserLikeQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserLikeQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case it provides no layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentUcenterUserLikeQnaBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_like_qna, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentUcenterUserLikeQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUcenterUserLikeQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterUserLikeQnaBinding>inflateInternal(inflater, R.layout.fragment_ucenter_user_like_qna, null, false, component);
  }

  public static FragmentUcenterUserLikeQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcenterUserLikeQnaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUcenterUserLikeQnaBinding)bind(component, view, R.layout.fragment_ucenter_user_like_qna);
  }
}

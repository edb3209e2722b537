/*
 * Gives typed, non-null access to nine views of the fragment_main_tab_home_child_qna layout: two
 * toolbar icons, the floating add button, a filter row with its name and selection labels, the
 * empty-state frame, and the refreshable list. Static inflate factories build the view tree from
 * this layout through inflateInternal. Static bind factories wrap an existing view through the
 * library lookup, and both kinds use the same layout id. Overloads without a component use
 * DataBindingUtil's default. A subclass supplies the located views to the protected constructor,
 * which stores each one once.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyFrameLayout;
import dev.droidx.widget.view.shapefy.ShapefyRelativeLayout;

public abstract class FragmentMainTabHomeChildQnaBinding extends ViewDataBinding {
  @NonNull
  public final ColorfyImageView ivToolbarFaskLink;

  @NonNull
  public final ColorfyImageView ivToolbarSearch;

  @NonNull
  public final ShapefyFrameLayout layoutFloatAddPost;

  @NonNull
  public final ShapefyRelativeLayout layoutQnaFilter;

  @NonNull
  public final FrameLayout layoutStateEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterSel;

  /**
   * Views arrive in alphabetical field order. The two ColorfyImageView parameters come first, so a
   * subclass that swaps them would compile but would swap the two toolbar icons, and likewise for
   * the two TextView labels.
   */
  protected FragmentMainTabHomeChildQnaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorfyImageView ivToolbarFaskLink, ColorfyImageView ivToolbarSearch,
      ShapefyFrameLayout layoutFloatAddPost, ShapefyRelativeLayout layoutQnaFilter,
      FrameLayout layoutStateEmpty, SwipeRefreshLayout layoutSwipeRefresh,
      NpRecyclerView recyclerView, TextView tvFilterName, TextView tvFilterSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarFaskLink = ivToolbarFaskLink;
    this.ivToolbarSearch = ivToolbarSearch;
    this.layoutFloatAddPost = layoutFloatAddPost;
    this.layoutQnaFilter = layoutQnaFilter;
    this.layoutStateEmpty = layoutStateEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.tvFilterName = tvFilterName;
    this.tvFilterSel = tvFilterSel;
  }

  @NonNull
  public static FragmentMainTabHomeChildQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabHomeChildQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabHomeChildQnaBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home_child_qna, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabHomeChildQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabHomeChildQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return ViewDataBinding.<FragmentMainTabHomeChildQnaBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home_child_qna, null, false, component);
  }

  public static FragmentMainTabHomeChildQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabHomeChildQnaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_tab_home_child_qna, the layout id
    // this lookup uses.
    return (FragmentMainTabHomeChildQnaBinding)bind(component, view, R.layout.fragment_main_tab_home_child_qna);
  }
}

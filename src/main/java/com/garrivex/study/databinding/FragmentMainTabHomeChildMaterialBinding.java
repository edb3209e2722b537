/*
 * Gives typed, non-null access to the ten views of the fragment_main_tab_home_child_material
 * layout that the binding holds: the search icon, the floating add button, the two filter rows and
 * their name labels, a selection label, the empty-state frame, and the refreshable list. Static
 * factories either inflate that layout or bind a view already inflated from it, always passing the
 * layout id fragment_main_tab_home_child_material. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the @Deprecated ones. A subclass locates the views and
 * hands them to the protected constructor, which stores each in a final field.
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

public abstract class FragmentMainTabHomeChildMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ColorfyImageView ivToolbarSearch;

  @NonNull
  public final ShapefyFrameLayout layoutFloatAddPost;

  @NonNull
  public final ShapefyRelativeLayout layoutPhaseFilter;

  @NonNull
  public final ShapefyRelativeLayout layoutPointFilter;

  @NonNull
  public final FrameLayout layoutStateEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  @NonNull
  public final TextView tvFilterSel;

  @NonNull
  public final TextView tvPhaseFilterName;

  @NonNull
  public final TextView tvPointFilterName;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the position its type expects. Swapping the two ShapefyRelativeLayout arguments would
   * compile but would exchange the phase and point filter rows.
   */
  protected FragmentMainTabHomeChildMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorfyImageView ivToolbarSearch,
      ShapefyFrameLayout layoutFloatAddPost, ShapefyRelativeLayout layoutPhaseFilter,
      ShapefyRelativeLayout layoutPointFilter, FrameLayout layoutStateEmpty,
      SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView, TextView tvFilterSel,
      TextView tvPhaseFilterName, TextView tvPointFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarSearch = ivToolbarSearch;
    this.layoutFloatAddPost = layoutFloatAddPost;
    this.layoutPhaseFilter = layoutPhaseFilter;
    this.layoutPointFilter = layoutPointFilter;
    this.layoutStateEmpty = layoutStateEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.tvFilterSel = tvFilterSel;
    this.tvPhaseFilterName = tvPhaseFilterName;
    this.tvPointFilterName = tvPointFilterName;
  }

  @NonNull
  public static FragmentMainTabHomeChildMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component. The result's getRoot() is
    // the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabHomeChildMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabHomeChildMaterialBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home_child_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabHomeChildMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabHomeChildMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which fits callers that add the view themselves.
    return ViewDataBinding.<FragmentMainTabHomeChildMaterialBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home_child_material, null, false, component);
  }

  public static FragmentMainTabHomeChildMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabHomeChildMaterialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view through the library lookup keyed by this layout
    // id, then narrows it to this type.
    return (FragmentMainTabHomeChildMaterialBinding)bind(component, view, R.layout.fragment_main_tab_home_child_material);
  }
}

/*
 * Holds final references to the fourteen views of the phase filter dialog layout, including a
 * DrawerLayout with its own child container and list, and offers static factories that inflate
 * that layout or wrap an already inflated root. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_fragment_study_phase_filter, and both bind
 * overloads pass the same id, so every factory returns a binding for this layout. A subclass
 * supplies the views to the protected constructor, which assigns each final field once.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garrivex.study.R;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Abstract; a subclass resolves the views, and callers use inflate or bind to get an instance.
 */
public abstract class DialogFragmentStudyPhaseFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBehaviroContainer;

  @NonNull
  public final CoordinatorLayout layoutCoordinatorRoot;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  @NonNull
  public final CoordinatorLayout layoutDialogContent;

  /**
   * layoutDrawer, layoutDrawerChild, recyclerViewDrawer and tvTagSelDrawer are separate views from
   * the main recyclerView and tvNavConfirm; be sure to use the right one of each pair.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout layoutDrawerChild;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TdRecyclerView recyclerView;

  @NonNull
  public final TdRecyclerView recyclerViewDrawer;

  @NonNull
  public final ColorfyImageView toolbarClose;

  @NonNull
  public final TextView tvDataLoadingTips;

  @NonNull
  public final ShapefyTextView tvNavConfirm;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final ShapefyTextView tvTagSelDrawer;

  /**
   * Takes each view already found and cast. _localFieldCount is passed on so ViewDataBinding can
   * size its tracking of observed fields.
   */
  protected DialogFragmentStudyPhaseFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBehaviroContainer,
      CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
      CoordinatorLayout layoutDialogContent, DrawerLayout layoutDrawer,
      LinearLayout layoutDrawerChild, RelativeLayout layoutEmpty, TdRecyclerView recyclerView,
      TdRecyclerView recyclerViewDrawer, ColorfyImageView toolbarClose, TextView tvDataLoadingTips,
      ShapefyTextView tvNavConfirm, TextView tvNoDataTips, ShapefyTextView tvTagSelDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBehaviroContainer = layoutBehaviroContainer;
    this.layoutCoordinatorRoot = layoutCoordinatorRoot;
    this.layoutDialogContainer = layoutDialogContainer;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.toolbarClose = toolbarClose;
    this.tvDataLoadingTips = tvDataLoadingTips;
    this.tvNavConfirm = tvNavConfirm;
    this.tvNoDataTips = tvNoDataTips;
    this.tvTagSelDrawer = tvTagSelDrawer;
  }

  @NonNull
  public static DialogFragmentStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached root whose XML layout_
    // attributes are not resolved; the caller must attach it.
    return ViewDataBinding.<DialogFragmentStudyPhaseFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_phase_filter, null, false, component);
  }

  @NonNull
  public static DialogFragmentStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated views are added to root;
    // otherwise the result is detached, as in the two-argument form.
    return ViewDataBinding.<DialogFragmentStudyPhaseFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_phase_filter, root, attachToRoot, component);
  }

  public static DialogFragmentStudyPhaseFilterBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentStudyPhaseFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for the view; the cast holds only for
    // a view inflated from dialog_fragment_study_phase_filter.
    return (DialogFragmentStudyPhaseFilterBinding)bind(component, view, R.layout.dialog_fragment_study_phase_filter);
  }
}

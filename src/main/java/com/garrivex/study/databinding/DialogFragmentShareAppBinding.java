/*
 * Holds final references to nine views of the dialog_fragment_share_app layout and offers static
 * ways to create or attach that binding. The inflate overloads without a component fetch the
 * default component from DataBindingUtil and forward to the deprecated overloads with an explicit
 * component. Those overloads call ViewDataBinding.inflateInternal with this layout id. The bind
 * pair follows the same forwarding for a view that already exists, and
 * DialogFragmentShareAppBindingImpl supplies the views to the protected constructor.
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

import com.garrivex.study.R;

import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;

public abstract class DialogFragmentShareAppBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so a holder of the
   * binding can keep reaching the root, both containers, the five share rows and the cancel text
   * for as long as it keeps the binding.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinatorRoot;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  @NonNull
  public final ShapefyLinearLayout layoutDialogContent;

  @NonNull
  public final LinearLayout layoutShareLink;

  @NonNull
  public final LinearLayout layoutShareQq;

  @NonNull
  public final LinearLayout layoutShareQqZone;

  @NonNull
  public final LinearLayout layoutShareWeixin;

  @NonNull
  public final LinearLayout layoutShareWeixinTimeline;

  @NonNull
  public final TextView tvDialogCancel;

  /**
   * _localFieldCount goes straight to the base class, and the subclass passes 0. The views are
   * stored in parameter order, which is not the slot order the subclass reads them in.
   */
  protected DialogFragmentShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
      ShapefyLinearLayout layoutDialogContent, LinearLayout layoutShareLink,
      LinearLayout layoutShareQq, LinearLayout layoutShareQqZone, LinearLayout layoutShareWeixin,
      LinearLayout layoutShareWeixinTimeline, TextView tvDialogCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCoordinatorRoot = layoutCoordinatorRoot;
    this.layoutDialogContainer = layoutDialogContainer;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutShareLink = layoutShareLink;
    this.layoutShareQq = layoutShareQq;
    this.layoutShareQqZone = layoutShareQqZone;
    this.layoutShareWeixin = layoutShareWeixin;
    this.layoutShareWeixinTimeline = layoutShareWeixinTimeline;
    this.tvDialogCancel = tvDialogCancel;
  }

  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentShareAppBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, so this path never has a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree belongs to no parent and the
    // caller must add binding.getRoot() to the screen itself.
    return ViewDataBinding.<DialogFragmentShareAppBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_app, null, false, component);
  }

  public static DialogFragmentShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_fragment_share_app, because the
    // library's bind path looks up the binding class by this layout id.
    return (DialogFragmentShareAppBinding)bind(component, view, R.layout.dialog_fragment_share_app);
  }
}

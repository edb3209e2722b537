/*
 * Exposes the user center message item's single NetworkCircleImageView as a typed field. It also
 * provides static factories that inflate its layout or bind an existing view. The short overloads
 * add DataBindingUtil's default component and call the deprecated overloads, which hand this
 * layout's resource id to inflateInternal or to the library bind.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_msg_inc_figures.
 */
public abstract class ListItemUcenterMsgIncFiguresBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  /**
   * The subclass passes the view from slot 1 of its bindings array, found by the iv_figure id.
   */
  protected ListItemUcenterMsgIncFiguresBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
  }

  @NonNull
  public static ListItemUcenterMsgIncFiguresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterMsgIncFiguresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result is not added to root; root only shapes its layout
    // parameters.
    return ViewDataBinding.<ListItemUcenterMsgIncFiguresBinding>inflateInternal(inflater, R.layout.list_item_ucenter_msg_inc_figures, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterMsgIncFiguresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterMsgIncFiguresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterMsgIncFiguresBinding>inflateInternal(inflater, R.layout.list_item_ucenter_msg_inc_figures, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the binding is built around the
   * existing views rather than new ones.
   */
  public static ListItemUcenterMsgIncFiguresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterMsgIncFiguresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcenterMsgIncFiguresBinding)bind(component, view, R.layout.list_item_ucenter_msg_inc_figures);
  }
}

/*
 * Gives final, typed access to the two TextViews of list_item_ucenter_typed_msg_of_system, plus
 * static factories that inflate that layout or wrap an already inflated view. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in the base bind call, each with this
 * layout id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * ListItemUcenterTypedMsgOfSystemBindingImpl is the subclass that passes both views to the
 * protected constructor.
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

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_typed_msg_of_system.
 */
public abstract class ListItemUcenterTypedMsgOfSystemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDateline;

  /**
   * Argument order matters here: the subclass passes bindings[1] as tvContent and bindings[2] as
   * tvDateline, so swapping the parameters would swap the views.
   */
  protected ListItemUcenterTypedMsgOfSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent, android.widget.TextView tvDateline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDateline = tvDateline;
  }

  /**
   * A null root leaves the layout's own layout parameters unapplied.
   */
  @NonNull
  public static ListItemUcenterTypedMsgOfSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterTypedMsgOfSystemBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_system, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back unattached.
   */
  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterTypedMsgOfSystemBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_system, null, false, component);
  }

  public static ListItemUcenterTypedMsgOfSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterTypedMsgOfSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the base bind yields a binding of another class.
    return (ListItemUcenterTypedMsgOfSystemBinding)bind(component, view, R.layout.list_item_ucenter_typed_msg_of_system);
  }
}

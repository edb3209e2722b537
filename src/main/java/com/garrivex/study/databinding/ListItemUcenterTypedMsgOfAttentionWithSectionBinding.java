/*
 * Gives final, typed access to seven views of the
 * list_item_ucenter_typed_msg_of_attention_with_section layout, and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, and both bind overloads end in the base bind call; each uses
 * this same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass must hand the views
 * in through the protected constructor.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_typed_msg_of_attention_with_section.
 */
public abstract class ListItemUcenterTypedMsgOfAttentionWithSectionBinding extends ViewDataBinding {
  /**
   * Typed as NetworkCircleImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionTip;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vSectionDivider;

  /**
   * The base constructor first records the component, the root and the local field count; after
   * that the seven final references stay fixed for the binding's lifetime.
   */
  protected ListItemUcenterTypedMsgOfAttentionWithSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, TextView tvAttention, TextView tvAttentionTip, TextView tvDateline, TextView tvSectionName, TextView tvUserName, View vSectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.tvAttention = tvAttention;
    this.tvAttentionTip = tvAttentionTip;
    this.tvDateline = tvDateline;
    this.tvSectionName = tvSectionName;
    this.tvUserName = tvUserName;
    this.vSectionDivider = vSectionDivider;
  }

  /**
   * With a null root the layout's own layout parameters are not applied, and attachToRoot then has
   * no effect.
   */
  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterTypedMsgOfAttentionWithSectionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_attention_with_section, root, attachToRoot, component);
  }

  /**
   * Returns a detached view because it passes a null parent and attachToRoot false, so the caller
   * must add the root itself.
   */
  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionWithSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterTypedMsgOfAttentionWithSectionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_attention_with_section, null, false, component);
  }

  /**
   * Creates no views; it builds the binding over an existing hierarchy that was inflated from this
   * layout.
   */
  public static ListItemUcenterTypedMsgOfAttentionWithSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterTypedMsgOfAttentionWithSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // If the base bind returns a binding of a different class, this cast throws
    // ClassCastException.
    return (ListItemUcenterTypedMsgOfAttentionWithSectionBinding)bind(component, view, R.layout.list_item_ucenter_typed_msg_of_attention_with_section);
  }
}

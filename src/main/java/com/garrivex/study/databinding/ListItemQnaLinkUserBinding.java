/*
 * Gives typed access to six child views of the list_item_qna_link_user layout, including a tag
 * layout and the FrameLayout around it. Its static factories either inflate the layout or wrap a
 * view already inflated from it. Both routes pass this layout's id to ViewDataBinding helpers and
 * narrow the result to this type. ListItemQnaLinkUserBindingImpl casts the views out of its
 * bindings array and hands them to the protected constructor.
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

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.widget.view.MTagLayout;

/**
 * Holds typed references to the views of R.layout.list_item_qna_link_user.
 */
public abstract class ListItemQnaLinkUserBinding extends ViewDataBinding {
  /**
   * Non-null by annotation; nothing in the constructor enforces it.
   */
  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final MTagLayout layoutTags;

  /**
   * Held separately from layoutTags, so a caller can change the container, for example its
   * visibility, without touching the tag layout itself.
   */
  @NonNull
  public final FrameLayout layoutTagsContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view parameter is stored in the field of the same name; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ListItemQnaLinkUserBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView ivCover, MTagLayout layoutTags, FrameLayout layoutTagsContainer, TextView tvDesc, TextView tvLink, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutTags = layoutTags;
    this.layoutTagsContainer = layoutTagsContainer;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards the default component; attachToRoot decides whether the view is added to root or only
   * sized with root's layout parameters.
   */
  @NonNull
  public static ListItemQnaLinkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaLinkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to build the binding and casts it to this type.
    return ViewDataBinding.<ListItemQnaLinkUserBinding>inflateInternal(inflater, R.layout.list_item_qna_link_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ListItemQnaLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaLinkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaLinkUserBinding>inflateInternal(inflater, R.layout.list_item_qna_link_user, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static ListItemQnaLinkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQnaLinkUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from list_item_qna_link_user, or the cast fails.
    return (ListItemQnaLinkUserBinding)bind(component, view, R.layout.list_item_qna_link_user);
  }
}

/*
 * Holds typed references to the views of a text-only list row: avatar, selection checkbox and four
 * text fields. The inflate overloads end in ViewDataBinding.inflateInternal with
 * list_item_qna_index_text. Forms without a component use DataBindingUtil.getDefaultComponent(),
 * and bind does the same for an existing view. The abstract class stores only the six views handed
 * to its constructor.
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
import com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView;

import dev.droidx.app.ui.widget.NetworkCircleImageView;

public abstract class ListItemQnaIndexTextBinding extends ViewDataBinding {
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Passes the first three arguments to ViewDataBinding and stores each view unchanged; nothing
   * here checks for null.
   */
  protected ListItemQnaIndexTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeSelColorfyImageView checkboxSelect, NetworkCircleImageView ivFigure,
      TextView tvStatus, TextView tvSubject, TextView tvTopic, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemQnaIndexTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, so the row is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQnaIndexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true the row is added to it
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id selects the binding inflateInternal creates, so it must stay paired with this
    // class.
    return ViewDataBinding.<ListItemQnaIndexTextBinding>inflateInternal(inflater, R.layout.list_item_qna_index_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaIndexTextBinding>inflateInternal(inflater, R.layout.list_item_qna_index_text, null, false, component);
  }

  public static ListItemQnaIndexTextBinding bind(@NonNull View view) {
    // For a view already inflated from list_item_qna_index_text.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQnaIndexTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ListItemQnaIndexTextBinding)bind(component, view, R.layout.list_item_qna_index_text);
  }
}

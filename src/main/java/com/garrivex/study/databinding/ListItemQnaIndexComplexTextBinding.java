/*
 * Holds the typed view references of the list_item_qna_index_complex_text layout and the static
 * factories that produce them. The inflate overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call inflateInternal
 * with this layout's resource id. bind(View) follows the same route into ViewDataBinding.bind. The
 * references are set once by the protected constructor, which a subclass calls after locating the
 * views, and they are final afterwards.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemQnaIndexComplexTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView checkboxSelect;
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure;
    @NonNull
    public final android.widget.TextView tvSolutionStatus;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvTopic;
    @NonNull
    public final android.widget.TextView tvUserName;
  /**
   * _localFieldCount goes straight to the parent. The views are stored in parameter order, so a
   * subclass must pass them in exactly this order or the fields get swapped views.
   */
  protected ListItemQnaIndexComplexTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView checkboxSelect, dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure, android.widget.TextView tvSolutionStatus, android.widget.TextView tvStatus, android.widget.TextView tvSubject, android.widget.TextView tvTopic, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.tvSolutionStatus = tvSolutionStatus;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }
  @NonNull
  public static ListItemQnaIndexComplexTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the four-argument overload keeps one call path into inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies the layout parameters for the new tree and, when attachToRoot is true, also
    // receives it; root may be null.
    return androidx.databinding.ViewDataBinding.<ListItemQnaIndexComplexTextBinding>inflateInternal(inflater, com.garrivex.study.R.layout.list_item_qna_index_complex_text, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemQnaIndexComplexTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the returned tree detached, with no
    // parent-derived layout parameters.
    return androidx.databinding.ViewDataBinding.<ListItemQnaIndexComplexTextBinding>inflateInternal(inflater, com.garrivex.study.R.layout.list_item_qna_index_complex_text, null, false, bindingComponent);
  }
  public static ListItemQnaIndexComplexTextBinding bind(@NonNull View view) {
    // Looks up the default component so callers can bind without passing one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemQnaIndexComplexTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from list_item_qna_index_complex_text; the
    // resource id tells ViewDataBinding.bind which layout to map.
    return (ListItemQnaIndexComplexTextBinding)bind(bindingComponent, view, com.garrivex.study.R.layout.list_item_qna_index_complex_text);
  }
}

/*
 * Exposes the password editor, the phone-number text and the submit view of the
 * fragment_ucenter_reset_password layout as typed fields. The binding is obtained by inflating
 * that layout or by attaching to a view previously inflated from it. Overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the reset-password layout id to ViewDataBinding, which returns the concrete binding. The
 * constructor fixes all three fields once.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class FragmentUcenterResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorPassword;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A subclass passes the three views in this order; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentUcenterResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editorPassword, TextView tvPhoneNumber, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorPassword = editorPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; if false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_ucenter_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, without a parent's layout parameters.
    return ViewDataBinding.<FragmentUcenterResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_ucenter_reset_password, null, false, component);
  }

  public static FragmentUcenterResetPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated reset-password view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static FragmentUcenterResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view must come from the
    // reset-password layout.
    return (FragmentUcenterResetPasswordBinding)bind(component, view, R.layout.fragment_ucenter_reset_password);
  }
}

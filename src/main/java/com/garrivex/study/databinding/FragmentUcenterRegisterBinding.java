/*
 * Gives typed access to the nine input, toggle and action views of the fragment_ucenter_register
 * layout and creates that binding by inflating the layout or attaching to an existing view from
 * it. The overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass the register layout id to ViewDataBinding, which returns
 * the concrete binding. The constructor assigns each field once from its parameter of the same
 * name, so a caller reads, for example, the typed nickname and password straight from
 * editorNickname and editorPassword.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class FragmentUcenterRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorInvitecode;

  @NonNull
  public final EditText editorNickname;

  @NonNull
  public final EditText editorPassword;

  @NonNull
  public final ImageView imageViewAgree;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final TextView textViewService;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The nine views arrive in field-name order, not screen order, so a subclass must pass them in
   * exactly this sequence: swapping two views of the same type, such as two EditTexts, still
   * compiles but binds the wrong view.
   */
  protected FragmentUcenterRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editorInvitecode, EditText editorNickname,
      EditText editorPassword, ImageView imageViewAgree, LinearLayout layoutGender,
      TextView textViewService, TextView tvGender, TextView tvPhoneNumber, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorInvitecode = editorInvitecode;
    this.editorNickname = editorNickname;
    this.editorPassword = editorPassword;
    this.imageViewAgree = imageViewAgree;
    this.layoutGender = layoutGender;
    this.textViewService = textViewService;
    this.tvGender = tvGender;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated form is added to root; with false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcenterRegisterBinding>inflateInternal(inflater, R.layout.fragment_ucenter_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUcenterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false gives a detached form with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUcenterRegisterBinding>inflateInternal(inflater, R.layout.fragment_ucenter_register, null, false, component);
  }

  public static FragmentUcenterRegisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the register layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method instead.
   */
  @Deprecated
  public static FragmentUcenterRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view must come from the
    // register layout.
    return (FragmentUcenterRegisterBinding)bind(component, view, R.layout.fragment_ucenter_register);
  }
}

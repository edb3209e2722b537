/*
 * Offers typed, non-null handles to the nine views of R.layout.layout_inflate_ucenter_profile.
 * They are a NetworkCircleImageView, two LinearLayouts, a ShapefyTextView and five TextViews. The
 * static inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and bind
 * reaches ViewDataBinding.bind with the same id. Every path yields a subclass instance whose
 * constructor has stored the views.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Holds typed references to the views of R.layout.layout_inflate_ucenter_profile.
 */
public abstract class LayoutInflateUcenterProfileBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final LinearLayout layoutCountFans;

  @NonNull
  public final LinearLayout layoutCountFollow;

  @NonNull
  public final TextView tvCountCredits;

  @NonNull
  public final TextView tvCountFans;

  @NonNull
  public final TextView tvCountFollow;

  @NonNull
  public final TextView tvEditUserInfo;

  @NonNull
  public final ShapefyTextView tvOptAttention;

  @NonNull
  public final TextView tvUserSignature;

  /**
   * Views arrive in declared order and are stored once; the local field count is handed to
   * ViewDataBinding untouched.
   */
  protected LayoutInflateUcenterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, LinearLayout layoutCountFans, LinearLayout layoutCountFollow, TextView tvCountCredits, TextView tvCountFans, TextView tvCountFollow, TextView tvEditUserInfo, ShapefyTextView tvOptAttention, TextView tvUserSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutCountFans = layoutCountFans;
    this.layoutCountFollow = layoutCountFollow;
    this.tvCountCredits = tvCountCredits;
    this.tvCountFans = tvCountFans;
    this.tvCountFollow = tvCountFollow;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvOptAttention = tvOptAttention;
    this.tvUserSignature = tvUserSignature;
  }

  @NonNull
  public static LayoutInflateUcenterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The parent supplies layout params, and the tree is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateUcenterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the component to inflateInternal, which passes it on to the binding it builds.
    return ViewDataBinding.<LayoutInflateUcenterProfileBinding>inflateInternal(inflater, R.layout.layout_inflate_ucenter_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInflateUcenterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateUcenterProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<LayoutInflateUcenterProfileBinding>inflateInternal(inflater, R.layout.layout_inflate_ucenter_profile, null, false, component);
  }

  public static LayoutInflateUcenterProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInflateUcenterProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id tells the base class which binding to
    // build.
    return (LayoutInflateUcenterProfileBinding)bind(component, view, R.layout.layout_inflate_ucenter_profile);
  }
}

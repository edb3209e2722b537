/*
 * Declares the typed handle for the activity_qna_random_entry layout. Three final fields expose
 * its animation view, image view and text view, and a subclass constructor fills them once. The
 * inflate overloads build a new view tree from that layout and return its binding, while the bind
 * overloads wrap a tree that already exists. The shorter forms supply the library's default
 * component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garrivex.study.R;

import dev.droidx.widget.view.ColorfyImageView;

public abstract class ActivityQnaRandomEntryBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ivConnectAnimated;

  @NonNull
  public final ColorfyImageView ivNavBack;

  @NonNull
  public final TextView tvConnectTips;

  /**
   * The views must already be located when this runs, since the fields are final; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityQnaRandomEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ivConnectAnimated, ColorfyImageView ivNavBack, TextView tvConnectTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectAnimated = ivConnectAnimated;
    this.ivNavBack = ivNavBack;
    this.tvConnectTips = tvConnectTips;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityQnaRandomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaRandomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which tree is inflated. A non-null component is handed to the
    // library along with it.
    return ViewDataBinding.<ActivityQnaRandomEntryBinding>inflateInternal(inflater, R.layout.activity_qna_random_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQnaRandomEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaRandomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree unattached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityQnaRandomEntryBinding>inflateInternal(inflater, R.layout.activity_qna_random_entry, null, false, component);
  }

  public static ActivityQnaRandomEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQnaRandomEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so the cast only
    // succeeds for a view inflated from activity_qna_random_entry.
    return (ActivityQnaRandomEntryBinding)bind(component, view, R.layout.activity_qna_random_entry);
  }
}

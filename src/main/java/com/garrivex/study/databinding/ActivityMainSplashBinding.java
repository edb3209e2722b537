/*
 * Exposes the views of the activity_main_splash layout: two ImageViews and a ShapefyTextView.
 * Callers reach it through the static inflate and bind methods. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward, and the deprecated overloads pass
 * R.layout.activity_main_splash to ViewDataBinding. The root view has no public field here.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ActivityMainSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppBrand;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ShapefyTextView tvDebug;

  /**
   * View arguments follow field name order, not their order in the layout.
   */
  protected ActivityMainSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppBrand, ImageView ivSplash, ShapefyTextView tvDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppBrand = ivAppBrand;
    this.ivSplash = ivSplash;
    this.tvDebug = tvDebug;
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, adding the tree to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainSplashBinding>inflateInternal(inflater, R.layout.activity_main_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the inflated root detached, with layout params
    // unresolved.
    return ViewDataBinding.<ActivityMainSplashBinding>inflateInternal(inflater, R.layout.activity_main_splash, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityMainSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the inherited bind returns for this layout id.
    return (ActivityMainSplashBinding)bind(component, view, R.layout.activity_main_splash);
  }
}

/*
 * Gives typed access to the views of the activity_main_setting layout: a coordinator root, a
 * toolbar with its title, ten RelativeLayout rows and the tvCacheSize text view. Callers get an
 * instance through the static inflate and bind methods. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_main_setting to ViewDataBinding. The constructor is protected, so a
 * subclass must supply every view already looked up.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;

public abstract class ActivityMainSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutAccountSetting;

  @NonNull
  public final RelativeLayout layoutClearCache;

  @NonNull
  public final RelativeLayout layoutFeedback;

  @NonNull
  public final RelativeLayout layoutForumConvention;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutNotification;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final RelativeLayout layoutShareApp;

  @NonNull
  public final RelativeLayout layoutUserPrivacy;

  @NonNull
  public final RelativeLayout layoutUserService;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
   * arguments come in alphabetical field order, not layout order, so a subclass must match each
   * argument by name, not by its position in the layout.
   */
  protected ActivityMainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAbout, RelativeLayout layoutAccountSetting,
      RelativeLayout layoutClearCache, RelativeLayout layoutFeedback,
      RelativeLayout layoutForumConvention, RelativeLayout layoutLogout,
      RelativeLayout layoutNotification, CoordinatorLayout layoutRootCoordinator,
      RelativeLayout layoutShareApp, RelativeLayout layoutUserPrivacy,
      RelativeLayout layoutUserService, MdfToolbar toolbar, TextView toolbarTitle,
      TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutAccountSetting = layoutAccountSetting;
    this.layoutClearCache = layoutClearCache;
    this.layoutFeedback = layoutFeedback;
    this.layoutForumConvention = layoutForumConvention;
    this.layoutLogout = layoutLogout;
    this.layoutNotification = layoutNotification;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutShareApp = layoutShareApp;
    this.layoutUserPrivacy = layoutUserPrivacy;
    this.layoutUserService = layoutUserService;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCacheSize = tvCacheSize;
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only uses root to resolve the layout
    // params of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into the given parent and returns the binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityMainSettingBinding>inflateInternal(inflater, R.layout.activity_main_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, for callers with no parent
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached. Its layout_
    // attributes are not resolved against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityMainSettingBinding>inflateInternal(inflater, R.layout.activity_main_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityMainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited protected bind returns a ViewDataBinding chosen by layout id, so the cast
    // narrows it to this type.
    return (ActivityMainSettingBinding)bind(component, view, R.layout.activity_main_setting);
  }
}

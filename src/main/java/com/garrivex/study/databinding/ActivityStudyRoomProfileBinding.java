/*
 * Gives typed access to the study room profile screen: a toolbar and its title, a view pager, a
 * floating add-post container, and an included profile section exposed as a binding of its own.
 * The static inflate and bind overloads all target the activity_study_room_profile layout and
 * delegate to ViewDataBinding, which returns the concrete subclass. That subclass hands the views
 * and the included binding to the protected constructor.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.widget.view.shapefy.ShapefyFrameLayout;

public abstract class ActivityStudyRoomProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapefyFrameLayout layoutFloatAddPost;

  /**
   * A nested binding rather than a view; its own fields reach the views of the included profile
   * layout.
   */
  @NonNull
  public final LayoutInflateStudyRoomProfileBinding layoutInflateProfile;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityStudyRoomProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapefyFrameLayout layoutFloatAddPost,
      LayoutInflateStudyRoomProfileBinding layoutInflateProfile,
      CoordinatorLayout layoutRootCoordinator, MdfToolbar toolbar, TextView toolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFloatAddPost = layoutFloatAddPost;
    this.layoutInflateProfile = layoutInflateProfile;
    // Links the included binding to this one as its container, so rebinds it requests go through
    // this binding. It must run after the field is assigned, because it reads that field.
    setContainedBinding(this.layoutInflateProfile);
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyRoomProfileBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_room_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates with a null root and attachToRoot false, using the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyRoomProfileBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_room_profile, null, false, component);
  }

  public static ActivityStudyRoomProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding for any layout id, hence the cast.
   */
  @Deprecated
  public static ActivityStudyRoomProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyRoomProfileBinding)bind(component, view, com.garrivex.study.R.layout.activity_study_room_profile);
  }
}

/*
 * Holds typed references to the views of the study material publish layout, so screen code reaches
 * the name editor, the cover picker and preview, the media placeholder and the toolbar without
 * looking them up by id. Callers get an instance through one of the static inflate or bind
 * methods. Each one targets the activity_study_material_publish layout and passes the work to
 * ViewDataBinding, which returns the concrete subclass. That subclass resolves the views and hands
 * them to the protected constructor, where each final field is set once and then stays fixed for
 * the life of the binding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.ui.main.view.AsteriskTextView;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;
import dev.droidx.widget.view.shapefy.ShapefyRelativeLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Abstract: instances come only from the static factories, which return the concrete subclass that
 * supplies the resolved views.
 */
public abstract class ActivityStudyMaterialPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorName;

  @NonNull
  public final NetworkCornerImageView ivCover;

  @NonNull
  public final RelativeLayout layoutDisplayCover;

  @NonNull
  public final ShapefyRelativeLayout layoutPickCover;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final ShapefyLinearLayout layoutUnselectMedia;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final ShapefyTextView toolbarRightButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AsteriskTextView tvLabelCover;

  @NonNull
  public final AsteriskTextView tvLabelName;

  protected ActivityStudyMaterialPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editorName, NetworkCornerImageView ivCover,
      RelativeLayout layoutDisplayCover, ShapefyRelativeLayout layoutPickCover,
      CoordinatorLayout layoutRootCoordinator, ShapefyLinearLayout layoutUnselectMedia,
      NestedScrollView scrollView, MdfToolbar toolbar, ShapefyTextView toolbarRightButton,
      TextView toolbarTitle, AsteriskTextView tvLabelCover, AsteriskTextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorName = editorName;
    this.ivCover = ivCover;
    this.layoutDisplayCover = layoutDisplayCover;
    this.layoutPickCover = layoutPickCover;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutUnselectMedia = layoutUnselectMedia;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarTitle = toolbarTitle;
    this.tvLabelCover = tvLabelCover;
    this.tvLabelName = tvLabelName;
  }

  /**
   * Inflates using the default component. With attachToRoot true the new layout is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityStudyMaterialPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It takes an explicit component, which inflateInternal receives together
   * with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityStudyMaterialPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyMaterialPublishBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_material_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached and has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityStudyMaterialPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyMaterialPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityStudyMaterialPublishBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_material_publish, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityStudyMaterialPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyMaterialPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works for any layout id and returns a general binding, hence the cast to this
    // type.
    return (ActivityStudyMaterialPublishBinding)bind(component, view, com.garrivex.study.R.layout.activity_study_material_publish);
  }
}

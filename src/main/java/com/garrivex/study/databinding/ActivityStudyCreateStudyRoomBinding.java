/*
 * Declares the typed handle for the activity_study_create_study_room layout, with twenty-one final
 * fields, one per identified view. These include two EditText fields, several layouts, label views
 * and plain text views. A subclass constructor receives every view already located, and this
 * constructor stores each one, so every field is set exactly once. The inflate overloads build a
 * fresh tree from the layout and return its binding, while the bind overloads wrap a tree that
 * already exists. The shorter forms fall back to the library's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;
import com.garrivex.study.ui.main.view.AsteriskTextView;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;
import dev.droidx.widget.view.shapefy.ShapefyRelativeLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ActivityStudyCreateStudyRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText editorName;

  @NonNull
  public final EditText editorSlogan;

  @NonNull
  public final NetworkCornerImageView ivCover;

  @NonNull
  public final RelativeLayout layoutDisplayCover;

  @NonNull
  public final ShapefyRelativeLayout layoutPickCover;

  /**
   * The implementing subclass fills this from slot 0 of its bindings array, so this field is the
   * layout's root view.
   */
  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final RelativeLayout layoutSelectCategory;

  @NonNull
  public final ShapefyRelativeLayout layoutTagSelected;

  @NonNull
  public final ShapefyLinearLayout layoutUnselectCover;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCategorySelected;

  @NonNull
  public final AsteriskTextView tvLabelCover;

  @NonNull
  public final AsteriskTextView tvLabelName;

  @NonNull
  public final AsteriskTextView tvLabelSelectCategory;

  @NonNull
  public final AsteriskTextView tvLabelSelectTags;

  @NonNull
  public final AsteriskTextView tvLabelSlogan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTagAdd;

  @NonNull
  public final TextView tvTagReset;

  @NonNull
  public final ShapefyTextView tvTagSelected;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass views in that same
   * order. Swapping two views of the same type, such as the two EditText fields, would still
   * compile but bind the wrong view.
   */
  protected ActivityStudyCreateStudyRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editorName, EditText editorSlogan, NetworkCornerImageView ivCover,
      RelativeLayout layoutDisplayCover, ShapefyRelativeLayout layoutPickCover,
      CoordinatorLayout layoutRootCoordinator, RelativeLayout layoutSelectCategory,
      ShapefyRelativeLayout layoutTagSelected, ShapefyLinearLayout layoutUnselectCover,
      MdfToolbar toolbar, TextView toolbarTitle, TextView tvCategorySelected,
      AsteriskTextView tvLabelCover, AsteriskTextView tvLabelName,
      AsteriskTextView tvLabelSelectCategory, AsteriskTextView tvLabelSelectTags,
      AsteriskTextView tvLabelSlogan, TextView tvSubmit, TextView tvTagAdd, TextView tvTagReset,
      ShapefyTextView tvTagSelected) {
    // The base class is set up before any field is assigned; _localFieldCount is the number of
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editorName = editorName;
    this.editorSlogan = editorSlogan;
    this.ivCover = ivCover;
    this.layoutDisplayCover = layoutDisplayCover;
    this.layoutPickCover = layoutPickCover;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSelectCategory = layoutSelectCategory;
    this.layoutTagSelected = layoutTagSelected;
    this.layoutUnselectCover = layoutUnselectCover;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCategorySelected = tvCategorySelected;
    this.tvLabelCover = tvLabelCover;
    this.tvLabelName = tvLabelName;
    this.tvLabelSelectCategory = tvLabelSelectCategory;
    this.tvLabelSelectTags = tvLabelSelectTags;
    this.tvLabelSlogan = tvLabelSlogan;
    this.tvSubmit = tvSubmit;
    this.tvTagAdd = tvTagAdd;
    this.tvTagReset = tvTagReset;
    this.tvTagSelected = tvTagSelected;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStudyCreateStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyCreateStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which tree is inflated. A non-null component is handed to the library
    // with it.
    return ViewDataBinding.<ActivityStudyCreateStudyRoomBinding>inflateInternal(inflater, R.layout.activity_study_create_study_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyCreateStudyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyCreateStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree unattached; the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityStudyCreateStudyRoomBinding>inflateInternal(inflater, R.layout.activity_study_create_study_room, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityStudyCreateStudyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyCreateStudyRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library builds, so the cast only succeeds for
    // a view inflated from activity_study_create_study_room.
    return (ActivityStudyCreateStudyRoomBinding)bind(component, view, R.layout.activity_study_create_study_room);
  }
}

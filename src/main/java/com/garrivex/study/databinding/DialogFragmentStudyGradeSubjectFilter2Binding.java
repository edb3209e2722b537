/*
 * Holds final references to twelve views of the dialog_fragment_study_grade_subject_filter2 layout
 * and offers static ways to create or attach that binding. The overloads without a component look
 * up DataBindingUtil's default component and forward to the deprecated overloads with an explicit
 * component. Those overloads call ViewDataBinding.inflateInternal or the base bind with this
 * layout id. DialogFragmentStudyGradeSubjectFilter2BindingImpl extracts the views from the
 * inflated tree and passes them to the protected constructor, which keeps them in these final
 * fields.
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

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.MTag3Layout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class DialogFragmentStudyGradeSubjectFilter2Binding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never replaced. The three state containers,
   * the tag layout, recyclerViewGrade, the close image, the title text and the confirm text stay
   * reachable through these fields for as long as the binding is kept.
   */
  @NonNull
  public final RelativeLayout layoutBehaviroContainer;

  @NonNull
  public final CoordinatorLayout layoutCoordinatorRoot;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  @NonNull
  public final CoordinatorLayout layoutDialogContent;

  @NonNull
  public final RelativeLayout layoutStateContent;

  @NonNull
  public final RelativeLayout layoutStateEmpty;

  @NonNull
  public final RelativeLayout layoutStateLoading;

  @NonNull
  public final MTag3Layout layoutTags;

  @NonNull
  public final TdRecyclerView recyclerViewGrade;

  @NonNull
  public final ColorfyImageView toolbarClose;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final ShapefyTextView tvNavConfirm;

  /**
   * _localFieldCount goes to the base class, and the subclass passes 0. The views come in field
   * order, and recyclerViewGrade sits between layoutTags and toolbarClose, so the subclass
   * argument list must keep that position.
   */
  protected DialogFragmentStudyGradeSubjectFilter2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBehaviroContainer,
      CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
      CoordinatorLayout layoutDialogContent, RelativeLayout layoutStateContent,
      RelativeLayout layoutStateEmpty, RelativeLayout layoutStateLoading, MTag3Layout layoutTags,
      TdRecyclerView recyclerViewGrade, ColorfyImageView toolbarClose, TextView tvFilterTitle,
      ShapefyTextView tvNavConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBehaviroContainer = layoutBehaviroContainer;
    this.layoutCoordinatorRoot = layoutCoordinatorRoot;
    this.layoutDialogContainer = layoutDialogContainer;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutStateContent = layoutStateContent;
    this.layoutStateEmpty = layoutStateEmpty;
    this.layoutStateLoading = layoutStateLoading;
    this.layoutTags = layoutTags;
    this.recyclerViewGrade = recyclerViewGrade;
    this.toolbarClose = toolbarClose;
    this.tvFilterTitle = tvFilterTitle;
    this.tvNavConfirm = tvNavConfirm;
  }

  @NonNull
  public static DialogFragmentStudyGradeSubjectFilter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the tree
    // is also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyGradeSubjectFilter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Fixing this layout id is what lets the bind path recognize the tree later and match it to
    // this binding class.
    return ViewDataBinding.<DialogFragmentStudyGradeSubjectFilter2Binding>inflateInternal(inflater, R.layout.dialog_fragment_study_grade_subject_filter2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentStudyGradeSubjectFilter2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, so this path never has a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyGradeSubjectFilter2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree stays detached and the caller must attach
    // binding.getRoot().
    return ViewDataBinding.<DialogFragmentStudyGradeSubjectFilter2Binding>inflateInternal(inflater, R.layout.dialog_fragment_study_grade_subject_filter2, null, false, component);
  }

  public static DialogFragmentStudyGradeSubjectFilter2Binding bind(@NonNull View view) {
    // Uses the default component, which may differ from a component passed explicitly elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentStudyGradeSubjectFilter2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_fragment_study_grade_subject_filter2,
    // since the library's bind path chooses the binding class by this layout id.
    return (DialogFragmentStudyGradeSubjectFilter2Binding)bind(component, view, R.layout.dialog_fragment_study_grade_subject_filter2);
  }
}

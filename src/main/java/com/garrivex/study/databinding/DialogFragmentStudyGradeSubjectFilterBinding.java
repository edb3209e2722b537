/*
 * Holds final references to the thirteen views of the grade subject filter dialog layout, plus
 * static factories that either inflate that layout or wrap a root view inflated elsewhere. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_fragment_study_grade_subject_filter, and both bind overloads pass that same
 * layout id, so each factory yields a binding for this one layout. The view fields are set once,
 * in a protected constructor that a subclass calls with views it has already looked up and cast.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.MTag3Layout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Abstract, so a subclass does the view lookup; callers get instances from inflate or bind rather
 * than by constructing one.
 */
public abstract class DialogFragmentStudyGradeSubjectFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutBehaviroContainer;

  /**
   * In the shown subclass this is the layout's root view, taken from slot 0 of the bindings array.
   */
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
  public final SwipeRefreshLayout layoutSwipeRefreshTags;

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
   * Each view arrives already resolved and cast. _localFieldCount is forwarded to ViewDataBinding,
   * which sizes its tracking of observed fields from it; the subclass passes 0.
   */
  protected DialogFragmentStudyGradeSubjectFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutBehaviroContainer,
      CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
      CoordinatorLayout layoutDialogContent, RelativeLayout layoutStateContent,
      RelativeLayout layoutStateEmpty, RelativeLayout layoutStateLoading,
      SwipeRefreshLayout layoutSwipeRefreshTags, MTag3Layout layoutTags,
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
    this.layoutSwipeRefreshTags = layoutSwipeRefreshTags;
    this.layoutTags = layoutTags;
    this.recyclerViewGrade = recyclerViewGrade;
    this.toolbarClose = toolbarClose;
    this.tvFilterTitle = tvFilterTitle;
    this.tvNavConfirm = tvNavConfirm;
  }

  @NonNull
  public static DialogFragmentStudyGradeSubjectFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyGradeSubjectFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its XML
    // layout_ attributes are not resolved against any parent; the caller must place it in a
    // hierarchy itself.
    return ViewDataBinding.<DialogFragmentStudyGradeSubjectFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_grade_subject_filter, null, false, component);
  }

  @NonNull
  public static DialogFragmentStudyGradeSubjectFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyGradeSubjectFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root; with a
    // null root the result matches the detached overload above.
    return ViewDataBinding.<DialogFragmentStudyGradeSubjectFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_grade_subject_filter, root, attachToRoot, component);
  }

  public static DialogFragmentStudyGradeSubjectFilterBinding bind(@NonNull View view) {
    // For a root view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentStudyGradeSubjectFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast holds
    // only if the view was inflated from dialog_fragment_study_grade_subject_filter.
    return (DialogFragmentStudyGradeSubjectFilterBinding)bind(component, view, R.layout.dialog_fragment_study_grade_subject_filter);
  }
}

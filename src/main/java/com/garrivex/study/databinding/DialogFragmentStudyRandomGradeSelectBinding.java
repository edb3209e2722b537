/*
 * Keeps typed handles to the views of the dialog_fragment_study_random_grade_select layout and
 * offers static factories for them. inflate creates a fresh tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree inflated elsewhere. Each field is
 * filled once by the subclass constructor and stays fixed afterwards. The simpler overloads supply
 * DataBindingUtil.getDefaultComponent, which may be null, and forward to the deprecated overloads
 * that take the component explicitly.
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
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Besides the dialog containers and the three state layouts, the layout exposes one list,
 * recyclerViewGrade, plus a close image, two text views and a confirm view.
 */
public abstract class DialogFragmentStudyRandomGradeSelectBinding extends ViewDataBinding {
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
    public final TdRecyclerView recyclerViewGrade;
    @NonNull
    public final ColorfyImageView toolbarClose;
    @NonNull
    public final TextView tvFilterTitle;
    @NonNull
    public final TextView tvFilterType;
    @NonNull
    public final ShapefyTextView tvNavConfirm;

    /**
     * _localFieldCount is given to ViewDataBinding unchanged to size its observed-field table. The
     * twelve view parameters must arrive in field order, since each is stored in the field at the
     * same position.
     */
    protected DialogFragmentStudyRandomGradeSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout layoutBehaviroContainer,
        CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
        CoordinatorLayout layoutDialogContent, RelativeLayout layoutStateContent,
        RelativeLayout layoutStateEmpty, RelativeLayout layoutStateLoading,
        TdRecyclerView recyclerViewGrade, ColorfyImageView toolbarClose, TextView tvFilterTitle,
        TextView tvFilterType, ShapefyTextView tvNavConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBehaviroContainer = layoutBehaviroContainer;
        this.layoutCoordinatorRoot = layoutCoordinatorRoot;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutDialogContent = layoutDialogContent;
        this.layoutStateContent = layoutStateContent;
        this.layoutStateEmpty = layoutStateEmpty;
        this.layoutStateLoading = layoutStateLoading;
        this.recyclerViewGrade = recyclerViewGrade;
        this.toolbarClose = toolbarClose;
        this.tvFilterTitle = tvFilterTitle;
        this.tvFilterType = tvFilterType;
        this.tvNavConfirm = tvNavConfirm;
    }

    @NonNull
    public static DialogFragmentStudyRandomGradeSelectBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same result as inflate(inflater, null, false) under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentStudyRandomGradeSelectBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached and its layout params
        // unresolved; the caller decides where it goes.
        return ViewDataBinding.<DialogFragmentStudyRandomGradeSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_random_grade_select, null, false, component);
    }

    @NonNull
    public static DialogFragmentStudyRandomGradeSelectBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root gets the inflated tree as a child; the binding is
        // returned in both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentStudyRandomGradeSelectBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal uses this layout id to choose the binding class, and the generic cast
        // depends on that choice.
        return ViewDataBinding.<DialogFragmentStudyRandomGradeSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_random_grade_select, root, attachToRoot, component);
    }

    public static DialogFragmentStudyRandomGradeSelectBinding bind(@NonNull View view) {
        // Looks up the default component and nothing more, then uses the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentStudyRandomGradeSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a dialog_fragment_study_random_grade_select tree; the layout id
        // guides which binding is built before the cast.
        return (DialogFragmentStudyRandomGradeSelectBinding)bind(component, view, R.layout.dialog_fragment_study_random_grade_select);
    }
}

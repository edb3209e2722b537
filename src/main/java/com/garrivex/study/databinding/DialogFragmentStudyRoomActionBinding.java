/*
 * Gives typed access to the views of the dialog_fragment_study_room_action layout and static
 * factories for them. inflate builds a new tree through ViewDataBinding.inflateInternal, and bind
 * attaches to one that was inflated elsewhere. The subclass constructor assigns each of the
 * thirteen view fields once. The overloads without a component forward to the deprecated ones,
 * passing the result of DataBindingUtil.getDefaultComponent.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * The fields cover the dialog containers, an ivFavorite and tvFavorite pair inside layoutFavorite,
 * five layoutShare rows, and a cancel text view. All are final and never reassigned.
 */
public abstract class DialogFragmentStudyRoomActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final RelativeLayout layoutBehaviroContainer;
    @NonNull
    public final CoordinatorLayout layoutCoordinatorRoot;
    @NonNull
    public final RelativeLayout layoutDialogContainer;
    @NonNull
    public final CoordinatorLayout layoutDialogContent;
    @NonNull
    public final LinearLayout layoutFavorite;
    @NonNull
    public final LinearLayout layoutShareLink;
    @NonNull
    public final LinearLayout layoutShareQq;
    @NonNull
    public final LinearLayout layoutShareQqZone;
    @NonNull
    public final LinearLayout layoutShareWeixin;
    @NonNull
    public final LinearLayout layoutShareWeixinTimeline;
    @NonNull
    public final TextView tvDialogCancel;
    @NonNull
    public final TextView tvFavorite;

    /**
     * _localFieldCount passes straight to ViewDataBinding to size its observed-field table. The
     * thirteen views must come in field order, because each parameter is stored in the field of
     * the same name.
     */
    protected DialogFragmentStudyRoomActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivFavorite, RelativeLayout layoutBehaviroContainer,
        CoordinatorLayout layoutCoordinatorRoot, RelativeLayout layoutDialogContainer,
        CoordinatorLayout layoutDialogContent, LinearLayout layoutFavorite,
        LinearLayout layoutShareLink, LinearLayout layoutShareQq, LinearLayout layoutShareQqZone,
        LinearLayout layoutShareWeixin, LinearLayout layoutShareWeixinTimeline,
        TextView tvDialogCancel, TextView tvFavorite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.layoutBehaviroContainer = layoutBehaviroContainer;
        this.layoutCoordinatorRoot = layoutCoordinatorRoot;
        this.layoutDialogContainer = layoutDialogContainer;
        this.layoutDialogContent = layoutDialogContent;
        this.layoutFavorite = layoutFavorite;
        this.layoutShareLink = layoutShareLink;
        this.layoutShareQq = layoutShareQq;
        this.layoutShareQqZone = layoutShareQqZone;
        this.layoutShareWeixin = layoutShareWeixin;
        this.layoutShareWeixinTimeline = layoutShareWeixinTimeline;
        this.tvDialogCancel = tvDialogCancel;
        this.tvFavorite = tvFavorite;
    }

    @NonNull
    public static DialogFragmentStudyRoomActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentStudyRoomActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the root stays detached, its layout params are not
        // resolved, and the caller must place it.
        return ViewDataBinding.<DialogFragmentStudyRoomActionBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_room_action, null, false, component);
    }

    @NonNull
    public static DialogFragmentStudyRoomActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is also added to root; the binding, not the parent,
        // is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentStudyRoomActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id given here selects which binding class inflateInternal builds, and the
        // generic cast relies on it.
        return ViewDataBinding.<DialogFragmentStudyRoomActionBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_room_action, root, attachToRoot, component);
    }

    public static DialogFragmentStudyRoomActionBinding bind(@NonNull View view) {
        // Only picks up the default component and calls the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentStudyRoomActionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a dialog_fragment_study_room_action tree; the layout id steers
        // which binding is made before the cast.
        return (DialogFragmentStudyRoomActionBinding)bind(component, view, R.layout.dialog_fragment_study_room_action);
    }
}

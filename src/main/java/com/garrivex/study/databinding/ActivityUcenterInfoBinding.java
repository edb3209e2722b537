/*
 * Holds typed references to views of the activity_ucenter_info layout, from the coordinator root
 * and toolbar down to the figure image and the nickname, gender, adept list, invite code, push id
 * and sign rows. A subclass finds the views and passes them to the protected constructor, which
 * stores each one in a final field. Callers get an instance from the static inflate overloads,
 * which inflate that layout, or from the bind overloads, which wrap a view already inflated from
 * it. The shorter overloads fill in the default binding component and forward to the deprecated
 * ones that take an explicit component.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public abstract class ActivityUcenterInfoBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure;
    @NonNull
    public final android.widget.RelativeLayout layoutAdept;
    @NonNull
    public final android.widget.LinearLayout layoutFigure;
    @NonNull
    public final android.widget.RelativeLayout layoutGender;
    @NonNull
    public final android.widget.RelativeLayout layoutInvitecode;
    @NonNull
    public final android.widget.RelativeLayout layoutNickname;
    @NonNull
    public final android.widget.RelativeLayout layoutPushid;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator;
    @NonNull
    public final android.widget.LinearLayout layoutSign;
    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerViewAdept;
    @NonNull
    public final dev.droidx.app.ui.widget.MdfToolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvInvitecode;
    @NonNull
    public final android.widget.TextView tvLabelAdept;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPushid;
    @NonNull
    public final android.widget.TextView tvSign;
    /**
     * The views arrive in alphabetical field order and are only stored, and _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected ActivityUcenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure
        , android.widget.RelativeLayout layoutAdept
        , android.widget.LinearLayout layoutFigure
        , android.widget.RelativeLayout layoutGender
        , android.widget.RelativeLayout layoutInvitecode
        , android.widget.RelativeLayout layoutNickname
        , android.widget.RelativeLayout layoutPushid
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutRootCoordinator
        , android.widget.LinearLayout layoutSign
        , dev.droidx.widget.list.TdRecyclerView recyclerViewAdept
        , dev.droidx.app.ui.widget.MdfToolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvGender
        , android.widget.TextView tvInvitecode
        , android.widget.TextView tvLabelAdept
        , android.widget.TextView tvNickname
        , android.widget.TextView tvPushid
        , android.widget.TextView tvSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFigure = ivFigure;
        this.layoutAdept = layoutAdept;
        this.layoutFigure = layoutFigure;
        this.layoutGender = layoutGender;
        this.layoutInvitecode = layoutInvitecode;
        this.layoutNickname = layoutNickname;
        this.layoutPushid = layoutPushid;
        this.layoutRootCoordinator = layoutRootCoordinator;
        this.layoutSign = layoutSign;
        this.recyclerViewAdept = recyclerViewAdept;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvGender = tvGender;
        this.tvInvitecode = tvInvitecode;
        this.tvLabelAdept = tvLabelAdept;
        this.tvNickname = tvNickname;
        this.tvPushid = tvPushid;
        this.tvSign = tvSign;
    }
    @NonNull
    public static ActivityUcenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is true the
        // inflated tree is added to root, otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUcenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the two-argument variant below, which differs only in
        // passing null and false for the parent.
        return (ActivityUcenterInfoBinding)ViewDataBinding.<ActivityUcenterInfoBinding>inflateInternal(inflater, R.layout.activity_ucenter_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUcenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container and the view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUcenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUcenterInfoBinding)ViewDataBinding.<ActivityUcenterInfoBinding>inflateInternal(inflater, R.layout.activity_ucenter_info, null, false, component);
    }
    public static ActivityUcenterInfoBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from activity_ucenter_info, since the
        // layout id given below decides which binding is built and the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUcenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUcenterInfoBinding)bind(component, view, R.layout.activity_ucenter_info);
    }
}

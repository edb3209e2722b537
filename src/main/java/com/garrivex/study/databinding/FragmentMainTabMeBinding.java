/*
 * Declares the typed view fields for the fragment_main_tab_me layout and the static entry points
 * that inflate or bind it. Callers use inflate to build a new view tree or bind to wrap a tree
 * already inflated from that layout. Both go through ViewDataBinding, which resolves the layout id
 * to a binding, and the result is then cast to this type. The constructor only stores the views it
 * is handed. Which view lands in which field is therefore decided by the argument order in the
 * subclass that calls it, FragmentMainTabMeBindingImpl.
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

/**
 * All fields are final, marked non-null, and assigned once in the constructor.
 */
public abstract class FragmentMainTabMeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure;
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigureLogin;
    @NonNull
    public final dev.droidx.widget.view.ColorfyImageView ivNavSetting;
    @NonNull
    public final android.widget.RelativeLayout layoutCardFavorite;
    @NonNull
    public final android.widget.RelativeLayout layoutCardPost;
    @NonNull
    public final android.widget.RelativeLayout layoutCardStudyRoom;
    /**
     * Filled from slot 0 by FragmentMainTabMeBindingImpl, so this field is the layout's root view,
     * not a child of it.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutCoordinator;
    @NonNull
    public final android.widget.LinearLayout layoutSectionContainer1;
    @NonNull
    public final android.widget.RelativeLayout layoutUcenterLogin;
    @NonNull
    public final android.widget.RelativeLayout layoutUserInfo;
    @NonNull
    public final android.widget.RelativeLayout layoutWallet;
    @NonNull
    public final dev.droidx.app.ui.widget.MdfToolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvCardFavorite;
    @NonNull
    public final android.widget.TextView tvCardPost;
    @NonNull
    public final android.widget.TextView tvCardStudyRoom;
    @NonNull
    public final android.widget.TextView tvUserAttentions;
    @NonNull
    public final android.widget.TextView tvUserFans;
    @NonNull
    public final android.widget.TextView tvUserLevelBadge;
    @NonNull
    public final android.widget.TextView tvUserLoginTip;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserSign;
    @NonNull
    public final android.widget.TextView tvWalletBalance;
    @NonNull
    public final android.view.View viewCardFavoriteCenter;
    @NonNull
    public final android.view.View viewCardPostCenter;
    /**
     * Gets R.id.view_card_review_center, mapped to slot 21 next to the study-room card's slots 20
     * and 22.
     */
    @NonNull
    public final android.view.View viewCardReviewCenter;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerMoment;

    /**
     * Arguments are positional and must stay in the order FragmentMainTabMeBindingImpl passes
     * them. Eleven TextViews run back to back, so swapping two still compiles but binds the wrong
     * views. _localFieldCount is how many observable fields the parent tracks; the subclass passes
     * 0.
     */
    protected FragmentMainTabMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure, dev.droidx.app.ui.widget.NetworkCircleImageView ivFigureLogin, dev.droidx.widget.view.ColorfyImageView ivNavSetting, android.widget.RelativeLayout layoutCardFavorite, android.widget.RelativeLayout layoutCardPost, android.widget.RelativeLayout layoutCardStudyRoom, androidx.coordinatorlayout.widget.CoordinatorLayout layoutCoordinator, android.widget.LinearLayout layoutSectionContainer1, android.widget.RelativeLayout layoutUcenterLogin, android.widget.RelativeLayout layoutUserInfo, android.widget.RelativeLayout layoutWallet, dev.droidx.app.ui.widget.MdfToolbar toolbar, android.widget.TextView toolbarTitle, android.widget.TextView tvCardFavorite, android.widget.TextView tvCardPost, android.widget.TextView tvCardStudyRoom, android.widget.TextView tvUserAttentions, android.widget.TextView tvUserFans, android.widget.TextView tvUserLevelBadge, android.widget.TextView tvUserLoginTip, android.widget.TextView tvUserName, android.widget.TextView tvUserSign, android.widget.TextView tvWalletBalance, android.view.View viewCardFavoriteCenter, android.view.View viewCardPostCenter, android.view.View viewCardReviewCenter, androidx.viewpager.widget.ViewPager viewPagerMoment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFigure = ivFigure;
        this.ivFigureLogin = ivFigureLogin;
        this.ivNavSetting = ivNavSetting;
        this.layoutCardFavorite = layoutCardFavorite;
        this.layoutCardPost = layoutCardPost;
        this.layoutCardStudyRoom = layoutCardStudyRoom;
        this.layoutCoordinator = layoutCoordinator;
        this.layoutSectionContainer1 = layoutSectionContainer1;
        this.layoutUcenterLogin = layoutUcenterLogin;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutWallet = layoutWallet;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCardFavorite = tvCardFavorite;
        this.tvCardPost = tvCardPost;
        this.tvCardStudyRoom = tvCardStudyRoom;
        this.tvUserAttentions = tvUserAttentions;
        this.tvUserFans = tvUserFans;
        this.tvUserLevelBadge = tvUserLevelBadge;
        this.tvUserLoginTip = tvUserLoginTip;
        this.tvUserName = tvUserName;
        this.tvUserSign = tvUserSign;
        this.tvWalletBalance = tvWalletBalance;
        this.viewCardFavoriteCenter = viewCardFavoriteCenter;
        this.viewCardPostCenter = viewCardPostCenter;
        this.viewCardReviewCenter = viewCardReviewCenter;
        this.viewPagerMoment = viewPagerMoment;
    }

    /**
     * Inflates fragment_main_tab_me with root as parent; the new tree is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentMainTabMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainTabMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding for it; the cast succeeds
        // only while that layout id maps to a subclass of this type.
        return (FragmentMainTabMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tab_me, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment; the caller adds the root view to a container
     * itself.
     */
    @NonNull
    public static FragmentMainTabMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainTabMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against a container.
        return (FragmentMainTabMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_tab_me, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from fragment_main_tab_me instead of inflating a new tree.
     */
    public static FragmentMainTabMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainTabMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding by layout id, so the cast holds only for a view that was inflated
        // from fragment_main_tab_me.
        return (FragmentMainTabMeBinding)bind(bindingComponent, view, R.layout.fragment_main_tab_me);
    }
}

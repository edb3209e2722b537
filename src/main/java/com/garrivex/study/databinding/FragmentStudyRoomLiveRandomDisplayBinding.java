/*
 * Holds typed references to thirteen views of the fragment_study_room_live_random_display layout
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory goes through ViewDataBinding, which produces a concrete subclass whose
 * constructor fills these final fields exactly once. The inflate and bind forms without a
 * component supply DataBindingUtil's default component and delegate to the deprecated forms that
 * take one. Callers only read the view fields, since the binding carries no variables to set.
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
 * Abstract, so an instance can only come from a subclass constructor, such as the Impl form that
 * picks these views out of the inflated tree.
 */
public abstract class FragmentStudyRoomLiveRandomDisplayBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it points at the same view
     * for the binding's whole life; removing an id from the layout means removing its field and
     * constructor parameter as well.
     */
    @NonNull
    public final dev.droidx.widget.view.StateImageView ivOptSwitchMicrophone;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutBottomInputMsg;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutOptFastJoin;

    @NonNull
    public final android.widget.LinearLayout layoutOptJoinGroup;

    @NonNull
    public final android.widget.LinearLayout layoutOptPushGroup;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutOptQuitGroup;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutOptSwitchCamera;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutOptSwitchMicrophone;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final com.garrivex.study.ui.study.view.LiveZoomAnchorLayout layoutZoomAnchors;

    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerViewChat;

    @NonNull
    public final android.widget.ImageView toolbarBack;

    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyTextView tvOptStartLive;

    /**
     * Views arrive in the same order the subclass passes its array slots, so swapping two
     * parameters of one type, such as the three ShapefyFrameLayout ones, would still compile but
     * attach the wrong views to the fields.
     */
    protected FragmentStudyRoomLiveRandomDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.StateImageView ivOptSwitchMicrophone, dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutBottomInputMsg, dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutOptFastJoin, android.widget.LinearLayout layoutOptJoinGroup, android.widget.LinearLayout layoutOptPushGroup, dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutOptQuitGroup, dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutOptSwitchCamera, dev.droidx.widget.view.shapefy.ShapefyFrameLayout layoutOptSwitchMicrophone, androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutSwipeRefresh, com.garrivex.study.ui.study.view.LiveZoomAnchorLayout layoutZoomAnchors, dev.droidx.widget.list.TdRecyclerView recyclerViewChat, android.widget.ImageView toolbarBack, dev.droidx.widget.view.shapefy.ShapefyTextView tvOptStartLive) {
        // _localFieldCount sizes the base class's table of observed fields; with zero, nothing in
        // this binding is watched for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOptSwitchMicrophone = ivOptSwitchMicrophone;
        this.layoutBottomInputMsg = layoutBottomInputMsg;
        this.layoutOptFastJoin = layoutOptFastJoin;
        this.layoutOptJoinGroup = layoutOptJoinGroup;
        this.layoutOptPushGroup = layoutOptPushGroup;
        this.layoutOptQuitGroup = layoutOptQuitGroup;
        this.layoutOptSwitchCamera = layoutOptSwitchCamera;
        this.layoutOptSwitchMicrophone = layoutOptSwitchMicrophone;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.layoutZoomAnchors = layoutZoomAnchors;
        this.recyclerViewChat = recyclerViewChat;
        this.toolbarBack = toolbarBack;
        this.tvOptStartLive = tvOptStartLive;
    }

    /**
     * Uses the default component; root supplies layout parameters for the new view, and only when
     * attachToRoot is true is the view also added to root.
     */
    @NonNull
    public static FragmentStudyRoomLiveRandomDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomLiveRandomDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding made for
        // it, typed as this class.
        return ViewDataBinding.<FragmentStudyRoomLiveRandomDisplayBinding>inflateInternal(inflater, R.layout.fragment_study_room_live_random_display, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root has no container layout parameters and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentStudyRoomLiveRandomDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomLiveRandomDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives the same parentless result as the overload
        // above.
        return ViewDataBinding.<FragmentStudyRoomLiveRandomDisplayBinding>inflateInternal(inflater, R.layout.fragment_study_room_live_random_display, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout, for example by a fragment's own
     * inflater, using the default component.
     */
    public static FragmentStudyRoomLiveRandomDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyRoomLiveRandomDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here ties the view to this binding class, which is what the cast
        // relies on.
        return (FragmentStudyRoomLiveRandomDisplayBinding) bind(component, view, R.layout.fragment_study_room_live_random_display);
    }
}

/*
 * Declares nine typed view handles for the classic study room timing layout, with static
 * factories. The handles cover relative layouts for navigation and tabs, a TabLayout, a chat list,
 * a timer text and a timing ring view. Every inflate and bind overload reaches a ViewDataBinding
 * call keyed by R.layout.fragment_study_room_classic_timing, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass hands the constructor views already
 * located in the inflated tree, and the final fields keep those references for the binding's
 * lifetime.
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

public abstract class FragmentStudyRoomClassicTimingBinding extends ViewDataBinding {
    @NonNull
    public final dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutBottomInputMsg;

    @NonNull
    public final android.widget.RelativeLayout layoutNavBack;

    @NonNull
    public final android.widget.RelativeLayout layoutSwitchEyes;

    @NonNull
    public final android.widget.RelativeLayout layoutTabChat;

    @NonNull
    public final android.widget.RelativeLayout layoutTabTiming;

    @NonNull
    public final com.google.android.material.tabs.TabLayout layoutTabs;

    @NonNull
    public final dev.droidx.widget.list.TdRecyclerView recyclerViewChat;

    @NonNull
    public final android.widget.TextView tvTimer;

    @NonNull
    public final com.garrivex.study.ui.study.view.StudyTimingRingView vTimingRing;

    /**
     * Views are stored in parameter order; the four RelativeLayout parameters share one type, so a
     * subclass that passes them out of order still compiles but wires the wrong containers.
     */
    protected FragmentStudyRoomClassicTimingBinding(Object _bindingComponent, View _root, int _localFieldCount, dev.droidx.widget.view.shapefy.ShapefyLinearLayout layoutBottomInputMsg, android.widget.RelativeLayout layoutNavBack, android.widget.RelativeLayout layoutSwitchEyes, android.widget.RelativeLayout layoutTabChat, android.widget.RelativeLayout layoutTabTiming, com.google.android.material.tabs.TabLayout layoutTabs, dev.droidx.widget.list.TdRecyclerView recyclerViewChat, android.widget.TextView tvTimer, com.garrivex.study.ui.study.view.StudyTimingRingView vTimingRing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottomInputMsg = layoutBottomInputMsg;
        this.layoutNavBack = layoutNavBack;
        this.layoutSwitchEyes = layoutSwitchEyes;
        this.layoutTabChat = layoutTabChat;
        this.layoutTabTiming = layoutTabTiming;
        this.layoutTabs = layoutTabs;
        this.recyclerViewChat = recyclerViewChat;
        this.tvTimer = tvTimer;
        this.vTimingRing = vTimingRing;
    }

    @NonNull
    public static FragmentStudyRoomClassicTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, but the returned object is
        // still this layout's binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomClassicTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyRoomClassicTimingBinding>inflateInternal(inflater, R.layout.fragment_study_room_classic_timing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyRoomClassicTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStudyRoomClassicTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return ViewDataBinding.<FragmentStudyRoomClassicTimingBinding>inflateInternal(inflater, R.layout.fragment_study_room_classic_timing, null, false, component);
    }

    public static FragmentStudyRoomClassicTimingBinding bind(@NonNull View view) {
        // Fills in the default component before delegating to the deprecated two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyRoomClassicTimingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to construct for the given view, and
        // the cast narrows the returned ViewDataBinding.
        return (FragmentStudyRoomClassicTimingBinding) bind(component, view, R.layout.fragment_study_room_classic_timing);
    }
}

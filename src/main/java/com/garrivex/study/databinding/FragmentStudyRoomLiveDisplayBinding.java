/*
 * Typed holder for the twenty-five id-bearing views of the fragment_study_room_live_display
 * layout: toolbar images and title, a SwipeRefreshLayout, a HackEventLayout, ConstraintLayout and
 * FrameLayout sections, a SplitViewPager with a CirclePageIndicator, a TdRecyclerView and a set of
 * Shapefy option containers. A subclass constructor assigns every final field once. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. The short forms pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.viewpagerindicator.CirclePageIndicator;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.list.svp.SplitViewPager;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.HackEventLayout;
import dev.droidx.widget.view.StateImageView;
import dev.droidx.widget.view.shapefy.ShapefyFrameLayout;
import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class FragmentStudyRoomLiveDisplayBinding extends ViewDataBinding {
  /**
   * This field is filled from slot 24, the highest index used, yet it is the first constructor
   * parameter because parameters follow field-name order.
   */
  @NonNull
  public final StateImageView ivOptSwitchMicrophone;

  @NonNull
  public final ShapefyLinearLayout layoutBottomInputMsg;

  @NonNull
  public final ConstraintLayout layoutFloatPusherContainer;

  /**
   * Shares the FrameLayout type with layoutFloatPusherMask (slots 15 and 16), so swapping those
   * indices in the Impl would still compile and bind the wrong view.
   */
  @NonNull
  public final FrameLayout layoutFloatPusherGroup;

  @NonNull
  public final FrameLayout layoutFloatPusherMask;

  @NonNull
  public final ShapefyLinearLayout layoutOptFastJoin;

  /**
   * Same type as layoutOptPushGroup; this one is filled from slot 18 and that one from slot 21.
   */
  @NonNull
  public final LinearLayout layoutOptJoinGroup;

  @NonNull
  public final LinearLayout layoutOptPushGroup;

  /**
   * One of three ShapefyFrameLayout fields, filled from slots 25, 22 and 23 in parameter order;
   * only their indices keep them apart.
   */
  @NonNull
  public final ShapefyFrameLayout layoutOptQuitGroup;

  @NonNull
  public final ShapefyFrameLayout layoutOptSwitchCamera;

  @NonNull
  public final ShapefyFrameLayout layoutOptSwitchMicrophone;

  @NonNull
  public final HackEventLayout layoutStudyHackEvent;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * Both top-section fields are ConstraintLayout: this one comes from slot 11 and
   * layoutTopSectionHolder from slot 7, so field order and slot order differ.
   */
  @NonNull
  public final ConstraintLayout layoutTopSection;

  @NonNull
  public final ConstraintLayout layoutTopSectionHolder;

  @NonNull
  public final FrameLayout layoutTopSectionPager;

  @NonNull
  public final FrameLayout layoutTopSectionPagerIndicator;

  @NonNull
  public final TdRecyclerView recyclerViewChat;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * toolbarGroup and toolbarMore are both ColorfyImageView, filled from slots 3 and 4.
   */
  @NonNull
  public final ColorfyImageView toolbarGroup;

  @NonNull
  public final ColorfyImageView toolbarMore;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ShapefyTextView tvOptStartLive;

  @NonNull
  public final SplitViewPager viewPagerAnchor;

  @NonNull
  public final CirclePageIndicator viewPagerIndicator;

  /**
   * FragmentStudyRoomLiveDisplayBindingImpl passes one cast per parameter in exactly this
   * sequence. Adding or removing a view changes both the signature and every argument position
   * after it.
   */
  protected FragmentStudyRoomLiveDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivOptSwitchMicrophone,
      ShapefyLinearLayout layoutBottomInputMsg, ConstraintLayout layoutFloatPusherContainer,
      FrameLayout layoutFloatPusherGroup, FrameLayout layoutFloatPusherMask,
      ShapefyLinearLayout layoutOptFastJoin, LinearLayout layoutOptJoinGroup,
      LinearLayout layoutOptPushGroup, ShapefyFrameLayout layoutOptQuitGroup,
      ShapefyFrameLayout layoutOptSwitchCamera, ShapefyFrameLayout layoutOptSwitchMicrophone,
      HackEventLayout layoutStudyHackEvent, SwipeRefreshLayout layoutSwipeRefresh,
      ConstraintLayout layoutTopSection, ConstraintLayout layoutTopSectionHolder,
      FrameLayout layoutTopSectionPager, FrameLayout layoutTopSectionPagerIndicator,
      TdRecyclerView recyclerViewChat, ImageView toolbarBack, ColorfyImageView toolbarGroup,
      ColorfyImageView toolbarMore, TextView toolbarTitle, ShapefyTextView tvOptStartLive,
      SplitViewPager viewPagerAnchor, CirclePageIndicator viewPagerIndicator) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptSwitchMicrophone = ivOptSwitchMicrophone;
    this.layoutBottomInputMsg = layoutBottomInputMsg;
    this.layoutFloatPusherContainer = layoutFloatPusherContainer;
    this.layoutFloatPusherGroup = layoutFloatPusherGroup;
    this.layoutFloatPusherMask = layoutFloatPusherMask;
    this.layoutOptFastJoin = layoutOptFastJoin;
    this.layoutOptJoinGroup = layoutOptJoinGroup;
    this.layoutOptPushGroup = layoutOptPushGroup;
    this.layoutOptQuitGroup = layoutOptQuitGroup;
    this.layoutOptSwitchCamera = layoutOptSwitchCamera;
    this.layoutOptSwitchMicrophone = layoutOptSwitchMicrophone;
    this.layoutStudyHackEvent = layoutStudyHackEvent;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutTopSection = layoutTopSection;
    this.layoutTopSectionHolder = layoutTopSectionHolder;
    this.layoutTopSectionPager = layoutTopSectionPager;
    this.layoutTopSectionPagerIndicator = layoutTopSectionPagerIndicator;
    this.recyclerViewChat = recyclerViewChat;
    this.toolbarBack = toolbarBack;
    this.toolbarGroup = toolbarGroup;
    this.toolbarMore = toolbarMore;
    this.toolbarTitle = toolbarTitle;
    this.tvOptStartLive = tvOptStartLive;
    this.viewPagerAnchor = viewPagerAnchor;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @NonNull
  public static FragmentStudyRoomLiveDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRoomLiveDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding for its
    // root; attachToRoot false leaves that root detached from root.
    return ViewDataBinding.<FragmentStudyRoomLiveDisplayBinding>inflateInternal(inflater, R.layout.fragment_study_room_live_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyRoomLiveDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRoomLiveDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root is created detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentStudyRoomLiveDisplayBinding>inflateInternal(inflater, R.layout.fragment_study_room_live_display, null, false, component);
  }

  public static FragmentStudyRoomLiveDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyRoomLiveDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_study_room_live_display inflation.
    return (FragmentStudyRoomLiveDisplayBinding)bind(component, view, R.layout.fragment_study_room_live_display);
  }
}

package com.garrivex.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrivex.study.databinding.ActivityUcenterUserAttentionMsgBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserAttentionsBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserFansBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserFavoritesBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserFriendsBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserLikesBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserReviewsBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterUserStudyRoomsBindingImpl;
import com.garrivex.study.databinding.ActivityWalletEntryBindingImpl;
import com.garrivex.study.databinding.ActivityWalletWithdrawOptionsBindingImpl;
import com.garrivex.study.databinding.DialogForumPostDetailAddReviewBindingImpl;
import com.garrivex.study.databinding.DialogFragmentForumPostReviewDetailBindingImpl;
import com.garrivex.study.databinding.DialogFragmentPostReportBindingImpl;
import com.garrivex.study.databinding.DialogFragmentPostShareBindingImpl;
import com.garrivex.study.databinding.DialogFragmentPublishCaptureImageResultBindingImpl;
import com.garrivex.study.databinding.DialogFragmentPublishCaptureVideoResultBindingImpl;
import com.garrivex.study.databinding.DialogFragmentShareAppBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyCategoryFilterBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyGradeSubjectFilter2BindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyGradeSubjectFilterBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyGradeSubjectSelectBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyPhaseFilterBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyPointFilterBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyRandomGradeSelectBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyRoomActionBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyRoomAnchorProfileBindingImpl;
import com.garrivex.study.databinding.DialogFragmentStudyRoomEnterPlanBindingImpl;
import com.garrivex.study.databinding.DialogQnaLinkTypeSelectBindingImpl;
import com.garrivex.study.databinding.DialogSplashGrantServiceBindingImpl;
import com.garrivex.study.databinding.DialogStudyAddTagBindingImpl;
import com.garrivex.study.databinding.DialogStudyChatInputBindingImpl;
import com.garrivex.study.databinding.DialogStudyEditRoomNoticeBindingImpl;
import com.garrivex.study.databinding.DialogStudyRoomPlanStyleTipBindingImpl;
import com.garrivex.study.databinding.DialogStudyRoomSelectPlanDurationBindingImpl;
import com.garrivex.study.databinding.DialogStudyRoomSelectPlanStyleBindingImpl;
import com.garrivex.study.databinding.DialogTestCreateRoomBindingImpl;
import com.garrivex.study.databinding.DialogUcenterEditGenderBindingImpl;
import com.garrivex.study.databinding.DialogUcenterEditNicknameBindingImpl;
import com.garrivex.study.databinding.DialogUcenterEditSignBindingImpl;
import com.garrivex.study.databinding.FragmentMainImagePreviewBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabForumBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabHomeBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabHomeChildIndexBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabHomeChildMaterialBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabHomeChildQnaBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabMeBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabMeChildPostBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabMsgBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabQnaBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabSearchMaterialBindingImpl;

/**
 * Turns a numeric layout ID plus the tag found on that layout's root into its binding object. Each
 * ID accepts exactly one tag string, so renumbering an ID without moving its tag string alongside
 * it makes a valid layout fail its check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 51 to 100 to their generated view data binding classes,
   * and returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag is taken as passed in and is never read from view here, so the caller must supply
    // the tag that belongs to that same view. A matching tag with the wrong view would still build
    // a binding.
    switch(internalId) {
      case 51: {
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw with "Received: null". Because tag is an
        // Object, a non-String value such as an Integer never equals the literal and also throws.
        if ("layout/activity_ucenter_user_attention_msg_0".equals(tag)) {
          return new ActivityUcenterUserAttentionMsgBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix. With a null
        // tag it reads "The tag for activity_ucenter_user_attention_msg is invalid. Received:
        // null".
        throw new IllegalArgumentException("The tag for activity_ucenter_user_attention_msg is invalid. Received: " + tag);
      }
      case 52: {
        // Matching is exact, not by prefix. "layout/activity_ucenter_user_attentions_0" and
        // "layout/activity_ucenter_user_attention_msg_0" begin alike, but neither is accepted
        // under the other's ID.
        if ("layout/activity_ucenter_user_attentions_0".equals(tag)) {
          return new ActivityUcenterUserAttentionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_attentions is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_ucenter_user_fans_0".equals(tag)) {
          return new ActivityUcenterUserFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_fans is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_ucenter_user_favorites_0".equals(tag)) {
          return new ActivityUcenterUserFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_favorites is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_ucenter_user_friends_0".equals(tag)) {
          return new ActivityUcenterUserFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_friends is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_ucenter_user_likes_0".equals(tag)) {
          return new ActivityUcenterUserLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_likes is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_ucenter_user_reviews_0".equals(tag)) {
          return new ActivityUcenterUserReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_reviews is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_ucenter_user_study_rooms_0".equals(tag)) {
          return new ActivityUcenterUserStudyRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_user_study_rooms is invalid. Received: " + tag);
      }
      case 59: {
        // Only the "_0" form of each tag is accepted. A root view tagged with any other suffix for
        // the same layout name is rejected by the throw below.
        if ("layout/activity_wallet_entry_0".equals(tag)) {
          return new ActivityWalletEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_entry is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_wallet_withdraw_options_0".equals(tag)) {
          return new ActivityWalletWithdrawOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdraw_options is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_forum_post_detail_add_review_0".equals(tag)) {
          return new DialogForumPostDetailAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forum_post_detail_add_review is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_fragment_forum_post_review_detail_0".equals(tag)) {
          return new DialogFragmentForumPostReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_forum_post_review_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_fragment_post_report_0".equals(tag)) {
          return new DialogFragmentPostReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_post_report is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_fragment_post_share_0".equals(tag)) {
          return new DialogFragmentPostShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_post_share is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_fragment_publish_capture_image_result_0".equals(tag)) {
          return new DialogFragmentPublishCaptureImageResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_publish_capture_image_result is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_fragment_publish_capture_video_result_0".equals(tag)) {
          return new DialogFragmentPublishCaptureVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_publish_capture_video_result is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_fragment_share_app_0".equals(tag)) {
          return new DialogFragmentShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_app is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_fragment_study_category_filter_0".equals(tag)) {
          return new DialogFragmentStudyCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_category_filter is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_fragment_study_grade_subject_filter_0".equals(tag)) {
          return new DialogFragmentStudyGradeSubjectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_grade_subject_filter is invalid. Received: " + tag);
      }
      case 70: {
        // This tag differs from case 69 only by the "2" before "_0". Passing ID 70 with
        // "layout/dialog_fragment_study_grade_subject_filter_0" therefore throws here rather than
        // building the case 69 binding.
        if ("layout/dialog_fragment_study_grade_subject_filter2_0".equals(tag)) {
          return new DialogFragmentStudyGradeSubjectFilter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_grade_subject_filter2 is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_fragment_study_grade_subject_select_0".equals(tag)) {
          return new DialogFragmentStudyGradeSubjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_grade_subject_select is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_fragment_study_phase_filter_0".equals(tag)) {
          return new DialogFragmentStudyPhaseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_phase_filter is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_fragment_study_point_filter_0".equals(tag)) {
          return new DialogFragmentStudyPointFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_point_filter is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_fragment_study_random_grade_select_0".equals(tag)) {
          return new DialogFragmentStudyRandomGradeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_random_grade_select is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_fragment_study_room_action_0".equals(tag)) {
          return new DialogFragmentStudyRoomActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_room_action is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_fragment_study_room_anchor_profile_0".equals(tag)) {
          return new DialogFragmentStudyRoomAnchorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_room_anchor_profile is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_fragment_study_room_enter_plan_0".equals(tag)) {
          return new DialogFragmentStudyRoomEnterPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_room_enter_plan is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_qna_link_type_select_0".equals(tag)) {
          return new DialogQnaLinkTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qna_link_type_select is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_splash_grant_service_0".equals(tag)) {
          return new DialogSplashGrantServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash_grant_service is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_study_add_tag_0".equals(tag)) {
          return new DialogStudyAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_add_tag is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_study_chat_input_0".equals(tag)) {
          return new DialogStudyChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_chat_input is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_study_edit_room_notice_0".equals(tag)) {
          return new DialogStudyEditRoomNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_edit_room_notice is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_study_room_plan_style_tip_0".equals(tag)) {
          return new DialogStudyRoomPlanStyleTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_room_plan_style_tip is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_study_room_select_plan_duration_0".equals(tag)) {
          return new DialogStudyRoomSelectPlanDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_room_select_plan_duration is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_study_room_select_plan_style_0".equals(tag)) {
          return new DialogStudyRoomSelectPlanStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_study_room_select_plan_style is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_test_create_room_0".equals(tag)) {
          return new DialogTestCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_create_room is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_ucenter_edit_gender_0".equals(tag)) {
          return new DialogUcenterEditGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ucenter_edit_gender is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_ucenter_edit_nickname_0".equals(tag)) {
          return new DialogUcenterEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ucenter_edit_nickname is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_ucenter_edit_sign_0".equals(tag)) {
          return new DialogUcenterEditSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ucenter_edit_sign is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_main_image_preview_0".equals(tag)) {
          return new FragmentMainImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_image_preview is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_main_tab_forum_0".equals(tag)) {
          return new FragmentMainTabForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_forum is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_main_tab_home_0".equals(tag)) {
          return new FragmentMainTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_home is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_main_tab_home_child_index_0".equals(tag)) {
          return new FragmentMainTabHomeChildIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_home_child_index is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_main_tab_home_child_material_0".equals(tag)) {
          return new FragmentMainTabHomeChildMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_home_child_material is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_main_tab_home_child_qna_0".equals(tag)) {
          return new FragmentMainTabHomeChildQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_home_child_qna is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_main_tab_me_0".equals(tag)) {
          return new FragmentMainTabMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_me is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_main_tab_me_child_post_0".equals(tag)) {
          return new FragmentMainTabMeChildPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_me_child_post is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_main_tab_msg_0".equals(tag)) {
          return new FragmentMainTabMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_msg is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_main_tab_qna_0".equals(tag)) {
          return new FragmentMainTabQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_qna is invalid. Received: " + tag);
      }
      // 100 is the top of this method's range. An ID of 101, like one of 50, matches no case and
      // falls through to the null return.
      case 100: {
        if ("layout/fragment_main_tab_search_material_0".equals(tag)) {
          return new FragmentMainTabSearchMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab_search_material is invalid. Received: " + tag);
      }
    }
    // An unknown ID yields null with no exception, while a known ID with a bad tag always throws.
    // A caller cannot use null to detect a wrong tag, and it must handle null itself for IDs
    // outside 51 to 100.
    return null;
  }

}

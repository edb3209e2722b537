package com.garrivex.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.databinding.ActivityChatPairBindingImpl;
import com.garrivex.study.databinding.ActivityChatPairHistoryBindingImpl;
import com.garrivex.study.databinding.ActivityChatTrtcAudioCallBindingImpl;
import com.garrivex.study.databinding.ActivityChatTrtcVideoCallBindingImpl;
import com.garrivex.study.databinding.ActivityForumAddPostBindingImpl;
import com.garrivex.study.databinding.ActivityForumPostDetailBindingImpl;
import com.garrivex.study.databinding.ActivityLiveStudyRoomBindingImpl;
import com.garrivex.study.databinding.ActivityMainAboutBindingImpl;
import com.garrivex.study.databinding.ActivityMainBindingImpl;
import com.garrivex.study.databinding.ActivityMainFeedbackBindingImpl;
import com.garrivex.study.databinding.ActivityMainHostBindingImpl;
import com.garrivex.study.databinding.ActivityMainImagePreviewBindingImpl;
import com.garrivex.study.databinding.ActivityMainNotificationSettingBindingImpl;
import com.garrivex.study.databinding.ActivityMainPayEntryBindingImpl;
import com.garrivex.study.databinding.ActivityMainPayResultBindingImpl;
import com.garrivex.study.databinding.ActivityMainSearchEntryBindingImpl;
import com.garrivex.study.databinding.ActivityMainSearchResultBindingImpl;
import com.garrivex.study.databinding.ActivityMainSettingBindingImpl;
import com.garrivex.study.databinding.ActivityMainSplashBindingImpl;
import com.garrivex.study.databinding.ActivityMainSystemNoticeBindingImpl;
import com.garrivex.study.databinding.ActivityMainVideoDisplayBindingImpl;
import com.garrivex.study.databinding.ActivityMainWebBindingImpl;
import com.garrivex.study.databinding.ActivityMaterialPublishBindingImpl;
import com.garrivex.study.databinding.ActivityModuleCropImageBindingImpl;
import com.garrivex.study.databinding.ActivityProfitsWithdrawOrderDetailBindingImpl;
import com.garrivex.study.databinding.ActivityProfitsWithdrawOrderListBindingImpl;
import com.garrivex.study.databinding.ActivityPublishCaptureBindingImpl;
import com.garrivex.study.databinding.ActivityPublishLocalVideoDisplayBindingImpl;
import com.garrivex.study.databinding.ActivityPublishPickerBindingImpl;
import com.garrivex.study.databinding.ActivityPublishPublishStudyMaterialBindingImpl;
import com.garrivex.study.databinding.ActivityQnaAnswerBindingImpl;
import com.garrivex.study.databinding.ActivityQnaAskBindingImpl;
import com.garrivex.study.databinding.ActivityQnaDetailBindingImpl;
import com.garrivex.study.databinding.ActivityQnaLinkListBindingImpl;
import com.garrivex.study.databinding.ActivityQnaRandomCallBindingImpl;
import com.garrivex.study.databinding.ActivityQnaRandomEntryBindingImpl;
import com.garrivex.study.databinding.ActivityStudyCreateStudyRoomBindingImpl;
import com.garrivex.study.databinding.ActivityStudyMaterialPublishBindingImpl;
import com.garrivex.study.databinding.ActivityStudyPhaseDisplayBindingImpl;
import com.garrivex.study.databinding.ActivityStudyRoomBindingImpl;
import com.garrivex.study.databinding.ActivityStudyRoomProfileBindingImpl;
import com.garrivex.study.databinding.ActivityTestStudyRoomOptsBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterAccountSettingBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterChangePasswordBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterClosingBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterInfoBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterLoginBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterProfileBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterRegisterBindingImpl;
import com.garrivex.study.databinding.ActivityUcenterResetPasswordBindingImpl;

/**
 * Maps a numeric layout id plus the tag found on the root view to the matching binding class for
 * one of the fifty activity layouts listed here. Each case ties an id, a tag string and a binding
 * class together. When adding, removing or renaming a layout, keep all three in step, or a correct
 * view will be rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the generated binding for a layout id, checking the layout tag before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Valid ids run from 1 to 50 with no gaps, in alphabetical order of layout name. For example,
    // 1 is activity_chat_pair, 8 is activity_main and 50 is activity_ucenter_reset_password. Zero,
    // negative numbers and anything above 50 match no case and fall through to the null return
    // below.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null or non-String tag gives false instead
        // of a NullPointerException and ends in the throw. The match is exact, including the
        // "layout/" prefix and the "_0" suffix. A tag with any other suffix, or a bare layout
        // name, is rejected.
        if ("layout/activity_chat_pair_0".equals(tag)) {
          // The tag is checked before the constructor runs, so a binding is only built over a view
          // whose tag names this layout. A view from a different layout paired with this id never
          // reaches the constructor.
          return new ActivityChatPairBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null. A null result would mean "id unknown
        // here", so callers could not tell an unknown id from a known id whose view carries the
        // wrong tag. The message includes whatever was received, and a null tag prints as "null".
        throw new IllegalArgumentException("The tag for activity_chat_pair is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_chat_pair_history_0".equals(tag)) {
          return new ActivityChatPairHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pair_history is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_chat_trtc_audio_call_0".equals(tag)) {
          return new ActivityChatTrtcAudioCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_trtc_audio_call is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_chat_trtc_video_call_0".equals(tag)) {
          return new ActivityChatTrtcVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_trtc_video_call is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_forum_add_post_0".equals(tag)) {
          return new ActivityForumAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_add_post is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_forum_post_detail_0".equals(tag)) {
          return new ActivityForumPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_post_detail is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_live_study_room_0".equals(tag)) {
          return new ActivityLiveStudyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_study_room is invalid. Received: " + tag);
      }
      case  8: {
        // This tag is a prefix of several others, such as activity_main_about and
        // activity_main_web. Because equals compares the whole string,
        // "layout/activity_main_about_0" does not match here and only reaches its own case, 9.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_main_about_0".equals(tag)) {
          return new ActivityMainAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_about is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_main_feedback_0".equals(tag)) {
          return new ActivityMainFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_feedback is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_main_host_0".equals(tag)) {
          return new ActivityMainHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_host is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_main_image_preview_0".equals(tag)) {
          return new ActivityMainImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_image_preview is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_main_notification_setting_0".equals(tag)) {
          return new ActivityMainNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_notification_setting is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_main_pay_entry_0".equals(tag)) {
          return new ActivityMainPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_pay_entry is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_main_pay_result_0".equals(tag)) {
          return new ActivityMainPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_pay_result is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_main_search_entry_0".equals(tag)) {
          return new ActivityMainSearchEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search_entry is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_main_search_result_0".equals(tag)) {
          return new ActivityMainSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_search_result is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_main_setting_0".equals(tag)) {
          return new ActivityMainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_setting is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_main_splash_0".equals(tag)) {
          return new ActivityMainSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_splash is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_main_system_notice_0".equals(tag)) {
          return new ActivityMainSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_system_notice is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_main_video_display_0".equals(tag)) {
          return new ActivityMainVideoDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_video_display is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_main_web_0".equals(tag)) {
          return new ActivityMainWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_web is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_material_publish_0".equals(tag)) {
          return new ActivityMaterialPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_publish is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_module_crop_image_0".equals(tag)) {
          return new ActivityModuleCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_module_crop_image is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_profits_withdraw_order_detail_0".equals(tag)) {
          return new ActivityProfitsWithdrawOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profits_withdraw_order_detail is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_profits_withdraw_order_list_0".equals(tag)) {
          return new ActivityProfitsWithdrawOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profits_withdraw_order_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_publish_capture_0".equals(tag)) {
          return new ActivityPublishCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_capture is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_publish_local_video_display_0".equals(tag)) {
          return new ActivityPublishLocalVideoDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_local_video_display is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_publish_picker_0".equals(tag)) {
          return new ActivityPublishPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_picker is invalid. Received: " + tag);
      }
      case  30: {
        // The doubled "publish_publish" in this tag must match the layout name character for
        // character. Shortening it in the tag alone would make every view for case 30 throw.
        if ("layout/activity_publish_publish_study_material_0".equals(tag)) {
          return new ActivityPublishPublishStudyMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_publish_study_material is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_qna_answer_0".equals(tag)) {
          return new ActivityQnaAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_answer is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_qna_ask_0".equals(tag)) {
          return new ActivityQnaAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_ask is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_qna_detail_0".equals(tag)) {
          return new ActivityQnaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_detail is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_qna_link_list_0".equals(tag)) {
          return new ActivityQnaLinkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_link_list is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_qna_random_call_0".equals(tag)) {
          return new ActivityQnaRandomCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_random_call is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_qna_random_entry_0".equals(tag)) {
          return new ActivityQnaRandomEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_random_entry is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_study_create_study_room_0".equals(tag)) {
          return new ActivityStudyCreateStudyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_create_study_room is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_study_material_publish_0".equals(tag)) {
          return new ActivityStudyMaterialPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_material_publish is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_study_phase_display_0".equals(tag)) {
          return new ActivityStudyPhaseDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_phase_display is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_study_room_0".equals(tag)) {
          return new ActivityStudyRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_room is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_study_room_profile_0".equals(tag)) {
          return new ActivityStudyRoomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_room_profile is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_test_study_room_opts_0".equals(tag)) {
          return new ActivityTestStudyRoomOptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_study_room_opts is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_ucenter_account_setting_0".equals(tag)) {
          return new ActivityUcenterAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_account_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_ucenter_change_password_0".equals(tag)) {
          return new ActivityUcenterChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_change_password is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_ucenter_closing_0".equals(tag)) {
          return new ActivityUcenterClosingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_closing is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_ucenter_info_0".equals(tag)) {
          return new ActivityUcenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_info is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_ucenter_login_0".equals(tag)) {
          return new ActivityUcenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_login is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_ucenter_profile_0".equals(tag)) {
          return new ActivityUcenterProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_profile is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_ucenter_register_0".equals(tag)) {
          return new ActivityUcenterRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_register is invalid. Received: " + tag);
      }
      // This is the highest id handled. A new layout needs its own case with its tag and binding
      // class; otherwise its id falls through to the null return.
      case  50: {
        if ("layout/activity_ucenter_reset_password_0".equals(tag)) {
          return new ActivityUcenterResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_reset_password is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. Every handled id either returns a binding
    // or throws, so null here always means the id is unknown to this mapper, never that the tag
    // was bad.
    return null;
  }

}

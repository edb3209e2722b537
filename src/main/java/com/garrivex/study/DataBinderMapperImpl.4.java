package com.garrivex.study;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrivex.study.databinding.FragmentMainTabSearchPostBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabSearchQnaBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabSearchStudyRoomBindingImpl;
import com.garrivex.study.databinding.FragmentMainTabSearchUserBindingImpl;
import com.garrivex.study.databinding.FragmentProfitsWithdrawOrderDetailBindingImpl;
import com.garrivex.study.databinding.FragmentPublishCaptureVideoBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomClassicDisplayBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomClassicTimingBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomEntryBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomLiveDisplayBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomLivePushBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomLiveRandomDisplayBindingImpl;
import com.garrivex.study.databinding.FragmentStudyRoomMaterialsBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterClosingBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterProfileMaterialBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterProfilePostBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterProfileQnaBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterRegisterBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterResetPasswordBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserCreatedStudyBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserFavoriteMaterialBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserFavoritePostBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserFavoriteQnaBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserFavoriteStudyBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserLikeMaterialBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserLikePostBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserLikeQnaBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserReviewMaterialBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserReviewPostBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterUserReviewQnaBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterVerifySmsCodeBindingImpl;
import com.garrivex.study.databinding.FragmentUcenterVerifySmsCodeForClosingBindingImpl;
import com.garrivex.study.databinding.FragmentWalletProfitsListBindingImpl;
import com.garrivex.study.databinding.LayoutIncludeChatInputBarBindingImpl;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickImageBindingImpl;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickVideoBindingImpl;
import com.garrivex.study.databinding.LayoutInflateStudyRoomProfileBindingImpl;
import com.garrivex.study.databinding.LayoutInflateUcenterProfileBindingImpl;
import com.garrivex.study.databinding.LayoutMainTabForumIndicatorBindingImpl;
import com.garrivex.study.databinding.LayoutMainTabHomeIndicatorBindingImpl;
import com.garrivex.study.databinding.LayoutMainTabMeIndicatorBindingImpl;
import com.garrivex.study.databinding.LayoutMainTabMsgIndicatorBindingImpl;
import com.garrivex.study.databinding.LayoutMainTabQnaIndicatorBindingImpl;
import com.garrivex.study.databinding.ListHeaderChatMsgBindingImpl;
import com.garrivex.study.databinding.ListHeaderForumPostTextImageDetailBindingImpl;
import com.garrivex.study.databinding.ListHeaderMainIndexMsgSystemBindingImpl;
import com.garrivex.study.databinding.ListHeaderMainIndexQnaLinkBindingImpl;
import com.garrivex.study.databinding.ListHeaderMainIndexStudyRoomBindingImpl;
import com.garrivex.study.databinding.ListHeaderQnaDetailSectionBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgAudioCallLeftBindingImpl;

/**
 * Maps a layout id plus the tag stored on the root view to the binding class for that layout. This
 * part covers layout ids 101 to 150. Each id is paired with exactly one binding class and one
 * expected tag, and all three must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the generated binding for the internal layout ids 101 to 150, checking the layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
        Object tag) {
      // The switch is on the int id alone. The tag is checked only after an id has been matched.
      // If the same view arrives with a correct tag but the wrong id, the tag check for that id
      // fails and it throws. For example, the tag "layout/fragment_main_tab_search_qna_0" with id
      // 101 throws, because 101 expects the search_post tag. With id 102 it returns
      // FragmentMainTabSearchQnaBindingImpl.
      switch(layoutId) {
        // Ids 101 to 104 are the four search tabs: post, qna, study room and user. Each uses its
        // own binding class, so adding a fifth tab needs its own case, id and tag.
        case 101: {
          // The comparison is made on the string literal, so a null tag does not cause a
          // NullPointerException. A null tag simply fails the match and reaches the throw below,
          // with "Received: null" in the message. A tag that is not a String, or a String that
          // differs in any character, also fails. This includes a different trailing number in
          // place of "_0".
          if ("layout/fragment_main_tab_search_post_0".equals(tag)) {
            // The binding is built straight from the component and view passed in. Nothing here
            // inflates or tags the view, so the tag must already be on the root view before this
            // is reached.
            return new FragmentMainTabSearchPostBindingImpl(component, view);
          }
          // The message names the layout the id expected and echoes the tag actually found. A
          // mismatch report therefore shows both sides without needing a debugger.
          throw new IllegalArgumentException("The tag for fragment_main_tab_search_post is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/fragment_main_tab_search_qna_0".equals(tag)) {
            return new FragmentMainTabSearchQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_search_qna is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/fragment_main_tab_search_study_room_0".equals(tag)) {
            return new FragmentMainTabSearchStudyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_search_study_room is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/fragment_main_tab_search_user_0".equals(tag)) {
            return new FragmentMainTabSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_search_user is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/fragment_profits_withdraw_order_detail_0".equals(tag)) {
            return new FragmentProfitsWithdrawOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profits_withdraw_order_detail is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/fragment_publish_capture_video_0".equals(tag)) {
            return new FragmentPublishCaptureVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_capture_video is invalid. Received: " + tag);
        }
        case 107: {
          // Id 105 stands alone between the search tabs and the video capture layout. Moving it
          // would shift the pairing with its tag.
          if ("layout/fragment_study_room_classic_display_0".equals(tag)) {
            return new FragmentStudyRoomClassicDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_room_classic_display is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/fragment_study_room_classic_timing_0".equals(tag)) {
            return new FragmentStudyRoomClassicTimingBindingImpl(component, view);
          }
          // Ids 114 to 133 cover the ucenter and wallet fragments. The favorite, like and review
          // groups each come in material, post and qna forms, with favorite adding a study form.
          // Each form is matched only by its exact tag.
          throw new IllegalArgumentException("The tag for fragment_study_room_classic_timing is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/fragment_study_room_entry_0".equals(tag)) {
            return new FragmentStudyRoomEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_room_entry is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/fragment_study_room_live_display_0".equals(tag)) {
            return new FragmentStudyRoomLiveDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_room_live_display is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/fragment_study_room_live_push_0".equals(tag)) {
            return new FragmentStudyRoomLivePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_room_live_push is invalid. Received: " + tag);
        }
        // From id 134 on, the tags start with "layout/layout_" rather than "layout/fragment_".
        // These are included or inflated pieces, not full fragments, and the same exact-match rule
        // applies.
        case 112: {
          if ("layout/fragment_study_room_live_random_display_0".equals(tag)) {
            return new FragmentStudyRoomLiveRandomDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_room_live_random_display is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/fragment_study_room_materials_0".equals(tag)) {
            return new FragmentStudyRoomMaterialsBindingImpl(component, view);
          }
          // Ids 144 to 149 are list header layouts, and their tags begin with
          // "layout/list_header_".
          throw new IllegalArgumentException("The tag for fragment_study_room_materials is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/fragment_ucenter_closing_0".equals(tag)) {
            return new FragmentUcenterClosingBindingImpl(component, view);
          }
          // Id 150 is the last one handled here, and its tag begins with "layout/list_item_". Any
          // higher id reaches the final return null.
          throw new IllegalArgumentException("The tag for fragment_ucenter_closing is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/fragment_ucenter_profile_material_0".equals(tag)) {
            return new FragmentUcenterProfileMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_profile_material is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/fragment_ucenter_profile_post_0".equals(tag)) {
            return new FragmentUcenterProfilePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_profile_post is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/fragment_ucenter_profile_qna_0".equals(tag)) {
            return new FragmentUcenterProfileQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_profile_qna is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/fragment_ucenter_register_0".equals(tag)) {
            return new FragmentUcenterRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_register is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/fragment_ucenter_reset_password_0".equals(tag)) {
            return new FragmentUcenterResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_reset_password is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/fragment_ucenter_user_created_study_0".equals(tag)) {
            return new FragmentUcenterUserCreatedStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_created_study is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/fragment_ucenter_user_favorite_material_0".equals(tag)) {
            return new FragmentUcenterUserFavoriteMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_favorite_material is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/fragment_ucenter_user_favorite_post_0".equals(tag)) {
            return new FragmentUcenterUserFavoritePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_favorite_post is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/fragment_ucenter_user_favorite_qna_0".equals(tag)) {
            return new FragmentUcenterUserFavoriteQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_favorite_qna is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/fragment_ucenter_user_favorite_study_0".equals(tag)) {
            return new FragmentUcenterUserFavoriteStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_favorite_study is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/fragment_ucenter_user_like_material_0".equals(tag)) {
            return new FragmentUcenterUserLikeMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_like_material is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/fragment_ucenter_user_like_post_0".equals(tag)) {
            return new FragmentUcenterUserLikePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_like_post is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/fragment_ucenter_user_like_qna_0".equals(tag)) {
            return new FragmentUcenterUserLikeQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_like_qna is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/fragment_ucenter_user_review_material_0".equals(tag)) {
            return new FragmentUcenterUserReviewMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_review_material is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/fragment_ucenter_user_review_post_0".equals(tag)) {
            return new FragmentUcenterUserReviewPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_review_post is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/fragment_ucenter_user_review_qna_0".equals(tag)) {
            return new FragmentUcenterUserReviewQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_user_review_qna is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/fragment_ucenter_verify_sms_code_0".equals(tag)) {
            return new FragmentUcenterVerifySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_verify_sms_code is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/fragment_ucenter_verify_sms_code_for_closing_0".equals(tag)) {
            return new FragmentUcenterVerifySmsCodeForClosingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_verify_sms_code_for_closing is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/fragment_wallet_profits_list_0".equals(tag)) {
            return new FragmentWalletProfitsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_profits_list is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/layout_include_chat_input_bar_0".equals(tag)) {
            return new LayoutIncludeChatInputBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_chat_input_bar is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/layout_inflate_forum_post_publish_pick_image_0".equals(tag)) {
            return new LayoutInflateForumPostPublishPickImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_forum_post_publish_pick_image is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/layout_inflate_forum_post_publish_pick_video_0".equals(tag)) {
            return new LayoutInflateForumPostPublishPickVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_forum_post_publish_pick_video is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/layout_inflate_study_room_profile_0".equals(tag)) {
            return new LayoutInflateStudyRoomProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_study_room_profile is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/layout_inflate_ucenter_profile_0".equals(tag)) {
            return new LayoutInflateUcenterProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_ucenter_profile is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/layout_main_tab_forum_indicator_0".equals(tag)) {
            return new LayoutMainTabForumIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_forum_indicator is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/layout_main_tab_home_indicator_0".equals(tag)) {
            return new LayoutMainTabHomeIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_home_indicator is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/layout_main_tab_me_indicator_0".equals(tag)) {
            return new LayoutMainTabMeIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_me_indicator is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/layout_main_tab_msg_indicator_0".equals(tag)) {
            return new LayoutMainTabMsgIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_msg_indicator is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/layout_main_tab_qna_indicator_0".equals(tag)) {
            return new LayoutMainTabQnaIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_qna_indicator is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/list_header_chat_msg_0".equals(tag)) {
            return new ListHeaderChatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_chat_msg is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/list_header_forum_post_text_image_detail_0".equals(tag)) {
            return new ListHeaderForumPostTextImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_forum_post_text_image_detail is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/list_header_main_index_msg_system_0".equals(tag)) {
            return new ListHeaderMainIndexMsgSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_main_index_msg_system is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/list_header_main_index_qna_link_0".equals(tag)) {
            return new ListHeaderMainIndexQnaLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_main_index_qna_link is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/list_header_main_index_study_room_0".equals(tag)) {
            return new ListHeaderMainIndexStudyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_main_index_study_room is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/list_header_qna_detail_section_0".equals(tag)) {
            return new ListHeaderQnaDetailSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_header_qna_detail_section is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/list_item_chat_msg_audio_call_left_0".equals(tag)) {
            return new ListItemChatMsgAudioCallLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_audio_call_left is invalid. Received: " + tag);
        }
      }
      // Any layoutId outside 101 to 150 falls through the switch and returns null instead of
      // throwing. A null result therefore means this range does not know the id. It does not mean
      // the view was bad. Only a known id with a mismatched tag raises an exception.
      return null;
    }

  }

package com.garrivex.study;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrivex.study.databinding.ListItemChatMsgAudioCallRightBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgAudioLeftBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgAudioRightBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgEmptyBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgImageLeftBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgImageRightBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgTextLeftBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgTextRightBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgVideoCallLeftBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgVideoCallRightBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgVideoLeftBindingImpl;
import com.garrivex.study.databinding.ListItemChatMsgVideoRightBindingImpl;
import com.garrivex.study.databinding.ListItemForumIndexPostImageBindingImpl;
import com.garrivex.study.databinding.ListItemForumIndexPostTextBindingImpl;
import com.garrivex.study.databinding.ListItemForumIndexPostVideoBindingImpl;
import com.garrivex.study.databinding.ListItemForumPostPublishPickImageBindingImpl;
import com.garrivex.study.databinding.ListItemForumPostReviewDisplayImageBindingImpl;
import com.garrivex.study.databinding.ListItemForumPostReviewDisplayTextBindingImpl;
import com.garrivex.study.databinding.ListItemForumPostReviewDisplayVideoBindingImpl;
import com.garrivex.study.databinding.ListItemForumPostReviewPickedMediaBindingImpl;
import com.garrivex.study.databinding.ListItemForumPostSubreviewDisplayTextBindingImpl;
import com.garrivex.study.databinding.ListItemLiveChatMsgBindingImpl;
import com.garrivex.study.databinding.ListItemLiveChatMsgNoticeBindingImpl;
import com.garrivex.study.databinding.ListItemLiveStudyAnchorBindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexChatConversationBindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexStudyPhase2BindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexStudyPhaseBindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexStudyRoomBindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexStudyRoomTagBindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexTest2BindingImpl;
import com.garrivex.study.databinding.ListItemMainIndexTestBindingImpl;
import com.garrivex.study.databinding.ListItemMainSearchHistoryBindingImpl;
import com.garrivex.study.databinding.ListItemMainSearchHotKeywordsFlexBindingImpl;
import com.garrivex.study.databinding.ListItemMainSearchUserResultBindingImpl;
import com.garrivex.study.databinding.ListItemProfitsHeaderProfitsEmptyBindingImpl;
import com.garrivex.study.databinding.ListItemProfitsWithdrawOrderBindingImpl;
import com.garrivex.study.databinding.ListItemProfitsWithdrawOrderTipsBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexComplexImageBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexComplexImageVsReviewBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexComplexTextBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexComplexTextVsReviewBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexComplexVideoBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexComplexVideoVsReviewBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexImageBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexTextBindingImpl;
import com.garrivex.study.databinding.ListItemQnaIndexVideoBindingImpl;
import com.garrivex.study.databinding.ListItemQnaLinkUserBindingImpl;
import com.garrivex.study.databinding.ListItemQnaReviewChildImageBindingImpl;
import com.garrivex.study.databinding.ListItemQnaReviewChildTextBindingImpl;
import com.garrivex.study.databinding.ListItemQnaReviewChildVideoBindingImpl;

/**
 * Binding mapper for layouts 151 to 200. Each internal id maps to exactly one binding class, and
 * that class is built only when the view's tag names the matching layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through to the next. Ids outside
    // 151 to 200 skip the switch entirely and reach the null return at the end.
    switch(internalId) {
        // Within this block the ids follow the alphabetical order of the layout names. Each id
        // pairs with the tag literal and the binding class in its own case, so changing a number,
        // a literal or a class alone breaks that pairing.
        case  151:{
          // The literal is the receiver of equals, so a null tag gives false and leads to the
          // throw below instead of a NullPointerException. The match is exact and case-sensitive,
          // and the trailing "_0" is part of the required string.
          if ("layout/list_item_chat_msg_audio_call_right_0".equals(tag)) {
            // Each matching call builds a new binding instance from the given component and view.
            // Nothing is cached here.
            return new ListItemChatMsgAudioCallRightBindingImpl(component, view);
          }
          // A known id with a wrong or null tag throws instead of returning null. This keeps a tag
          // mismatch distinct from an unknown id. String concatenation turns a null tag into
          // "Received: null".
          throw new IllegalArgumentException("The tag for list_item_chat_msg_audio_call_right is invalid. Received: " + tag);
        }
        case  152:{
          // The left and right chat layouts are separate ids with separate tags and classes. A
          // view inflated from the right-hand layout but looked up under id 152 fails the tag
          // check and throws.
          if ("layout/list_item_chat_msg_audio_left_0".equals(tag)) {
            return new ListItemChatMsgAudioLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_audio_left is invalid. Received: " + tag);
        }
        case  153:{
          if ("layout/list_item_chat_msg_audio_right_0".equals(tag)) {
            return new ListItemChatMsgAudioRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_audio_right is invalid. Received: " + tag);
        }
        case  154:{
          // This layout has its own id and binding class. When the tag matches, a binding is
          // returned like for any other case, not null.
          if ("layout/list_item_chat_msg_empty_0".equals(tag)) {
            return new ListItemChatMsgEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_empty is invalid. Received: " + tag);
        }
        case  155:{
          if ("layout/list_item_chat_msg_image_left_0".equals(tag)) {
            return new ListItemChatMsgImageLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_image_left is invalid. Received: " + tag);
        }
        case  156:{
          if ("layout/list_item_chat_msg_image_right_0".equals(tag)) {
            return new ListItemChatMsgImageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_image_right is invalid. Received: " + tag);
        }
        case  157:{
          if ("layout/list_item_chat_msg_text_left_0".equals(tag)) {
            return new ListItemChatMsgTextLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_text_left is invalid. Received: " + tag);
        }
        case  158:{
          if ("layout/list_item_chat_msg_text_right_0".equals(tag)) {
            return new ListItemChatMsgTextRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_text_right is invalid. Received: " + tag);
        }
        case  159:{
          if ("layout/list_item_chat_msg_video_call_left_0".equals(tag)) {
            return new ListItemChatMsgVideoCallLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_video_call_left is invalid. Received: " + tag);
        }
        case  160:{
          if ("layout/list_item_chat_msg_video_call_right_0".equals(tag)) {
            return new ListItemChatMsgVideoCallRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_video_call_right is invalid. Received: " + tag);
        }
        case  161:{
          if ("layout/list_item_chat_msg_video_left_0".equals(tag)) {
            return new ListItemChatMsgVideoLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_video_left is invalid. Received: " + tag);
        }
        case  162:{
          if ("layout/list_item_chat_msg_video_right_0".equals(tag)) {
            return new ListItemChatMsgVideoRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_video_right is invalid. Received: " + tag);
        }
        case  163:{
          if ("layout/list_item_forum_index_post_image_0".equals(tag)) {
            return new ListItemForumIndexPostImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_index_post_image is invalid. Received: " + tag);
        }
        case  164:{
          if ("layout/list_item_forum_index_post_text_0".equals(tag)) {
            return new ListItemForumIndexPostTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_index_post_text is invalid. Received: " + tag);
        }
        case  165:{
          if ("layout/list_item_forum_index_post_video_0".equals(tag)) {
            return new ListItemForumIndexPostVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_index_post_video is invalid. Received: " + tag);
        }
        case  166:{
          if ("layout/list_item_forum_post_publish_pick_image_0".equals(tag)) {
            return new ListItemForumPostPublishPickImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_post_publish_pick_image is invalid. Received: " + tag);
        }
        case  167:{
          if ("layout/list_item_forum_post_review_display_image_0".equals(tag)) {
            return new ListItemForumPostReviewDisplayImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_post_review_display_image is invalid. Received: " + tag);
        }
        case  168:{
          if ("layout/list_item_forum_post_review_display_text_0".equals(tag)) {
            return new ListItemForumPostReviewDisplayTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_post_review_display_text is invalid. Received: " + tag);
        }
        case  169:{
          if ("layout/list_item_forum_post_review_display_video_0".equals(tag)) {
            return new ListItemForumPostReviewDisplayVideoBindingImpl(component, view);
          }
          // The "_2" belongs to the layout name, so the required tag is
          // "layout/list_item_main_index_study_phase_2_0". A view tagged
          // "layout/list_item_main_index_study_phase_0" under id 177 throws, and the reverse also
          // throws under id 176.
          throw new IllegalArgumentException("The tag for list_item_forum_post_review_display_video is invalid. Received: " + tag);
        }
        case  170:{
          if ("layout/list_item_forum_post_review_picked_media_0".equals(tag)) {
            return new ListItemForumPostReviewPickedMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_post_review_picked_media is invalid. Received: " + tag);
        }
        case  171:{
          if ("layout/list_item_forum_post_subreview_display_text_0".equals(tag)) {
            return new ListItemForumPostSubreviewDisplayTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_forum_post_subreview_display_text is invalid. Received: " + tag);
        }
        case  172:{
          if ("layout/list_item_live_chat_msg_0".equals(tag)) {
            return new ListItemLiveChatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_chat_msg is invalid. Received: " + tag);
        }
        case  173:{
          if ("layout/list_item_live_chat_msg_notice_0".equals(tag)) {
            return new ListItemLiveChatMsgNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_chat_msg_notice is invalid. Received: " + tag);
        }
        case  174:{
          if ("layout/list_item_live_study_anchor_0".equals(tag)) {
            return new ListItemLiveStudyAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_study_anchor is invalid. Received: " + tag);
        }
        case  175:{
          if ("layout/list_item_main_index_chat_conversation_0".equals(tag)) {
            return new ListItemMainIndexChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_chat_conversation is invalid. Received: " + tag);
        }
        case  176:{
          if ("layout/list_item_main_index_study_phase_0".equals(tag)) {
            return new ListItemMainIndexStudyPhaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_study_phase is invalid. Received: " + tag);
        }
        case  177:{
          if ("layout/list_item_main_index_study_phase_2_0".equals(tag)) {
            return new ListItemMainIndexStudyPhase2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_study_phase_2 is invalid. Received: " + tag);
        }
        case  178:{
          if ("layout/list_item_main_index_study_room_0".equals(tag)) {
            return new ListItemMainIndexStudyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_study_room is invalid. Received: " + tag);
        }
        case  179:{
          if ("layout/list_item_main_index_study_room_tag_0".equals(tag)) {
            return new ListItemMainIndexStudyRoomTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_study_room_tag is invalid. Received: " + tag);
        }
        case  180:{
          if ("layout/list_item_main_index_test_0".equals(tag)) {
            return new ListItemMainIndexTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_test is invalid. Received: " + tag);
        }
        // Same naming as id 177: "test_2" is a separate layout from "test" at id 180. Its tag ends
        // in "_2_0", and the two ids do not accept each other's views.
        case  181:{
          if ("layout/list_item_main_index_test_2_0".equals(tag)) {
            return new ListItemMainIndexTest2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_index_test_2 is invalid. Received: " + tag);
        }
        case  182:{
          if ("layout/list_item_main_search_history_0".equals(tag)) {
            return new ListItemMainSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_search_history is invalid. Received: " + tag);
        }
        case  183:{
          if ("layout/list_item_main_search_hot_keywords_flex_0".equals(tag)) {
            return new ListItemMainSearchHotKeywordsFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_search_hot_keywords_flex is invalid. Received: " + tag);
        }
        case  184:{
          if ("layout/list_item_main_search_user_result_0".equals(tag)) {
            return new ListItemMainSearchUserResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_search_user_result is invalid. Received: " + tag);
        }
        case  185:{
          if ("layout/list_item_profits_header_profits_empty_0".equals(tag)) {
            return new ListItemProfitsHeaderProfitsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profits_header_profits_empty is invalid. Received: " + tag);
        }
        case  186:{
          if ("layout/list_item_profits_withdraw_order_0".equals(tag)) {
            return new ListItemProfitsWithdrawOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profits_withdraw_order is invalid. Received: " + tag);
        }
        case  187:{
          if ("layout/list_item_profits_withdraw_order_tips_0".equals(tag)) {
            return new ListItemProfitsWithdrawOrderTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profits_withdraw_order_tips is invalid. Received: " + tag);
        }
        case  188:{
          if ("layout/list_item_qna_index_complex_image_0".equals(tag)) {
            return new ListItemQnaIndexComplexImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_image is invalid. Received: " + tag);
        }
        // The "_vs_review" layouts at ids 189, 191 and 193 sit right after their plain
        // counterparts at 188, 190 and 192. Each pair uses different tags, so a plain-layout view
        // passed with the odd id throws.
        case  189:{
          if ("layout/list_item_qna_index_complex_image_vs_review_0".equals(tag)) {
            return new ListItemQnaIndexComplexImageVsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_image_vs_review is invalid. Received: " + tag);
        }
        case  190:{
          if ("layout/list_item_qna_index_complex_text_0".equals(tag)) {
            return new ListItemQnaIndexComplexTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_text is invalid. Received: " + tag);
        }
        case  191:{
          if ("layout/list_item_qna_index_complex_text_vs_review_0".equals(tag)) {
            return new ListItemQnaIndexComplexTextVsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_text_vs_review is invalid. Received: " + tag);
        }
        case  192:{
          if ("layout/list_item_qna_index_complex_video_0".equals(tag)) {
            return new ListItemQnaIndexComplexVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_video is invalid. Received: " + tag);
        }
        case  193:{
          if ("layout/list_item_qna_index_complex_video_vs_review_0".equals(tag)) {
            return new ListItemQnaIndexComplexVideoVsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_video_vs_review is invalid. Received: " + tag);
        }
        case  194:{
          if ("layout/list_item_qna_index_image_0".equals(tag)) {
            return new ListItemQnaIndexImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_image is invalid. Received: " + tag);
        }
        case  195:{
          if ("layout/list_item_qna_index_text_0".equals(tag)) {
            return new ListItemQnaIndexTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_text is invalid. Received: " + tag);
        }
        case  196:{
          if ("layout/list_item_qna_index_video_0".equals(tag)) {
            return new ListItemQnaIndexVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_video is invalid. Received: " + tag);
        }
        case  197:{
          if ("layout/list_item_qna_link_user_0".equals(tag)) {
            return new ListItemQnaLinkUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_link_user is invalid. Received: " + tag);
        }
        case  198:{
          if ("layout/list_item_qna_review_child_image_0".equals(tag)) {
            return new ListItemQnaReviewChildImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_review_child_image is invalid. Received: " + tag);
        }
        case  199:{
          if ("layout/list_item_qna_review_child_text_0".equals(tag)) {
            return new ListItemQnaReviewChildTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_review_child_text is invalid. Received: " + tag);
        }
        case  200:{
          if ("layout/list_item_qna_review_child_video_0".equals(tag)) {
            return new ListItemQnaReviewChildVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_review_child_video is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 151 to 200. Null here means the id is not handled in
    // this block, while a known id with a bad tag has already thrown above.
    return null;
  }
}

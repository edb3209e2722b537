/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding runtime asks for. getDataBinder maps the resource
 * id to a dense internal id from 1 to 228 through a sparse table filled once when the class loads.
 * It then insists the view carries a tag and routes by (id - 1) / 50 to one of five switch
 * methods, each of which compares the tag with one fixed string before constructing the binding.
 * getLayoutId and convertBrIdToString read two holder tables that are built on first use, and
 * collectDependencies returns a fresh list of ten other mappers. The internal ids, the case labels
 * and the tag strings must stay in step: an id with no case yields null, and a mismatched tag
 * throws.
 */
package com.garrivex.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.garrivex.study.databinding.ListItemQnaReviewMainBindingImpl;
import com.garrivex.study.databinding.ListItemStudyCategoryFilterBindingImpl;
import com.garrivex.study.databinding.ListItemStudyCategorySelectBindingImpl;
import com.garrivex.study.databinding.ListItemStudyGradeSideFilterBindingImpl;
import com.garrivex.study.databinding.ListItemStudyPhaseFilterBindingImpl;
import com.garrivex.study.databinding.ListItemStudyPhaseFilterChildBindingImpl;
import com.garrivex.study.databinding.ListItemStudyPhaseRoomBindingImpl;
import com.garrivex.study.databinding.ListItemStudyRandomGradeSelectBindingImpl;
import com.garrivex.study.databinding.ListItemStudyRoomClassicSeatBindingImpl;
import com.garrivex.study.databinding.ListItemStudyRoomMaterialBindingImpl;
import com.garrivex.study.databinding.ListItemStudyRoomTagSelectedOnCreateBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterMsgIncFiguresBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfAttentionBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfAttentionWithSectionBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfLikeBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfLikeWithSectionBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfReviewBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfReviewWithSectionBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfSystemBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfSystemWithSectionBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterUserFansBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterUserFollowBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterUserFriendBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterUserInfoAdeptTagBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterUserReviewTypePostMsgBindingImpl;
import com.garrivex.study.databinding.ListItemUcenterUserReviewTypePostMsgWithSectionBindingImpl;
import com.garrivex.study.databinding.ListItemWalletProfitsBindingImpl;
import com.garrivex.study.databinding.ListItemWalletProfitsTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the lookup table from layout resource ids to the internal layout ids used by the data binder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource ids and valued with internal ids 1 to 228, one pair for each put
   * below; 228 is also the initial capacity, so the array is sized for exactly these entries.
   * SparseIntArray.get gives 0 for a key it does not hold, and since no internal id is 0,
   * getDataBinder reads 0 as a layout this mapper does not handle. The internal id, not the
   * resource id, decides which switch method and which case run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. The values run 1, 2, 3 up to 228 without gaps and follow the layout names
    // in alphabetical order. Each value must equal the case label that builds the same layout's
    // binding, and (value - 1) / 50 picks the switch method that holds that case. Because the
    // sequence is contiguous and ordered, a layout placed mid-list shifts every later value and
    // every later case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_pair, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_pair_history, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_trtc_audio_call, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_trtc_video_call, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_forum_add_post, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_forum_post_detail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_live_study_room, 7);
        // activity_main gets 8 and the longer activity_main_about gets 9, because a name that is a
        // prefix of another sorts first. A lookup for R.layout.activity_main yields 8, and (8 - 1)
        // / 50 = 0 sends it to internalGetViewDataBinding0, case 8.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_about, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_feedback, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_host, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_image_preview, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_notification_setting, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_pay_entry, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_pay_result, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_search_entry, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_search_result, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_setting, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_splash, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_system_notice, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_video_display, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_main_web, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_material_publish, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_module_crop_image, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_profits_withdraw_order_detail, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_profits_withdraw_order_list, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_publish_capture, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_publish_local_video_display, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_publish_picker, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_publish_publish_study_material, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_qna_answer, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_qna_ask, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_qna_detail, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_qna_link_list, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_qna_random_call, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_qna_random_entry, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_study_create_study_room, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_study_material_publish, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_study_phase_display, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_study_room, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_study_room_profile, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_test_study_room_opts, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_account_setting, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_change_password, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_closing, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_info, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_login, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_profile, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_register, 49);
        // 50 is the last id of the first block: (50 - 1) / 50 = 0, so
        // activity_ucenter_reset_password is built in internalGetViewDataBinding0, the method
        // whose cases run from 1 to 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_reset_password, 50);
        // 51 opens the second block: (51 - 1) / 50 = 1, so this layout and the next forty-nine, up
        // to id 100, are built in internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_attention_msg, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_attentions, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_fans, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_favorites, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_friends, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_likes, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_reviews, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_user_study_rooms, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_wallet_entry, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_wallet_withdraw_options, 60);
        // The alphabetical numbering keeps each name prefix together: activity_ layouts hold 1 to
        // 60, dialog_ 61 to 89, fragment_ 90 to 133, layout_ 134 to 143, list_header_ 144 to 149
        // and list_item_ 150 to 228. dialog_forum_post_detail_add_review takes 61, ahead of the
        // dialog_fragment_ names, because "fo" sorts before "fr".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_forum_post_detail_add_review, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_forum_post_review_detail, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_post_report, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_post_share, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_publish_capture_image_result, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_publish_capture_video_result, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_share_app, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_category_filter, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_filter, 69);
        // The name ending in filter2 sits between filter (69) and select (71). The R.layout field,
        // case 70 and the tag literal ending in filter2_0 must all carry the same name for the
        // lookup, the dispatch and the tag check to agree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_filter2, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_select, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_phase_filter, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_point_filter, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_random_grade_select, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_room_action, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_room_anchor_profile, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_room_enter_plan, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_qna_link_type_select, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_splash_grant_service, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_study_add_tag, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_study_chat_input, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_study_edit_room_notice, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_study_room_plan_style_tip, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_study_room_select_plan_duration, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_study_room_select_plan_style, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_test_create_room, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_ucenter_edit_gender, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_ucenter_edit_nickname, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_ucenter_edit_sign, 89);
        // fragment_main_image_preview takes 90, far from activity_main_image_preview at 12. The
        // two share a middle name but are separate resource ids with separate tags, so neither can
        // be built by the other's case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_image_preview, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_forum, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_home, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_home_child_index, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_home_child_material, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_home_child_qna, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_me, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_me_child_post, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_msg, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_qna, 99);
        // 100 closes the second block: (100 - 1) / 50 = 1, so fragment_main_tab_search_material is
        // handled by internalGetViewDataBinding1, while the next entry, 101, moves to
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_material, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_post, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_qna, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_study_room, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_user, 104);
        // fragment_profits_withdraw_order_detail (105) and activity_profits_withdraw_order_detail
        // (25) are distinct keys with distinct internal ids, and they land in different switch
        // methods: (105 - 1) / 50 = 2 and (25 - 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_profits_withdraw_order_detail, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_publish_capture_video, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_classic_display, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_classic_timing, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_entry, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_live_display, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_live_push, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_live_random_display, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_study_room_materials, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_closing, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_profile_material, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_profile_post, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_profile_qna, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_register, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_reset_password, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_created_study, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_favorite_material, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_favorite_post, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_favorite_qna, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_favorite_study, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_like_material, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_like_post, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_like_qna, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_review_material, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_review_post, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_user_review_qna, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_verify_sms_code, 131);
        // The _for_closing layout takes 132, right after the plain verify_sms_code at 131, because
        // the shorter name is a prefix of the longer one; each still has its own case and tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_verify_sms_code_for_closing, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_wallet_profits_list, 133);
        // The layout_ family occupies 134 to 143. All ten ids fall in block 2, since (134 - 1) /
        // 50 and (143 - 1) / 50 both equal 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_include_chat_input_bar, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_inflate_forum_post_publish_pick_image, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_inflate_forum_post_publish_pick_video, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_inflate_study_room_profile, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_inflate_ucenter_profile, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_main_tab_forum_indicator, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_main_tab_home_indicator, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_main_tab_me_indicator, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_main_tab_msg_indicator, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.layout_main_tab_qna_indicator, 143);
        // The list_header_ family occupies 144 to 149 and sorts ahead of list_item_ because "h"
        // precedes "i". Like the layout_ family, it is handled in internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_chat_msg, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_forum_post_text_image_detail, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_main_index_msg_system, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_main_index_qna_link, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_main_index_study_room, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_qna_detail_section, 149);
        // 150 is the last id of block 2: (150 - 1) / 50 = 2. The list_item_ layouts therefore
        // start in internalGetViewDataBinding2 with this one entry and continue into the next two
        // methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_audio_call_left, 150);
        // 151 opens block 3: (151 - 1) / 50 = 3. This entry is the right-hand counterpart of 150,
        // yet the two are built in different switch methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_audio_call_right, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_audio_left, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_audio_right, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_empty, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_image_left, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_image_right, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_text_left, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_text_right, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_video_call_left, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_video_call_right, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_video_left, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_video_right, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_index_post_image, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_index_post_text, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_index_post_video, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_post_publish_pick_image, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_post_review_display_image, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_post_review_display_text, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_post_review_display_video, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_post_review_picked_media, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_forum_post_subreview_display_text, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_live_chat_msg, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_live_chat_msg_notice, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_live_study_anchor, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_chat_conversation, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_phase, 176);
        // list_item_main_index_study_phase_2 takes 177, right after study_phase at 176, because
        // the shorter name is a prefix of this one. Its tag literal therefore ends in _2_0, which
        // case 177 must match exactly.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_phase_2, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_room, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_room_tag, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_test, 180);
        // test_2 takes 181 after test at 180 for the same prefix reason; the keys, cases and tags
        // are separate, so the two layouts never share a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_test_2, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_search_history, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_search_hot_keywords_flex, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_search_user_result, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_profits_header_profits_empty, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_profits_withdraw_order, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_profits_withdraw_order_tips, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_complex_image, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_complex_image_vs_review, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_complex_text, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_complex_text_vs_review, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_complex_video, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_complex_video_vs_review, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_image, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_text, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_index_video, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_link_user, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_review_child_image, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_review_child_text, 199);
        // 200 is the last id of block 3: (200 - 1) / 50 = 3, so list_item_qna_review_child_video
        // is built in internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_review_child_video, 200);
        // 201 opens block 4: (201 - 1) / 50 = 4. internalGetViewDataBinding4 has cases only up to
        // 228, although its block covers ids up to 250.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_review_main, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_category_filter, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_category_select, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_grade_side_filter, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_phase_filter, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_phase_filter_child, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_phase_room, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_random_grade_select, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_room_classic_seat, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_room_material, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_study_room_tag_selected_on_create, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_msg_inc_figures, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_attention, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_attention_with_section, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_like, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_like_with_section, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_review, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_review_with_section, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_system, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_system_with_section, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_user_fans, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_user_follow, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_user_friend, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_user_info_adept_tag, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_user_review_type_post_msg, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_ucenter_user_review_type_post_msg_with_section, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_wallet_profits, 227);
        // 228 is the final and highest id, matching the capacity given to the array. (228 - 1) /
        // 50 = 4, so it is handled by internalGetViewDataBinding4's last case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_wallet_profits_tips, 228);
  }

  /**
   * Picks the generated binding for a layout id, checking the layout tag before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense value from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id. Every
    // case from 1 to 50 either returns a new binding or throws, so no case falls through into the
    // next one.
    switch(internalId) {
      // activity_chat_pair is stored as 1 in the lookup table. The binding is built only when the
      // root view's tag is exactly the string below.
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // any other text, yields false instead of an exception. getDataBinder has already thrown
        // for a null tag before reaching this method.
        if ("layout/activity_chat_pair_0".equals(tag)) {
          // A new binding is constructed on every call from the same component and view; this
          // mapper keeps no reference to it and caches nothing.
          return new ActivityChatPairBindingImpl(component, view);
        }
        // Reached when the tag names any other layout, for example a view tagged for
        // activity_chat_pair_history but passed with activity_chat_pair's resource id. The message
        // appends the received tag through string concatenation, so the mismatch shows in the
        // exception text.
        throw new IllegalArgumentException("The tag for activity_chat_pair is invalid. Received: " + tag);
      }
      // activity_chat_pair_history begins with the same text as case 1, but equals compares whole
      // strings, so "layout/activity_chat_pair_0" cannot satisfy this case and this case's tag
      // cannot satisfy case 1.
      case  2: {
        if ("layout/activity_chat_pair_history_0".equals(tag)) {
          return new ActivityChatPairHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pair_history is invalid. Received: " + tag);
      }
      // Cases 3 and 4 differ only by audio versus video in their names. Each accepts only its own
      // tag, so a video-call view passed with the audio layout's resource id fails this check and
      // throws.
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
      // Case 8 accepts only "layout/activity_main_0". Views inflated from activity_main_about,
      // activity_main_feedback or the other activity_main_ layouts carry longer tags and are built
      // by their own cases, 9 to 22.
      case  8: {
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
      // This is the activity form of the image preview layout; the fragment form is id 90, built
      // in internalGetViewDataBinding1 after its own tag check.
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
      // activity_material_publish (23) and activity_study_material_publish (38) end the same way,
      // but their tags differ in the middle, so each case accepts only its own root view.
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
      // The activity layout for the withdraw order detail is id 25. Its fragment namesake is id
      // 105 and is checked against a tag that starts with fragment_ instead.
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
      // The layout name repeats the word publish, and the tag literal must repeat it too; a tag
      // with the word once would fail this check and throw.
      case  30: {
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
      // activity_ucenter_closing (45) has a fragment namesake at 114. The tags differ in their
      // prefix, so passing one view with the other's resource id throws here or there.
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
      // activity_ucenter_profile is id 48, while layout_inflate_ucenter_profile is id 138 in
      // internalGetViewDataBinding2; only the exact tag of each builds its binding.
      case  48: {
        if ("layout/activity_ucenter_profile_0".equals(tag)) {
          return new ActivityUcenterProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_profile is invalid. Received: " + tag);
      }
      // activity_ucenter_register (49) and reset_password (50) have fragment namesakes at 118 and
      // 119, which the block arithmetic sends to a different switch method.
      case  49: {
        if ("layout/activity_ucenter_register_0".equals(tag)) {
          return new ActivityUcenterRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_register is invalid. Received: " + tag);
      }
      // Case 50 is the last label this method handles: internal id 51 gives (51 - 1) / 50 = 1 and
      // goes to internalGetViewDataBinding1 instead.
      case  50: {
        if ("layout/activity_ucenter_reset_password_0".equals(tag)) {
          return new ActivityUcenterResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ucenter_reset_password is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends here only ids with (id -
    // 1) / 50 equal to 0, which are 1 to 50, and each of those has a case, so through that path
    // this null does not occur.
    return null;
  }

  /**
   * Maps layout IDs 51 to 100 to their generated view data binding classes,
   * and returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The labels run from 51 to 100. A value outside that range skips every case and reaches the
    // null at the end.
    switch(internalId) {
      // Case 51 is the first label of the second block: the lookup stores 51 for
      // activity_ucenter_user_attention_msg, and (51 - 1) / 50 = 1 routes it here.
      case 51: {
        if ("layout/activity_ucenter_user_attention_msg_0".equals(tag)) {
          return new ActivityUcenterUserAttentionMsgBindingImpl(component, view);
        }
        // The message names the layout the id was looked up for and the tag actually found.
        // Comparing the two shows which layout's view was passed with the wrong resource id.
        throw new IllegalArgumentException("The tag for activity_ucenter_user_attention_msg is invalid. Received: " + tag);
      }
      // attention_msg (51) and attentions (52) share a stem, but their tags differ in full, so
      // equals keeps each view with its own binding class.
      case 52: {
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
        if ("layout/activity_wallet_entry_0".equals(tag)) {
          return new ActivityWalletEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_entry is invalid. Received: " + tag);
      }
      // Case 60 is the last activity_ layout; from case 61 on, this method builds dialog layouts.
      case 60: {
        if ("layout/activity_wallet_withdraw_options_0".equals(tag)) {
          return new ActivityWalletWithdrawOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdraw_options is invalid. Received: " + tag);
      }
      // Case 61 starts the dialog_ layouts. The same tag rule holds: the string must be "layout/"
      // plus the layout name plus "_0", exactly as written below.
      case 61: {
        if ("layout/dialog_forum_post_detail_add_review_0".equals(tag)) {
          return new DialogForumPostDetailAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forum_post_detail_add_review is invalid. Received: " + tag);
      }
      // Case 62 starts the dialog_fragment_ names, which run to case 77; each one builds its own
      // binding class.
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
      // The tag for case 69 ends in "filter_0". A view whose tag ends in "filter2_0" fails this
      // check even though the text is only one character longer.
      case 69: {
        if ("layout/dialog_fragment_study_grade_subject_filter_0".equals(tag)) {
          return new DialogFragmentStudyGradeSubjectFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_study_grade_subject_filter is invalid. Received: " + tag);
      }
      // The tag literal keeps the 2 glued to filter and then appends _0, giving "...filter2_0",
      // which is the only form that builds this binding.
      case 70: {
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
      // dialog_test_create_room is treated like any other entry: if the lookup gives 86 and the
      // tag matches, its binding is built.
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
      // Case 90 is the first fragment_ layout. Its tag starts with "layout/fragment_", which keeps
      // it apart from the activity layout of the same middle name at case 12.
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
      // fragment_main_tab_me (96) and fragment_main_tab_me_child_post (97) share a prefix. Their
      // tag literals end "_me_0" and "_me_child_post_0", so neither view can be built by the other
      // case.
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
      // Case 100 is the last label here: (100 - 1) / 50 = 1, while 101 gives 2 and moves to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/fragment_main_tab_search_material_0".equals(tag)) {
          return new FragmentMainTabSearchMaterialBindingImpl(component, view);
        }
        // As in every case, the exception is thrown rather than returning null, so the caller sees
        // the bad tag instead of receiving no binding.
        throw new IllegalArgumentException("The tag for fragment_main_tab_search_material is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100. getDataBinder sends only ids with quotient
    // 1 here, and each of those has a case, so that path never reaches this null.
    return null;
  }

    /**
     * Creates the generated binding for the internal layout ids 101 to 150, checking the layout tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
        Object tag) {
      // The parameter is named layoutId, but getDataBinder passes the internal id from
      // INTERNAL_LAYOUT_ID_LOOKUP, not the resource id. The labels run from 101 to 150.
      switch(layoutId) {
        // Case 101 opens the third block: (101 - 1) / 50 = 2. fragment_main_tab_search_post's tag
        // is checked here against the literal below.
        case 101: {
          // Same null-safe comparison as the other methods: the String literal is the receiver of
          // equals, so the Object tag is never cast.
          if ("layout/fragment_main_tab_search_post_0".equals(tag)) {
            return new FragmentMainTabSearchPostBindingImpl(component, view);
          }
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
        // Case 105 accepts only the fragment_ form of the withdraw order detail tag; the activity_
        // form belongs to case 25.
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
          if ("layout/fragment_study_room_classic_display_0".equals(tag)) {
            return new FragmentStudyRoomClassicDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_room_classic_display is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/fragment_study_room_classic_timing_0".equals(tag)) {
            return new FragmentStudyRoomClassicTimingBindingImpl(component, view);
          }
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
          throw new IllegalArgumentException("The tag for fragment_study_room_materials is invalid. Received: " + tag);
        }
        // Case 114 is the fragment form of the ucenter closing layout; its activity namesake, case
        // 45, sits in internalGetViewDataBinding0.
        case 114: {
          if ("layout/fragment_ucenter_closing_0".equals(tag)) {
            return new FragmentUcenterClosingBindingImpl(component, view);
          }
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
        // Cases 118 and 119 are the fragment forms of register and reset_password, whose activity
        // forms are 49 and 50 in the first block.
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
        // verify_sms_code (131) accepts only a tag ending in "_verify_sms_code_0". A view from the
        // _for_closing layout carries a longer tag and fails here.
        case 131: {
          if ("layout/fragment_ucenter_verify_sms_code_0".equals(tag)) {
            return new FragmentUcenterVerifySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ucenter_verify_sms_code is invalid. Received: " + tag);
        }
        // The longer _for_closing name gets its own case, 132, and its own binding class; the tag
        // must include the whole suffix before "_0".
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
        // Case 134 opens the layout_ family, which runs to 143. These ids stay in this method
        // because (134 - 1) / 50 through (143 - 1) / 50 all equal 2.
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
        // layout_inflate_study_room_profile (137) differs from activity_study_room_profile (41)
        // only in prefix, and that prefix is part of the compared tag.
        case 137: {
          if ("layout/layout_inflate_study_room_profile_0".equals(tag)) {
            return new LayoutInflateStudyRoomProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_study_room_profile is invalid. Received: " + tag);
        }
        // Case 138 is the layout_inflate_ counterpart of activity_ucenter_profile (48); each
        // checks its own tag.
        case 138: {
          if ("layout/layout_inflate_ucenter_profile_0".equals(tag)) {
            return new LayoutInflateUcenterProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inflate_ucenter_profile is invalid. Received: " + tag);
        }
        // Cases 139 to 143 are five indicator layouts that differ only in the tab word (forum,
        // home, me, msg, qna). Each tag literal contains that word, so each indicator view builds
        // only its own binding.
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
        // Case 144 opens the list_header_ family (144 to 149); the same exact-tag check applies to
        // each of them.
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
        // Case 150 is the only list_item_ layout in this method: (150 - 1) / 50 = 2. Its
        // right-hand counterpart, 151, is in internalGetViewDataBinding3.
        case 150: {
          if ("layout/list_item_chat_msg_audio_call_left_0".equals(tag)) {
            return new ListItemChatMsgAudioCallLeftBindingImpl(component, view);
          }
          // Thrown for the last case of this block just as for the others, with the received tag
          // appended to the message.
          throw new IllegalArgumentException("The tag for list_item_chat_msg_audio_call_left is invalid. Received: " + tag);
        }
      }
      // Reached only for ids outside 101 to 150. The dispatch in getDataBinder sends only quotient
      // 2 here, and all fifty ids have cases, so that path never returns null from this method.
      return null;
    }

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels run from 151 to 200, all of them list_item_ layouts. Every case returns a new
    // binding or throws.
    switch(internalId) {
        // Case 151 opens block 3: (151 - 1) / 50 = 3. Its left-hand counterpart, 150, is built in
        // the previous method even though the two layouts are alphabetical neighbours.
        case  151:{
          if ("layout/list_item_chat_msg_audio_call_right_0".equals(tag)) {
            return new ListItemChatMsgAudioCallRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chat_msg_audio_call_right is invalid. Received: " + tag);
        }
        case  152:{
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
        // list_item_chat_msg_empty is handled like the other chat-message rows: its tag must match
        // exactly, or the exception below is thrown.
        case  154:{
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
        // list_item_live_chat_msg (172) is a prefix of list_item_live_chat_msg_notice (173). Their
        // tag literals end "_msg_0" and "_msg_notice_0", which keeps the two apart.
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
        // The tag ends in "_2_0": "_2" is part of the layout name and "_0" is the suffix every tag
        // literal here carries. A view from study_phase (176) has the tag "..._phase_0" and fails
        // this check.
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
        // test_2 follows the same pattern as case 177: the literal is "..._test_2_0", and the test
        // layout's "..._test_0" does not match.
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
        // The complex_image (188) and complex_image_vs_review (189) tags differ only by the
        // "_vs_review" part, and equals checks the full string, so each view builds only its own
        // binding. The text and video pairs from 190 to 193 work the same way.
        case  188:{
          if ("layout/list_item_qna_index_complex_image_0".equals(tag)) {
            return new ListItemQnaIndexComplexImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_index_complex_image is invalid. Received: " + tag);
        }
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
        // Case 200 is the last label here: (200 - 1) / 50 = 3, and 201 moves to
        // internalGetViewDataBinding4.
        case  200:{
          if ("layout/list_item_qna_review_child_video_0".equals(tag)) {
            return new ListItemQnaReviewChildVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_qna_review_child_video is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 151 to 200. getDataBinder passes only quotient 3 here, and each
    // of those ids has a case, so that path does not return this null.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 228, the partial last block, after the same exact
   * tag check as the other four methods. An id in the block's range without a case returns null
   * instead of throwing.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels stop at 228, although the block arithmetic would route any id up to 250 here.
    switch(internalId) {
      // Case 201 opens block 4: (201 - 1) / 50 = 4. list_item_qna_review_main is checked against
      // the literal below.
      case  201: {
        if ("layout/list_item_qna_review_main_0".equals(tag)) {
          return new ListItemQnaReviewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_qna_review_main is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/list_item_study_category_filter_0".equals(tag)) {
          return new ListItemStudyCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_category_filter is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/list_item_study_category_select_0".equals(tag)) {
          return new ListItemStudyCategorySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_category_select is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/list_item_study_grade_side_filter_0".equals(tag)) {
          return new ListItemStudyGradeSideFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_grade_side_filter is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/list_item_study_phase_filter_0".equals(tag)) {
          return new ListItemStudyPhaseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_phase_filter is invalid. Received: " + tag);
      }
      // list_item_study_phase_filter (205) is a prefix of list_item_study_phase_filter_child
      // (206). Each literal ends exactly where its name does before "_0", so the two never match
      // each other's tag.
      case  206: {
        if ("layout/list_item_study_phase_filter_child_0".equals(tag)) {
          return new ListItemStudyPhaseFilterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_phase_filter_child is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/list_item_study_phase_room_0".equals(tag)) {
          return new ListItemStudyPhaseRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_phase_room is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/list_item_study_random_grade_select_0".equals(tag)) {
          return new ListItemStudyRandomGradeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_random_grade_select is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/list_item_study_room_classic_seat_0".equals(tag)) {
          return new ListItemStudyRoomClassicSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_room_classic_seat is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/list_item_study_room_material_0".equals(tag)) {
          return new ListItemStudyRoomMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_room_material is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/list_item_study_room_tag_selected_on_create_0".equals(tag)) {
          return new ListItemStudyRoomTagSelectedOnCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_study_room_tag_selected_on_create is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/list_item_ucenter_msg_inc_figures_0".equals(tag)) {
          return new ListItemUcenterMsgIncFiguresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_msg_inc_figures is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/list_item_ucenter_typed_msg_of_attention_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_attention is invalid. Received: " + tag);
      }
      // Each typed-message layout from 213 to 220 comes as a plain form and a _with_section form.
      // The paired cases differ only by "_with_section" inside the tag, and that difference alone
      // decides which binding class is built.
      case  214: {
        if ("layout/list_item_ucenter_typed_msg_of_attention_with_section_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfAttentionWithSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_attention_with_section is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/list_item_ucenter_typed_msg_of_like_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_like is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/list_item_ucenter_typed_msg_of_like_with_section_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfLikeWithSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_like_with_section is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/list_item_ucenter_typed_msg_of_review_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_review is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/list_item_ucenter_typed_msg_of_review_with_section_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfReviewWithSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_review_with_section is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/list_item_ucenter_typed_msg_of_system_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_system is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/list_item_ucenter_typed_msg_of_system_with_section_0".equals(tag)) {
          return new ListItemUcenterTypedMsgOfSystemWithSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_typed_msg_of_system_with_section is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/list_item_ucenter_user_fans_0".equals(tag)) {
          return new ListItemUcenterUserFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_fans is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/list_item_ucenter_user_follow_0".equals(tag)) {
          return new ListItemUcenterUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_follow is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/list_item_ucenter_user_friend_0".equals(tag)) {
          return new ListItemUcenterUserFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_friend is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/list_item_ucenter_user_info_adept_tag_0".equals(tag)) {
          return new ListItemUcenterUserInfoAdeptTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_info_adept_tag is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/list_item_ucenter_user_review_type_post_msg_0".equals(tag)) {
          return new ListItemUcenterUserReviewTypePostMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_review_type_post_msg is invalid. Received: " + tag);
      }
      // Same plain and _with_section split as the typed-message cases: 225 accepts the plain
      // review-type tag and 226 the sectioned one.
      case  226: {
        if ("layout/list_item_ucenter_user_review_type_post_msg_with_section_0".equals(tag)) {
          return new ListItemUcenterUserReviewTypePostMsgWithSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_review_type_post_msg_with_section is invalid. Received: " + tag);
      }
      // Cases 227 and 228 split on the "_tips" part of the name, in the same way as the withdraw
      // order pair at 186 and 187.
      case  227: {
        if ("layout/list_item_wallet_profits_0".equals(tag)) {
          return new ListItemWalletProfitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet_profits is invalid. Received: " + tag);
      }
      // Case 228 is the highest internal id and the last entry in the lookup table.
      case  228: {
        if ("layout/list_item_wallet_profits_tips_0".equals(tag)) {
          return new ListItemWalletProfitsTipsBindingImpl(component, view);
        }
        // The last case throws like every other on a mismatched tag; none of the 228 cases returns
        // null for a wrong tag.
        throw new IllegalArgumentException("The tag for list_item_wallet_profits_tips is invalid. Received: " + tag);
      }
    }
    // Reached for internal ids 229 to 250, which getDataBinder would route here because (229 - 1)
    // / 50 and (250 - 1) / 50 both equal 4, yet no case exists for them. It is also reached for
    // any other id with no case.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal id, checks the
   * tag, and hands both to the switch method for that id's block of fifty. It returns null when
   * the layout is not in this mapper's table, and throws when the view has no tag or when the tag
   * does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id absent from the table, for example a layout
    // that belongs to one of the library modules. Since internal ids start at 1, 0 is an
    // unambiguous "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall to the final return null. The view is
    // never touched in that case, so even a null view passes through without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch method compares the same object that
      // was checked for null. For a known layout the view must be non-null, or this call throws
      // NullPointerException.
      final Object tag = view.getTag();
      // Every case compares the tag with a fixed string, so a view without a tag can never match;
      // failing here gives a clearer error than the per-case IllegalArgumentException would.
      if(tag == null) {
        // The exception is thrown only for layouts in this mapper's table; an unknown layout with
        // an untagged view returns null instead.
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50; for example id 50 gives 49 / 50 = 0 under
        // integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100; id 51 gives 50 / 50 = 1, and id 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150; id 137 gives 136 / 50 = 2 under integer division.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers ids 151 to 200; id 177 gives 176 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers ids 201 to 250, though cases exist only up to 228; id 228 gives 227 /
        // 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a resource id the lookup does not hold, and for a quotient of 5 or more, which
    // would need an internal id of 251 or above; no such id is in the table.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. For a known layout it only checks
   * the first view's tag and throws when that tag is missing; otherwise, and for unknown layouts,
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload, with 0 meaning a layout this
    // mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views in the array are not read.
      // A null first element would throw NullPointerException here for a known layout.
      if(views[0].getTag() == null) {
        // Mirrors the single-view check: an untagged first view of a known layout is rejected with
        // the same message.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this line, so no binding is constructed from a views
    // array by this mapper.
    return null;
  }

  /**
   * Inverse of the tag checks in the switch methods: given a tag string, it returns the R.layout
   * resource id, or 0 when the tag is null or not one of this mapper's 228 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that case never triggers
    // building the 228-entry map.
    if (tag == null) {
      // 0 serves as "not found", matching the value SparseIntArray.get gives for a missing key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class, running its
    // static block once. HashMap.get returns null for a tag that is absent or differs by even one
    // character.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; without it, an unknown tag would throw
    // NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding resource id. Only id 0 has an entry, so every other id
   * yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Reading sKeys here is what first
    // initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, which may be null; callers receive no default string.
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules so the data binding runtime can resolve layouts that this
   * table does not contain. Each call builds a new list and new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of add calls below, so the list does not grow while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The first entry is the mapper from the androidx data binding base adapters package; the nine
    // that follow come from other library packages on the classpath.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of the following lines adds one more library module's mapper. The order of adds is the
    // order in which they appear in the returned list.
    result.add(new com.tencent.liteav.trtcres.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.txplay.DataBinderMapperImpl());
    result.add(new com.tencent.ugcupload.sdk.DataBinderMapperImpl());
    result.add(new com.viewpagerindicator.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    result.add(new dev.droidx.im.DataBinderMapperImpl());
    result.add(new dev.droidx.kit.DataBinderMapperImpl());
    result.add(new dev.droidx.media.DataBinderMapperImpl());
    result.add(new dev.droidx.widget.DataBinderMapperImpl());
    // The list is a new ArrayList, not shared with other calls, so changes made by the caller do
    // not affect later calls.
    return result;
  }

  /** Maps data binding layout tags to layout resource IDs. */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings that the switch methods compare against, and valued with
     * R.layout resource ids, which is the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. 228 is
     * passed as the initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);
    static {
      // Each key here must equal a case literal character for character. Following one tag through
      // the code: "layout/activity_chat_pair_0" gives R.layout.activity_chat_pair, the lookup
      // turns that into 1, and case 1 accepts that same string.
      sKeys.put("layout/activity_chat_pair_0", com.garrivex.study.R.layout.activity_chat_pair);
      sKeys.put("layout/activity_chat_pair_history_0", com.garrivex.study.R.layout.activity_chat_pair_history);
      sKeys.put("layout/activity_chat_trtc_audio_call_0", com.garrivex.study.R.layout.activity_chat_trtc_audio_call);
      sKeys.put("layout/activity_chat_trtc_video_call_0", com.garrivex.study.R.layout.activity_chat_trtc_video_call);
      sKeys.put("layout/activity_forum_add_post_0", com.garrivex.study.R.layout.activity_forum_add_post);
      sKeys.put("layout/activity_forum_post_detail_0", com.garrivex.study.R.layout.activity_forum_post_detail);
      sKeys.put("layout/activity_live_study_room_0", com.garrivex.study.R.layout.activity_live_study_room);
      // A full round trip for activity_main: this key gives R.layout.activity_main,
      // INTERNAL_LAYOUT_ID_LOOKUP gives 8, (8 - 1) / 50 = 0 picks the first switch method, and
      // case 8 accepts "layout/activity_main_0" and builds ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", com.garrivex.study.R.layout.activity_main);
      sKeys.put("layout/activity_main_about_0", com.garrivex.study.R.layout.activity_main_about);
      sKeys.put("layout/activity_main_feedback_0", com.garrivex.study.R.layout.activity_main_feedback);
      sKeys.put("layout/activity_main_host_0", com.garrivex.study.R.layout.activity_main_host);
      sKeys.put("layout/activity_main_image_preview_0", com.garrivex.study.R.layout.activity_main_image_preview);
      sKeys.put("layout/activity_main_notification_setting_0", com.garrivex.study.R.layout.activity_main_notification_setting);
      sKeys.put("layout/activity_main_pay_entry_0", com.garrivex.study.R.layout.activity_main_pay_entry);
      sKeys.put("layout/activity_main_pay_result_0", com.garrivex.study.R.layout.activity_main_pay_result);
      sKeys.put("layout/activity_main_search_entry_0", com.garrivex.study.R.layout.activity_main_search_entry);
      sKeys.put("layout/activity_main_search_result_0", com.garrivex.study.R.layout.activity_main_search_result);
      sKeys.put("layout/activity_main_setting_0", com.garrivex.study.R.layout.activity_main_setting);
      sKeys.put("layout/activity_main_splash_0", com.garrivex.study.R.layout.activity_main_splash);
      sKeys.put("layout/activity_main_system_notice_0", com.garrivex.study.R.layout.activity_main_system_notice);
      sKeys.put("layout/activity_main_video_display_0", com.garrivex.study.R.layout.activity_main_video_display);
      sKeys.put("layout/activity_main_web_0", com.garrivex.study.R.layout.activity_main_web);
      sKeys.put("layout/activity_material_publish_0", com.garrivex.study.R.layout.activity_material_publish);
      sKeys.put("layout/activity_module_crop_image_0", com.garrivex.study.R.layout.activity_module_crop_image);
      sKeys.put("layout/activity_profits_withdraw_order_detail_0", com.garrivex.study.R.layout.activity_profits_withdraw_order_detail);
      sKeys.put("layout/activity_profits_withdraw_order_list_0", com.garrivex.study.R.layout.activity_profits_withdraw_order_list);
      sKeys.put("layout/activity_publish_capture_0", com.garrivex.study.R.layout.activity_publish_capture);
      sKeys.put("layout/activity_publish_local_video_display_0", com.garrivex.study.R.layout.activity_publish_local_video_display);
      sKeys.put("layout/activity_publish_picker_0", com.garrivex.study.R.layout.activity_publish_picker);
      sKeys.put("layout/activity_publish_publish_study_material_0", com.garrivex.study.R.layout.activity_publish_publish_study_material);
      sKeys.put("layout/activity_qna_answer_0", com.garrivex.study.R.layout.activity_qna_answer);
      sKeys.put("layout/activity_qna_ask_0", com.garrivex.study.R.layout.activity_qna_ask);
      sKeys.put("layout/activity_qna_detail_0", com.garrivex.study.R.layout.activity_qna_detail);
      sKeys.put("layout/activity_qna_link_list_0", com.garrivex.study.R.layout.activity_qna_link_list);
      sKeys.put("layout/activity_qna_random_call_0", com.garrivex.study.R.layout.activity_qna_random_call);
      sKeys.put("layout/activity_qna_random_entry_0", com.garrivex.study.R.layout.activity_qna_random_entry);
      sKeys.put("layout/activity_study_create_study_room_0", com.garrivex.study.R.layout.activity_study_create_study_room);
      sKeys.put("layout/activity_study_material_publish_0", com.garrivex.study.R.layout.activity_study_material_publish);
      sKeys.put("layout/activity_study_phase_display_0", com.garrivex.study.R.layout.activity_study_phase_display);
      sKeys.put("layout/activity_study_room_0", com.garrivex.study.R.layout.activity_study_room);
      sKeys.put("layout/activity_study_room_profile_0", com.garrivex.study.R.layout.activity_study_room_profile);
      sKeys.put("layout/activity_test_study_room_opts_0", com.garrivex.study.R.layout.activity_test_study_room_opts);
      sKeys.put("layout/activity_ucenter_account_setting_0", com.garrivex.study.R.layout.activity_ucenter_account_setting);
      sKeys.put("layout/activity_ucenter_change_password_0", com.garrivex.study.R.layout.activity_ucenter_change_password);
      sKeys.put("layout/activity_ucenter_closing_0", com.garrivex.study.R.layout.activity_ucenter_closing);
      sKeys.put("layout/activity_ucenter_info_0", com.garrivex.study.R.layout.activity_ucenter_info);
      sKeys.put("layout/activity_ucenter_login_0", com.garrivex.study.R.layout.activity_ucenter_login);
      sKeys.put("layout/activity_ucenter_profile_0", com.garrivex.study.R.layout.activity_ucenter_profile);
      sKeys.put("layout/activity_ucenter_register_0", com.garrivex.study.R.layout.activity_ucenter_register);
      sKeys.put("layout/activity_ucenter_reset_password_0", com.garrivex.study.R.layout.activity_ucenter_reset_password);
      sKeys.put("layout/activity_ucenter_user_attention_msg_0", com.garrivex.study.R.layout.activity_ucenter_user_attention_msg);
      sKeys.put("layout/activity_ucenter_user_attentions_0", com.garrivex.study.R.layout.activity_ucenter_user_attentions);
      sKeys.put("layout/activity_ucenter_user_fans_0", com.garrivex.study.R.layout.activity_ucenter_user_fans);
      sKeys.put("layout/activity_ucenter_user_favorites_0", com.garrivex.study.R.layout.activity_ucenter_user_favorites);
      sKeys.put("layout/activity_ucenter_user_friends_0", com.garrivex.study.R.layout.activity_ucenter_user_friends);
      sKeys.put("layout/activity_ucenter_user_likes_0", com.garrivex.study.R.layout.activity_ucenter_user_likes);
      sKeys.put("layout/activity_ucenter_user_reviews_0", com.garrivex.study.R.layout.activity_ucenter_user_reviews);
      sKeys.put("layout/activity_ucenter_user_study_rooms_0", com.garrivex.study.R.layout.activity_ucenter_user_study_rooms);
      sKeys.put("layout/activity_wallet_entry_0", com.garrivex.study.R.layout.activity_wallet_entry);
      sKeys.put("layout/activity_wallet_withdraw_options_0", com.garrivex.study.R.layout.activity_wallet_withdraw_options);
      sKeys.put("layout/dialog_forum_post_detail_add_review_0", com.garrivex.study.R.layout.dialog_forum_post_detail_add_review);
      sKeys.put("layout/dialog_fragment_forum_post_review_detail_0", com.garrivex.study.R.layout.dialog_fragment_forum_post_review_detail);
      sKeys.put("layout/dialog_fragment_post_report_0", com.garrivex.study.R.layout.dialog_fragment_post_report);
      sKeys.put("layout/dialog_fragment_post_share_0", com.garrivex.study.R.layout.dialog_fragment_post_share);
      sKeys.put("layout/dialog_fragment_publish_capture_image_result_0", com.garrivex.study.R.layout.dialog_fragment_publish_capture_image_result);
      sKeys.put("layout/dialog_fragment_publish_capture_video_result_0", com.garrivex.study.R.layout.dialog_fragment_publish_capture_video_result);
      sKeys.put("layout/dialog_fragment_share_app_0", com.garrivex.study.R.layout.dialog_fragment_share_app);
      sKeys.put("layout/dialog_fragment_study_category_filter_0", com.garrivex.study.R.layout.dialog_fragment_study_category_filter);
      sKeys.put("layout/dialog_fragment_study_grade_subject_filter_0", com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_filter);
      // This key differs from the one above only by the 2 before "_0", and HashMap compares whole
      // strings, so the two tags map to their own resource ids.
      sKeys.put("layout/dialog_fragment_study_grade_subject_filter2_0", com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_filter2);
      sKeys.put("layout/dialog_fragment_study_grade_subject_select_0", com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_select);
      sKeys.put("layout/dialog_fragment_study_phase_filter_0", com.garrivex.study.R.layout.dialog_fragment_study_phase_filter);
      sKeys.put("layout/dialog_fragment_study_point_filter_0", com.garrivex.study.R.layout.dialog_fragment_study_point_filter);
      sKeys.put("layout/dialog_fragment_study_random_grade_select_0", com.garrivex.study.R.layout.dialog_fragment_study_random_grade_select);
      sKeys.put("layout/dialog_fragment_study_room_action_0", com.garrivex.study.R.layout.dialog_fragment_study_room_action);
      sKeys.put("layout/dialog_fragment_study_room_anchor_profile_0", com.garrivex.study.R.layout.dialog_fragment_study_room_anchor_profile);
      sKeys.put("layout/dialog_fragment_study_room_enter_plan_0", com.garrivex.study.R.layout.dialog_fragment_study_room_enter_plan);
      sKeys.put("layout/dialog_qna_link_type_select_0", com.garrivex.study.R.layout.dialog_qna_link_type_select);
      sKeys.put("layout/dialog_splash_grant_service_0", com.garrivex.study.R.layout.dialog_splash_grant_service);
      sKeys.put("layout/dialog_study_add_tag_0", com.garrivex.study.R.layout.dialog_study_add_tag);
      sKeys.put("layout/dialog_study_chat_input_0", com.garrivex.study.R.layout.dialog_study_chat_input);
      sKeys.put("layout/dialog_study_edit_room_notice_0", com.garrivex.study.R.layout.dialog_study_edit_room_notice);
      sKeys.put("layout/dialog_study_room_plan_style_tip_0", com.garrivex.study.R.layout.dialog_study_room_plan_style_tip);
      sKeys.put("layout/dialog_study_room_select_plan_duration_0", com.garrivex.study.R.layout.dialog_study_room_select_plan_duration);
      sKeys.put("layout/dialog_study_room_select_plan_style_0", com.garrivex.study.R.layout.dialog_study_room_select_plan_style);
      sKeys.put("layout/dialog_test_create_room_0", com.garrivex.study.R.layout.dialog_test_create_room);
      sKeys.put("layout/dialog_ucenter_edit_gender_0", com.garrivex.study.R.layout.dialog_ucenter_edit_gender);
      sKeys.put("layout/dialog_ucenter_edit_nickname_0", com.garrivex.study.R.layout.dialog_ucenter_edit_nickname);
      sKeys.put("layout/dialog_ucenter_edit_sign_0", com.garrivex.study.R.layout.dialog_ucenter_edit_sign);
      sKeys.put("layout/fragment_main_image_preview_0", com.garrivex.study.R.layout.fragment_main_image_preview);
      sKeys.put("layout/fragment_main_tab_forum_0", com.garrivex.study.R.layout.fragment_main_tab_forum);
      sKeys.put("layout/fragment_main_tab_home_0", com.garrivex.study.R.layout.fragment_main_tab_home);
      sKeys.put("layout/fragment_main_tab_home_child_index_0", com.garrivex.study.R.layout.fragment_main_tab_home_child_index);
      sKeys.put("layout/fragment_main_tab_home_child_material_0", com.garrivex.study.R.layout.fragment_main_tab_home_child_material);
      sKeys.put("layout/fragment_main_tab_home_child_qna_0", com.garrivex.study.R.layout.fragment_main_tab_home_child_qna);
      sKeys.put("layout/fragment_main_tab_me_0", com.garrivex.study.R.layout.fragment_main_tab_me);
      sKeys.put("layout/fragment_main_tab_me_child_post_0", com.garrivex.study.R.layout.fragment_main_tab_me_child_post);
      sKeys.put("layout/fragment_main_tab_msg_0", com.garrivex.study.R.layout.fragment_main_tab_msg);
      sKeys.put("layout/fragment_main_tab_qna_0", com.garrivex.study.R.layout.fragment_main_tab_qna);
      sKeys.put("layout/fragment_main_tab_search_material_0", com.garrivex.study.R.layout.fragment_main_tab_search_material);
      sKeys.put("layout/fragment_main_tab_search_post_0", com.garrivex.study.R.layout.fragment_main_tab_search_post);
      sKeys.put("layout/fragment_main_tab_search_qna_0", com.garrivex.study.R.layout.fragment_main_tab_search_qna);
      sKeys.put("layout/fragment_main_tab_search_study_room_0", com.garrivex.study.R.layout.fragment_main_tab_search_study_room);
      sKeys.put("layout/fragment_main_tab_search_user_0", com.garrivex.study.R.layout.fragment_main_tab_search_user);
      sKeys.put("layout/fragment_profits_withdraw_order_detail_0", com.garrivex.study.R.layout.fragment_profits_withdraw_order_detail);
      sKeys.put("layout/fragment_publish_capture_video_0", com.garrivex.study.R.layout.fragment_publish_capture_video);
      sKeys.put("layout/fragment_study_room_classic_display_0", com.garrivex.study.R.layout.fragment_study_room_classic_display);
      sKeys.put("layout/fragment_study_room_classic_timing_0", com.garrivex.study.R.layout.fragment_study_room_classic_timing);
      sKeys.put("layout/fragment_study_room_entry_0", com.garrivex.study.R.layout.fragment_study_room_entry);
      sKeys.put("layout/fragment_study_room_live_display_0", com.garrivex.study.R.layout.fragment_study_room_live_display);
      sKeys.put("layout/fragment_study_room_live_push_0", com.garrivex.study.R.layout.fragment_study_room_live_push);
      sKeys.put("layout/fragment_study_room_live_random_display_0", com.garrivex.study.R.layout.fragment_study_room_live_random_display);
      sKeys.put("layout/fragment_study_room_materials_0", com.garrivex.study.R.layout.fragment_study_room_materials);
      sKeys.put("layout/fragment_ucenter_closing_0", com.garrivex.study.R.layout.fragment_ucenter_closing);
      sKeys.put("layout/fragment_ucenter_profile_material_0", com.garrivex.study.R.layout.fragment_ucenter_profile_material);
      sKeys.put("layout/fragment_ucenter_profile_post_0", com.garrivex.study.R.layout.fragment_ucenter_profile_post);
      sKeys.put("layout/fragment_ucenter_profile_qna_0", com.garrivex.study.R.layout.fragment_ucenter_profile_qna);
      sKeys.put("layout/fragment_ucenter_register_0", com.garrivex.study.R.layout.fragment_ucenter_register);
      sKeys.put("layout/fragment_ucenter_reset_password_0", com.garrivex.study.R.layout.fragment_ucenter_reset_password);
      sKeys.put("layout/fragment_ucenter_user_created_study_0", com.garrivex.study.R.layout.fragment_ucenter_user_created_study);
      sKeys.put("layout/fragment_ucenter_user_favorite_material_0", com.garrivex.study.R.layout.fragment_ucenter_user_favorite_material);
      sKeys.put("layout/fragment_ucenter_user_favorite_post_0", com.garrivex.study.R.layout.fragment_ucenter_user_favorite_post);
      sKeys.put("layout/fragment_ucenter_user_favorite_qna_0", com.garrivex.study.R.layout.fragment_ucenter_user_favorite_qna);
      sKeys.put("layout/fragment_ucenter_user_favorite_study_0", com.garrivex.study.R.layout.fragment_ucenter_user_favorite_study);
      sKeys.put("layout/fragment_ucenter_user_like_material_0", com.garrivex.study.R.layout.fragment_ucenter_user_like_material);
      sKeys.put("layout/fragment_ucenter_user_like_post_0", com.garrivex.study.R.layout.fragment_ucenter_user_like_post);
      sKeys.put("layout/fragment_ucenter_user_like_qna_0", com.garrivex.study.R.layout.fragment_ucenter_user_like_qna);
      sKeys.put("layout/fragment_ucenter_user_review_material_0", com.garrivex.study.R.layout.fragment_ucenter_user_review_material);
      sKeys.put("layout/fragment_ucenter_user_review_post_0", com.garrivex.study.R.layout.fragment_ucenter_user_review_post);
      sKeys.put("layout/fragment_ucenter_user_review_qna_0", com.garrivex.study.R.layout.fragment_ucenter_user_review_qna);
      sKeys.put("layout/fragment_ucenter_verify_sms_code_0", com.garrivex.study.R.layout.fragment_ucenter_verify_sms_code);
      // The _for_closing tag is a separate key from verify_sms_code_0; getLayoutId matches the
      // whole string and so never confuses the two layouts.
      sKeys.put("layout/fragment_ucenter_verify_sms_code_for_closing_0", com.garrivex.study.R.layout.fragment_ucenter_verify_sms_code_for_closing);
      sKeys.put("layout/fragment_wallet_profits_list_0", com.garrivex.study.R.layout.fragment_wallet_profits_list);
      sKeys.put("layout/layout_include_chat_input_bar_0", com.garrivex.study.R.layout.layout_include_chat_input_bar);
      sKeys.put("layout/layout_inflate_forum_post_publish_pick_image_0", com.garrivex.study.R.layout.layout_inflate_forum_post_publish_pick_image);
      sKeys.put("layout/layout_inflate_forum_post_publish_pick_video_0", com.garrivex.study.R.layout.layout_inflate_forum_post_publish_pick_video);
      sKeys.put("layout/layout_inflate_study_room_profile_0", com.garrivex.study.R.layout.layout_inflate_study_room_profile);
      sKeys.put("layout/layout_inflate_ucenter_profile_0", com.garrivex.study.R.layout.layout_inflate_ucenter_profile);
      sKeys.put("layout/layout_main_tab_forum_indicator_0", com.garrivex.study.R.layout.layout_main_tab_forum_indicator);
      sKeys.put("layout/layout_main_tab_home_indicator_0", com.garrivex.study.R.layout.layout_main_tab_home_indicator);
      sKeys.put("layout/layout_main_tab_me_indicator_0", com.garrivex.study.R.layout.layout_main_tab_me_indicator);
      sKeys.put("layout/layout_main_tab_msg_indicator_0", com.garrivex.study.R.layout.layout_main_tab_msg_indicator);
      sKeys.put("layout/layout_main_tab_qna_indicator_0", com.garrivex.study.R.layout.layout_main_tab_qna_indicator);
      sKeys.put("layout/list_header_chat_msg_0", com.garrivex.study.R.layout.list_header_chat_msg);
      sKeys.put("layout/list_header_forum_post_text_image_detail_0", com.garrivex.study.R.layout.list_header_forum_post_text_image_detail);
      sKeys.put("layout/list_header_main_index_msg_system_0", com.garrivex.study.R.layout.list_header_main_index_msg_system);
      sKeys.put("layout/list_header_main_index_qna_link_0", com.garrivex.study.R.layout.list_header_main_index_qna_link);
      sKeys.put("layout/list_header_main_index_study_room_0", com.garrivex.study.R.layout.list_header_main_index_study_room);
      sKeys.put("layout/list_header_qna_detail_section_0", com.garrivex.study.R.layout.list_header_qna_detail_section);
      sKeys.put("layout/list_item_chat_msg_audio_call_left_0", com.garrivex.study.R.layout.list_item_chat_msg_audio_call_left);
      sKeys.put("layout/list_item_chat_msg_audio_call_right_0", com.garrivex.study.R.layout.list_item_chat_msg_audio_call_right);
      sKeys.put("layout/list_item_chat_msg_audio_left_0", com.garrivex.study.R.layout.list_item_chat_msg_audio_left);
      sKeys.put("layout/list_item_chat_msg_audio_right_0", com.garrivex.study.R.layout.list_item_chat_msg_audio_right);
      sKeys.put("layout/list_item_chat_msg_empty_0", com.garrivex.study.R.layout.list_item_chat_msg_empty);
      sKeys.put("layout/list_item_chat_msg_image_left_0", com.garrivex.study.R.layout.list_item_chat_msg_image_left);
      sKeys.put("layout/list_item_chat_msg_image_right_0", com.garrivex.study.R.layout.list_item_chat_msg_image_right);
      sKeys.put("layout/list_item_chat_msg_text_left_0", com.garrivex.study.R.layout.list_item_chat_msg_text_left);
      sKeys.put("layout/list_item_chat_msg_text_right_0", com.garrivex.study.R.layout.list_item_chat_msg_text_right);
      sKeys.put("layout/list_item_chat_msg_video_call_left_0", com.garrivex.study.R.layout.list_item_chat_msg_video_call_left);
      sKeys.put("layout/list_item_chat_msg_video_call_right_0", com.garrivex.study.R.layout.list_item_chat_msg_video_call_right);
      sKeys.put("layout/list_item_chat_msg_video_left_0", com.garrivex.study.R.layout.list_item_chat_msg_video_left);
      sKeys.put("layout/list_item_chat_msg_video_right_0", com.garrivex.study.R.layout.list_item_chat_msg_video_right);
      sKeys.put("layout/list_item_forum_index_post_image_0", com.garrivex.study.R.layout.list_item_forum_index_post_image);
      sKeys.put("layout/list_item_forum_index_post_text_0", com.garrivex.study.R.layout.list_item_forum_index_post_text);
      sKeys.put("layout/list_item_forum_index_post_video_0", com.garrivex.study.R.layout.list_item_forum_index_post_video);
      sKeys.put("layout/list_item_forum_post_publish_pick_image_0", com.garrivex.study.R.layout.list_item_forum_post_publish_pick_image);
      sKeys.put("layout/list_item_forum_post_review_display_image_0", com.garrivex.study.R.layout.list_item_forum_post_review_display_image);
      sKeys.put("layout/list_item_forum_post_review_display_text_0", com.garrivex.study.R.layout.list_item_forum_post_review_display_text);
      sKeys.put("layout/list_item_forum_post_review_display_video_0", com.garrivex.study.R.layout.list_item_forum_post_review_display_video);
      sKeys.put("layout/list_item_forum_post_review_picked_media_0", com.garrivex.study.R.layout.list_item_forum_post_review_picked_media);
      sKeys.put("layout/list_item_forum_post_subreview_display_text_0", com.garrivex.study.R.layout.list_item_forum_post_subreview_display_text);
      sKeys.put("layout/list_item_live_chat_msg_0", com.garrivex.study.R.layout.list_item_live_chat_msg);
      sKeys.put("layout/list_item_live_chat_msg_notice_0", com.garrivex.study.R.layout.list_item_live_chat_msg_notice);
      sKeys.put("layout/list_item_live_study_anchor_0", com.garrivex.study.R.layout.list_item_live_study_anchor);
      sKeys.put("layout/list_item_main_index_chat_conversation_0", com.garrivex.study.R.layout.list_item_main_index_chat_conversation);
      sKeys.put("layout/list_item_main_index_study_phase_0", com.garrivex.study.R.layout.list_item_main_index_study_phase);
      // In this key, "_2" belongs to the layout name and "_0" is the suffix; removing either one
      // would no longer match case 177's literal or this entry.
      sKeys.put("layout/list_item_main_index_study_phase_2_0", com.garrivex.study.R.layout.list_item_main_index_study_phase_2);
      sKeys.put("layout/list_item_main_index_study_room_0", com.garrivex.study.R.layout.list_item_main_index_study_room);
      sKeys.put("layout/list_item_main_index_study_room_tag_0", com.garrivex.study.R.layout.list_item_main_index_study_room_tag);
      sKeys.put("layout/list_item_main_index_test_0", com.garrivex.study.R.layout.list_item_main_index_test);
      // list_item_main_index_test_0 and list_item_main_index_test_2_0 are independent keys, so
      // each one returns its own resource id.
      sKeys.put("layout/list_item_main_index_test_2_0", com.garrivex.study.R.layout.list_item_main_index_test_2);
      sKeys.put("layout/list_item_main_search_history_0", com.garrivex.study.R.layout.list_item_main_search_history);
      sKeys.put("layout/list_item_main_search_hot_keywords_flex_0", com.garrivex.study.R.layout.list_item_main_search_hot_keywords_flex);
      sKeys.put("layout/list_item_main_search_user_result_0", com.garrivex.study.R.layout.list_item_main_search_user_result);
      sKeys.put("layout/list_item_profits_header_profits_empty_0", com.garrivex.study.R.layout.list_item_profits_header_profits_empty);
      sKeys.put("layout/list_item_profits_withdraw_order_0", com.garrivex.study.R.layout.list_item_profits_withdraw_order);
      sKeys.put("layout/list_item_profits_withdraw_order_tips_0", com.garrivex.study.R.layout.list_item_profits_withdraw_order_tips);
      sKeys.put("layout/list_item_qna_index_complex_image_0", com.garrivex.study.R.layout.list_item_qna_index_complex_image);
      sKeys.put("layout/list_item_qna_index_complex_image_vs_review_0", com.garrivex.study.R.layout.list_item_qna_index_complex_image_vs_review);
      sKeys.put("layout/list_item_qna_index_complex_text_0", com.garrivex.study.R.layout.list_item_qna_index_complex_text);
      sKeys.put("layout/list_item_qna_index_complex_text_vs_review_0", com.garrivex.study.R.layout.list_item_qna_index_complex_text_vs_review);
      sKeys.put("layout/list_item_qna_index_complex_video_0", com.garrivex.study.R.layout.list_item_qna_index_complex_video);
      sKeys.put("layout/list_item_qna_index_complex_video_vs_review_0", com.garrivex.study.R.layout.list_item_qna_index_complex_video_vs_review);
      sKeys.put("layout/list_item_qna_index_image_0", com.garrivex.study.R.layout.list_item_qna_index_image);
      sKeys.put("layout/list_item_qna_index_text_0", com.garrivex.study.R.layout.list_item_qna_index_text);
      sKeys.put("layout/list_item_qna_index_video_0", com.garrivex.study.R.layout.list_item_qna_index_video);
      sKeys.put("layout/list_item_qna_link_user_0", com.garrivex.study.R.layout.list_item_qna_link_user);
      sKeys.put("layout/list_item_qna_review_child_image_0", com.garrivex.study.R.layout.list_item_qna_review_child_image);
      sKeys.put("layout/list_item_qna_review_child_text_0", com.garrivex.study.R.layout.list_item_qna_review_child_text);
      sKeys.put("layout/list_item_qna_review_child_video_0", com.garrivex.study.R.layout.list_item_qna_review_child_video);
      sKeys.put("layout/list_item_qna_review_main_0", com.garrivex.study.R.layout.list_item_qna_review_main);
      sKeys.put("layout/list_item_study_category_filter_0", com.garrivex.study.R.layout.list_item_study_category_filter);
      sKeys.put("layout/list_item_study_category_select_0", com.garrivex.study.R.layout.list_item_study_category_select);
      sKeys.put("layout/list_item_study_grade_side_filter_0", com.garrivex.study.R.layout.list_item_study_grade_side_filter);
      sKeys.put("layout/list_item_study_phase_filter_0", com.garrivex.study.R.layout.list_item_study_phase_filter);
      sKeys.put("layout/list_item_study_phase_filter_child_0", com.garrivex.study.R.layout.list_item_study_phase_filter_child);
      sKeys.put("layout/list_item_study_phase_room_0", com.garrivex.study.R.layout.list_item_study_phase_room);
      sKeys.put("layout/list_item_study_random_grade_select_0", com.garrivex.study.R.layout.list_item_study_random_grade_select);
      sKeys.put("layout/list_item_study_room_classic_seat_0", com.garrivex.study.R.layout.list_item_study_room_classic_seat);
      sKeys.put("layout/list_item_study_room_material_0", com.garrivex.study.R.layout.list_item_study_room_material);
      sKeys.put("layout/list_item_study_room_tag_selected_on_create_0", com.garrivex.study.R.layout.list_item_study_room_tag_selected_on_create);
      sKeys.put("layout/list_item_ucenter_msg_inc_figures_0", com.garrivex.study.R.layout.list_item_ucenter_msg_inc_figures);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_attention_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_attention);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_attention_with_section_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_attention_with_section);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_like_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_like);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_like_with_section_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_like_with_section);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_review_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_review);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_review_with_section_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_review_with_section);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_system_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_system);
      sKeys.put("layout/list_item_ucenter_typed_msg_of_system_with_section_0", com.garrivex.study.R.layout.list_item_ucenter_typed_msg_of_system_with_section);
      sKeys.put("layout/list_item_ucenter_user_fans_0", com.garrivex.study.R.layout.list_item_ucenter_user_fans);
      sKeys.put("layout/list_item_ucenter_user_follow_0", com.garrivex.study.R.layout.list_item_ucenter_user_follow);
      sKeys.put("layout/list_item_ucenter_user_friend_0", com.garrivex.study.R.layout.list_item_ucenter_user_friend);
      sKeys.put("layout/list_item_ucenter_user_info_adept_tag_0", com.garrivex.study.R.layout.list_item_ucenter_user_info_adept_tag);
      sKeys.put("layout/list_item_ucenter_user_review_type_post_msg_0", com.garrivex.study.R.layout.list_item_ucenter_user_review_type_post_msg);
      sKeys.put("layout/list_item_ucenter_user_review_type_post_msg_with_section_0", com.garrivex.study.R.layout.list_item_ucenter_user_review_type_post_msg_with_section);
      sKeys.put("layout/list_item_wallet_profits_0", com.garrivex.study.R.layout.list_item_wallet_profits);
      // The last of 228 entries, one for each internal id in INTERNAL_LAYOUT_ID_LOOKUP; a layout
      // present in one table but missing from the other breaks the round trip from tag to binding.
      sKeys.put("layout/list_item_wallet_profits_tips_0", com.garrivex.study.R.layout.list_item_wallet_profits_tips);
    }
  }

  /** Maps binding resource ids to their names. */
  private static class InnerBrLookup {
    /**
     * Maps binding resource ids to names for convertBrIdToString. Capacity 2 is only a starting
     * size; a single entry is added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      // Id 0 maps to "_all", and it is the only key, so convertBrIdToString returns null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }
}

package com.garrivex.study;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Each lookup table sits in its own private nested class, so each one is built only when its
 * holder class is first touched. The two tables load independently: using the BR names never fills
 * the 228-entry layout map, and using the layout map never fills the BR names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps data binding layout tags to layout resource IDs. */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 228 equals the number of put calls in the block below. HashMap rounds it up
     * to a 256-slot table. At the default load factor of 0.75 that table holds 192 entries, so it
     * grows once, to 512 slots, while the 193rd key goes in. The figure is only a sizing hint, not
     * a limit, so adding or removing a layout does not require changing it. The static block fills
     * the map once, when InnerLayoutIdLookup is first used rather than when the outer class loads,
     * and JVM class initialisation makes that single fill thread-safe. The final modifier fixes
     * only the reference; the map itself can still be written to afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);
    static {
      // Every key is "layout/" plus the layout file name plus "_0", so activity_chat_pair.xml is
      // found under "layout/activity_chat_pair_0". A lookup matches only that exact string; any
      // other prefix, suffix or letter case finds no entry, and HashMap.get then returns null. The
      // compiler checks the R.layout constant on each line but not the key string. When a layout
      // is renamed, both halves of its line must change together, or the tag and the resource id
      // drift apart.
      sKeys.put("layout/activity_chat_pair_0", com.garrivex.study.R.layout.activity_chat_pair);
      sKeys.put("layout/activity_chat_pair_history_0", com.garrivex.study.R.layout.activity_chat_pair_history);
      sKeys.put("layout/activity_chat_trtc_audio_call_0", com.garrivex.study.R.layout.activity_chat_trtc_audio_call);
      sKeys.put("layout/activity_chat_trtc_video_call_0", com.garrivex.study.R.layout.activity_chat_trtc_video_call);
      sKeys.put("layout/activity_forum_add_post_0", com.garrivex.study.R.layout.activity_forum_add_post);
      sKeys.put("layout/activity_forum_post_detail_0", com.garrivex.study.R.layout.activity_forum_post_detail);
      sKeys.put("layout/activity_live_study_room_0", com.garrivex.study.R.layout.activity_live_study_room);
      // Keys are matched as whole strings, not by prefix. So "layout/activity_main_0" and
      // "layout/activity_main_about_0" on the next line never collide, even though one name begins
      // with the other.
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
      // The dialog_ layouts begin here. The entries run in alphabetical order of layout name,
      // grouped by prefix. HashMap ignores insertion order, so the order only helps reading and
      // merging. If a key were put twice, the later put would silently replace the earlier value.
      sKeys.put("layout/dialog_forum_post_detail_add_review_0", com.garrivex.study.R.layout.dialog_forum_post_detail_add_review);
      sKeys.put("layout/dialog_fragment_forum_post_review_detail_0", com.garrivex.study.R.layout.dialog_fragment_forum_post_review_detail);
      sKeys.put("layout/dialog_fragment_post_report_0", com.garrivex.study.R.layout.dialog_fragment_post_report);
      sKeys.put("layout/dialog_fragment_post_share_0", com.garrivex.study.R.layout.dialog_fragment_post_share);
      sKeys.put("layout/dialog_fragment_publish_capture_image_result_0", com.garrivex.study.R.layout.dialog_fragment_publish_capture_image_result);
      sKeys.put("layout/dialog_fragment_publish_capture_video_result_0", com.garrivex.study.R.layout.dialog_fragment_publish_capture_video_result);
      sKeys.put("layout/dialog_fragment_share_app_0", com.garrivex.study.R.layout.dialog_fragment_share_app);
      sKeys.put("layout/dialog_fragment_study_category_filter_0", com.garrivex.study.R.layout.dialog_fragment_study_category_filter);
      sKeys.put("layout/dialog_fragment_study_grade_subject_filter_0", com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_filter);
      // The "_0" is added after the whole name, including a trailing digit. So
      // dialog_fragment_study_grade_subject_filter2 becomes "..._filter2_0", a key distinct from
      // the one on the line above it.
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
      // The fragment_ layouts start here, in the same alphabetical order. Each layout needs its
      // own line even when two names differ only in their last word, because the key is built from
      // the full file name.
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
      sKeys.put("layout/fragment_ucenter_verify_sms_code_for_closing_0", com.garrivex.study.R.layout.fragment_ucenter_verify_sms_code_for_closing);
      sKeys.put("layout/fragment_wallet_profits_list_0", com.garrivex.study.R.layout.fragment_wallet_profits_list);
      // The layout_ entries come next, as they sort after fragment_. Entries for included or
      // separately inflated layouts follow the same key rule as activity and fragment layouts,
      // with no different prefix.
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
      // list_header_ sorts before list_item_ because "h" comes before "i". The keys still begin
      // with "layout/", because that part comes from the resource directory, not from the file
      // name.
      sKeys.put("layout/list_header_chat_msg_0", com.garrivex.study.R.layout.list_header_chat_msg);
      sKeys.put("layout/list_header_forum_post_text_image_detail_0", com.garrivex.study.R.layout.list_header_forum_post_text_image_detail);
      sKeys.put("layout/list_header_main_index_msg_system_0", com.garrivex.study.R.layout.list_header_main_index_msg_system);
      sKeys.put("layout/list_header_main_index_qna_link_0", com.garrivex.study.R.layout.list_header_main_index_qna_link);
      sKeys.put("layout/list_header_main_index_study_room_0", com.garrivex.study.R.layout.list_header_main_index_study_room);
      sKeys.put("layout/list_header_qna_detail_section_0", com.garrivex.study.R.layout.list_header_qna_detail_section);
      // The chat message layouts come in _left and _right pairs. Each file has its own tag, so
      // each side of a pair needs its own key and its own R.layout value.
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
      // This follows the same rule for a name that already ends in "_2":
      // list_item_main_index_study_phase_2 gives "..._phase_2_0". Removing exactly one trailing
      // "_0" from any key always gives back the layout name, even when the name itself ends in a
      // digit.
      sKeys.put("layout/list_item_main_index_study_phase_2_0", com.garrivex.study.R.layout.list_item_main_index_study_phase_2);
      sKeys.put("layout/list_item_main_index_study_room_0", com.garrivex.study.R.layout.list_item_main_index_study_room);
      sKeys.put("layout/list_item_main_index_study_room_tag_0", com.garrivex.study.R.layout.list_item_main_index_study_room_tag);
      sKeys.put("layout/list_item_main_index_test_0", com.garrivex.study.R.layout.list_item_main_index_test);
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
      // This is the last of the 228 entries that begin on the line after the constructor. The
      // count in the constructor above was taken from this block.
      sKeys.put("layout/list_item_wallet_profits_tips_0", com.garrivex.study.R.layout.list_item_wallet_profits_tips);
    }
  }

  /** Maps binding resource ids to their names. */
  private static class InnerBrLookup {
    /**
     * SparseArray keys are plain ints, so ids are stored without boxing them into Integer objects.
     * The requested capacity of 2 leaves room for at least one more entry beyond the single one
     * put below before the arrays must grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);
    static {
      // Only id 0 is registered, under the name "_all". For any other id, SparseArray.get returns
      // null, so a binding id that is not listed here has no name to report.
      sKeys.put(0, "_all");
    }
  }

}

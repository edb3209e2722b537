package com.garrivex.study;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Builds the lookup table from layout resource ids to the internal layout ids used by the data binder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 228 equals the number of put calls in the static block below, so the backing
   * arrays never have to grow during class initialisation. If a layout is added or removed, change
   * this number along with the entries. A wrong value still works, because SparseIntArray grows on
   * demand, but it then reallocates or wastes space. The table is filled only in the static block.
   * The JVM runs that block once, under the class-initialisation lock, so every thread that reads
   * the table afterwards sees it fully built.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  static {
    // Internal ids start at 1, never 0, because SparseIntArray.get(key) returns 0 for a key with
    // no mapping. Since no entry stores 0, a 0 result can only mean the resource id is not a
    // layout listed here. The values run densely from 1 to 228, with no gaps or repeats, in
    // alphabetical order of layout name. That order comes from the listing, not from the resource
    // ids. SparseIntArray keeps its keys sorted itself, so lookups work whatever order the puts
    // happen in. Inserting a new layout in alphabetical position would shift the number of every
    // layout after it. Anything that compares against these numbers would have to shift with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_pair, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_pair_history, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_trtc_audio_call, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_chat_trtc_video_call, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_forum_add_post, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_forum_post_detail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_live_study_room, 7);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.activity_ucenter_reset_password, 50);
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
        // Dialog layouts take the block 61 to 89, directly after the last activity layout at 60.
        // The numbering continues without a restart, so each internal id is unique across every
        // layout type, not just within its group.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_forum_post_detail_add_review, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_forum_post_review_detail, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_post_report, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_post_share, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_publish_capture_image_result, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_publish_capture_video_result, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_share_app, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_category_filter, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.dialog_fragment_study_grade_subject_filter, 69);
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
        // Fragment layouts take 90 to 133. Some of these names share a suffix with an activity
        // layout, for example ucenter_closing here and activity_ucenter_closing at 45. They are
        // still distinct R.layout resources with distinct ids, so each gets its own entry and its
        // own internal number.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_material, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_post, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_qna, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_study_room, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_main_tab_search_user, 104);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_ucenter_verify_sms_code_for_closing, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.fragment_wallet_profits_list, 133);
        // Include, inflate and tab-indicator layouts take 134 to 143. They are listed like any
        // screen layout, so the data binder resolves them through this same table even when they
        // are placed inside another layout.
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
        // List header layouts take 144 to 149. List item layouts follow from 150 to the end of the
        // table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_chat_msg, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_forum_post_text_image_detail, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_main_index_msg_system, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_main_index_qna_link, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_main_index_study_room, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_header_qna_detail_section, 149);
        // Chat message rows come in left and right pairs with consecutive numbers, such as
        // audio_call_left at 150 and audio_call_right at 151. The pairing is only a side effect of
        // alphabetical order. No lookup depends on the two numbers being adjacent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_chat_msg_audio_call_left, 150);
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
        // Names ending in _2 sort directly after their base name, here 176 followed by 177. Each
        // is a separate layout, so each keeps a separate id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_phase_2, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_room, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_study_room_tag, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_main_index_test, 180);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_qna_review_child_video, 200);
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
        // This last entry carries 228, the same figure as the initial capacity, which confirms the
        // table holds exactly that many layouts. If a key were put twice, the later value would
        // silently replace the earlier one and the count would drop. Each R.layout field here
        // therefore has to appear exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrivex.study.R.layout.list_item_wallet_profits_tips, 228);
  }

  
  
}

package com.garrivex.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity matches the highest internal id used in the switch cases, 228.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  /**
   * The unchecked warning is suppressed for the whole method. Every case has the same shape:
   * compare the tag, then construct or throw.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only internal ids 201 to 228 belong to this block. Any other id skips every case and reaches
    // the null return below.
    switch(internalId) {
      case  201: {
        // The tag must match this exact string, including the "layout/" prefix and the "_0"
        // suffix. A tag with any other spelling for the same layout name throws below.
        if ("layout/list_item_qna_review_main_0".equals(tag)) {
          return new ListItemQnaReviewMainBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than a miss. Returning null
        // here would hide a view inflated from a different layout than the id claims.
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
      case  226: {
        if ("layout/list_item_ucenter_user_review_type_post_msg_with_section_0".equals(tag)) {
          return new ListItemUcenterUserReviewTypePostMsgWithSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ucenter_user_review_type_post_msg_with_section is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/list_item_wallet_profits_0".equals(tag)) {
          return new ListItemWalletProfitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet_profits is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/list_item_wallet_profits_tips_0".equals(tag)) {
          return new ListItemWalletProfitsTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet_profits_tips is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 228, which belong to other blocks.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 can never be a real internal
    // id. Only a positive value means this mapper handles the layout; anything else falls through
    // to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the block method, which compares it with the expected
      // layout string. A known layout whose view has no tag fails here, before any block is
      // chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup is consulted, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // while the other views are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for any input.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "not handled" value that getDataBinder rejects with its > 0
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. An unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Only id 0 is put below, so every
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below. Change both together when the list
    // changes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtcres.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.txplay.DataBinderMapperImpl());
    result.add(new com.tencent.ugcupload.sdk.DataBinderMapperImpl());
    result.add(new com.viewpagerindicator.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    result.add(new dev.droidx.im.DataBinderMapperImpl());
    result.add(new dev.droidx.kit.DataBinderMapperImpl());
    result.add(new dev.droidx.media.DataBinderMapperImpl());
    result.add(new dev.droidx.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup sits in a nested class, so its static initializer runs only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". Callers of convertBrIdToString receive this name for id 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Like InnerBrLookup, this map is created only when getLayoutId first reads it. getLayoutId
   * returns 0 for every tag not held here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);
  }
}

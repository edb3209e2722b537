/*
 * Binds chat conversations into list rows showing an avatar, an unread marker, a user name and a
 * one-line preview of the latest message. Names and avatars are not read from the conversation;
 * they are looked up by its target id through an IMUserInfoEntityModel given with
 * setIMUserInfoEntityModel. Until one is set, rows show the placeholder image and an empty name.
 * Row taps go to the base adapter's notifyAreaClicked with area 0.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainIndexChatConversationBinding;
import com.garrivex.study.model.entity.model.IMUserInfoEntityModel;

import dev.droidx.app.module.im.bean.IMUserInfoExtra;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class IndexChatConversationListAdapter extends ArrayRecyclerAdapter<Conversation> {


    public IndexChatConversationListAdapter(Context context, List<Conversation> beans) {
        super(context, beans);
    }

    /**
     * Optional source of user details; while null, getUserInfoByUid returns null for every uid.
     */
    IMUserInfoEntityModel userInfoEntityModel;

    public void setIMUserInfoEntityModel(IMUserInfoEntityModel entityModel) {
        userInfoEntityModel = entityModel;
    }

    public IMUserInfoExtra getUserInfoByUid(String uid) {
        return userInfoEntityModel != null ? userInfoEntityModel.getUserInfoByUid(uid) : null;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        // Every field below is written on each bind, in both branches, because a recycled row
        // still holds the previous conversation's values.
        ListItemMainIndexChatConversationBinding dataBinding = ((IViewHolder) holder).dataBinding();
        Conversation bean = getItem(position);
        if (bean == null)
            return;

        IMUserInfoExtra userInfoExtra = getUserInfoByUid(bean.getTargetId());
        String avatar = null;
        if (userInfoExtra != null) {
            avatar = userInfoExtra.getAvatarURL();
        }

        // With a null avatar the row shows the placeholder drawable.
        dataBinding.ivFigure.requestOptions(
                new RequestOptions().placeholder(R.drawable.app__launcher)
        ).loadFromUrl(avatar);

        // Any unread count above zero shows the marker: 3 shows it, 0 hides it.
        if (bean.getUnReadMsgCnt() > 0) {
            dataBinding.vHasNew.setVisibility(View.VISIBLE);
        } else {
            dataBinding.vHasNew.setVisibility(View.GONE);
        }

        if (userInfoExtra != null) {
            dataBinding.tvUserName.setText(userInfoExtra.getUserName());
        } else {
            dataBinding.tvUserName.setText("");
        }

        // Cleared first so a conversation with no latest message does not keep a recycled row's
        // preview.
        dataBinding.tvMsgIntro.setText("");
        Message latestMessage = bean.getLatestMessage();
        if (latestMessage != null) {
            String text = "";
            // Content types other than text and custom leave the preview empty.
            if (latestMessage.getContentType() == ContentType.text) {
                // 文本消息
                TextContent textContent = ((TextContent)latestMessage.getContent());
                text = textContent.getText();
            } else if (latestMessage.getContentType() == ContentType.custom) {
                // Custom messages carry their media kind in the "mdata_type" string; each of the
                // five known kinds maps to a short bracketed label, while an unknown kind or null
                // content leaves the preview empty.
                CustomContent content = (CustomContent) latestMessage.getContent();
                if (content != null) {
                    String action = content.getStringValue("mdata_type");
                    if ("audio".equals(action)) {
                        text = "[语音]";
                    } else if ("image".equals(action)) {
                        text = "[图片]";
                    } else if ("video".equals(action)) {
                        text = "[视频]";
                    } else if ("audio_call".equals(action)) {
                        text = "[语音通话]";
                    } else if ("video_call".equals(action)) {
                        text = "[视频通话]";
                    }
                }
            }

            dataBinding.tvMsgIntro.setText(text);
        }

        // The listener keeps the position from bind time and reports area 0 for the whole row.
        dataBinding.getRoot().setOnClickListener(v -> {
            notifyAreaClicked(v,position,0);
        });

    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.list_item_main_index_chat_conversation;
    }


    /**
     * Typed holder whose binding DataBindingUtil.bind makes from the item view, giving
     * onBindViewHolder access through dataBinding().
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainIndexChatConversationBinding> {
        public IViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainIndexChatConversationBinding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


}

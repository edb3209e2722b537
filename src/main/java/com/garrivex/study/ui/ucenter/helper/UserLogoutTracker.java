/*
 * Clears per-user state on logout. It blanks the session id and seven stored string values in
 * Prefs, deletes every single-chat conversation returned by JMessageClient, then logs out of
 * JMessageClient. The conversation cleanup has its own try block, so a failure there still lets
 * the final logout run. The outer try swallows any exception from the whole sequence.
 */
package com.garrivex.study.ui.ucenter.helper;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;

import com.garrivex.study.module.prefs.Prefs;

import java.util.List;

public class UserLogoutTracker {

    public static void onLogout(Context context) {
        try {
            Prefs prefs = Prefs.with(context);
            // Prefs are reset first, so a failure in the chat cleanup below cannot leave them set.
            prefs.setSessionId("");
            prefs.putString("ts_typed_msg_like_thread", "");
            prefs.putString("ts_typed_msg_like_question", "");
            prefs.putString("ts_typed_msg_like_material", "");
            prefs.putString("ts_typed_msg_review_thread", "");
            prefs.putString("ts_typed_msg_review_question", "");
            prefs.putString("ts_typed_msg_review_material", "");
            prefs.putString("ts_typed_msg_attention", "");

            // 将JIM所有单聊消息删除
            try {
                List<Conversation> conversationList = JMessageClient.getConversationList();
                if (conversationList != null) {
                    for (Conversation conversation : conversationList) {
                        // Only conversations of the single type that have a non-null target id are
                        // deleted; other conversation types stay.
                        if (ConversationType.single == conversation.getType()) {
                            if (conversation.getTargetId() != null) {
                                JMessageClient.deleteSingleConversation(conversation.getTargetId());
                            }
                        }
                    }
                }
            } catch (Exception ignore) {
            }

            JMessageClient.logout();
        } catch (Exception ignore) {
        }
    }
}

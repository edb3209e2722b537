// Stand-in for JMessage IM's Conversation (a single chat or a chat room of the in-process IM).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final ConversationType type;
    private final String targetId;
    final long roomId;
    final List<Message> messages = new ArrayList<>();
    int unread;

    Conversation(ConversationType type, String targetId, long roomId) {
        this.type = type;
        this.targetId = targetId;
        this.roomId = roomId;
    }

    public static Conversation createSingleConversation(String username) {
        return LocalIm.singleConversation(username, true);
    }

    public static Conversation createChatRoomConversation(long roomId) {
        return LocalIm.roomConversation(roomId, true);
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    Object getTargetInfo() {
        return type == ConversationType.chatroom ? new ChatRoomInfo(roomId) : LocalIm.userInfo(targetId);
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendCustomMessage(Map<String, String> values) {
        CustomContent content = new CustomContent();
        for (Map.Entry<String, String> e : values.entrySet()) {
            content.setStringValue(e.getKey(), e.getValue());
        }
        return createSendMessage(content);
    }

    public Message createSendMessage(MessageContent content) {
        return LocalIm.createOutgoing(this, content);
    }

    /** Newest first. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        synchronized (LocalIm.class) {
            List<Message> result = new ArrayList<>();
            for (int i = messages.size() - 1 - offset; i >= 0 && result.size() < limit; i--) {
                result.add(messages.get(i));
            }
            return result;
        }
    }

    public int getUnReadMsgCnt() {
        return unread;
    }

    public Message getLatestMessage() {
        synchronized (LocalIm.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public boolean resetUnreadCount() {
        unread = 0;
        return true;
    }
}

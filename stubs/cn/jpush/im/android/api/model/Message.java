// Stand-in for JMessage IM's Message (one message of a conversation).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final int id;
    private final MessageContent content;
    final UserInfo fromUser;
    final Conversation conversation;
    final long createTime;
    volatile MessageStatus status;
    BasicCallback sendCompleteCallback;

    Message(int id, MessageContent content, UserInfo fromUser, Conversation conversation, MessageStatus status, long createTime) {
        this.id = id;
        this.content = content;
        this.fromUser = fromUser;
        this.conversation = conversation;
        this.status = status;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        // Any content that is not text is reported as custom here, unlike JMessage, which gives
        // the content's own type, such as image or voice.
        return content instanceof TextContent ? ContentType.text : ContentType.custom;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageStatus getStatus() {
        return status;
    }

    /** The peer's UserInfo for a single-chat message, the ChatRoomInfo for a chat-room message. */
    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.sendCompleteCallback = callback;
    }
}

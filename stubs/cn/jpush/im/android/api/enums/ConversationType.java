// Stand-in for JMessage IM's ConversationType.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, chatroom
}

// Stand-in for JMessage IM's JMessageClient, backed by the in-process IM (model.LocalIm); needs no init.
package cn.jpush.im.android.api;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalIm;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    /**
     * Login succeeds only for a name registered through register in this same process, while
     * JMessage accounts live on its server.
     */
    public static void login(String username, String password, BasicCallback callback) {
        LocalIm.login(username, password, callback);
    }

    /**
     * Registering here also logs the new user in, unlike JMessage, where a separate login must
     * follow.
     */
    public static void register(String username, String password, BasicCallback callback) {
        LocalIm.register(username, password, callback);
    }

    public static void logout() {
        LocalIm.logout();
    }

    public static UserInfo getMyInfo() {
        return LocalIm.myInfo();
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        LocalIm.updateMyInfo(field, info, callback);
    }

    public static void getUserInfo(String username, GetUserInfoCallback callback) {
        LocalIm.getUserInfo(username, callback);
    }

    public static void registerEventReceiver(Object receiver) {
        LocalIm.addReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        LocalIm.removeReceiver(receiver);
    }

    /** The stand-in raises no notifications of its own, so the flag changes nothing. */
    public static void setNoDisturbGlobal(int flag, BasicCallback callback) {
        LocalIm.answer(callback, 0, "Success");
    }

    /** Notifications are the app's own here, so entering and leaving a conversation change nothing. */
    public static void enterSingleConversation(String username, String appKey) {
    }

    public static void exitConversation() {
    }

    public static Conversation getSingleConversation(String username) {
        return LocalIm.singleConversation(username, false);
    }

    public static List<Conversation> getConversationList() {
        return LocalIm.conversations();
    }

    public static boolean deleteSingleConversation(String username) {
        return LocalIm.deleteSingleConversation(username);
    }

    public static Conversation getChatRoomConversation(long roomId) {
        return LocalIm.roomConversation(roomId, false);
    }

    public static void sendMessage(Message message) {
        LocalIm.send(message);
    }

    public static void sendSingleTransCommand(String username, String appKey, String msg, BasicCallback callback) {
        LocalIm.sendCommand(username, msg, callback);
    }
}

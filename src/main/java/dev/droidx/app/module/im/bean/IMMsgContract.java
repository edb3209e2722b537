/*
 * Defines the command names and field-only payload shapes for the JSON messages sent over IM. The
 * CMD constants are matched, ignoring case, against the cmd field of incoming messages to route
 * them to listener events. The nested classes hold only public fields and have no behaviour, so
 * each one is a plain data holder for one kind of request or response.
 */
package dev.droidx.app.module.im.bean;

public class IMMsgContract {
    /**
     * Routing in onRecvC2COrGroupCustomMessage sends linkmic and pk to onC2CCustomMessage,
     * CustomCmdMsg to onGroupCustomMessage, and notifyPusherChange to onPusherChanged.
     */
    public static final String CMD_linkmic = "linkmic";
    public static final String CMD_pk = "pk";
    public static final String CMD_CustomCmdMsg = "CustomCmdMsg";
    public static final String CMD_notifyPusherChange = "notifyPusherChange";


    /**
     * Generic envelope: cmd names the command and data carries the payload typed as T.
     */
    public static class CommonJson<T> {
        public String cmd;
        public T data;
    }

    public static class CustomMessage {
        public String msg;
        public String userAvatar;
        public String userName;
        public String cmd;
    }

    public static class JoinAnchorRequest {
        public String roomID;
        public String userID;
        public String userName;
        public String userAvatar;
        public String type;
        public String reason;
        public long timestamp;
    }

    public static class JoinAnchorResponse {
        public String roomID;
        public String result;
        public String type;
        public String reason;
        public long timestamp;
    }

    public static class KickoutResponse {
        public String roomID;
        public String type;
        public long timestamp;
    }

    public static class PKRequest {
        public String type;
        public String action;
        public String userID;// 用户id
        public String userName;// 用户名
        public String userAvatar;// 用户头像url
        public String roomID;// 直播的房间ID
        public long timestamp;// 消息捕获的时间戳
        public String accelerateURL;// 加速链
    }

    public static class PKResponse {
        public String roomID;// 直播的房间ID
        public String type;
        public long timestamp;// 消息捕获的时间戳
        public String accelerateURL;// 加速链
        public String result;
        public String reason;
    }

}

// Stand-in for JMessage IM's ChatRoomInfo.
package cn.jpush.im.android.api.model;

public class ChatRoomInfo {
    private final long roomId;

    ChatRoomInfo(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomID() {
        return roomId;
    }
}

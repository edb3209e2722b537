/*
 * Holds the shared state of the live room's IM side and declares the operations a concrete service
 * must supply. A subclass sets the protected flags and the self, owner and room records as its
 * calls succeed. The concrete methods here only read that state (isLogin, isEnterRoom, isOwner) or
 * reset it (cleanStatus). Received room messages are meant for the Delegate registered through
 * setDelegate, which destroy drops again.
 */
package dev.droidx.app.module.trtcliveroom.impl.room.impl;

import android.content.Context;
import android.text.TextUtils;

import dev.droidx.app.module.trtcliveroom.impl.base.TXCallback;
import dev.droidx.app.module.trtcliveroom.impl.base.TXRoomInfoListCallback;
import dev.droidx.app.module.trtcliveroom.impl.base.TXUserInfo;
import dev.droidx.app.module.trtcliveroom.impl.base.TXUserListCallback;

import java.util.List;

/**
 * The IM half of the live room: login, room membership and room messages. The state fields are
 * kept here; the IM implementation (JIMRoomService) fills them.
 */
public abstract class AbsRoomService {
    /**
     * Application context once init has run with a non-null context; null until then.
     */
    protected Context mContext;
    protected boolean mIsInitIMSDK = false;
    protected boolean mIsLogin = false;
    protected boolean mIsEnterRoom = false;
    /**
     * Empty string, not null, while no room is entered; cleanStatus restores that value.
     */
    protected String mRoomId = "";
    /**
     * Final records are changed in place, so a reference taken to one stays the same object for
     * the life of the service.
     */
    protected final IMInfo mMySelfIMInfo = new IMInfo();
    protected final IMInfo mOwnerIMInfo = new IMInfo();
    protected final RoomInfo mTXRoomInfo = new RoomInfo();
    protected Delegate mDelegate;

    /**
     * The room service the live room runs through.
     */
    public static AbsRoomService instance() {
        // Every caller gets whatever JIMRoomService.getInstance returns, so callers need only the
        // abstract type.
        return JIMRoomService.getInstance();
    }

    public void setDelegate(Delegate delegate) {
        // Held until destroy clears it or another call replaces it.
        mDelegate = delegate;
    }

    public void init(Context context) {
        if (context != null) {
            // The application context outlives any activity passed in; a null context leaves an
            // earlier one in place.
            mContext = context.getApplicationContext();
        }
    }

    public void destroy() {
        // Only the delegate is dropped; login, room flags and records keep their values.
        mDelegate = null;
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    public boolean isOwner() {
        // Needs a non-empty owner id equal to the own id: owner "u1" and self "u1" gives true,
        // while both null gives false because the emptiness test comes first.
        return !TextUtils.isEmpty(mOwnerIMInfo.userId) && TextUtils.equals(mOwnerIMInfo.userId, mMySelfIMInfo.userId);
    }

    /**
     * Forgets the room: not entered, no room id, no owner, no room info.
     */
    protected void cleanStatus() {
        // mIsLogin and mMySelfIMInfo are left alone, so leaving a room keeps the user logged in
        // with the same identity.
        mIsEnterRoom = false;
        mRoomId = "";
        mOwnerIMInfo.clean();
        // Room info goes back to its initial empty strings, whereas the owner record's clean sets
        // its fields to null.
        mTXRoomInfo.roomId = "";
        mTXRoomInfo.streamUrl = "";
    }

    public abstract boolean shouldLoginWithPassword();

    public abstract boolean hasLoginSatisfy(Context context);

    public abstract void loginWithPassword(String userId, String password, TXCallback callback);

    public abstract void logout(TXCallback callback);

    public abstract void setSelfProfile(String userName, String avatarURL, TXCallback callback);

    public abstract void createRoom(String roomId, String roomName, String roomCover, TXCallback callback);

    public abstract void destroyRoom(TXCallback callback);

    public abstract void getRoomInfos(List<String> roomIds, TXRoomInfoListCallback callback);

    public abstract void enterRoom(String roomId, TXCallback callback);

    public abstract void exitRoom(TXCallback callback);

    public abstract void responseJoinAnchor(String userId, boolean agree, String reason);

    public abstract void kickoutJoinAnchor(String userId, TXCallback callback);

    public abstract void requestRoomPK(String userId, String userName, TXCallback callback);

    public abstract void responseRoomPK(String userId, boolean agree, String reason);

    public abstract void quitRoomPK(TXCallback callback);

    public abstract void getAudienceList(TXUserListCallback callback);

    public abstract void getUserInfo(List<String> uidList, TXUserListCallback callback);

    public abstract void handleAnchorExit(String roomId);

    public abstract void handleAnchorEnter(String roomId);

    public abstract void requestJoinAnchor(String reason, TXCallback callback);

    public abstract void updateStreamId(String streamId, TXCallback callback);

    public abstract void quitLinkMic();

    public abstract void resetRoomStatus();

    public abstract void sendRoomTextMsg(String message, TXCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, TXCallback callback);

    public abstract void disableRoomReceiveMsg();

    public abstract void enableRoomReceiveMsg();

    /**
     * Room messages received by the service.
     */
    public interface Delegate {
        void onRoomRecvRoomTextMsg(String roomId, String message, TXUserInfo userInfo);

        void onRoomRecvRoomCustomMsg(String roomId, String cmd, String message, TXUserInfo userInfo);
    }

    public static class IMInfo {
        public String userId;
        public String name;
        public String avatar;
        public String streamId;

        public void clean() {
            // After this userId is null, so isOwner returns false until a new owner id is set.
            userId = null;
            name = null;
            avatar = null;
            streamId = null;
        }
    }

    public static class RoomInfo {
        public String roomId = "";
        public String streamUrl = "";
    }
}

/*
 * Provides the room service on top of an IM message manager: password login, entering and leaving
 * a room by joining and quitting an IM group, sending text and JSON-wrapped custom group messages,
 * and passing received group messages on to mDelegate. The manager is created on first use by
 * imMessageMgr(), which also attaches the single inner listener, so every outgoing call and every
 * incoming event go through the same object. Login, room and profile state lives in fields
 * inherited from AbsRoomService and is changed inside the manager's callbacks. The expected order
 * is login, then enterRoom, then exitRoom, and logout is refused while a room is entered.
 */
package dev.droidx.app.module.trtcliveroom.impl.room.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrivex.study.module.prefs.Prefs;
import com.tencent.liteav.basic.log.TXCLog;

import dev.droidx.app.module.im.bean.IMMsgContract;
import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.im.mgr.AbsIMMessageMgr;
import dev.droidx.app.module.trtcliveroom.impl.base.TXCallback;
import dev.droidx.app.module.trtcliveroom.impl.base.TXRoomInfoListCallback;
import dev.droidx.app.module.trtcliveroom.impl.base.TXUserInfo;
import dev.droidx.app.module.trtcliveroom.impl.base.TXUserListCallback;
import dev.droidx.app.module.txliteav.base.TRTCLogger;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Process-wide singleton; every caller shares the same login flags, room id and cached profile
 * held in the inherited fields.
 */
class JIMRoomService extends AbsRoomService{
    private static final String TAG = "JIMRoomService";
    private static JIMRoomService sInstance;
    /**
     * Synchronized so that two threads calling for the first time cannot each build their own
     * instance.
     */
    public static synchronized JIMRoomService getInstance() {
        if (sInstance == null) {
            sInstance = new JIMRoomService();
        }
        return sInstance;
    }
    private JIMRoomService() {
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public boolean shouldLoginWithPassword() {
        return true;
    }

    @Override
    public boolean hasLoginSatisfy(Context context) {
        try{
            if(context != null
                    && TextUtils.isEmpty(Prefs.with(context).getJPushToken())){
                return false;
            }
        }catch (Exception e){

        }
        return true;
    }

    @Override
    public void loginWithPassword(final String userId, final String password, final TXCallback callback) {
        // On success the init and login flags are set and only the user id is recorded; name and
        // avatar stay unset until setSelfProfile is called.
        imMessageMgr().initializeWithPassword(userId, password, new AbsIMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... params) {
                mIsInitIMSDK = true;
                mIsLogin = true;
                mMySelfIMInfo.userId = userId;
                TRTCLogger.i(TAG, "login im success.");
                if(callback != null){
                    callback.onCallback(0, "login im success.");
                }
            }
            @Override
            public void onError(int errCode, String errInfo) {
                TRTCLogger.e(TAG, "login im fail, code:" + errCode + " msg:" + errInfo);
                if(callback != null){
                    // An error code of 0 is turned into -1, so a caller can treat 0 as success and
                    // never receive it from a failure.
                    callback.onCallback(errCode != 0 ? errCode : -1, errInfo);
                }
            }
        });
    }

    @Override
    public void logout(TXCallback callback) {
        // Logout is rejected with -1 when not logged in, without calling the IM manager.
        if(!isLogin()){
            TRTCLogger.e(TAG, "start logout fail, not login yet.");
            if(callback != null){
                callback.onCallback(-1, "start logout fail, not login yet.");
            }
            return;
        }
        // Logout is also rejected while a room is entered; the caller has to run exitRoom first.
        if(isEnterRoom()){
            TRTCLogger.e(TAG, "start logout fail, you are in room:" + mRoomId + ", please exit room before logout.");
            if(callback != null){
                callback.onCallback(-1, "start logout fail, you are in room:" + mRoomId + ", please exit room before logout.");
            }
            return;
        }
        // The result of the IM logout is ignored: the local login flag and profile are cleared at
        // once, and the callback gets code 0 whatever the manager later reports.
        imMessageMgr().logout(new AbsIMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... params) {

            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
        mIsLogin = false;
        mMySelfIMInfo.clean();
        if(callback != null){
            callback.onCallback(0, "login im success.");
        }
    }

    @Override
    public void setSelfProfile(String userName, String avatarURL, TXCallback callback) {
        if(!isLogin()){
            TRTCLogger.e(TAG, "set profile fail, not login yet.");
            if(callback != null){
                callback.onCallback(-1, "set profile fail, not login yet.");
            }
            return;
        }
        // The cached name and avatar are the values that sendRoomTextMsg and sendRoomCustomMsg
        // attach to each outgoing message as the sender.
        mMySelfIMInfo.name = userName;
        mMySelfIMInfo.avatar = avatarURL;
        //更新个人信息
        imMessageMgr().setSelfProfile(userName, avatarURL);

        if(callback != null){
            callback.onCallback(0, "setSelfProfile success.");
        }
    }

    @Override
    public void createRoom(final String roomId, String roomName, String roomCover, TXCallback callback) {
    }

    @Override
    public void destroyRoom(TXCallback callback) {
    }

    @Override
    public void getRoomInfos(List<String> roomIds, TXRoomInfoListCallback callback) {
        //TODO 目前没有拉取房间信息能力
    }

    @Override
    public void enterRoom(final String roomId, final TXCallback callback) {
        // Only one room at a time; a second enterRoom is refused with -1 and the current room is
        // left unchanged.
        if(isEnterRoom()){
            TRTCLogger.e(TAG, "you have been in room:" + mRoomId +", can't enter another room:" + roomId);
            if(callback != null){
                callback.onCallback(-1, "you have been in room:" + mRoomId + ", can't enter another room:" + roomId);
            }
            return;
        }
        imMessageMgr().joinGroup(roomId, new AbsIMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... params) {
                TRTCLogger.i(TAG, "enter room success. roomId: " + roomId);
                // cleanStatus() runs before the new room id and flag are written, so the values
                // set next are not wiped by it.
                cleanStatus();

                mRoomId = roomId;
                mIsEnterRoom = true;
                mTXRoomInfo.roomId = roomId;
                if(callback != null){
                    callback.onCallback(0, "enter room success");
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                // On failure no room state is changed, so isEnterRoom() stays false and enterRoom
                // can be retried.
                if(callback != null){
                    callback.onCallback(errCode != 0 ? errCode : -1, errInfo);
                }
            }
        });
    }

    @Override
    public void exitRoom(TXCallback callback) {
        // Without a room there is no group id to quit, so the call fails with -1 before reaching
        // the manager.
        if(!isEnterRoom()){
            TRTCLogger.e(TAG, "not enter room yet, can't exit room.");
            if(callback != null){
                callback.onCallback(-1, "not enter room yet, can't exit room.");
            }
            return;
        }
        imMessageMgr().quitGroup(mRoomId, new AbsIMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... params) {
                cleanStatus();
                if(callback != null){
                    callback.onCallback(0, "exit room success.");
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                // Local room state is cleared on failure as well, so the service counts as out of
                // the room even when quitting the group failed; the caller still gets the error
                // code.
                cleanStatus();
                if(callback != null){
                    callback.onCallback(errCode != 0 ? errCode : -1, errInfo);
                }
            }
        });
    }

    @Override
    public void responseJoinAnchor(String userId, boolean agree, String reason) {

    }

    @Override
    public void kickoutJoinAnchor(String userId, TXCallback callback) {

    }

    @Override
    public void requestRoomPK(String userId, String userName, TXCallback callback) {

    }

    @Override
    public void responseRoomPK(String userId, boolean agree, String reason) {

    }

    @Override
    public void quitRoomPK(TXCallback callback) {

    }

    @Override
    public void getAudienceList(TXUserListCallback callback) {

    }

    @Override
    public void getUserInfo(List<String> uidList, TXUserListCallback callback) {

    }

    @Override
    public void handleAnchorExit(String roomId) {

    }

    @Override
    public void handleAnchorEnter(String roomId) {

    }

    @Override
    public void requestJoinAnchor(String reason, TXCallback callback) {

    }

    @Override
    public void updateStreamId(String streamId, TXCallback callback) {
        // The stream id is always stored for the current user; when the current user owns the room
        // it is also copied to the owner info and to the room's streamUrl.
        mMySelfIMInfo.streamId = streamId;
        if(isOwner()){
            mOwnerIMInfo.streamId = streamId;
            mTXRoomInfo.streamUrl = streamId;
        }
        if(callback != null){
            callback.onCallback(0, "update stream id success.");
        }
    }

    @Override
    public void quitLinkMic() {

    }

    @Override
    public void resetRoomStatus() {

    }

    @Override
    public void sendRoomTextMsg(String message, TXCallback callback) {
        // Sender name and avatar come from the profile cached by setSelfProfile and travel with
        // the message text.
        imMessageMgr().sendGroupTextMessage(mMySelfIMInfo.name, mMySelfIMInfo.avatar, message, new AbsIMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... params) {
                if(callback != null){
                    callback.onCallback(0, "sendRoomTextMsg success.");
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                if(callback != null){
                    callback.onCallback(errCode != 0 ? errCode : -1, errInfo);
                }
            }
        });
    }

    @Override
    public void sendRoomCustomMsg(String cmd, final String message, final TXCallback callback) {
        // Wraps the payload in an envelope whose outer cmd is fixed to "CustomCmdMsg"; the
        // caller's cmd and message go inside data next to the sender's name and avatar, so cmd
        // "like" with message "1" becomes an envelope of cmd "CustomCmdMsg" whose data carries cmd
        // "like" and msg "1".
        IMMsgContract.CommonJson jsonObj = new IMMsgContract.CommonJson<>();
        jsonObj.cmd = "CustomCmdMsg";
        jsonObj.data = new IMMsgContract.CustomMessage();
        ((IMMsgContract.CustomMessage)jsonObj.data).userName = mMySelfIMInfo.name;
        ((IMMsgContract.CustomMessage)jsonObj.data).userAvatar = mMySelfIMInfo.avatar;
        ((IMMsgContract.CustomMessage)jsonObj.data).cmd = cmd;
        ((IMMsgContract.CustomMessage)jsonObj.data).msg = message;

        Gson gson = new Gson();
        // The TypeToken carries the generic argument, so Gson serializes data with the
        // CustomMessage fields and not just the declared field type.
        Type type = new TypeToken<IMMsgContract.CommonJson<IMMsgContract.CustomMessage>>() {}.getType();
        final String data = gson.toJson(jsonObj, type);
        imMessageMgr().sendGroupCustomMessage(data, new AbsIMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... params) {
                if(callback != null){
                    callback.onCallback(0, "sendRoomCustomMsg success.");
                }
            }

            @Override
            public void onError(int errCode, String errInfo) {
                if(callback != null){
                    callback.onCallback(errCode != 0 ? errCode : -1, errInfo);
                }
            }
        });
    }

    @Override
    public void disableRoomReceiveMsg() {
        // Checks the field directly rather than calling imMessageMgr(), so before the manager
        // exists this does nothing instead of creating one.
        if(imMessageMgr != null){
            imMessageMgr.disableRoomReceiveMsg();
        }
    }

    @Override
    public void enableRoomReceiveMsg() {
        if(imMessageMgr != null){
            imMessageMgr.enableRoomReceiveMsg();
        }
    }

    // region : 扩展属性和方法
    AbsIMMessageMgr imMessageMgr;
    @NonNull
    private AbsIMMessageMgr imMessageMgr() {
        // The first call creates the manager from mContext and attaches the listener; later calls
        // return the same object, so the listener is attached only once.
        if(imMessageMgr == null){
            imMessageMgr = AbsIMMessageMgr.instance(mContext);
            imMessageMgr.setIMMessageListener(imMessageListener);
        }
        return imMessageMgr;
    }

    /**
     * One listener instance for the lifetime of the service; it reads mDelegate and mRoomId at the
     * moment each event arrives.
     */
    final MyIMMessageListener imMessageListener = new MyIMMessageListener();
    private class MyIMMessageListener implements AbsIMMessageMgr.IMMessageListener{

        @Override
        public void onConnected() {
            TXCLog.d(TAG, "[IM] online");
        }

        @Override
        public void onDisconnected() {
            TXCLog.e(TAG, "[IM] offline");
        }

        @Override
        public void onForceOffline() {

        }

        @Override
        public void onPusherChanged() {

        }

        @Override
        public void onGroupDestroyed(String groupId) {

        }

        @Override
        public void onGroupMemberEnter(String groupId, List<IMUserInfo> memberList) {


        }

        @Override
        public void onGroupMemberExit(String groupId, IMUserInfo senderInfo) {


        }

        @Override
        public void onGroupTextMessage(String groupId, String userId, String userName, String userAvatar, String message) {
            // Builds the sender's TXUserInfo from the event fields and forwards the text together
            // with the group id; without a delegate the message is dropped.
            TXUserInfo userInfo = new TXUserInfo();
            userInfo.userId = userId;
            userInfo.userName = userName;
            userInfo.avatarURL = userAvatar;
            if(mDelegate != null){
                mDelegate.onRoomRecvRoomTextMsg(groupId, message, userInfo);
            }
        }

        @Override
        public void onGroupCustomMessage(String groupId, String userId, String userName, String userAvatar, String message) {
            Gson gson = new Gson();
            // The payload is parsed directly as a CustomMessage; Gson returns null for null or
            // empty input, and in that case nothing is forwarded.
            IMMsgContract.CustomMessage customMessage = gson.fromJson(message, IMMsgContract.CustomMessage.class);
            if(customMessage != null){
                TXUserInfo userInfo = new TXUserInfo();
                userInfo.userId = userId;
                userInfo.userName = userName;
                userInfo.avatarURL = userAvatar;
                if(mDelegate != null){
                    // The room id passed on is the current mRoomId, not the groupId carried by the
                    // event.
                    mDelegate.onRoomRecvRoomCustomMsg(mRoomId, customMessage.cmd, customMessage.msg, userInfo);
                }
            }
        }

        @Override
        public void onC2CCustomMessage(String id, String cmd, String message) {
            // Custom messages sent to a single user are only logged and not forwarded to the
            // delegate.
            Log.d(TAG, "MLVBLiveRoomImpl cmd: " + cmd + " message: " + message);
        }

        @Override
        public void onDebugLog(String log) {
            // Debug text from the IM manager is sent to the TXCLog log under this class's tag.
            TXCLog.d(TAG, log);
        }

    }
    // endregion
}

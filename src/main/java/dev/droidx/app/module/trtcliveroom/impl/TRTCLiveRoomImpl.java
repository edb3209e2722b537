package dev.droidx.app.module.trtcliveroom.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.live2.trtc.TXLiveUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import dev.droidx.app.module.im.bean.LoginInfo;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDef;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDelegate;
import dev.droidx.app.module.trtcliveroom.impl.base.TXCallback;
import dev.droidx.app.module.trtcliveroom.impl.base.TXUserInfo;
import dev.droidx.app.module.trtcliveroom.impl.room.impl.AbsRoomService;
import dev.droidx.app.module.txliteav.base.TRTCLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Live room over the IM room service (login, room, messages) and the LiteAV pusher and players
 * (camera preview, publishing, playing). The media room is the numeric room id, the IM chat room
 * the IM room id. Room commands "anchor_enter" / "anchor_exit" from other members are reported to
 * the delegate as anchor events, before the command itself.
 */
public class TRTCLiveRoomImpl extends TRTCLiveRoom implements AbsRoomService.Delegate {
    private static final String TAG = "TRTCLiveRoomImpl";
    private static final String URL_HOST = "trtc://cloud.tencent.com/";

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final AbsRoomService mRoomService = AbsRoomService.instance();
    private final Map<String, V2TXLivePlayer> mPlayers = new HashMap<>();
    private TRTCLiveRoomDelegate mDelegate;
    private V2TXLivePusher mPusher;
    private String mUserId = "";
    private String mUserSig = "";
    private long mSdkAppId = 0;
    private int mRoomId = 0;
    private int mAudioQuality = 2;
    private boolean mFrontCamera = true;
    private boolean mMuteLocalAudio = false;
    private boolean mPublishing = false;

    public TRTCLiveRoomImpl(Context context) {
        mContext = context.getApplicationContext();
        mRoomService.init(mContext);
        mRoomService.setDelegate(this);
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Logs into the IM with the user's id and password and keeps the application id and the
     * user's signature for the stream urls.
     */
    public void login(LoginInfo info, TRTCLiveRoomDef.TRTCLiveRoomConfig config, TRTCLiveRoomCallback.ActionCallback callback) {
        mUserId = info.userID != null ? info.userID : "";
        mUserSig = info.userSig != null ? info.userSig : "";
        mSdkAppId = info.sdkAppID;
        mRoomService.init(mContext);
        mRoomService.setDelegate(this);
        mRoomService.loginWithPassword(info.userID, info.userPassword, wrap(callback));
    }

    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        mRoomService.logout(wrap(callback));
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCLiveRoomCallback.ActionCallback callback) {
        mRoomService.setSelfProfile(userName, avatarURL, wrap(callback));
    }

    public void enterRoom(int roomId, int imRoomId, TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCLogger.i(TAG, "enterRoom " + roomId + " im " + imRoomId);
        mRoomId = roomId;
        mRoomService.setDelegate(this);
        mRoomService.enterRoom(String.valueOf(imRoomId), wrap(callback));
    }

    /**
     * Stops publishing, every player and the preview, then leaves the IM room.
     */
    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        stopPublish(null);
        stopCameraPreview();
        for (String userId : new ArrayList<>(mPlayers.keySet())) {
            stopPlay(userId, null);
        }
        mRoomId = 0;
        mRoomService.exitRoom(wrap(callback));
    }

    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        mRoomService.sendRoomTextMsg(message, wrap(callback));
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        mRoomService.sendRoomCustomMsg(cmd, message, wrap(callback));
    }

    public void enableRoomReceiveMsg() {
        mRoomService.enableRoomReceiveMsg();
    }

    public void disableRoomReceiveMsg() {
        mRoomService.disableRoomReceiveMsg();
    }

    @Override
    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        mFrontCamera = isFront;
        V2TXLivePusher pusher = pusher();
        pusher.setRenderView(view);
        int ret = pusher.startCamera(isFront);
        notifyLater(callback, ret, ret == 0 ? "start camera preview success." : "start camera preview fail.");
    }

    @Override
    public void stopCameraPreview() {
        if (mPusher != null) {
            mPusher.stopCamera();
        }
    }

    @Override
    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    /**
     * Publishes the camera and, unless muted, the microphone under streamId in the current room.
     */
    @Override
    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId == 0 || TextUtils.isEmpty(streamId)) {
            notifyLater(callback, -1, "start publish fail, not in room or no stream id.");
            return;
        }
        V2TXLivePusher pusher = pusher();
        if (!mMuteLocalAudio) {
            pusher.startMicrophone();
        }
        int ret = pusher.startPush(streamUrl("push/", streamId));
        mPublishing = ret == 0;
        if (mPublishing) {
            mRoomService.updateStreamId(streamId, null);
        }
        TRTCLogger.i(TAG, "startPublish " + streamId + " ret " + ret);
        notifyLater(callback, ret, ret == 0 ? "start publish success." : "start publish fail.");
    }

    @Override
    public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mPusher != null && mPublishing) {
            mPusher.stopMicrophone();
            mPusher.stopPush();
        }
        mPublishing = false;
        notifyLater(callback, 0, "stop publish success.");
    }

    /**
     * Plays the stream of userId in the current room into view.
     */
    @Override
    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId == 0 || TextUtils.isEmpty(userId)) {
            notifyLater(callback, -1, "start play fail, not in room or no user id.");
            return;
        }
        stopPlay(userId, null);
        V2TXLivePlayer player = new V2TXLivePlayerImpl(mContext);
        player.setRenderView(view);
        int ret = player.startPlay(streamUrl("play/", userId));
        if (ret == 0) {
            mPlayers.put(userId, player);
        }
        TRTCLogger.i(TAG, "startPlay " + userId + " ret " + ret);
        notifyLater(callback, ret, ret == 0 ? "start play success." : "start play fail.");
    }

    @Override
    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        V2TXLivePlayer player = mPlayers.remove(userId);
        if (player != null) {
            player.stopPlay();
        }
        notifyLater(callback, 0, "stop play success.");
    }

    public void muteLocalAudio(boolean mute) {
        mMuteLocalAudio = mute;
        if (mPusher != null && mPublishing) {
            if (mute) {
                mPusher.stopMicrophone();
            } else {
                mPusher.startMicrophone();
            }
        }
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
        if (mPusher != null) {
            mPusher.getDeviceManager().switchCamera(mFrontCamera);
        }
    }

    // region AbsRoomService.Delegate
    @Override
    public void onRoomRecvRoomTextMsg(String roomId, String message, TXUserInfo userInfo) {
        if (mDelegate != null) {
            mDelegate.onRecvRoomTextMsg(message, toLiveUserInfo(userInfo));
        }
    }

    @Override
    public void onRoomRecvRoomCustomMsg(String roomId, String cmd, String message, TXUserInfo userInfo) {
        if (mDelegate == null) {
            return;
        }
        TRTCLiveRoomDef.TRTCLiveUserInfo liveUserInfo = toLiveUserInfo(userInfo);
        if (liveUserInfo.userId != null && !TextUtils.equals(liveUserInfo.userId, mUserId)) {
            if ("anchor_enter".equals(cmd)) {
                mDelegate.onAnchorEnter(liveUserInfo.userId);
            } else if ("anchor_exit".equals(cmd)) {
                mDelegate.onAnchorExit(liveUserInfo.userId);
            }
        }
        mDelegate.onRecvRoomCustomMsg(cmd, message, liveUserInfo);
    }
    // endregion

    private TRTCLiveRoomDef.TRTCLiveUserInfo toLiveUserInfo(TXUserInfo userInfo) {
        TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        if (userInfo != null) {
            info.userId = userInfo.userId;
            info.userName = userInfo.userName;
        }
        return info;
    }

    private V2TXLivePusher pusher() {
        if (mPusher == null) {
            mPusher = new V2TXLivePusherImpl(mContext, TXLiveUtils.parseLiveMode(URL_HOST + "push/"));
        }
        return mPusher;
    }

    private String streamUrl(String path, String streamId) {
        return URL_HOST + path + streamId + "?sdkappid=" + mSdkAppId + "&roomid=" + mRoomId
                + "&userId=" + mUserId + "&usersig=" + mUserSig;
    }

    private TXCallback wrap(final TRTCLiveRoomCallback.ActionCallback callback) {
        return new TXCallback() {
            @Override
            public void onCallback(int code, String msg) {
                if (callback != null) {
                    callback.onCallback(code, msg);
                }
            }
        };
    }

    /**
     * Media results are reported on the main looper after the call returns, as the LiteAV
     * engine reports them.
     */
    private void notifyLater(final TRTCLiveRoomCallback.ActionCallback callback, final int code, final String msg) {
        if (callback != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCallback(code, msg);
                }
            });
        }
    }
}

package dev.droidx.app.module.trtcliveroom;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import dev.droidx.app.module.trtcliveroom.impl.TRTCLiveRoomImpl;

/**
 * The live room the study rooms run through: camera preview, publishing and playing of anchor
 * streams. The room, login and message members are on TRTCLiveRoomImpl.
 */
public abstract class TRTCLiveRoom {

    /**
     * One shared TRTCLiveRoomImpl per process; the context is used on the first call only.
     */
    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoomImpl(context);
        }
        return sInstance;
    }

    private static TRTCLiveRoom sInstance;

    public abstract void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback);

    public abstract void stopCameraPreview();

    public abstract void setAudioQuality(int quality);

    public abstract void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback);

    public abstract void stopPublish(TRTCLiveRoomCallback.ActionCallback callback);

    public abstract void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback);

    public abstract void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback);
}

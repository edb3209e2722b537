package dev.droidx.app.module.trtccalling;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.tencent.rtmp.ui.TXCloudVideoView;

import dev.droidx.app.module.trtccalling.impl.TRTCCallingJIMImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tencent Real-Time Communication Calling Interface
 *
 */
public abstract class TRTCCalling {
    /**
     * Call type values used by call(), groupCall() and onInvited(). TYPE_UNKNOWN is 0.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;
    public static final int TYPE_QNA_CALL = 3;
    /**
     * The call id is empty and the room id is 0 until they are assigned.
     */
    protected String mCurCallID = "";
    protected int mCurRoomID = 0;
    /**
     * Always builds TRTCCallingJIMImpl, locking on that class. The context is used only on the
     * first call. Later calls return the existing instance and ignore the argument.
     */
    public static TRTCCalling sharedInstance(Context context) {
        synchronized (TRTCCallingJIMImpl.class) {
            if (sTRTCCalling == null) {
                sTRTCCalling = new TRTCCallingJIMImpl(context);
            }
            return sTRTCCalling;
        }
    }

    /**
     * Calls destroy() on the instance before dropping it, so the next sharedInstance() creates a
     * new one.
     */
    public static void destroySharedInstance() {
        synchronized (TRTCCallingJIMImpl.class) {
            if (sTRTCCalling  != null) {
                sTRTCCalling.destroy();
                sTRTCCalling = null;
            }
        }
    }

    /**
     * @param sdkAppId   sdkAppId
     * @param selfUserId 用户id
     * @param userSig    用户签名
     * @param callBack   回调
     */
    public abstract void login(int sdkAppId, String selfUserId, String userSig, ActionCallBack callBack);

    /**
     * 登出
     *
     * @param callBack 回调
     */
    public abstract void logout(ActionCallBack callBack);

    /**
     * 添加一对一音视频通话状态监听
     *
     * @param delegate 添加监听
     */
    public abstract void addDelegate(TRTCCallingDelegate delegate);

    /**
     * 移除一对一通话状态监听
     *
     * @param delegate 移除监听
     */
    public abstract void removeDelegate(TRTCCallingDelegate delegate);

    /**
     * 拨打视频电话
     *
     * @param userId 用户Id
     * @param type   通话类型 {@link #TYPE_AUDIO_CALL}, {@link #TYPE_VIDEO_CALL}
     */
    public abstract void call(String userId, int type);

    /**
     * 接听视频电话
     */
    public abstract void accept();

    /**
     * 拒绝视频电话
     */
    public abstract void reject();

    /**
     * 拨打群组音视频通话
     *
     * @param userIdList 需要通话的用户列表
     * @param type       通话类型 TYPE_AUDIO_CALL or TYPE_VIDEO_CALL
     * @param strGroupId 群通话组Id
     */
    public abstract void groupCall(List<String> userIdList, int type, String strGroupId);

    /**
     * 挂断视频电话
     */
    public abstract void hangup();

    /**
     * 打开摄像头
     *
     * @param view   承载视频画面的控件
     */
    public abstract void openCamera(boolean isOpen, TXCloudVideoView view);

    /**
     * 关闭或打开麦克风
     *
     * @param isMute TRUE：关闭 FALSE：打开
     */
    public abstract void setMicMute(boolean isMute);

    /**
     * 切换摄像头
     *
     * @param isFront TRUE：前置 FALSE：后置
     */
    public abstract void switchCamera(boolean isFront);

    /**
     * 打开或关闭扬声器
     *
     * @param enable TRUE：免提 FALSE：听筒
     */
    public abstract void setHandsFree(boolean enable);


    /**
     * 拉取某个用户的视频画面
     *
     * @param userId 用户id
     * @param view   承载视频画面的控件
     */
    public abstract void startRemoteView(String userId, TXCloudVideoView view);

    /**
     * 停止拉取某个用户的视频画面
     *
     * @param userId 用户id
     */
    public abstract void stopRemoteView(String userId);

    public abstract void closeCamera();

    public abstract void destroy();

    /**
     * Changing the room id leaves extras stored for other room ids untouched.
     */
    public void assignRoomId(int roomId) {
        mCurRoomID = roomId;
    }

    public final int currentRoomId() {
        return mCurRoomID;
    }

    private static class RoomExtras {
        public final HashMap<String, String> extras = new HashMap<String, String>();
    }

    private final SparseArrayCompat<RoomExtras> roomExtras = new SparseArrayCompat<RoomExtras>();

    /**
     * Never returns null. The map is created on first use and returned live, so writes to it
     * persist for that room id. Entries are never removed for the life of this instance.
     */
    @NonNull
    public final Map<String, String> roomExtras(int roomId) {
        RoomExtras localExtras = roomExtras.get(roomId);
        if (localExtras == null) {
            localExtras = new RoomExtras();
            roomExtras.put(roomId, localExtras);
        }
        return localExtras.extras;
    }

    public interface ActionCallBack {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    private static TRTCCalling sTRTCCalling;
}

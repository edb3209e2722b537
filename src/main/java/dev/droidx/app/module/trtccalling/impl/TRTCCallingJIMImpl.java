/*
 * Runs one-to-one calls of the TRTCCalling API over IM signalling. Outgoing actions (call, accept,
 * reject, hangup) become JIMCallManager signals tagged with the current call id. Listener
 * callbacks update the same state and fan out to the delegates. mIsWaiting and mIsInCall, together
 * with mCurCallID, decide which incoming signals belong to the current call, and reset() clears
 * them after an ending. registerSelf() puts the own profile into JIMCallManager before each
 * signal, and camera and microphone go through a pusher that only openCamera creates.
 */
package dev.droidx.app.module.trtccalling.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.live2.trtc.TXLiveUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.jim.JIMCallback;
import dev.droidx.app.module.jim.bean.JIMUserInfoMapper;
import dev.droidx.app.module.jim.call.JIMCallManager;
import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.module.trtccalling.TRTCCallingDelegate;
import dev.droidx.app.module.trtccalling.impl.base.CallModel;
import dev.droidx.app.module.txliteav.base.TRTCLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One-to-one calls signalled over the IM: TRTCCalling calls become JIMCallManager signals, and the
 * signals of the other side become TRTCCallingDelegate events. One call at a time; an invitation
 * that arrives during a call is answered "line busy". The local camera runs through the LiteAV
 * pusher; there is no remote media, so remote views stay as they are.
 */
public class TRTCCallingJIMImpl extends TRTCCalling implements JIMCallManager.IMCallListener {
    private static final String TAG = "TRTCCallingJIMImpl";
    /**
     * Invitation timeout in seconds handed to every invite; when it passes, onInvitationTimeout
     * withdraws the call.
     */
    private static final int TIME_OUT_SECONDS = 30;

    /**
     * Copy-on-write, so a delegate can add or remove delegates while an event is being fanned out.
     */
    private final List<TRTCCallingDelegate> mDelegates = new CopyOnWriteArrayList<>();
    private V2TXLivePusher mPusher;
    /**
     * Fallback user id for registerSelf when the IM has no profile of its own; logout clears it.
     */
    private String mMyId = "";
    private String mPeerId = "";
    private int mCallType = TYPE_UNKNOWN;
    /**
     * True on the calling side; accept and reject act only when it is false, and hangup uses it to
     * choose between reject and cancel.
     */
    private boolean mIsInviter = false;
    /** An invitation is out (or in) and not answered yet. */
    private boolean mIsWaiting = false;
    /** The invitation was accepted and the call runs. */
    private boolean mIsInCall = false;

    public TRTCCallingJIMImpl(Context context) {
        // Registers for call signals at construction; login registers again.
        JIMCallManager.instance().setImCallListener(this);
    }

    @Override
    public void login(int sdkAppId, String selfUserId, String userSig, ActionCallBack callBack) {
        // Login makes no network call here: it records the id, registers listener and profile, and
        // reports success synchronously.
        mMyId = selfUserId != null ? selfUserId : "";
        JIMCallManager.instance().setImCallListener(this);
        registerSelf();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    @Override
    public void logout(ActionCallBack callBack) {
        hangup();
        mMyId = "";
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    @Override
    public void addDelegate(TRTCCallingDelegate delegate) {
        // Null and duplicates are ignored, so each delegate gets each event once.
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(TRTCCallingDelegate delegate) {
        mDelegates.remove(delegate);
    }

    /**
     * Invites userId into the current room; a room id is drawn when none was assigned, since
     * invitations without a room are dropped by the receiver.
     */
    @Override
    public void call(String userId, int type) {
        if (TextUtils.isEmpty(userId)) {
            notifyError(-1, "no user to call");
            return;
        }
        // Only one call at a time, whether still ringing or connected.
        if (mIsWaiting || mIsInCall) {
            notifyError(-1, "already in a call");
            return;
        }
        if (mCurRoomID <= 0) {
            // nextInt(Integer.MAX_VALUE - 1) yields 0 to 2147483645, so adding 1 gives a room id
            // from 1 to 2147483646. The id is always positive, so no new one is drawn until reset
            // sets it back to 0.
            assignRoomId(new Random().nextInt(Integer.MAX_VALUE - 1) + 1);
        }
        registerSelf();
        JIMCallManager.IMCall imCall;
        // Any type other than video or Q&A, including TYPE_UNKNOWN, is sent as an audio
        // invitation.
        if (type == TYPE_VIDEO_CALL) {
            imCall = JIMCallManager.instance().inviteVideo(userId, TIME_OUT_SECONDS, errorCallback());
        } else if (type == TYPE_QNA_CALL) {
            imCall = JIMCallManager.instance().inviteQna(userId, TIME_OUT_SECONDS, errorCallback());
        } else {
            imCall = JIMCallManager.instance().inviteAudio(userId, TIME_OUT_SECONDS, errorCallback());
        }
        String callId = imCall.setRoomId(mCurRoomID).execute();
        TRTCLogger.i(TAG, "call " + userId + " type " + type + " room " + mCurRoomID + " id " + callId);
        // Call state is set only once a call id came back, so a failed send leaves the object
        // idle, though the drawn room id stays assigned.
        if (!TextUtils.isEmpty(callId)) {
            mCurCallID = callId;
            mPeerId = userId;
            mCallType = type;
            mIsInviter = true;
            mIsWaiting = true;
        } else {
            notifyError(-1, "call not sent, not logged in to the IM");
        }
    }

    @Override
    public void accept() {
        // Only an unanswered incoming invitation can be accepted; on the calling side or when idle
        // this does nothing.
        if (!mIsWaiting || mIsInviter) {
            return;
        }
        registerSelf();
        JIMCallManager.instance().accept(mPeerId, errorCallback()).setCallId(mCurCallID).execute();
        // The state changes as soon as execute returns, without waiting for the callback; a send
        // error reaches the delegates only through onError.
        mIsWaiting = false;
        mIsInCall = true;
        // Tells the delegates the caller has joined, with audio and, for video or Q&A calls, video
        // available.
        notifyUserEnter(mPeerId);
    }

    @Override
    public void reject() {
        if (!mIsWaiting || mIsInviter) {
            return;
        }
        registerSelf();
        JIMCallManager.instance().reject(mPeerId, errorCallback()).setCallId(mCurCallID).execute();
        // Clears state at once, so later signals with the rejected call id no longer match
        // isCurrentCall.
        reset();
    }

    @Override
    public void groupCall(List<String> userIdList, int type, String strGroupId) {
        // Draws a room id as call() does, but leaves the call flags alone, so hangup and the
        // listener callbacks do not treat a group invitation as the current call.
        if (mCurRoomID <= 0) {
            assignRoomId(new Random().nextInt(Integer.MAX_VALUE - 1) + 1);
        }
        registerSelf();
        JIMCallManager.instance().inviteAudioInGroup(strGroupId, userIdList, TIME_OUT_SECONDS, errorCallback())
                .setRoomId(mCurRoomID).execute();
    }

    /**
     * Cancels an unanswered invitation, rejects an unanswered incoming one, or ends the call.
     */
    @Override
    public void hangup() {
        // An unanswered incoming invitation is declined through reject(), which also resets.
        if (mIsWaiting && !mIsInviter) {
            reject();
            return;
        }
        if (mIsWaiting || mIsInCall) {
            registerSelf();
            // Past the check above, mIsWaiting means our own invitation is still ringing, so it is
            // withdrawn with cancel; a running call ends with hangup.
            JIMCallManager.IMCall imCall = mIsWaiting
                    ? JIMCallManager.instance().cancel(mPeerId, errorCallback())
                    : JIMCallManager.instance().hangup(mPeerId, errorCallback());
            imCall.setCallId(mCurCallID).execute();
        }
        // Also reached when idle, so after hangup the state is always cleared.
        reset();
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        if (view == null) {
            return;
        }
        if (mPusher == null) {
            // Created on the first openCamera and reused; later calls only change the render view
            // and restart the camera.
            mPusher = new V2TXLivePusherImpl(view.getContext(), TXLiveUtils.parseLiveMode("trtc://cloud.tencent.com/push/"));
        }
        mPusher.setRenderView(view);
        mPusher.startCamera(isFrontCamera);
    }

    @Override
    public void setMicMute(boolean isMute) {
        if (mPusher != null) {
            // Before openCamera there is no pusher, and the mute request is dropped, not stored.
            if (isMute) {
                mPusher.stopMicrophone();
            } else {
                mPusher.startMicrophone();
            }
        }
    }

    @Override
    public void switchCamera(boolean isFront) {
        if (mPusher != null) {
            mPusher.getDeviceManager().switchCamera(isFront);
        }
    }

    /**
     * Empty, like the two remote-view methods below: there is no remote media for them to act on.
     */
    @Override
    public void setHandsFree(boolean enable) {
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    @Override
    public void stopRemoteView(String userId) {
    }

    @Override
    public void closeCamera() {
        if (mPusher != null) {
            mPusher.stopCamera();
        }
    }

    @Override
    public void destroy() {
        // hangup runs before the delegates are cleared, so errors from the final signal can still
        // reach them.
        hangup();
        closeCamera();
        mDelegates.clear();
    }

    // region JIMCallManager.IMCallListener
    @Override
    public void onReceiveNewInvitation(String callId, String inviter, String groupId, List<String> inviteeList, java.util.Map<String, String> extras) {
        // While busy, an invitation with a new call id gets a line-busy reply; the current call id
        // arriving again is ignored.
        if (mIsWaiting || mIsInCall) {
            if (!TextUtils.equals(callId, mCurCallID)) {
                registerSelf();
                // With a null callback, a failed busy reply is not reported to the delegates.
                JIMCallManager.instance().lineBusy(inviter, null).setCallId(callId).execute();
            }
            return;
        }
        mCurCallID = callId;
        mPeerId = inviter;
        mIsInviter = false;
        mIsWaiting = true;
        try {
            // A missing or non-numeric room id is logged and the room id is left as it was; the
            // invitation still rings.
            assignRoomId(Integer.parseInt(extras.get(CallModel.SIGNALING_EXTRA_KEY_ROOM_ID)));
        } catch (Exception e) {
            TRTCLogger.e(TAG, "invitation without room id: " + e);
        }
        String type = extras.get(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE);
        // Any other value, or a missing key, gives TYPE_UNKNOWN, which notifyUserEnter treats like
        // audio.
        mCallType = "1".equals(type) ? TYPE_AUDIO_CALL
                : "2".equals(type) ? TYPE_VIDEO_CALL
                : "3".equals(type) ? TYPE_QNA_CALL : TYPE_UNKNOWN;
        List<String> userIds = inviteeList != null ? inviteeList : new ArrayList<String>();
        for (TRTCCallingDelegate delegate : mDelegates) {
            // A non-empty group id marks the invitation as a group call for the delegates.
            delegate.onInvited(inviter, userIds, !TextUtils.isEmpty(groupId), mCallType);
        }
    }

    @Override
    public void onInviteeAccepted(String callId, String invitee) {
        // Only the inviter's own ringing call becomes a running call; a second accept for the same
        // id is dropped because mIsWaiting is already false.
        if (isCurrentCall(callId) && mIsInviter && mIsWaiting) {
            mIsWaiting = false;
            mIsInCall = true;
            notifyUserEnter(invitee);
        }
    }

    @Override
    public void onInviteeRejected(String callId, String invitee) {
        if (isCurrentCall(callId)) {
            // State is cleared before the delegates hear of it, so a delegate that calls call()
            // from the callback finds the object idle.
            reset();
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onReject(invitee);
            }
        }
    }

    @Override
    public void onInvitationCancelled(String callId, String inviter) {
        if (isCurrentCall(callId)) {
            reset();
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onCallingCancel();
            }
        }
    }

    /**
     * The caller's invitation went unanswered: the invitation is withdrawn, so the other side
     * stops ringing too.
     */
    @Override
    public void onInvitationTimeout(String callId, List<String> inviteeList) {
        // The cancel goes out before reset, while mPeerId and mCurCallID still hold the call.
        // Afterwards each delegate gets one onNoResp per listed invitee, and none for a null list.
        if (isCurrentCall(callId) && mIsWaiting) {
            registerSelf();
            JIMCallManager.instance().cancel(mPeerId, null).setCallId(mCurCallID).execute();
            reset();
            for (TRTCCallingDelegate delegate : mDelegates) {
                for (String userId : inviteeList != null ? inviteeList : new ArrayList<String>()) {
                    delegate.onNoResp(userId);
                }
            }
        }
    }

    @Override
    public void onInvitationLineBusy(String callId, String invitee) {
        if (isCurrentCall(callId)) {
            reset();
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onLineBusy(invitee);
            }
        }
    }

    @Override
    public void onInvitationEnd(String callId, String invitee) {
        if (isCurrentCall(callId)) {
            reset();
            for (TRTCCallingDelegate delegate : mDelegates) {
                // Each delegate sees the peer leave, then the call end.
                delegate.onUserLeave(invitee);
                delegate.onCallEnd();
            }
        }
    }
    // endregion

    private boolean isCurrentCall(String callId) {
        // An empty call id matches any active call, and with no call active nothing matches.
        // Example: waiting on id A, signals carrying A or an empty id match, B does not.
        return (mIsWaiting || mIsInCall) && (TextUtils.isEmpty(callId) || TextUtils.equals(callId, mCurCallID));
    }

    private void notifyUserEnter(String userId) {
        for (TRTCCallingDelegate delegate : mDelegates) {
            delegate.onUserEnter(userId);
            delegate.onUserAudioAvailable(userId, true);
            // Audio and TYPE_UNKNOWN calls report audio only.
            if (mCallType == TYPE_VIDEO_CALL || mCallType == TYPE_QNA_CALL) {
                delegate.onUserVideoAvailable(userId, true);
            }
        }
    }

    private void notifyError(int code, String msg) {
        TRTCLogger.e(TAG, msg);
        for (TRTCCallingDelegate delegate : mDelegates) {
            delegate.onError(code, msg);
        }
    }

    private JIMCallback errorCallback() {
        return new JIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errCode, String errDesc) {
                // Failed signals reach the delegates as onError with the IM's code and text.
                notifyError(errCode, errDesc);
            }
        };
    }

    /**
     * Signals carry the sender's profile from JIMCallManager's user map, and receivers drop an
     * invitation without one, so the current IM user is put there before each signal.
     */
    private void registerSelf() {
        UserInfo me = JMessageClient.getMyInfo();
        // Without a current IM user, a profile holding only the login id is used; an empty id is
        // not stored.
        IMUserInfo info = me != null ? JIMUserInfoMapper.map(me) : new IMUserInfo().setUserId(mMyId);
        if (!TextUtils.isEmpty(info.getUserId())) {
            JIMCallManager.instance().addUserInfo(info.getUserId(), info);
        }
    }

    private void reset() {
        mCurCallID = "";
        // Set back to 0 so the next call() draws a fresh room id.
        mCurRoomID = 0;
        mPeerId = "";
        mCallType = TYPE_UNKNOWN;
        mIsInviter = false;
        mIsWaiting = false;
        mIsInCall = false;
    }
}

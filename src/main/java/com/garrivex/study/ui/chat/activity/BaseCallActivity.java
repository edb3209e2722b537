/*
 * Subclasses call initCall first, because it sets the members and trtcCalling that every later
 * method uses, then call startRinging to ring and, on the caller's side, send the invitation.
 * Events from the call layer reach the screen through callingDelegate. A user entering starts the
 * call timer through onPeerEnter, while rejection, no answer, busy line, cancel, timeout, error
 * and end each close the screen through endWithToast. isCallEnded records whether the call is
 * already over, so onDestroy hangs up only a call still open. The static helpers build the intents
 * whose extras initCall reads back.
 */
package com.garrivex.study.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.component.IMCallRingService;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.module.trtccalling.TRTCCallingDelegate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The call state shared by the one-to-one call screens (audio, video, Q&A): the members from the
 * intent, the ringing, the answer of the called user, the call time once both are in, and the
 * end of the call, which closes the screen. The screens add their own views.
 */
public abstract class BaseCallActivity extends BaseActivity {
    /**
     * Keys and type values are shared by the static helpers and initCall; renaming one side stops
     * initCall from finding the extra.
     */
    protected static final String EXTRA_TYPE = "type";
    protected static final String EXTRA_SELF = "self_info";
    protected static final String EXTRA_USERS = "user_list";
    protected static final String EXTRA_SPONSOR = "sponsor_info";
    protected static final String TYPE_CALL = "call";
    protected static final String TYPE_BEING_CALL = "being_call";

    /**
     * Serializable so it can travel as an intent extra; the lists are copied into ArrayList, which
     * is Serializable, for the same reason.
     */
    public static class UserInfo implements Serializable {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    /**
     * Returns the intent without starting it, unlike startBeingCall; it sets no sponsor, so
     * initCall takes the first listed user as the peer.
     */
    protected static Intent callIntent(Context context, Class<? extends BaseCallActivity> screen, UserInfo selfInfo, List<UserInfo> callUserInfoList) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_TYPE, TYPE_CALL);
        intent.putExtra(EXTRA_SELF, selfInfo);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(callUserInfoList));
        return intent;
    }

    /**
     * Only the called side carries a sponsor; the other invitees list is optional and left out of
     * the intent when null.
     */
    protected static void startBeingCall(Context context, Class<? extends BaseCallActivity> screen, UserInfo selfInfo, UserInfo sponsorInfo, List<UserInfo> otherInvitingUserInfoList) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_TYPE, TYPE_BEING_CALL);
        intent.putExtra(EXTRA_SELF, selfInfo);
        intent.putExtra(EXTRA_SPONSOR, sponsorInfo);
        if (otherInvitingUserInfoList != null) {
            intent.putExtra(EXTRA_USERS, new ArrayList<>(otherInvitingUserInfoList));
        }
        startActivity(context, intent);
    }

    protected static void startActivity(Context context, Intent intent) {
        // A service or application context can only start an activity in a new task, so the flag
        // is added; Android rejects the start otherwise.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    protected TRTCCalling trtcCalling;
    protected UserInfo selfInfo;
    protected UserInfo peerInfo;
    protected boolean beingCalled;
    boolean isMute = false;
    /**
     * Set wherever the screen ends the call or learns it ended, so onDestroy hangs up only when
     * the screen closes some other way.
     */
    boolean isCallEnded = false;
    /**
     * Runs the call timer on the main thread, where timeTask may update the view.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    int callSeconds = 0;

    /**
     * Reads the members from the intent and joins the call layer. Without both members the screen
     * closes and this returns false.
     */
    protected boolean initCall() {
        Intent intent = getIntent();
        selfInfo = (UserInfo) intent.getSerializableExtra(EXTRA_SELF);
        beingCalled = TYPE_BEING_CALL.equals(intent.getStringExtra(EXTRA_TYPE));
        List<?> users = (List<?>) intent.getSerializableExtra(EXTRA_USERS);
        // Called side: the peer is the sponsor. Caller side: the first of the list, so for users
        // [A, B] the peer is A; an empty or missing list gives null.
        peerInfo = beingCalled ? (UserInfo) intent.getSerializableExtra(EXTRA_SPONSOR)
                : (users != null && !users.isEmpty() ? (UserInfo) users.get(0) : null);
        // With a member missing, the screen closes before trtcCalling is set, so onDestroy skips
        // the hangup and the delegate removal.
        if (selfInfo == null || peerInfo == null) {
            isCallEnded = true;
            finish();
            return false;
        }
        // Kept until onDestroy calls releaseScreenOn.
        acquireScreenOn();
        trtcCalling = TRTCCalling.sharedInstance(context());
        // Removed again in onDestroy so the shared instance stops calling back into a closed
        // screen.
        trtcCalling.addDelegate(callingDelegate);
        return true;
    }

    /**
     * Rings: the called user gets the answer button; the caller's invitation goes out.
     */
    protected void startRinging(TextView inviteTag, String beingCalledText, View dialingButton, int callType) {
        inviteTag.setText(beingCalled ? beingCalledText : "正在等待对方接受邀请...");
        dialingButton.setVisibility(beingCalled ? View.VISIBLE : View.GONE);
        if (beingCalled) {
            IMCallRingService.startBeingCallRing(context());
        } else {
            IMCallRingService.startCallRing(context());
            // Only the caller sends the invitation; callType is passed through unchanged.
            trtcCalling.call(peerInfo.userId, callType);
        }
    }

    protected void hangupAndFinish() {
        isCallEnded = true;
        trtcCalling.hangup();
        finish();
    }

    protected void toggleMute(View muteIcon) {
        isMute = !isMute;
        trtcCalling.setMicMute(isMute);
        muteIcon.setSelected(isMute);
    }

    /** The view that shows the running call time. */
    protected abstract TextView callTimeView();

    /** Both are in: the ringing stops and the call time runs. */
    protected void showCallingView() {
        IMCallRingService.stopRing(context());
        callTimeView().setVisibility(View.VISIBLE);
        // Drops a timer already running, so a second enter restarts at 00:00 instead of counting
        // two seconds per second.
        handler.removeCallbacks(timeTask);
        callSeconds = 0;
        // Runs once at once so 00:00 shows without waiting a second.
        timeTask.run();
    }

    protected void onPeerEnter(String userId) {
        showCallingView();
    }

    protected void onPeerLeave(String userId) {
    }

    /** Releases what the screen holds of the call layer (the camera) when it closes. */
    protected void onReleaseCall() {
    }

    final Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            // For 125 seconds, 125 / 60 = 2 and 125 % 60 = 5, giving "02:05"; from 6000 seconds
            // the minutes take three digits, as in "100:00".
            callTimeView().setText(String.format("%02d:%02d", callSeconds / 60, callSeconds % 60));
            callSeconds++;
            // Reschedules itself each second until onDestroy clears the handler or showCallingView
            // restarts it.
            handler.postDelayed(this, 1000);
        }
    };

    private void endWithToast(String msg) {
        isCallEnded = true;
        if (msg != null) {
            toast(msg);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Marked ended before the hangup so onDestroy does not hang up a second time.
        isCallEnded = true;
        trtcCalling.hangup();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the call timer, whose task would otherwise keep rescheduling itself.
        handler.removeCallbacksAndMessages(null);
        IMCallRingService.stopRing(context());
        // trtcCalling stays null when initCall failed, so none of the call layer is touched then.
        if (trtcCalling != null) {
            trtcCalling.removeDelegate(callingDelegate);
            onReleaseCall();
            if (!isCallEnded) {
                trtcCalling.hangup();
            }
        }
        releaseScreenOn();
        super.onDestroy();
    }

    private final TRTCCallingDelegate callingDelegate = new TRTCCallingDelegate() {
        @Override
        public void onError(int code, String msg) {
            // Any error from the call layer ends the screen, with its message shown.
            endWithToast("通话出错：" + msg);
        }

        @Override
        public void onInvited(String sponsor, List<String> userIds, boolean isFromGroup, int callType) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
            onPeerEnter(userId);
        }

        @Override
        public void onUserLeave(String userId) {
            onPeerLeave(userId);
        }

        @Override
        public void onReject(String userId) {
            endWithToast("对方拒绝了通话");
        }

        @Override
        public void onNoResp(String userId) {
            endWithToast("对方无应答");
        }

        @Override
        public void onLineBusy(String userId) {
            endWithToast("对方忙线中");
        }

        @Override
        public void onCallingCancel() {
            endWithToast("对方取消了通话");
        }

        @Override
        public void onCallingTimeout() {
            // A timeout closes the screen without a toast.
            endWithToast(null);
        }

        @Override
        public void onCallEnd() {
            endWithToast("通话已结束");
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAccept) {
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }
    };
}

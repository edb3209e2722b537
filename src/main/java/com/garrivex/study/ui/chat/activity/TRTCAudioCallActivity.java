package com.garrivex.study.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityChatTrtcAudioCallBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.component.IMCallRingService;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.module.trtccalling.TRTCCallingDelegate;
import dev.droidx.widget.view.ViewClickBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One-to-one audio call. Both members are shown with avatar and name. The caller's screen waits
 * for the answer; the called user's screen has answer and hang-up buttons. Once both are in, the
 * call time runs, with mute and hands-free buttons. Any end of the call closes the screen.
 */
public class TRTCAudioCallActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_SELF = "self_info";
    private static final String EXTRA_USERS = "user_list";
    private static final String EXTRA_SPONSOR = "sponsor_info";
    private static final String TYPE_CALL = "call";
    private static final String TYPE_BEING_CALL = "being_call";

    public static class UserInfo implements Serializable {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    public static void startCallSomeone(Context context, UserInfo selfInfo, List<UserInfo> callUserInfoList) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_CALL);
        intent.putExtra(EXTRA_SELF, selfInfo);
        intent.putExtra(EXTRA_USERS, new ArrayList<>(callUserInfoList));
        startActivity(context, intent);
    }

    public static void startBeingCall(Context context, UserInfo selfInfo, UserInfo sponsorInfo, List<UserInfo> otherInvitingUserInfoList) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_BEING_CALL);
        intent.putExtra(EXTRA_SELF, selfInfo);
        intent.putExtra(EXTRA_SPONSOR, sponsorInfo);
        if (otherInvitingUserInfoList != null) {
            intent.putExtra(EXTRA_USERS, new ArrayList<>(otherInvitingUserInfoList));
        }
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    ActivityChatTrtcAudioCallBinding dataBinding;
    TRTCCalling trtcCalling;
    UserInfo selfInfo;
    UserInfo peerInfo;
    boolean isMute = false;
    boolean isHandsFree = true;
    boolean isCallEnded = false;
    final Handler handler = new Handler(Looper.getMainLooper());
    int callSeconds = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_trtc_audio_call);
        Intent intent = getIntent();
        selfInfo = (UserInfo) intent.getSerializableExtra(EXTRA_SELF);
        boolean beingCalled = TYPE_BEING_CALL.equals(intent.getStringExtra(EXTRA_TYPE));
        List<?> users = (List<?>) intent.getSerializableExtra(EXTRA_USERS);
        peerInfo = beingCalled ? (UserInfo) intent.getSerializableExtra(EXTRA_SPONSOR)
                : (users != null && !users.isEmpty() ? (UserInfo) users.get(0) : null);
        if (selfInfo == null || peerInfo == null) {
            isCallEnded = true;
            finish();
            return;
        }
        acquireScreenOn();

        ViewClickBinder.bindClick(v -> onClickView(v), dataBinding.llHangup,
                dataBinding.llDialing, dataBinding.llMute, dataBinding.llHandsfree);

        trtcCalling = TRTCCalling.sharedInstance(context());
        trtcCalling.addDelegate(callingDelegate);
        dataBinding.trtcLayoutManager.allocAudioCallLayout(selfInfo.userId, selfInfo.userName, selfInfo.userAvatar);
        dataBinding.trtcLayoutManager.allocAudioCallLayout(peerInfo.userId, peerInfo.userName, peerInfo.userAvatar);

        dataBinding.groupInviting.setVisibility(View.VISIBLE);
        dataBinding.tvTime.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.GONE);
        dataBinding.llHandsfree.setVisibility(View.GONE);
        if (beingCalled) {
            dataBinding.tvInvitingTag.setText("邀请你语音通话");
            dataBinding.llDialing.setVisibility(View.VISIBLE);
            IMCallRingService.startBeingCallRing(context());
        } else {
            dataBinding.tvInvitingTag.setText("正在等待对方接受邀请...");
            dataBinding.llDialing.setVisibility(View.GONE);
            IMCallRingService.startCallRing(context());
            trtcCalling.call(peerInfo.userId, TRTCCalling.TYPE_AUDIO_CALL);
        }
    }

    private void onClickView(View view) {
        if (view == dataBinding.llHangup) {
            isCallEnded = true;
            trtcCalling.hangup();
            finish();
        } else if (view == dataBinding.llDialing) {
            trtcCalling.accept();
        } else if (view == dataBinding.llMute) {
            isMute = !isMute;
            trtcCalling.setMicMute(isMute);
            dataBinding.imgMute.setSelected(isMute);
        } else if (view == dataBinding.llHandsfree) {
            isHandsFree = !isHandsFree;
            trtcCalling.setHandsFree(isHandsFree);
            dataBinding.imgHandsfree.setSelected(isHandsFree);
        }
    }

    private void showCallingView() {
        IMCallRingService.stopRing(context());
        dataBinding.groupInviting.setVisibility(View.GONE);
        dataBinding.llDialing.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.VISIBLE);
        dataBinding.llHandsfree.setVisibility(View.VISIBLE);
        dataBinding.imgHandsfree.setSelected(isHandsFree);
        dataBinding.tvTime.setVisibility(View.VISIBLE);
        handler.removeCallbacks(timeTask);
        callSeconds = 0;
        timeTask.run();
    }

    final Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            dataBinding.tvTime.setText(String.format("%02d:%02d", callSeconds / 60, callSeconds % 60));
            callSeconds++;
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
        isCallEnded = true;
        trtcCalling.hangup();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        IMCallRingService.stopRing(context());
        if (trtcCalling != null) {
            trtcCalling.removeDelegate(callingDelegate);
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
            showCallingView();
        }

        @Override
        public void onUserLeave(String userId) {
            dataBinding.trtcLayoutManager.recyclerAudioCallLayout(userId);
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

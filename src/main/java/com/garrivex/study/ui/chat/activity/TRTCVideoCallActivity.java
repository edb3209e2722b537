/*
 * Screen for a one-to-one video call on the same base call activity as the audio screen. Only when
 * initCall succeeds, onCreate wires the buttons, opens the camera into the own video view, and
 * shows the peer's name and avatar next to the answer button. The overridden hooks then swap in
 * the in-call controls, attach a joining peer's stream to a new view, detach and remove it on
 * leave, and close the camera when the call is released. The layout manager is told the own user
 * id before any view is allocated, because that id decides which view shrinks.
 */
package com.garrivex.study.ui.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityChatTrtcVideoCallBinding;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.List;

/**
 * One-to-one video call. The caller's screen waits for the answer; the called user's screen shows
 * the sponsor with answer and hang-up buttons. Once both are in, the peer's video fills the screen
 * and the call time runs. Any end of the call closes the screen.
 */
public class TRTCVideoCallActivity extends BaseCallActivity {

    public static void startCallSomeone(Context context, UserInfo selfInfo, List<UserInfo> callUserInfoList) {
        startActivity(context, callIntent(context, TRTCVideoCallActivity.class, selfInfo, callUserInfoList));
    }

    public static void startBeingCall(Context context, UserInfo selfInfo, UserInfo sponsorInfo, List<UserInfo> otherInvitingUserInfoList) {
        startBeingCall(context, TRTCVideoCallActivity.class, selfInfo, sponsorInfo, otherInvitingUserInfoList);
    }

    ActivityChatTrtcVideoCallBinding dataBinding;
    /**
     * Starts on the front camera; it is used both by openCamera in onCreate and as the base for
     * each switch.
     */
    boolean isFrontCamera = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_trtc_video_call);
        if (!initCall()) {
            return;
        }

        ViewClickBinder.bindClick(v -> onClickView(v), dataBinding.llHangup,
                dataBinding.llDialing, dataBinding.llMute, dataBinding.llSwitchCamera);

        // Must come before the first allocCloudVideoView: relayout finds the own view by this id,
        // and without it the own view would never shrink to the corner.
        dataBinding.trtcLayoutManager.setMySelfUserId(selfInfo.userId);
        // While alone, the own view fills the layout, giving a full-screen local preview during
        // the wait.
        trtcCalling.openCamera(isFrontCamera, dataBinding.trtcLayoutManager.allocCloudVideoView(selfInfo.userId));

        // The sponsor group, showing the peer's name and avatar, takes the place of the invitation
        // group; the timer, mute and camera switch stay hidden until showCallingView.
        dataBinding.groupInviting.setVisibility(View.GONE);
        dataBinding.groupSponsor.setVisibility(View.VISIBLE);
        dataBinding.tvSponsorUserName.setText(peerInfo.userName);
        GlideApp.with(context()).load(peerInfo.userAvatar).into(dataBinding.ivSponsorAvatar);
        dataBinding.tvTime.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.GONE);
        dataBinding.llSwitchCamera.setVisibility(View.GONE);
        startRinging(dataBinding.tvSponsorVideoTag, "邀请你视频通话", dataBinding.llDialing, TRTCCalling.TYPE_VIDEO_CALL);
    }

    private void onClickView(View view) {
        if (view == dataBinding.llHangup) {
            hangupAndFinish();
        } else if (view == dataBinding.llDialing) {
            trtcCalling.accept();
        } else if (view == dataBinding.llMute) {
            toggleMute(dataBinding.ivMute);
        } else if (view == dataBinding.llSwitchCamera) {
            // Flips the flag, then passes the wanted facing; nothing reads the camera state back,
            // so this flag is the only record of it.
            isFrontCamera = !isFrontCamera;
            trtcCalling.switchCamera(isFrontCamera);
        }
    }

    @Override
    protected TextView callTimeView() {
        return dataBinding.tvTime;
    }

    @Override
    protected void showCallingView() {
        dataBinding.groupSponsor.setVisibility(View.GONE);
        dataBinding.llDialing.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.VISIBLE);
        dataBinding.llSwitchCamera.setVisibility(View.VISIBLE);
        super.showCallingView();
    }

    @Override
    protected void onPeerEnter(String userId) {
        // Base handling runs first; then the peer gets a view, which relayout makes full-screen
        // while it shrinks the own view into the corner.
        super.onPeerEnter(userId);
        trtcCalling.startRemoteView(userId, dataBinding.trtcLayoutManager.allocCloudVideoView(userId));
    }

    @Override
    protected void onPeerLeave(String userId) {
        // Stops the stream before recycling its view, so nothing renders into a detached view;
        // with no other user left, the own view grows back to full screen.
        trtcCalling.stopRemoteView(userId);
        dataBinding.trtcLayoutManager.recyclerCloudViewView(userId);
    }

    @Override
    protected void onReleaseCall() {
        // Closes the camera that onCreate opened.
        trtcCalling.closeCamera();
    }
}

/*
 * Runs one side of a Q&A video call on top of BaseCallActivity: the caller enters through
 * startCallSomeoneForResult, which adds the room id, and the called side through startBeingCall.
 * onCreate binds the layout, stops if initCall fails, opens the local camera into the layout
 * manager, shows the peer's name and avatar, and only on the calling side hands the room id to
 * trtcCalling before ringing starts. Once the call runs, showCallingView swaps the peer card for
 * the mute and camera controls. Each peer that enters gets a remote video view from the layout
 * manager, and each peer that leaves has it stopped and recycled.
 */
package com.garrivex.study.ui.qna.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityQnaRandomCallBinding;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.chat.activity.BaseCallActivity;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.List;

/**
 * Q&A video call between the asking user and a matched user, in the room the server assigned
 * (trtcid). Works as the video call screen; a call that connected returns RESULT_OK to the
 * screen that started it, any other end RESULT_CANCELED.
 */
public class QnaRandomCallActivity extends BaseCallActivity {
    private static final String EXTRA_ROOM_ID = "room_id";

    /**
     * Builds the calling intent through callIntent and adds the room id that onCreate reads back;
     * the outcome comes back to activity under requestCode.
     */
    public static void startCallSomeoneForResult(Activity activity, UserInfo selfInfo, List<UserInfo> callUserInfoList, int roomId, int requestCode) {
        Intent intent = callIntent(activity, QnaRandomCallActivity.class, selfInfo, callUserInfoList);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No room id is added here, because onCreate only reads it on the calling side, when
     * beingCalled is false.
     */
    public static void startBeingCall(Context context, UserInfo selfInfo, UserInfo sponsorInfo, List<UserInfo> otherInvitingUserInfoList) {
        startBeingCall(context, QnaRandomCallActivity.class, selfInfo, sponsorInfo, otherInvitingUserInfoList);
    }

    ActivityQnaRandomCallBinding dataBinding;
    /**
     * Which camera is open. It starts with the front one, and the switch button flips it before
     * passing it to switchCamera.
     */
    boolean isFrontCamera = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_qna_random_call);
        // When initCall reports failure, nothing below runs: no click binding, no camera and no
        // ringing.
        if (!initCall()) {
            return;
        }

        ViewClickBinder.bindClick(v -> onClickView(v), dataBinding.llHangup,
                dataBinding.llDialing, dataBinding.llMute, dataBinding.llSwitchCamera);

        dataBinding.trtcLayoutManager.setMySelfUserId(selfInfo.userId);
        // The local preview gets its own video view, keyed by selfInfo.userId, from the same
        // layout manager that later holds the remote views.
        trtcCalling.openCamera(isFrontCamera, dataBinding.trtcLayoutManager.allocCloudVideoView(selfInfo.userId));

        dataBinding.groupInviting.setVisibility(View.GONE);
        dataBinding.groupSponsor.setVisibility(View.VISIBLE);
        dataBinding.tvSponsorUserName.setText(peerInfo.userName);
        GlideApp.with(context()).load(peerInfo.userAvatar).into(dataBinding.ivSponsorAvatar);
        dataBinding.tvTime.setVisibility(View.GONE);
        // Mute and camera switch stay hidden while the call rings; showCallingView reveals both.
        dataBinding.llMute.setVisibility(View.GONE);
        dataBinding.llSwitchCamera.setVisibility(View.GONE);
        if (!beingCalled) {
            // A missing extra gives room id 0.
            trtcCalling.assignRoomId(getIntent().getIntExtra(EXTRA_ROOM_ID, 0));
        }
        startRinging(dataBinding.tvSponsorVideoTag, "邀请你视频连线答疑", dataBinding.llDialing, TRTCCalling.TYPE_QNA_CALL);
    }

    private void onClickView(View view) {
        if (view == dataBinding.llHangup) {
            hangupAndFinish();
        } else if (view == dataBinding.llDialing) {
            trtcCalling.accept();
        } else if (view == dataBinding.llMute) {
            toggleMute(dataBinding.ivMute);
        } else if (view == dataBinding.llSwitchCamera) {
            // The flag is flipped before switchCamera so that the flag and the open camera stay in
            // step.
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
        // The peer card and the answer button give way to the in-call controls before the base
        // class runs its part.
        dataBinding.groupSponsor.setVisibility(View.GONE);
        dataBinding.llDialing.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.VISIBLE);
        dataBinding.llSwitchCamera.setVisibility(View.VISIBLE);
        super.showCallingView();
    }

    @Override
    protected void onPeerEnter(String userId) {
        // Setting RESULT_OK as soon as a peer joins is what tells the starting screen that the
        // call connected.
        setResult(RESULT_OK);
        super.onPeerEnter(userId);
        // Each joining peer gets a view keyed by its user id, and onPeerLeave stops and recycles
        // the view by that same id.
        trtcCalling.startRemoteView(userId, dataBinding.trtcLayoutManager.allocCloudVideoView(userId));
    }

    @Override
    protected void onPeerLeave(String userId) {
        // The remote stream is stopped before its view goes back to the layout manager, so it is
        // not left drawing into a recycled view.
        trtcCalling.stopRemoteView(userId);
        dataBinding.trtcLayoutManager.recyclerCloudViewView(userId);
    }

    @Override
    protected void onReleaseCall() {
        // Closes the local camera that onCreate opened.
        trtcCalling.closeCamera();
    }
}

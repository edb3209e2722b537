/*
 * Screen for a one-to-one audio call built on a base call activity. The two static starters pass
 * this class to the base helpers. Only when initCall succeeds, onCreate wires four buttons, adds a
 * tile for self and one for the peer, and sets the waiting state. The overridden hooks
 * callTimeView, showCallingView and onPeerLeave hand the base class the timer view, switch to the
 * in-call controls and drop a leaving user's tile. The hands-free flag lives here and is copied to
 * both the engine and the button icon.
 */
package com.garrivex.study.ui.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityChatTrtcAudioCallBinding;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.List;

/**
 * One-to-one audio call. Both members are shown with avatar and name. The caller's screen waits
 * for the answer; the called user's screen has answer and hang-up buttons. Once both are in, the
 * call time runs, with mute and hands-free buttons. Any end of the call closes the screen.
 */
public class TRTCAudioCallActivity extends BaseCallActivity {

    /**
     * Outgoing call: builds the intent through the base callIntent with this class, the caller and
     * the users to call, then starts it.
     */
    public static void startCallSomeone(Context context, UserInfo selfInfo, List<UserInfo> callUserInfoList) {
        startActivity(context, callIntent(context, TRTCAudioCallActivity.class, selfInfo, callUserInfoList));
    }

    public static void startBeingCall(Context context, UserInfo selfInfo, UserInfo sponsorInfo, List<UserInfo> otherInvitingUserInfoList) {
        startBeingCall(context, TRTCAudioCallActivity.class, selfInfo, sponsorInfo, otherInvitingUserInfoList);
    }

    ActivityChatTrtcAudioCallBinding dataBinding;
    /**
     * Starts true, so hands-free shows as selected when showCallingView first reveals the button;
     * each tap flips it.
     */
    boolean isHandsFree = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_trtc_audio_call);
        // Runs after the content view is set so the binding exists; on failure nothing below runs,
        // so there are no click handlers, tiles or ringing.
        if (!initCall()) {
            return;
        }

        ViewClickBinder.bindClick(v -> onClickView(v), dataBinding.llHangup,
                dataBinding.llDialing, dataBinding.llMute, dataBinding.llHandsfree);

        // Self first, then peer: the layout manager appends tiles to its row, so this fixes their
        // on-screen order.
        dataBinding.trtcLayoutManager.allocAudioCallLayout(selfInfo.userId, selfInfo.userName, selfInfo.userAvatar);
        dataBinding.trtcLayoutManager.allocAudioCallLayout(peerInfo.userId, peerInfo.userName, peerInfo.userAvatar);

        // Waiting state: the invitation group is shown, while the timer, mute and hands-free stay
        // hidden until showCallingView.
        dataBinding.groupInviting.setVisibility(View.VISIBLE);
        dataBinding.tvTime.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.GONE);
        dataBinding.llHandsfree.setVisibility(View.GONE);
        startRinging(dataBinding.tvInvitingTag, "邀请你语音通话", dataBinding.llDialing, TRTCCalling.TYPE_AUDIO_CALL);
    }

    /**
     * Matches by identity against the four views bound in onCreate; any other view is ignored.
     */
    private void onClickView(View view) {
        if (view == dataBinding.llHangup) {
            hangupAndFinish();
        } else if (view == dataBinding.llDialing) {
            trtcCalling.accept();
        } else if (view == dataBinding.llMute) {
            toggleMute(dataBinding.imgMute);
        } else if (view == dataBinding.llHandsfree) {
            // Flips the flag first, then pushes the new value to the engine and to the icon, so
            // both hold the same value.
            isHandsFree = !isHandsFree;
            trtcCalling.setHandsFree(isHandsFree);
            dataBinding.imgHandsfree.setSelected(isHandsFree);
        }
    }

    @Override
    protected TextView callTimeView() {
        return dataBinding.tvTime;
    }

    @Override
    protected void showCallingView() {
        dataBinding.groupInviting.setVisibility(View.GONE);
        dataBinding.llDialing.setVisibility(View.GONE);
        dataBinding.llMute.setVisibility(View.VISIBLE);
        dataBinding.llHandsfree.setVisibility(View.VISIBLE);
        // Re-applies the flag because the button was hidden while waiting; super runs only after
        // this screen's controls are set.
        dataBinding.imgHandsfree.setSelected(isHandsFree);
        super.showCallingView();
    }

    @Override
    protected void onPeerLeave(String userId) {
        // Removes only the leaving user's tile; the layout manager ignores an id it has no tile
        // for.
        dataBinding.trtcLayoutManager.recyclerAudioCallLayout(userId);
    }
}

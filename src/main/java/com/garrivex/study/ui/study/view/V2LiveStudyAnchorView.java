/*
 * Shows one study-room seat as either a tap-to-take-seat tip or a live video tile, and drives the
 * live SDK to push the local camera into that tile or play a remote stream in it. setAnchor binds
 * the seat data. startPushOrPlay then compares the anchor uid with the uid stored in Prefs and
 * calls startPush for the local user or startPlay for anyone else. The isPush and inPlaying flags
 * are shared between these methods: the start methods return early while inPlaying is set, and
 * stopPushOrPlay reads isPush to pick the teardown. A successful push also publishes its pusher
 * and a front-camera flag to the LivePlayerModel singleton.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrivex.study.R;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.study.model.LivePlayerModel;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.live2.trtc.TXLiveUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

class V2LiveStudyAnchorView extends FrameLayout {

    TXCloudVideoView videoView;
    StudyRoomAnchorBean anchor;

    RelativeLayout layoutSeatTips;
    TextView tvIndex;

    /**
     * Tells callers about taps on the video tile and on the seat tip; the listeners set up in init
     * pass null as the argument.
     */
    public interface ClickCallback {
        void onClickVideoView(LiveStudyAnchorView v);
        void onClickTakeSeat(LiveStudyAnchorView v);
    }

    ClickCallback clickCallback;

    public V2LiveStudyAnchorView(Context context) {
        this(context, null);
    }

    public V2LiveStudyAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflates the seat layout into this frame and starts in the empty-seat state, with the video
     * hidden and the tip visible. Taps made before setClickCallback is called are dropped by the
     * null checks.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_include_study_live_anchor_v2, this, true);
        videoView = findViewById(R.id.video_view);
        layoutSeatTips = findViewById(R.id.layout_seat_tips);
        tvIndex = findViewById(R.id.tv_index);

        videoView.setVisibility(View.GONE);
        layoutSeatTips.setVisibility(View.VISIBLE);

        videoView.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClickVideoView(null);
            }
        });

        layoutSeatTips.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClickTakeSeat(null);
            }
        });
    }

    public void setClickCallback(ClickCallback v) {
        clickCallback = v;
    }

    public StudyRoomAnchorBean getAnchor() {
        return anchor;
    }

    /**
     * Only the index text is refreshed; a null anchor clears the field but leaves the previous
     * index on screen.
     */
    public void setAnchor(StudyRoomAnchorBean v) {
        this.anchor = v;
        if (this.anchor != null) {
            tvIndex.setText(anchor.getIndex());
        }
    }

    /**
     * showVideoView and hideVideoView keep the two layers mutually exclusive; the start methods
     * call show before connecting and the stop methods call hide.
     */
    public void showVideoView() {
        if (videoView != null) {
            videoView.setVisibility(View.VISIBLE);
        }
        if (layoutSeatTips != null) {
            layoutSeatTips.setVisibility(View.GONE);
        }
    }

    public void hideVideoView() {
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        if (layoutSeatTips != null) {
            layoutSeatTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when there is no anchor or its uid is empty. Example: an anchor uid equal to
     * the Prefs uid goes to startPush, and any other uid goes to startPlay.
     */
    public void startPushOrPlay(Context context) {
        if (anchor != null && !TextUtils.isEmpty(anchor.getUid())) {
            if (TextUtils.equals(anchor.getUid(), Prefs.with(context).getUid())) {
                startPush(context);
            } else {
                startPlay(context);
            }
        }
    }

    /**
     * Relies on isPush, which only a successful startPush sets to true; stopPush clears it again,
     * and startPlay sets it to false.
     */
    public void stopPushOrPlay() {
        if (isPush) {
            stopPush();
        } else {
            stopPlay();
        }
    }

    V2TXLivePusher mLivePusher;
    V2TXLivePlayer mLivePlayer;

    private boolean isPush;
    private boolean inPlaying;

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isInPlaying() {
        return inPlaying;
    }

    public void setInPlaying(boolean v) {
        inPlaying = v;
    }

    /**
     * Returns early while inPlaying is set, so a second call during a stream is ignored.
     */
    public void startPush(Context context) {

        if (videoView == null) {
            return;
        }

        if (isInPlaying()) {
            return;
        }

        showVideoView();

        // The anchor is replaced by a new bean that holds only the local uid, so its previous
        // index and other data are no longer held here.
        anchor = new StudyRoomAnchorBean();
        anchor.setUid(Prefs.with(context).getUid());

        String streamId = anchor.getUid();
        // The push URL embeds the uid both as the stream id in the path and as userId, and the
        // pusher's live mode is parsed from this same URL.
        String param = "sdkappid=YOUR_SDK_APP_ID"
                + "&userId=" + streamId
                + "&usersig=";
        String url = "trtc://cloud.tencent.com/push/" + streamId + "?" + param;

        mLivePusher = new V2TXLivePusherImpl(context, TXLiveUtils.parseLiveMode(url));
        mLivePusher.setRenderView(videoView);

        // Camera setup uses the front camera with autofocus on, 1x zoom and the torch off,
        // followed by auto mirroring and 960x540 portrait quality.
        mLivePusher.startCamera(true);
        mLivePusher.getDeviceManager().switchCamera(true);
        mLivePusher.getDeviceManager().enableCameraAutoFocus(true);
        mLivePusher.getDeviceManager().setCameraZoomRatio(1f);
        mLivePusher.getDeviceManager().enableCameraTorch(false);

        mLivePusher.setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto);

        mLivePusher.setVideoQuality(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540, V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait);

        mLivePusher.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        mLivePusher.setEncoderMirror(false);

        mLivePusher.setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault);

        mLivePusher.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto);
        mLivePusher.getDeviceManager().setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone);

        // Capture volume is set to 0 before the microphone starts, so the microphone opens with a
        // zero capture level.
        mLivePusher.getAudioEffectManager().setVoiceCaptureVolume(0);
        mLivePusher.startMicrophone();

        int ret = mLivePusher.startPush(url);

        // Any nonzero return goes through stopPush first, which hides the tile and clears both
        // flags, and then shows a toast. -3 gets its own message about pushing and pulling the
        // same stream id on one device.
        if (ret != 0) {
            stopPush();

            if (ret == -3) {
                Toast.makeText(context, "推流失败：抱歉，RTC暂不支持同一台设备使用相同streamid同时推拉流", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(context, "推流失败！", Toast.LENGTH_LONG).show();
            return;
        }

        // Only a successful push is published to the shared LivePlayerModel, and only then are
        // isPush and inPlaying set.
        LivePlayerModel.instance().livePusher = mLivePusher;
        LivePlayerModel.instance().isFrontCamera = true;

        isPush = true;
        inPlaying = true;
    }

    /**
     * Also runs with a null pusher: the tile is hidden and the flags are cleared either way. The
     * pusher reference is dropped after teardown, so the next startPush builds a new one.
     */
    public void stopPush() {
        hideVideoView();

        if (mLivePusher != null) {
            mLivePusher.showDebugView(false);
            mLivePusher.stopMicrophone();
            mLivePusher.stopCamera();
            mLivePusher.stopScreenCapture();
            mLivePusher.stopPush();
            mLivePusher = null;
        }

        isPush = false;
        inPlaying = false;
    }

    /**
     * Guards run in order: anchor, uid, video view, then the playing flag.
     */
    public void startPlay(Context context) {
        if (anchor == null) {
            return;
        }

        if (TextUtils.isEmpty(anchor.getUid())) {
            return;
        }

        if (videoView == null) {
            return;
        }

        if (isInPlaying()) {
            return;
        }

        showVideoView();

        String streamId = anchor.getUid();
        // Unlike the push URL, this URL uses the anchor uid as the stream id but the local Prefs
        // uid as userId.
        String param = "sdkappid=YOUR_SDK_APP_ID"
                + "&userId=" + Prefs.with(context).getUid()
                + "&usersig=";
        String url = "trtc://cloud.tencent.com/play/" + streamId + "?" + param;

        // 创建 player 对象
        V2TXLivePlayer livePlayer = new V2TXLivePlayerImpl(context);

        // 关联 player 对象与 videoView
        livePlayer.setRenderView(videoView);
        // 设置视频方向
        livePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        // 设置视频画面填充模式
        livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        // 设置音量
        livePlayer.setPlayoutVolume(100);
        // On a nonzero return a toast is shown and the method returns before mLivePlayer, isPush
        // or inPlaying are assigned; -3 gets the same-stream-id message.
        int ret = livePlayer.startPlay(url);
        if (ret != 0) {
            if (ret == -3) {
                Toast.makeText(context, "拉流失败：抱歉，RTC暂不支持同一台设备使用相同streamid同时推拉流", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(context, "拉流失败！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The player is stored only after it started, so stopPlay tears down only a started
        // player.
        mLivePlayer = livePlayer;

        isPush = false;
        inPlaying = true;
    }

    /**
     * isPush is not touched here because startPlay already set it to false.
     */
    public void stopPlay() {
        hideVideoView();

        if (mLivePlayer != null) {
            mLivePlayer.showDebugView(false);
            mLivePlayer.stopPlay();
            mLivePlayer = null;
        }

        inPlaying = false;
    }
}

/*
 * Shows one seat of a live study room in one of three states: an empty-seat prompt, a cover with a
 * small avatar and timer, or live video with a small avatar and timer. refreshAnchorLayout picks
 * the state from the bound anchor. When the anchor is live, startPushOrPlay compares the anchor
 * uid with the locally stored uid, then either publishes the local camera (startPush) or plays the
 * anchor's remote stream (startPlay) through the TRTCLiveRoom instance. The isPush and inPlaying
 * flags record what is running, so stopPushOrPlay can undo it and repeated start calls return
 * early. Taps on the video, seat prompt and cover are forwarded to ClickCallback.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.study.model.StudyTimingDurationFormater;
import com.tencent.rtmp.ui.TXCloudVideoView;

import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.kit.util.LogUtil;

class LiveStudyAnchorView2 extends FrameLayout {

    /**
     * Each method receives this view, so one listener shared by several seats can tell which seat
     * was tapped.
     */
    public interface ClickCallback {
        void onClickVideoView(LiveStudyAnchorView2 ava);
        void onClickTakeSeat(LiveStudyAnchorView2 ava);
        void onClickStudyCover(LiveStudyAnchorView2 ava);
    }

    /**
     * Taken from TRTCLiveRoom.sharedInstance in init; every preview, publish and play call in this
     * view goes through it.
     */
    TRTCLiveRoom mLiveRoom;

    /**
     * A null anchor or one with an empty uid is treated as an empty seat everywhere in this class.
     */
    StudyRoomAnchorBean anchor;

    RelativeLayout layoutStudyCover;
    ImageView ivStudyCover;
    TXCloudVideoView videoView;

    RelativeLayout layoutSeatTips;

    LinearLayout layoutStudyTipsLarge;
    NetworkCircleImageView ivAvatarLarge;
    TextView tvStudyTimingLarge;

    LinearLayout layoutStudyTipsSmall;
    NetworkCircleImageView ivAvatarSmall;
    TextView tvStudyTimingSmall;

    /**
     * True after startPush, false after startPlay or stopPush; stopPushOrPlay uses it to choose
     * which stop path to run.
     */
    boolean isPush;
    /**
     * Set by both start methods and cleared by both stop methods; while true, startPush and
     * startPlay return without doing anything.
     */
    boolean inPlaying;

    ClickCallback clickCallback;

    public LiveStudyAnchorView2(Context context) {
        this(context, null);
    }

    public LiveStudyAnchorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The layout is inflated with attachToRoot true, so the findViewById calls below find its
     * children directly inside this frame.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_include_study_live_anchor_2, this, true);

        mLiveRoom = TRTCLiveRoom.sharedInstance(context);

        videoView = findViewById(R.id.video_view);
        layoutStudyCover = findViewById(R.id.layout_study_cover);
        ivStudyCover = findViewById(R.id.iv_study_cover);
        layoutSeatTips = findViewById(R.id.layout_seat_tips);
        layoutStudyTipsLarge = findViewById(R.id.layout_study_tips_large);
        ivAvatarLarge = findViewById(R.id.iv_avatar_large);
        tvStudyTimingLarge = findViewById(R.id.tv_study_timing_large);
        layoutStudyTipsSmall = findViewById(R.id.layout_study_tips_small);
        ivAvatarSmall = findViewById(R.id.iv_avatar_small);
        tvStudyTimingSmall = findViewById(R.id.tv_study_timing_small);

        // Same visibility set as changeLayoutToIdle, so a new view starts as an empty seat.
        videoView.setVisibility(View.GONE);
        layoutStudyCover.setVisibility(View.GONE);
        layoutStudyTipsLarge.setVisibility(View.GONE);
        layoutStudyTipsSmall.setVisibility(View.GONE);
        layoutSeatTips.setVisibility(View.VISIBLE);

        // Taps are dropped until setClickCallback has been called.
        videoView.setOnClickListener(v -> {
            if(null != clickCallback){
                clickCallback.onClickVideoView(this);
            }
        });

        layoutSeatTips.setOnClickListener(v -> {
            if(null != clickCallback){
                clickCallback.onClickTakeSeat(this);
            }
        });

        layoutStudyCover.setOnClickListener(v -> {
            if(null != clickCallback){
                clickCallback.onClickStudyCover(this);
            }
        });
    }

    // api

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public StudyRoomAnchorBean getAnchor() {
        return anchor;
    }

    /**
     * Only stores the bean; nothing on screen changes until refreshAnchorLayout is called.
     */
    public void setAnchor(StudyRoomAnchorBean anchor) {
        this.anchor = anchor;
    }

    /**
     * Example: an anchor with a uid whose resolveInLive is false gets the cover layout with small
     * avatar and timer, and no uid gets the seat prompt. If a push or play is already running, the
     * start methods return early and the current layout stays as it is.
     */
    public void refreshAnchorLayout() {
        if(null == anchor || TextUtils.isEmpty(anchor.getUid())){
            changeLayoutToIdle();
        }else {
            if(anchor.resolveInLive()){
                startPushOrPlay(getContext());
            }else {
                changeLayoutToSeat();
            }
        }
    }

    /**
     * Updates both timing labels; nothing happens for an empty seat, so the labels keep their last
     * text.
     */
    public void refreshAnchorTiming() {
        if(null != anchor && !TextUtils.isEmpty(anchor.getUid())){
            String txt = StudyTimingDurationFormater.formatDurationHMS(null != anchor ? anchor.getDuration() : 0);
            tvStudyTimingSmall.setText(txt);
            tvStudyTimingLarge.setText(txt);
        }
    }

    // change layout

    private void changeLayoutToIdle() {
        videoView.setVisibility(View.GONE);
        layoutStudyCover.setVisibility(View.GONE);
        layoutStudyTipsLarge.setVisibility(View.GONE);
        layoutStudyTipsSmall.setVisibility(View.GONE);
        layoutSeatTips.setVisibility(View.VISIBLE);
    }

    /**
     * The live layout differs from the seat layout only in showing the video view instead of the
     * cover.
     */
    private void changeLayoutToLive() {
        videoView.setVisibility(View.VISIBLE);
        layoutStudyCover.setVisibility(View.GONE);
        layoutStudyTipsLarge.setVisibility(View.GONE);
        layoutStudyTipsSmall.setVisibility(View.VISIBLE);

        // An empty string is loaded when the anchor or its user is missing; the launcher drawable
        // is set as placeholder through requestOptions before loadFromUrl.
        String avatar = null != anchor && null != anchor.getUser() ? anchor.getUser().getAvatar() : "";
        ivAvatarSmall.requestOptions(new RequestOptions()
                        .placeholder(R.drawable.app__launcher))
                .loadFromUrl(avatar);
        tvStudyTimingSmall.setText(StudyTimingDurationFormater.formatDurationHMS(null != anchor ? anchor.getDuration() : 0));

        layoutSeatTips.setVisibility(View.GONE);
    }

    /**
     * Cover state for an anchor who is seated but not live.
     */
    private void changeLayoutToSeat() {
        videoView.setVisibility(View.GONE);
        layoutStudyCover.setVisibility(View.VISIBLE);
        layoutStudyTipsLarge.setVisibility(View.GONE);
        layoutStudyTipsSmall.setVisibility(View.VISIBLE);

        String avatar = null != anchor && null != anchor.getUser() ? anchor.getUser().getAvatar() : "";
        ivAvatarSmall.requestOptions(new RequestOptions()
                        .placeholder(R.drawable.app__launcher))
                .loadFromUrl(avatar);
        tvStudyTimingSmall.setText(StudyTimingDurationFormater.formatDurationHMS(null != anchor ? anchor.getDuration() : 0));

        layoutSeatTips.setVisibility(View.GONE);
    }

    // play

    private void startPushOrPlay(Context context) {
        if(null == anchor || TextUtils.isEmpty(anchor.getUid())){
            changeLayoutToIdle();
            return;
        }
        if(anchor.resolveInLive()){
            // The seat belongs to the local user when the anchor uid equals the uid stored in
            // Prefs; that user publishes, and everyone else plays.
            if(TextUtils.equals(anchor.getUid() , Prefs.with(context).getUid())){
                startPush(context);
            }else {
                startPlay(context);
            }
        }else {
            // Here a non-live anchor falls back to the idle prompt, unlike refreshAnchorLayout,
            // which shows the cover.
            changeLayoutToIdle();
        }
    }

    /**
     * When nothing was started, the stopPlay branch runs; it only resets the layout, because
     * inPlaying is false and so the room call is skipped.
     */
    public void stopPushOrPlay(){
        if(isPush){
            stopPush();
        }else {
            stopPlay();
        }
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isInPlaying() {
        return inPlaying;
    }

    public void setInPlaying(boolean inPlaying) {
        this.inPlaying = inPlaying;
    }

    /**
     * Returns with no change unless videoView and anchor exist, nothing is already running, and
     * the stored local uid is non-empty and equal to the anchor uid. Otherwise it switches to the
     * live layout, starts the camera preview into videoView, sets audio quality and publishes.
     */
    public void startPush(Context context) {
        if(null == videoView || null == anchor) return;
        if(isInPlaying()) return;
        String uid = Prefs.with(context).getUid();
        if(TextUtils.isEmpty(uid)) return;
        if(!TextUtils.equals(uid , anchor.getUid())) return;

        changeLayoutToLive();

        String userId = anchor.getUid();

        mLiveRoom.startCameraPreview(true, videoView, null);
        mLiveRoom.setAudioQuality(2);
        // The stream id is the anchor uid plus the suffix, e.g. uid 42 publishes as 42_stream; the
        // callback result is only logged.
        mLiveRoom.startPublish(userId + "_stream", new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("LiveRoom.startPublish callback: " + code);
            }
        });

        // Both flags are set as soon as the requests are made, without waiting for the publish
        // callback, so a failed publish still counts as running until stopPush.
        isPush = true;
        inPlaying = true;

    }

    /**
     * Returns to idle, stops publishing and the camera preview if a room exists, and clears both flags.
     */
    public void stopPush() {
        changeLayoutToIdle();

        if(null != mLiveRoom){
            mLiveRoom.stopPublish(null);
            mLiveRoom.stopCameraPreview();
        }
        isPush = false;
        inPlaying = false;
    }

    /**
     * Needs a bound anchor with a uid and nothing already running; the remote stream is requested
     * by the anchor uid and rendered into videoView.
     */
    public void startPlay(Context context) {
        if(null == anchor || TextUtils.isEmpty(anchor.getUid())) return;
        if(null == videoView) return;
        if(isInPlaying()) return;

        changeLayoutToLive();

        mLiveRoom.startPlay(anchor.getUid(), videoView, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("LiveRoom.startPlay onCallback: " + code);
            }
        });

        // isPush is cleared so that stopPushOrPlay later routes to stopPlay.
        isPush = false;
        inPlaying = true;
    }

    /**
     * Stops the anchor's remote stream if playing, then resets the layout and inPlaying; isPush keeps its value.
     */
    public void stopPlay() {
        changeLayoutToIdle();

        // The uid passed is the one of the anchor bound at the moment of this call.
        if(inPlaying && null != mLiveRoom && null != anchor && !TextUtils.isEmpty(anchor.getUid())){
            mLiveRoom.stopPlay(anchor.getUid(), null);
        }

        inPlaying = false;
    }

    private boolean isAnchorExpanded() {
        return false;
    }


}

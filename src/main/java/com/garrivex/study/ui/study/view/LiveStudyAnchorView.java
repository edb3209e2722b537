/*
 * Shows one seat of a study room and switches it among four layouts, chosen from the anchor given
 * through setAnchor: idle (take-seat prompt), seat (study cover with avatar and timer), pre-live
 * (loading tip) and live (video with small avatar and timer). refreshAnchorLayout picks the
 * layout. With refreshVideo set it goes through refreshVideoPlay, which publishes the local camera
 * (startPush) when the anchor uid equals LiveAnchorEntityModel's self uid, and otherwise plays
 * that uid's remote stream (startPlay). Both take a per-uid LiveAnchorVideoView from
 * LiveAnchorEntityModel and move it into this view's container. Their async callbacks find the
 * owning view again through the video view's ancestor parent, because the video view may have
 * moved to another seat by then. stopPushOrPlay tears down in the matching direction, and taps on
 * the sub-layouts are passed on to a ClickCallback.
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
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.ui.study.model.StudyTimingDurationFormater;

import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.kit.util.LogUtil;

public class LiveStudyAnchorView extends FrameLayout {

    /**
     * Values stored in anchorState. stopPush and stopPlay release the live room only in the
     * pre-live or live state, and both stream callbacks switch to the video only while the state
     * is still live.
     */
    private static final int Anchor_state_idle = 0;
    private static final int Anchor_state_seat = 1;
    private static final int Anchor_state_pre_live = 2;
    private static final int Anchor_state_live = 3;

    ClickCallback clickCallback;
    /**
     * Written by changeLayoutToIdle, ToSeat, ToPreLive and ToLive. The error and complete variants
     * leave it as it is, so a failed stream stays in the live state. Its int default of 0 matches
     * the idle layout set up in init.
     */
    int anchorState;
    FrameLayout videoViewDecor;
    FrameLayout videoViewContainer;
    RelativeLayout layoutSeatTips;
    TextView tvSeatTips;
    RelativeLayout layoutVideoTips;
    TextView tvVideoTips;
    RelativeLayout layoutStudyCover;
    ImageView ivStudyCover;
    LinearLayout layoutStudyTipsLarge;
    NetworkCircleImageView ivAvatarLarge;
    TextView tvStudyTimingLarge;
    LinearLayout layoutStudyTipsSmall;
    NetworkCircleImageView ivAvatarSmall;
    TextView tvStudyTimingSmall;

    StudyRoomAnchorBean anchor;

    /**
     * Obtained once in init through sharedInstance and used for every camera, publish, play and
     * stop call below.
     */
    TRTCLiveRoom mLiveRoom;
    /**
     * A single instance is handed to each video view this seat starts, so taps on the video come
     * back to this view's click handling.
     */
    final VideoViewClickListener videoViewClickListener = new VideoViewClickListener();

    public LiveStudyAnchorView(Context context) {
        this(context, null);
    }

    public LiveStudyAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context cx, AttributeSet attrs) {
        // Passing attachToRoot true adds the layout's children directly under this FrameLayout,
        // and the findViewById calls below depend on that.
        LayoutInflater.from(cx).inflate(R.layout.layout_include_study_live_anchor, this, true);
        mLiveRoom = TRTCLiveRoom.sharedInstance(cx);

        videoViewDecor = findViewById(R.id.video_view_decor);
        videoViewContainer = findViewById(R.id.video_view_container);
        layoutVideoTips = findViewById(R.id.layout_video_tips);
        tvVideoTips = findViewById(R.id.tv_video_tips);
        layoutStudyCover = findViewById(R.id.layout_study_cover);
        ivStudyCover = findViewById(R.id.iv_study_cover);
        layoutSeatTips = findViewById(R.id.layout_seat_tips);
        tvSeatTips = findViewById(R.id.tv_seat_tips);
        layoutStudyTipsLarge = findViewById(R.id.layout_study_tips_large);
        ivAvatarLarge = findViewById(R.id.iv_avatar_large);
        tvStudyTimingLarge = findViewById(R.id.tv_study_timing_large);
        layoutStudyTipsSmall = findViewById(R.id.layout_study_tips_small);
        ivAvatarSmall = findViewById(R.id.iv_avatar_small);
        tvStudyTimingSmall = findViewById(R.id.tv_study_timing_small);

        videoViewDecor.setVisibility(GONE);
        videoViewContainer.setVisibility(GONE);
        layoutStudyCover.setVisibility(GONE);
        layoutStudyTipsLarge.setVisibility(GONE);
        layoutStudyTipsSmall.setVisibility(GONE);
        layoutSeatTips.setVisibility(VISIBLE);

        // All five click targets share onClickView, which tells them apart by view id.
        final LiveStudyAnchorView anchorView = LiveStudyAnchorView.this;
        videoViewContainer.setOnClickListener(v -> anchorView.onClickView(v));
        layoutSeatTips.setOnClickListener(v -> anchorView.onClickView(v));
        layoutStudyCover.setOnClickListener(v -> anchorView.onClickView(v));
        layoutStudyTipsLarge.setOnClickListener(v -> anchorView.onClickView(v));
        layoutStudyTipsSmall.setOnClickListener(v -> anchorView.onClickView(v));
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public StudyRoomAnchorBean getAnchor() {
        return anchor;
    }

    public void setAnchor(StudyRoomAnchorBean anchor) {
        this.anchor = anchor;
    }

    /**
     * No anchor or an empty uid gives idle, and an anchor that is not in live gives seat. A live
     * anchor gives pre-live when refreshVideo is false, or starts the stream when it is true. For
     * example, refreshAnchorLayout(false) on a live anchor only shows the loading tip and does not
     * touch the live room.
     */
    public void refreshAnchorLayout(boolean refreshVideo) {
        if (anchor != null && !TextUtils.isEmpty(anchor.getUid())) {
            if (anchor.resolveInLive()) {
                if (refreshVideo) {
                    refreshVideoPlay();
                } else {
                    changeLayoutToPreLive();
                }
            } else {
                changeLayoutToSeat();
            }
        } else {
            changeLayoutToIdle();
        }
    }


    /**
     * Writes the same formatted duration to both timing labels. With no anchor uid it writes
     * nothing, so the labels keep their last text.
     */
    public void refreshAnchorTiming() {
        if (anchor != null && !TextUtils.isEmpty(anchor.getUid())) {
            String studyTiming = StudyTimingDurationFormater.formatDurationHMS(anchor != null ? anchor.getDuration() : 0);
            tvStudyTimingSmall.setText(studyTiming);
            tvStudyTimingLarge.setText(studyTiming);
        }
    }

    /**
     * Only the take-seat prompt stays visible. stopPush and stopPlay call this before they release
     * the stream.
     */
    private void changeLayoutToIdle() {
        anchorState = Anchor_state_idle;
        videoViewDecor.setVisibility(GONE);
        videoViewContainer.setVisibility(GONE);
        layoutVideoTips.setVisibility(GONE);
        layoutStudyCover.setVisibility(GONE);
        layoutStudyTipsLarge.setVisibility(GONE);
        layoutStudyTipsSmall.setVisibility(GONE);
        layoutSeatTips.setVisibility(VISIBLE);
    }

    /**
     * Shows the video frame with the loading tip but keeps the container hidden, so no stream
     * content is visible yet.
     */
    private void changeLayoutToPreLive() {
        anchorState = Anchor_state_pre_live;
        videoViewDecor.setVisibility(VISIBLE);
        videoViewContainer.setVisibility(GONE);
        layoutVideoTips.setVisibility(VISIBLE);
        tvVideoTips.setText(getContext().getResources().getString(R.string.study_seat_loading_tips));
        layoutStudyCover.setVisibility(GONE);
        layoutStudyTipsLarge.setVisibility(GONE);
        layoutStudyTipsSmall.setVisibility(GONE);
        layoutSeatTips.setVisibility(GONE);
    }

    /**
     * The container and the loading tip are shown together. The tip is hidden later by
     * changeLayoutToLiveComplete, once a stream callback reports success.
     */
    private void changeLayoutToLive() {
        anchorState = Anchor_state_live;
        videoViewDecor.setVisibility(VISIBLE);
        videoViewContainer.setVisibility(VISIBLE);
        layoutVideoTips.setVisibility(VISIBLE);
        tvVideoTips.setText(getContext().getResources().getString(R.string.study_seat_loading_tips));
        layoutStudyCover.setVisibility(GONE);
        layoutStudyTipsLarge.setVisibility(GONE);
        layoutStudyTipsSmall.setVisibility(VISIBLE);
        // Falls back to an empty URL when the anchor or its user is missing. The placeholder is
        // set on the request options before the load.
        String avatarUrl = anchor != null && anchor.getUser() != null ? anchor.getUser().getAvatar() : "";
        ivAvatarSmall
                .requestOptions(new RequestOptions()
                        .placeholder(R.drawable.app__launcher)
                )
                .loadFromUrl(avatarUrl);
        tvStudyTimingSmall.setText(StudyTimingDurationFormater.formatDurationHMS(anchor != null ? anchor.getDuration() : 0));
        layoutSeatTips.setVisibility(GONE);
    }

    /**
     * Hides the video and shows the error tip. anchorState stays at live, so a later
     * changeLayoutToLiveComplete can still show the video.
     */
    private void changeLayoutToLiveError() {
        videoViewContainer.setVisibility(GONE);
        layoutVideoTips.setVisibility(VISIBLE);
        tvVideoTips.setText(getContext().getResources().getString(R.string.study_seat_error_tips));
    }

    /**
     * Shows the video and clears the tip. Both stream callbacks call this only while the owning
     * view is in the live state.
     */
    private void changeLayoutToLiveComplete() {
        videoViewContainer.setVisibility(VISIBLE);
        layoutVideoTips.setVisibility(GONE);
        tvVideoTips.setText("");
    }

    /**
     * The seat layout shows the study cover and the small avatar and timer, with no video.
     */
    private void changeLayoutToSeat() {
        anchorState = Anchor_state_seat;
        videoViewDecor.setVisibility(GONE);
        videoViewContainer.setVisibility(GONE);
        layoutVideoTips.setVisibility(GONE);
        layoutStudyCover.setVisibility(VISIBLE);
        layoutStudyTipsLarge.setVisibility(GONE);
        layoutStudyTipsSmall.setVisibility(VISIBLE);
        String avatarUrl = anchor != null && anchor.getUser() != null ? anchor.getUser().getAvatar() : "";
        ivAvatarSmall
                .requestOptions(new RequestOptions()
                        .placeholder(R.drawable.app__launcher)
                )
                .loadFromUrl(avatarUrl);
        tvStudyTimingSmall.setText(StudyTimingDurationFormater.formatDurationHMS(anchor != null ? anchor.getDuration() : 0));

        // -1 means no background was found. queryStudyBgResId chooses one by uid and gender. When
        // it returns -1, or there is no user, the cover is cleared so a previous anchor's
        // background is not left on screen.
        int studyBgResId = -1;
        if (anchor != null && anchor.getUser() != null) {
            UserBean user = anchor.getUser();
            studyBgResId = LiveAnchorEntityModel.instance().queryStudyBgResId(user.getUid(), user.genderOfMale());
        }
        if (-1 != studyBgResId) {
            ivStudyCover.setImageResource(studyBgResId);
        } else {
            ivStudyCover.setImageDrawable(null);
        }
        layoutSeatTips.setVisibility(GONE);
    }

    /**
     * Repeats the anchor checks made by refreshAnchorLayout. A live anchor is published when it is
     * the local user and played as a remote stream otherwise.
     */
    private void refreshVideoPlay() {
        if (anchor == null || TextUtils.isEmpty(anchor.getUid())) {
            changeLayoutToIdle();
            return;
        }
        if (anchor.resolveInLive()) {
            if (isSelfAnchor()) {
                startPush(getContext());
            } else {
                startPlay(getContext());
            }
        } else {
            changeLayoutToIdle();
        }
    }

    /**
     * The direction is chosen by isSelfAnchor at call time, so it uses whatever anchor is set when
     * this is called.
     */
    public void stopPushOrPlay() {
        if (isSelfAnchor()) {
            stopPush();
        } else {
            stopPlay();
        }
    }

    /**
     * False when no anchor is set. Otherwise it compares the anchor uid with the self uid held by
     * LiveAnchorEntityModel.
     */
    public boolean isSelfAnchor() {
        return anchor != null && TextUtils.equals(anchor.getUid(), LiveAnchorEntityModel.instance().getSelfUid());
    }

    /**
     * Returns early when there is no anchor uid. Otherwise it switches to the live layout and
     * moves the per-uid video view into videoViewContainer, recording this view as its ancestor
     * for the callback.
     */
    public void startPush(Context context) {
        if (anchor == null || TextUtils.isEmpty(anchor.getUid())) return;
        changeLayoutToLive();
        final String streamUid = anchor.getUid();
        final LiveAnchorVideoView anchorVideoView = LiveAnchorEntityModel.instance().getEntity(streamUid).getAnchorVideoView(context);
        anchorVideoView.setNeedAttach(true);
        anchorVideoView.setSelfView(true);
        anchorVideoView.refreshParent(videoViewContainer);
        anchorVideoView.refreshAncestorParent(this);
        // A video view that is already playing keeps its stream. Only the layout changes, and no
        // second preview or publish is started.
        if (anchorVideoView.isPlaying()) {
            changeLayoutToLiveComplete();
            return;
        }
        anchorVideoView.setAnchorUserId(streamUid);
        // The playing flag is set before the async publish, so a repeated call takes the early
        // return above. The failure branch resets it so a later call can retry.
        anchorVideoView.setPlaying(true);
        anchorVideoView.setListener(videoViewClickListener);
        // Starts the camera preview in the video view's local preview, sets the audio quality,
        // then publishes under the uid plus "_stream". For example, uid "42" publishes
        // "42_stream".
        mLiveRoom.startCameraPreview(true, anchorVideoView.getLocalPreviewView(), null);
        mLiveRoom.setAudioQuality(2);
        LogUtil.i("LiveRoom.startPublish");
        mLiveRoom.startPublish(streamUid + "_stream", new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("LiveRoom.startPublish callback: " + code);
                try {
                    LiveStudyAnchorView parentView = null;
                    // The owner is read from the video view's ancestor parent instead of this
                    // view, because refreshAncestorParent may have moved the video view to another
                    // LiveStudyAnchorView before the callback runs.
                    if (anchorVideoView.getAncestorParent() instanceof LiveStudyAnchorView) {
                        parentView = (LiveStudyAnchorView) anchorVideoView.getAncestorParent();
                    }
                    if (code == 0) {
                        if (parentView != null) {
                            final LiveStudyAnchorView anchorViewFinal = parentView;
                            // On success the video is shown after 500 ms on the model's handler,
                            // and only if the owning view is still in the live state at that
                            // moment.
                            LiveAnchorEntityModel.instance().handler().postDelayed(new GuardedRunnable() {
                                @Override
                                public void guardedRun() {
                                    if (anchorViewFinal.anchorState == Anchor_state_live) {
                                        anchorViewFinal.changeLayoutToLiveComplete();
                                    }
                                }
                            }, 500);
                        }
                    } else {
                        // Clearing the playing flag lets the next startPush run the full setup
                        // again instead of returning early.
                        anchorVideoView.setPlaying(false);
                        if (parentView != null) {
                            parentView.changeLayoutToLiveError();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The state is read before changeLayoutToIdle resets it to idle, because reading it afterwards
     * would always find idle. Only a pre-live or live seat stops the preview and publish and
     * removes its uid's entity from LiveAnchorEntityModel. Exceptions from these calls are
     * ignored.
     */
    public void stopPush() {
        boolean shouldStopPush = Anchor_state_live == anchorState || anchorState == Anchor_state_pre_live;
        if (getContext() != null) {
            changeLayoutToIdle();
        }
        try {
            if (mLiveRoom != null && shouldStopPush) {
                mLiveRoom.stopCameraPreview();
                mLiveRoom.stopPublish(null);
                if (anchor != null) {
                    LiveAnchorEntityModel.instance().removeEntity(anchor.getUid());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Follows the same order as startPush, but does not mark the view as self and starts no camera
     * preview. It plays the remote stream of the anchor's uid into the video view.
     */
    public void startPlay(Context context) {
        if (anchor == null || TextUtils.isEmpty(anchor.getUid())) return;
        changeLayoutToLive();
        final String streamUid = anchor.getUid();
        final LiveAnchorVideoView anchorVideoView = LiveAnchorEntityModel.instance().getEntity(streamUid).getAnchorVideoView(context);
        anchorVideoView.setNeedAttach(true);
        anchorVideoView.refreshParent(videoViewContainer);
        anchorVideoView.refreshAncestorParent(this);
        if (anchorVideoView.isPlaying()) {
            changeLayoutToLiveComplete();
            return;
        }
        anchorVideoView.setAnchorUserId(streamUid);
        anchorVideoView.setPlaying(true);
        anchorVideoView.setListener(videoViewClickListener);
        // Unlike startPush, success switches to the video right away with no delay, but only if
        // that view is still live.
        mLiveRoom.startPlay(anchor.getUid(), anchorVideoView, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("LiveRoom.startPlay onCallback: " + code);
                try {
                    LiveStudyAnchorView anchorViewFinal = null;
                    if (anchorVideoView.getAncestorParent() instanceof LiveStudyAnchorView) {
                        anchorViewFinal = (LiveStudyAnchorView) anchorVideoView.getAncestorParent();
                    }
                    if (code == 0) {
                        if (anchorViewFinal != null && anchorViewFinal.anchorState == Anchor_state_live) {
                            anchorViewFinal.changeLayoutToLiveComplete();
                        }
                    } else {
                        // As in startPush, a failed play clears the playing flag so the next
                        // startPlay can retry.
                        anchorVideoView.setPlaying(false);
                        if (anchorViewFinal != null) {
                            anchorViewFinal.changeLayoutToLiveError();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Reads the state before resetting the layout, as stopPush does. It also needs a non-null
     * anchor, whose uid is both stopped in the live room and removed from LiveAnchorEntityModel.
     */
    public void stopPlay() {
        boolean shouldStopPlay = Anchor_state_live == anchorState || anchorState == Anchor_state_pre_live;
        if (getContext() != null) {
            changeLayoutToIdle();
        }
        try {
            if (mLiveRoom != null && anchor != null && shouldStopPlay) {
                mLiveRoom.stopPlay(anchor.getUid(), null);
                LiveAnchorEntityModel.instance().removeEntity(anchor.getUid());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A null view maps to -1, which none of the five targets has because each was looked up by id.
     * Both the large and small study-tip layouts report an avatar click, and every branch does
     * nothing when no callback is set.
     */
    private void onClickView(View clickView) {
        int viewId = clickView != null ? clickView.getId() : -1;
        if (videoViewContainer.getId() == viewId) {
            if (clickCallback != null) {
                clickCallback.onClickVideoView(this);
            }
        } else if (layoutSeatTips.getId() == viewId) {
            if (clickCallback != null) {
                clickCallback.onClickTakeSeat(this);
            }
        } else if (layoutStudyCover.getId() == viewId) {
            if (clickCallback != null) {
                clickCallback.onClickStudyCover(this);
            }
        } else if (layoutStudyTipsSmall.getId() == viewId || layoutStudyTipsLarge.getId() == viewId) {
            if (clickCallback != null) {
                clickCallback.onClickAvatar(this);
            }
        }
    }

    /**
     * Each method receives the clicked seat view, so one handler can serve several seats.
     */
    public interface ClickCallback {
        void onClickVideoView(LiveStudyAnchorView anchorView);

        void onClickStudyCover(LiveStudyAnchorView anchorView);

        void onClickTakeSeat(LiveStudyAnchorView anchorView);

        void onClickAvatar(LiveStudyAnchorView anchorView);
    }

    /**
     * A single tap on the video calls performClick on videoViewContainer, which reaches
     * onClickVideoView through onClickView. Double taps do nothing.
     */
    class VideoViewClickListener implements LiveAnchorVideoView.Listener {
        @Override
        public void onSingleClick(View v) {
            videoViewContainer.performClick();
        }

        @Override
        public void onDoubleClick(View v) {
        }
    }
}

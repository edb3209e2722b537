/*
 * Builds a video view with a cover, a play button and a loading indicator, plus optional control
 * views that live in a separate extension view. setupVideoControlExtension binds the extension's
 * time labels, seek bar, fullscreen button and progress indicator into the player's slots, or
 * rebinds every one of them with -1 when given null. It then resets the panel, re-registers
 * callbacks and refreshes the idle state. The hide methods rebind chosen slots with -1 and hide
 * the matching views. Cover loading, render-mode scaling and the play-button icons work as in the
 * pager variant, except that a failed cover load shows a fallback drawable.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.module.glide.GlideApp;
import com.tencent.liteav.txplay.txvod.view.TxvPlayImageView;

public class MdfPureVideoView extends StatVideoView {

    View view_control_extension;

    NetworkImageView image_view_video_cover;

    TxvPlayImageView image_view_play;

    ColorDrawable videoCoverHolderDrawable;

    public MdfPureVideoView(Context context) {
        this(context, null);
    }

    public MdfPureVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public MdfPureVideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        myInit(context);
    }

    private void myInit(Context context) {
        setWillNotDraw(false);
        // A transparent placeholder shown while a cover is loading.
        videoCoverHolderDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));

        image_view_video_cover = findViewById(R.id.image_view_video_cover);
        image_view_play = findViewById(R.id.image_view_play);

        // control view slots: play button, video cover, loading progress
        bindView(VIEW_ID_PLAY, R.id.image_view_play);
        bindView(VIEW_ID_VIDEO_COVER, R.id.image_view_video_cover);
        // Unlike the pager variant, this view also binds a loading-progress slot.
        bindView(VIEW_ID_LOADING, R.id.progress_bar_loading);

        registerControlViewCallback();
        updatePlayStateToIdle();

        // Starts with no extension, so an early setupVideoControlExtension(null) call hits the
        // same-view check and does nothing.
        this.view_control_extension = null;
    }

    @Override
    public int getControlLayoutId() {
        return R.layout.layout_mdf_pure_video_control;
    }

    @Override
    public NetworkImageView getVideoCoverView() {
        return this.image_view_video_cover;
    }

    public void setVideoCoverUrl(String coverUrl) {
        try {
            // A failed load shows the holder drawable instead of the transparent placeholder.
            GlideApp.with(getContext())
                    .load(coverUrl)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(videoCoverHolderDrawable)
                    .error(R.drawable.icon_post_video_bg_holder))
                    .into(getVideoCoverView());
        } catch (Exception ignore) {
        }
    }

    public void setVideoCoverUrl(Fragment fragment, String coverUrl) {
        try {
            GlideApp.with(fragment)
                    .load(coverUrl)
                    .apply(new RequestOptions()
                            .override(Target.SIZE_ORIGINAL)
                    .placeholder(videoCoverHolderDrawable)
                    .error(R.drawable.icon_post_video_bg_holder))
                    .into(getVideoCoverView());
        } catch (Exception ignore) {
        }
    }

    public void setupVideoControlExtension(View view_control_extension) {
        // A repeat call with the same view, including null twice in a row, returns before any
        // rebinding or state reset.
        if (this.view_control_extension == view_control_extension) {
            return;
        }
        this.view_control_extension = view_control_extension;
        try {
            if (this.view_control_extension != null) {
                View containerView = this.view_control_extension;
                // The container does not take clicks for itself.
                containerView.setClickable(false);
                View parentNewView = null;
                // The extension-controller slot gets this player's own parent, not the
                // extension's, and only when that parent is a ViewGroup.
                ViewParent parent = getParent();
                if (parent instanceof ViewGroup) {
                    parentNewView = (View) parent;
                }
                // bind the extension's control views to their slots (204-210), parent container to 211
                this.bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL, containerView.findViewById(R.id.layout_video_control));
                this.bindView(VIEW_ID_TIME_PASS, containerView.findViewById(R.id.text_view_time_pass));
                this.bindView(VIEW_ID_TIME_TOTAL, containerView.findViewById(R.id.text_view_time_total));
                this.bindView(VIEW_ID_DURATION, containerView.findViewById(R.id.text_view_duration));
                this.bindView(VIEW_ID_SEEKBAR_CONTROL, containerView.findViewById(R.id.seekbar_control));
                this.bindView(VIEW_ID_FULLSCREEN, containerView.findViewById(R.id.image_view_fullscreen));
                this.bindView(VIEW_ID_PROGRESSBAR_INDICATOR, containerView.findViewById(R.id.progressbar_indicator));
                if (parentNewView != null) {
                    this.bindView(VIEW_ID_EXTENTION_CONTROLLER, parentNewView);
                } else {
                    this.bindView(VIEW_ID_EXTENTION_CONTROLLER, -1);
                }
                // The debug play-state slot gets -1 in both branches.
                this.bindView(VIEW_ID_DEBUG_PLAY_STATE, -1);
            } else {
                // With no extension, every slot the other branch binds is rebound with -1.
                this.bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL, -1);
                this.bindView(VIEW_ID_TIME_PASS, -1);
                this.bindView(VIEW_ID_TIME_TOTAL, -1);
                this.bindView(VIEW_ID_DURATION, -1);
                this.bindView(VIEW_ID_SEEKBAR_CONTROL, -1);
                this.bindView(VIEW_ID_FULLSCREEN, -1);
                this.bindView(VIEW_ID_PROGRESSBAR_INDICATOR, -1);
                this.bindView(VIEW_ID_EXTENTION_CONTROLLER, -1);
                this.bindView(VIEW_ID_DEBUG_PLAY_STATE, -1);
            }
            // These run only after all slots are rebound, so the reset, callback registration and
            // idle refresh see the new bindings. Exceptions from any step are swallowed.
            resetControlPanelState();
            registerControlViewCallback();
            updatePlayStateToIdle(true);
        } catch (Exception ignore) {
        }
    }


    /**
     * Rebinds the indicator slot with -1 and hides the indicator if it is found among this view's
     * own children. An indicator that exists only in a separate extension view is not found by
     * this lookup.
     */
    public void hideViewProgressbarIndicator() {
        this.bindView(VIEW_ID_PROGRESSBAR_INDICATOR, -1);
        View controlProgressBarLoading = findViewById(R.id.progressbar_indicator);
        if(controlProgressBarLoading != null) {
            controlProgressBarLoading.setVisibility(GONE);
        }
    }

    /**
     * Rebinds the control-layout, time, seek-bar and fullscreen slots with -1 and hides the layout
     * found among this view's children. The duration, indicator and extension-controller slots
     * keep their bindings.
     */
    public void hideViewLayoutVideoControl() {
        this.bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL, -1);
        this.bindView(VIEW_ID_TIME_PASS, -1);
        this.bindView(VIEW_ID_TIME_TOTAL, -1);
        this.bindView(VIEW_ID_SEEKBAR_CONTROL, -1);
        this.bindView(VIEW_ID_FULLSCREEN, -1);
        View controlLayout = findViewById(R.id.layout_video_control);
        if(controlLayout != null) {
            controlLayout.setVisibility(GONE);
        }
    }


    @Override
    protected void updatePlayState(int newPlayState) {
        // Records the state in the superclass, then shows the pause icon while playing and the
        // start icon otherwise.
        super.updatePlayState(newPlayState);

        if (image_view_play == null) {
            return;
        }

        if (isPlayStateOfPlaying(newPlayState)) {
            image_view_play.changeImageToPause();
        } else {
            image_view_play.changeImageToStart();
        }
    }


}

/*
 * Full-screen video player started through two static helpers that differ only in the uri_of_path
 * flag, "1" for a local file and "0" for a remote URL. Both helpers stop a video already playing
 * in the shared TxvPlayManager and pass its position as the "position" extra. onCreate reads the
 * extras, closes at once when no video URI is given, and otherwise sets up cover, render mode and
 * size in initVideoView before playback starts.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainVideoDisplayBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.tencent.liteav.txplay.txvod.TxvPlayManager;

public class VideoDisplayActivity extends BaseActivity {

    /**
     * Extra keys shared by the static starters and onCreate; "position" is used as a literal in
     * both places.
     */
    public static final String EXTRA_VIDEO_URI = "video_uri";
    public static final String EXTRA_WIDTH = "width";
    public static final String EXTRA_HEIGHT = "height";
    public static final String EXTRA_VIDEO_COVER_URI = "video_cover_uri";
    public static final String EXTRA_URI_OF_PATH = "uri_of_path";

    /**
     * Local variant: sets uri_of_path to "1", so initVideoView ignores the passed size and start
     * position.
     */
    public static void startDisplayLocal(Context context, String videoUri
            , String videoCoverUri, int width, int height) {
        // 本地路径
        Intent intent = new Intent(context, VideoDisplayActivity.class);
        intent.putExtra(EXTRA_VIDEO_URI, videoUri);
        intent.putExtra(EXTRA_VIDEO_COVER_URI, videoCoverUri);
        intent.putExtra(EXTRA_URI_OF_PATH, "1");

        try {
            // The shared player is stopped before the new screen opens so two videos do not play
            // at once; its current time is passed on as the start position.
            if(TxvPlayManager.obtain().isPlaying()) {
                // 停止当前播放, 保存当前进度
                intent.putExtra("position", TxvPlayManager.obtain().getPlayerTime());
                TxvPlayManager.obtain().stop();
            }
        } catch (Exception e) {}

        intent.putExtra(EXTRA_WIDTH, width);
        intent.putExtra(EXTRA_HEIGHT, height);
        context.startActivity(intent);
    }

    /**
     * Remote variant: sets uri_of_path to "0", so the passed size and start position are used.
     */
    public static void startDisplayRemote(Context context, String videoUri
            , String videoCoverUri, int width, int height) {
        Intent intent = new Intent(context, VideoDisplayActivity.class);
        intent.putExtra(EXTRA_VIDEO_URI, videoUri);
        intent.putExtra(EXTRA_VIDEO_COVER_URI, videoCoverUri);
        intent.putExtra(EXTRA_URI_OF_PATH, "0");

        try {
            if(TxvPlayManager.obtain().isPlaying()) {
                // 停止当前播放, 保存当前进度
                intent.putExtra("position", TxvPlayManager.obtain().getPlayerTime());
                TxvPlayManager.obtain().stop();
            }
        } catch (Exception e) {}

        intent.putExtra(EXTRA_WIDTH, width);
        intent.putExtra(EXTRA_HEIGHT, height);
        context.startActivity(intent);
    }

    String strExtraVideoUri;
    String strExtraVideoCoverUri;
    String strExtraUriOfPath;

    int intExtraWidth;
    int intExtraHeight;
    int extraPlayerTime;

    ActivityMainVideoDisplayBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_video_display);

        // --------------------------------------
        Intent intent = getIntent();
        if(intent != null) {
            strExtraVideoUri = intent.getStringExtra(EXTRA_VIDEO_URI);
            strExtraVideoCoverUri = intent.getStringExtra(EXTRA_VIDEO_COVER_URI);
            strExtraUriOfPath = intent.getStringExtra(EXTRA_URI_OF_PATH);

            // -1 marks a missing size and makes initVideoView use fit-center without bounds
            // adjustment.
            intExtraWidth = intent.getIntExtra(EXTRA_WIDTH, -1);
            intExtraHeight = intent.getIntExtra(EXTRA_HEIGHT, -1);

            // Defaults to 0, playing from the start, when no video was playing at launch.
            extraPlayerTime = intent.getIntExtra("position", 0);
        }

        // Without a video URI the activity closes before any player setup.
        if(TextUtils.isEmpty(strExtraVideoUri)) {
            finish();
            return;
        }

        initVideoView();

        // --------------------------------------
        dataBinding.toolbarClose.setOnClickListener((dialog) -> onClickClose());
    }

    private void initVideoView() {
        dataBinding.videoViewHolder.setupVideoControlExtension(dataBinding.videoViewControl);
        dataBinding.layoutGroupVideo.setupVideoLayoutId(dataBinding.videoViewHolder.getId());
        // Local files get a transparent cover and fit-center rendering; the start position and
        // dimensions are not applied in this branch.
        if("1".equals(strExtraUriOfPath)) {
            dataBinding.videoViewHolder.getVideoCoverView().setImageDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

            dataBinding.videoViewHolder.setVideoUrl(strExtraVideoUri);

            dataBinding.videoViewHolder.setRenderTypeFitCenter();
        }
        else {
            // 设置播放进度
            dataBinding.videoViewHolder.setStartTime(extraPlayerTime);

            // Example: 1280 by 720 sets the cover (or a transparent one) and sizes the layout to
            // that 16:9 ratio; a size of 0 or -1 falls back to a transparent cover and fit-center.
            if (intExtraWidth > 0 && intExtraHeight > 0) {
                if(!TextUtils.isEmpty(strExtraVideoCoverUri)) {
                    dataBinding.videoViewHolder.setVideoCoverUrl(strExtraVideoCoverUri);
                }
                else {
                    dataBinding.videoViewHolder.getVideoCoverView().setImageDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                }

                dataBinding.videoViewHolder.setVideoUrl(strExtraVideoUri);

                dataBinding.layoutGroupVideo.applyAdjustBoundsWithFix();
                dataBinding.layoutGroupVideo.applyAdjustBounds(intExtraWidth, intExtraHeight);
            } else {
                dataBinding.videoViewHolder.getVideoCoverView().setImageDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

                dataBinding.videoViewHolder.setVideoUrl(strExtraVideoUri);

                dataBinding.videoViewHolder.setRenderTypeFitCenter();
            }
        }

        // Playback starts in every branch once the source and layout are set.
        dataBinding.videoViewHolder.play();
    }

    @Override
    protected void onApplyStatusBarStyle() {
        applyStatusBarStyle(false);
    }

    private void onClickClose() {
        finish();
    }
}

/*
 * Activity that plays one video passed in through intent extras, full screen with a close button.
 * onCreate reads the extras and finishes at once when the video URI is missing or empty. Otherwise
 * initVideoView wires the control view into the video holder, replaces the cover with a
 * transparent drawable, sets the URL and starts playback. The close button in the toolbar finishes
 * the activity.
 */
package com.garrivex.study.ui.publish.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityPublishLocalVideoDisplayBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;

public class LocalVideoDisplayActivity extends BaseActivity {

    public static final String EXTRA_VIDEO_URI = "video_uri";
    public static final String EXTRA_VIDEO_COVER_URI = "video_cover_uri";

    public static final String EXTRA_WIDTH = "width";

    public static final String EXTRA_HEIGHT = "height";

    ActivityPublishLocalVideoDisplayBinding dataBinding;

    String strExtraVideoUri;
    String strExtraVideoCoverUri;
    int intExtraWidth;
    int intExtraHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_local_video_display);

        Intent intent = getIntent();
        if (intent != null) {
            strExtraVideoUri = intent.getStringExtra(EXTRA_VIDEO_URI);
            strExtraVideoCoverUri = intent.getStringExtra(EXTRA_VIDEO_COVER_URI);
            // -1 is the value kept when the caller supplied no width or height.
            intExtraWidth = intent.getIntExtra(EXTRA_WIDTH,-1);
            intExtraHeight = intent.getIntExtra(EXTRA_HEIGHT,-1);
        }


        // TextUtils.isEmpty treats null and "" alike, so a null intent, a missing extra or an
        // empty string all end here; the return keeps initVideoView and the listener setup from
        // running on a finishing activity.
        if (TextUtils.isEmpty(strExtraVideoUri)) {
            finish();
            return;
        }


        initVideoView();

        dataBinding.toolbarClose.setOnClickListener((v -> {
            onClickClose();
        }));
    }

    private void initVideoView(){
        // The control view is attached and the cover made transparent before the URL is set;
        // play() is called last, after the fit-center render type.
        dataBinding.videoViewHolder.setupVideoControlExtension(dataBinding.videoViewControl);
        dataBinding.videoViewHolder.getVideoCoverView().setImageDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        dataBinding.videoViewHolder.setVideoUrl(strExtraVideoUri);
        dataBinding.videoViewHolder.setRenderTypeFitCenter();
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

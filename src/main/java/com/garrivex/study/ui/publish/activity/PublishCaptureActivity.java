/*
 * Hosts the capture step of publishing, for either a video, given as a video path plus a cover
 * path, or an image path, all read from intent extras. onCreate picks the mode and finishes when
 * neither mode has its paths. It then puts the capture fragment into the container and serves as
 * the MCaptureView callback for the fragments. A completed recording opens a result dialog for the
 * mode. Selecting returns the same paths to the caller with RESULT_OK, and cancelling returns
 * RESULT_CANCELED. The mode flag is set once in onCreate and read by every later step.
 */
package com.garrivex.study.ui.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityPublishCaptureBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.publish.contract.PublishCaptureConst;
import com.garrivex.study.ui.publish.contract.PublishCaptureVideoContract;
import com.garrivex.study.ui.publish.fragment.PublishCaptureImageResultFragment;
import com.garrivex.study.ui.publish.fragment.PublishCaptureVideoFragment;
import com.garrivex.study.ui.publish.fragment.PublishCaptureVideoResultFragment;

public class PublishCaptureActivity extends BaseActivity implements PublishCaptureVideoContract.MCaptureView {

    ActivityPublishCaptureBinding dataBinding;

    String extraVideoPath;
    String extraVideoCoverPath;
    String extraImagePath;

    /**
     * Set once in onCreate; chooses the fragment arguments, the result dialog and the result
     * extras.
     */
    boolean isCaptureVideo;

    private static final String FRAGMENT_TAG_VIDEO_DISPLAY = "tag_video_display";
    private static final String FRAGMENT_TAG_IMAGE_DISPLAY = "tag_image_display";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_capture);
        dataBinding.layoutRootCoordinator.setStatusBarBackgroundColor(getResources().getColor(R.color.black));

        extraVideoPath = getIntent().getStringExtra(PublishCaptureConst.EXTRA_KEY_VIDEO_PATH);
        extraVideoCoverPath = getIntent().getStringExtra(PublishCaptureConst.EXTRA_KEY_VIDEO_COVER_PATH);
        extraImagePath = getIntent().getStringExtra(PublishCaptureConst.EXTRA_KEY_IMAGE_PATH);

        boolean isValid = false;

        // Video mode needs both paths and takes priority. For example, a video path with an empty
        // cover path falls through to the image check, and if the image path is also empty the
        // activity finishes.
        if (!TextUtils.isEmpty(extraVideoPath)
                && !TextUtils.isEmpty(extraVideoCoverPath)) {
            isValid = true;
            isCaptureVideo = true;
        } else if (!TextUtils.isEmpty(extraImagePath)) {
            isValid = true;
            isCaptureVideo = false;
        }

        if (!isValid) {
            finish();
            return;
        }

        changeFragmentToCapture();
    }

    @Override
    protected void onApplyStatusBarStyle() {
        applyStatusBarStyle(false);
    }

    /**
     * The capture fragment is always PublishCaptureVideoFragment; only the extras of the current
     * mode go into its arguments. replace swaps out any fragment already in the container, and
     * commitAllowingStateLoss does not throw if the state was already saved.
     */
    private void changeFragmentToCapture() {
        PublishCaptureVideoFragment fragment = new PublishCaptureVideoFragment();
        Bundle args = new Bundle();
        if (isCaptureVideo) {
            args.putString(PublishCaptureConst.EXTRA_KEY_VIDEO_PATH, extraVideoPath);
            args.putString(PublishCaptureConst.EXTRA_KEY_VIDEO_COVER_PATH, extraVideoCoverPath);

        } else {
            args.putString(PublishCaptureConst.EXTRA_KEY_IMAGE_PATH, extraImagePath);
        }
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The result is shown as a dialog fragment over the capture fragment, with a tag per mode and
     * the same paths as arguments.
     */
    private void changeFragmentToDisplay() {

        if (isCaptureVideo) {
            PublishCaptureVideoResultFragment fragment = new PublishCaptureVideoResultFragment();
            Bundle args = new Bundle();
            args.putString(PublishCaptureConst.EXTRA_KEY_VIDEO_PATH, extraVideoPath);
            args.putString(PublishCaptureConst.EXTRA_KEY_VIDEO_COVER_PATH, extraVideoCoverPath);
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(),FRAGMENT_TAG_VIDEO_DISPLAY);
        } else {
            PublishCaptureImageResultFragment fragment = new PublishCaptureImageResultFragment();
            Bundle args = new Bundle();
            args.putString(PublishCaptureConst.EXTRA_KEY_IMAGE_PATH, extraImagePath);
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(),FRAGMENT_TAG_IMAGE_DISPLAY);
        }
    }

    @Override
    public void onCaptureVideoRecordComplete() {
        changeFragmentToDisplay();
    }

    @Override
    public void onCaptureVideoSelected() {
        // The result extras use the same PublishCaptureConst keys as the incoming extras, so the
        // caller reads them back with those keys; both branches finish the activity.
        if (isCaptureVideo) {
            Intent intent = new Intent();
            intent.putExtra(PublishCaptureConst.EXTRA_KEY_VIDEO_PATH, extraVideoPath);
            intent.putExtra(PublishCaptureConst.EXTRA_KEY_VIDEO_COVER_PATH, extraVideoCoverPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra(PublishCaptureConst.EXTRA_KEY_IMAGE_PATH, extraImagePath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCaptureVideoCancel() {
        // No data intent is attached on cancel.
        setResult(RESULT_CANCELED);
        finish();
    }
}

/*
 * Starts the capture screen for a video or a photo, asking for storage and camera permissions
 * (plus the microphone for video) first, and reports the captured file paths back through
 * CaptureCallback. The target paths are generated here, passed to PublishCaptureActivity as extras
 * and registered with PublishClearCacheHelper for later cleanup. Launching goes through a
 * MediaPickerGhostFragment with this helper as its ResultCallback, so the result arrives in
 * onActivityResult. There the request code picks the video or image branch, and the paths are read
 * back from the returned intent under the same keys used to send them.
 */
package com.garrivex.study.ui.publish.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrivex.study.R;
import com.garrivex.study.config.AppPathHelper;
import com.garrivex.study.ui.publish.activity.PublishCaptureActivity;
import com.garrivex.study.ui.publish.fragment.ghost.MediaPickerGhostFragmentHolder;

import dev.droidx.kit.bundle.fragment.GhostFragment;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.FileUtil;
import dev.droidx.kit.util.RxPermissionsHelper;

public class PublishCaptureHelper implements GhostFragment.ResultCallback {

    /**
     * Request codes matched in onActivityResult to route a result to the video or image branch.
     */
    private static final int REQUEST_CODE_CAPTURE_VIDEO = 201;
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 202;

    /**
     * Created lazily by ensureFragmentHolder and kept for the life of this helper.
     */
    MediaPickerGhostFragmentHolder fragmentHolder;

    /**
     * Builds the holder on first use and reuses it afterwards, so later calls get the holder bound
     * to the first activity passed in. An activity that is not an AppCompatActivity makes it throw
     * IllegalArgumentException.
     */
    @NonNull
    private MediaPickerGhostFragmentHolder ensureFragmentHolder(Activity activity) {
        if (fragmentHolder == null) {
            if (activity instanceof AppCompatActivity) {
                fragmentHolder = new MediaPickerGhostFragmentHolder((AppCompatActivity) activity);
            } else {
                throw new IllegalArgumentException("activity is not instance of"
                        + "AppCompatActivity");
            }
        }
        return fragmentHolder;
    }

    /**
     * Receives the captured paths; when it is null, results are dropped silently.
     */
    CaptureCallback captureCallback;

    public PublishCaptureHelper setCaptureCallback(CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
        return this;
    }

    public static interface CaptureCallback {
        void onCaptureVideo(String videoPath, String coverPath);

        void onCaptureImage(String imagePath);
    }

    /**
     * No-op implementation, so callers can override only the method they need.
     */
    public static class SimpleCaptureCallback implements CaptureCallback {

        @Override
        public void onCaptureVideo(String videoPath, String coverPath) {

        }

        @Override
        public void onCaptureImage(String imagePath) {

        }
    }

    /**
     * If the permissions are already granted, the capture starts at once. Otherwise it waits on
     * the user's answer to the request, and a refusal only shows a toast.
     */
    @SuppressLint("CheckResult")
    public void startVideoCapture(final Activity activity) {
        if (activity == null) {
            return;
        }
        if (!RxPermissionsHelper
                .with(activity)
                .isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )) {
            RxPermissionsHelper.with(activity)
                    .rxPermissions()
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)
                    .subscribe(granted -> {
                        if (granted) {
                            startVideoCaptureInternal(activity);
                        } else {
                            DakUtil.toast(activity, activity.getResources().getString(R.string.runtime_permission_failed));
                        }
                    });
        } else {
            startVideoCaptureInternal(activity);
        }
    }

    /**
     * Both files go in the cache temp directory under generated unique names. If either joined
     * path is empty, the capture is not started.
     */
    private void startVideoCaptureInternal(final Activity activity) {

        if (activity == null) {
            return;
        }
        String videoPath = AppPathHelper.obtain().getCacheTempPath(activity);
        videoPath = FileUtil.concatPath(videoPath, AppPathHelper.obtain().genUniqueVideoFileName());
        String coverPath = AppPathHelper.obtain().getCacheTempPath(activity);
        coverPath = FileUtil.concatPath(coverPath, AppPathHelper.obtain().genUniqueJpgFileName());

        if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(coverPath)) {
            return;
        }

        Intent intent = new Intent(activity, PublishCaptureActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("video_cover_path", coverPath);

        // Registering this helper as the fragment's result callback before starting is what routes
        // the result to onActivityResult.
        ensureFragmentHolder(activity)
                .getFragment()
                .setResultCallback(this)
                .startActivityForResult(intent, REQUEST_CODE_CAPTURE_VIDEO);

        // The paths are queued for cleanup whether or not the capture later succeeds.
        PublishClearCacheHelper.obtain().addCachePath(videoPath);
        PublishClearCacheHelper.obtain().addCachePath(coverPath);

    }

    /**
     * Follows the same flow as startVideoCapture, without the microphone permission.
     */
    @SuppressLint("CheckResult")
    public void startImageCapture(final Activity activity) {
        if (activity == null) {
            return;
        }
        if (!RxPermissionsHelper
                .with(activity)
                .isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )) {
            RxPermissionsHelper.with(activity)
                    .rxPermissions()
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            startImageCaptureInternal(activity);
                        } else {
                            DakUtil.toast(activity, activity.getResources().getString(R.string.runtime_permission_failed));
                        }
                    });
        } else {
            startImageCaptureInternal(activity);
        }
    }

    private void startImageCaptureInternal(final Activity activity) {

        if (activity == null) {
            return;
        }
        // Unlike the video paths, the photo goes under the external cache temp directory.
        String imagePath = AppPathHelper.obtain().getExternalCacheTempPath(activity);
        imagePath = FileUtil.concatPath(imagePath, AppPathHelper.obtain().genUniqueJpgFileName());

        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        Intent intent = new Intent(activity, PublishCaptureActivity.class);
        intent.putExtra("image_path", imagePath);

        ensureFragmentHolder(activity)
                .getFragment()
                .setResultCallback(this)
                .startActivityForResult(intent, REQUEST_CODE_CAPTURE_IMAGE);

        PublishClearCacheHelper.obtain().addCachePath(imagePath);

    }

    /**
     * Returns "" for a null intent but null when the intent lacks the extra; callers test both
     * cases with TextUtils.isEmpty. The two methods below behave the same way.
     */
    public String obtainVideoPath(Intent intent) {
        String value = "";
        if (intent != null) {
            value = intent.getStringExtra("video_path");
        }
        return value;
    }

    public String obtainVideoCoverPath(Intent intent) {
        String value = "";
        if (intent != null) {
            value = intent.getStringExtra("video_cover_path");
        }
        return value;
    }

    public String obtainImagePath(Intent intent) {
        String value = "";
        if (intent != null) {
            value = intent.getStringExtra("image_path");
        }
        return value;
    }

    /**
     * Only RESULT_OK results with a non-empty path reach the callback. Cancelled captures, a null
     * data intent or a missing path end here without any notice. The cover path is passed on even
     * when it is empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                // The obtain methods read only the intent, so a fresh helper returns the same
                // values this one would.
                PublishCaptureHelper helper = new PublishCaptureHelper();
                String videoPath = helper.obtainVideoPath(data);
                String coverPath = helper.obtainVideoCoverPath(data);
                if (!TextUtils.isEmpty(videoPath)) {
                    if (captureCallback != null) {
                        captureCallback.onCaptureVideo(videoPath, coverPath);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                PublishCaptureHelper helper = new PublishCaptureHelper();
                String imagePath = helper.obtainImagePath(data);
                if (!TextUtils.isEmpty(imagePath)) {
                    if (captureCallback != null) {
                        captureCallback.onCaptureImage(imagePath);
                    }
                }
            }
        }
    }
}

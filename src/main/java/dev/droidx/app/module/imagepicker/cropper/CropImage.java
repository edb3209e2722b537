package dev.droidx.app.module.imagepicker.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Entry point of the cropper: build the request with activity(uri), start CropImageActivity for a
 * result, then read that result with getActivityResult.
 */
public final class CropImage {

    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_ASPECT_RATIO_X = "crop_aspect_ratio_x";
    static final String EXTRA_ASPECT_RATIO_Y = "crop_aspect_ratio_y";
    static final String EXTRA_REQ_WIDTH = "crop_req_width";
    static final String EXTRA_REQ_HEIGHT = "crop_req_height";
    static final String EXTRA_RESULT_URI = "crop_result_uri";
    static final String EXTRA_RESULT_ERROR = "crop_result_error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Null when the intent carries neither a cropped file nor an error.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || !(data.hasExtra(EXTRA_RESULT_URI) || data.hasExtra(EXTRA_RESULT_ERROR))) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Intent intent = new Intent();

        private ActivityBuilder(Uri source) {
            intent.putExtra(EXTRA_SOURCE, source);
        }

        /**
         * The crop window is moved with one finger only, so multi-touch stays off either way.
         */
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            return this;
        }

        /**
         * The window never draws guidelines: OFF is the only mode.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /**
         * The window is always a rectangle: RECTANGLE is the only shape.
         */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        /**
         * The cropped image is scaled to this size.
         */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            intent.putExtra(EXTRA_REQ_WIDTH, reqWidth);
            intent.putExtra(EXTRA_REQ_HEIGHT, reqHeight);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
            intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            return this;
        }

        public void startForResult(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(intent).setClass(activity, CropImageActivity.class), requestCode);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /**
         * The file:// Uri of the cropped JPEG.
         */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}

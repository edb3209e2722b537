/*
 * Crop screen: it reads the aspect ratio, source Uri and requested output size from the starting
 * Intent and decodes the source into the crop view. On apply it saves the window as a JPEG and
 * returns that file's Uri. A source that cannot be decoded ends the screen at once with an error
 * result.
 */
package dev.droidx.app.module.imagepicker.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityModuleCropImageBinding;

import dev.droidx.kit.util.BitmapUtil;

import java.io.File;
import java.io.IOException;

/**
 * Crop screen started by CropImage.ActivityBuilder. Apply writes the cropped JPEG into the cache
 * directory and returns its file Uri; back returns RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity {

    /**
     * Bound once in onCreate; the click handlers reach the crop view through it.
     */
    private ActivityModuleCropImageBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_module_crop_image);

        Intent intent = getIntent();
        // Missing ratio extras default to 1:1, a square window.
        dataBinding.cropImageView.setAspectRatio(intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1));
        Bitmap source = BitmapUtil.decodeImage(this, (Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
        // Returning here skips the button listeners, since the screen is already closing.
        if (source == null) {
            finishWithError(new IOException("cannot decode the image"));
            return;
        }
        dataBinding.cropImageView.setImageBitmap(source);

        dataBinding.toolbarBack.setOnClickListener(v -> finish());
        dataBinding.toolbarApply.setOnClickListener(v -> onClickApply());
    }

    private void onClickApply() {
        // A missing size extra gives 0, which makes the view return the window at its own pixel
        // size instead of scaling it.
        Bitmap cropped = dataBinding.cropImageView.getCroppedImage(
                getIntent().getIntExtra(CropImage.EXTRA_REQ_WIDTH, 0),
                getIntent().getIntExtra(CropImage.EXTRA_REQ_HEIGHT, 0));
        // The millisecond timestamp gives each apply its own name in the app cache, so repeated
        // crops do not overwrite each other.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        // Quality 90 of 100 for the JPEG; a failed write ends the screen with an IOException
        // instead of a Uri.
        if (!BitmapUtil.saveIntoFile(cropped, file, 90)) {
            finishWithError(new IOException("cannot save the cropped image"));
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        finish();
    }

    /**
     * Ends the screen with the exception under the error extra and no result Uri.
     */
    private void finishWithError(Exception error) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}

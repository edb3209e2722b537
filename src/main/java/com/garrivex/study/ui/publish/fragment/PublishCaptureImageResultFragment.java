/*
 * Dialog fragment that previews a captured image file and forwards done or cancel to the host
 * activity. onViewCreated reads the image path from the arguments, binds the view and loads the
 * file into ivTarget with Glide when the path is not empty. onAttach stores the host only if it
 * implements MCaptureView. The two buttons then call onCaptureVideoSelected or
 * onCaptureVideoCancel on it. With no such host, both clicks do nothing.
 */
package com.garrivex.study.ui.publish.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentPublishCaptureImageResultBinding;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.publish.contract.PublishCaptureConst;
import com.garrivex.study.ui.publish.contract.PublishCaptureVideoContract;

import dev.droidx.app.ui.view.MBaseView;

import java.io.File;

public class PublishCaptureImageResultFragment extends BaseDialogFragment implements MBaseView{

    String strExtraImagePath;

    DialogFragmentPublishCaptureImageResultBinding dataBinding;

    /**
     * Stays null when the host context does not implement MCaptureView; the click handlers check
     * for that.
     */
    PublishCaptureVideoContract.MCaptureView mCaptureView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            strExtraImagePath = args.getString(PublishCaptureConst.EXTRA_KEY_IMAGE_PATH);
        }

        dataBinding = DataBindingUtil.bind(view);

        if (!TextUtils.isEmpty(strExtraImagePath)) {
            Glide.with(getContext())
                    .load(Uri.fromFile(new File(strExtraImagePath)))
                    .into(dataBinding.ivTarget);
        }

        dataBinding.ivCancel.setOnClickListener(v -> {
            onClickCancel();
        });
        dataBinding.ivDone.setOnClickListener(v -> {
            onClickDone();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof PublishCaptureVideoContract.MCaptureView) {
            mCaptureView = (PublishCaptureVideoContract.MCaptureView) context;
        }
    }

    private void onClickCancel() {
        if (mCaptureView != null) {
            mCaptureView.onCaptureVideoCancel();
        }
    }

    private void onClickDone() {
        if (mCaptureView != null) {
            // The fragment passes no data; the host returns the paths it already holds.
            mCaptureView.onCaptureVideoSelected();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_publish_capture_image_result;
    }
}

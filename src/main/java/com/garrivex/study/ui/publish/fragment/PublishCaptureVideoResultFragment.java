/*
 * Dialog fragment that previews a recorded video and forwards done or cancel to the host activity.
 * onViewCreated reads the video and cover paths from the arguments and hides the holder's progress
 * indicator and control layout. It then loads the cover image with Glide and starts playing the
 * video file. onAttach stores the host only if it implements MCaptureView, and the buttons call
 * onCaptureVideoSelected or onCaptureVideoCancel on it.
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
import com.garrivex.study.databinding.DialogFragmentPublishCaptureVideoResultBinding;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.publish.contract.PublishCaptureConst;
import com.garrivex.study.ui.publish.contract.PublishCaptureVideoContract;

import dev.droidx.app.ui.view.MBaseView;

import java.io.File;

public class PublishCaptureVideoResultFragment extends BaseDialogFragment implements MBaseView{

    String strExtraVideoPath;
    String strExtraVideoCoverPath;

    DialogFragmentPublishCaptureVideoResultBinding dataBinding;

    /**
     * Null when the host context does not implement MCaptureView, in which case the button clicks
     * do nothing.
     */
    PublishCaptureVideoContract.MCaptureView mCaptureView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            strExtraVideoPath = args.getString(PublishCaptureConst.EXTRA_KEY_VIDEO_PATH);
            strExtraVideoCoverPath = args.getString(PublishCaptureConst.EXTRA_KEY_VIDEO_COVER_PATH);
        }

        dataBinding = DataBindingUtil.bind(view);

        // The progress indicator and control layout are hidden before the video loads, so the
        // preview plays without player controls.
        dataBinding.videoViewHolder.hideViewProgressbarIndicator();
        dataBinding.videoViewHolder.hideViewLayoutVideoControl();

        // The cover loads only when the path is set, the holder has a cover view and a context is
        // available; otherwise the cover view is left unchanged.
        if (!TextUtils.isEmpty(strExtraVideoCoverPath) && dataBinding.videoViewHolder.getVideoCoverView() != null && getContext() != null) {
            Glide.with(getContext())
                    .load(Uri.fromFile(new File(strExtraVideoCoverPath)))
                    .into(dataBinding.videoViewHolder.getVideoCoverView());
        }

        if( !TextUtils.isEmpty(strExtraVideoPath)){
            String videoUrl = Uri.fromFile(new File(strExtraVideoPath)).toString();
            dataBinding.videoViewHolder.setVideoUrl(videoUrl);
            dataBinding.videoViewHolder.play();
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
        // No data is passed back; the host returns the paths it already holds.
        if (mCaptureView != null) {
            mCaptureView.onCaptureVideoSelected();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_publish_capture_video_result;
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void hideLoadingDialog() {

    }
}

/*
 * Capture screen fragment that passes its binding, itself as the view, its argument bundle and its
 * lifecycle to PublishCaptureVideoViewModel. The view model holds the capture logic. The bundle is
 * passed as received and may be null. The loading dialog callbacks do nothing.
 */
package com.garrivex.study.ui.publish.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentPublishCaptureVideoBinding;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.publish.viewmodel.PublishCaptureVideoViewModel;

import dev.droidx.app.ui.view.MBaseView;

public class PublishCaptureVideoFragment extends BaseFragment implements MBaseView {

    FragmentPublishCaptureVideoBinding dataBinding;
    PublishCaptureVideoViewModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        dataBinding = DataBindingUtil.bind(view);
        // A new view model is built each time the view is created; it gets the fragment's own
        // lifecycle, not the view lifecycle.
        viewModel = new PublishCaptureVideoViewModel(getContext(), dataBinding, this, bundle,getLifecycle());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_publish_capture_video;
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void hideLoadingDialog() {

    }
}

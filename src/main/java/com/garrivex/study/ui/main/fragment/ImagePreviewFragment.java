/*
 * Displays a single image in a zoomable view fitted to the screen width, and finishes the host
 * activity on a single tap. newInstance stores the image address under the "item" argument, and
 * onViewCreated reads it back. onViewCreated then binds the layout and hands the address to Glide,
 * either as a network URL or as a local file wrapped in a file Uri.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainImagePreviewBinding;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.base.fragment.BaseFragment;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;

public class ImagePreviewFragment extends BaseFragment {

    FragmentMainImagePreviewBinding dataBinding;
    String strExtraUrl;

    /**
     * The "item" key written here must match the key that onViewCreated reads back from
     * getArguments.
     */
    public static ImagePreviewFragment newInstance(String item) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();

        Bundle args = new Bundle();
        args.putString("item", item);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_image_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            strExtraUrl = args.getString("item");
        }


        dataBinding = DataBindingUtil.bind(view);

        if (isUrlWithNet(strExtraUrl)) {
            GlideApp.with(context()).load(strExtraUrl)
                    .into(dataBinding.ivTarget);
        } else {
            GlideApp.with(context()).load(Uri.fromFile(new File(strExtraUrl)))
                    .into(dataBinding.ivTarget);
        }

        //设置zoom的方式
        dataBinding.ivTarget.setDisplayType(ImageViewTouchBase.DisplayType.FIT_WIDTH);

        //单击关闭页面
        dataBinding.ivTarget.setSingleTapListener(() -> {
            onSingleTapConfirmed();
        });
    }

    /**
     * This is a prefix test only, so "http" also covers "https". A null or empty value returns
     * false and goes to the local-file branch.
     */
    private boolean isUrlWithNet(String strExtraUrl) {
        if (!TextUtils.isEmpty(strExtraUrl) && strExtraUrl.startsWith("http")) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * getActivity is null once the fragment is detached, so the tap then does nothing.
     */
    private void onSingleTapConfirmed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

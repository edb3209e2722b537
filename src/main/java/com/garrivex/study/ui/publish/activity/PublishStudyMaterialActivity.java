/*
 * Shows the study material publish layout and sends clicks on the upload icon and upload text to
 * one handler. onClickView tells the two views apart by comparing view ids.
 */
package com.garrivex.study.ui.publish.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityPublishPublishStudyMaterialBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;

import dev.droidx.widget.view.ViewClickBinder;

public class PublishStudyMaterialActivity extends BaseActivity {

    private ActivityPublishPublishStudyMaterialBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_publish_study_material);

        // bindClick attaches the same listener to each view listed after it.
        ViewClickBinder.bindClick(v -> {
            onClickView(v);
        },dataBinding.ivUpload,dataBinding.tvUpload);
    }

    private void onClickView(View v) {
        if (v.getId() == dataBinding.ivUpload.getId()) {

        }else if(v.getId() == dataBinding.tvUpload.getId()){

        }
    }
}

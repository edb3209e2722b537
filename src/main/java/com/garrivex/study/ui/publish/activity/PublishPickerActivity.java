package com.garrivex.study.ui.publish.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.zhihu.matisse.MatisseActivity;

/**
 * Runs the Matisse picker that PublishPicker configured just before starting this screen, and
 * hands the picker's result (paths or a capture request) back unchanged to PublishPicker.
 */
public class PublishPickerActivity extends BaseActivity {

    private static final int REQUEST_CODE_MATISSE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_publish_picker);

        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, MatisseActivity.class), REQUEST_CODE_MATISSE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MATISSE) {
            setResult(resultCode, data);
            finish();
        }
    }
}

/*
 * Shows the payment result layout with nothing bound to it, and turns on the action bar's up
 * arrow.
 */
package com.garrivex.study.ui.main.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.ui.base.activity.BaseActivity;

/**
 * 收银台结果Activity, opened from PayEntryActivity with no extras.
 */
public class PayResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main_pay_result);

        // The support action bar is null under a theme without one, hence the check.
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}

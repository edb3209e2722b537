/*
 * Checkout entry screen whose submit button opens PayResultActivity. This screen does not finish,
 * so it stays beneath the result screen on the back stack. The action bar, when present, only gets
 * an up button.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainPayEntryBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;

/**
 * 收银台入口Activity
 */
public class PayEntryActivity extends BaseActivity {

    private ActivityMainPayEntryBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_pay_entry);

        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dataBinding.tvSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(context(), PayResultActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Only delegates to the superclass; nothing of this screen is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Presents an account settings screen with two rows: one opens the password change screen and the
 * other opens the account closing screen. onCreate sets up the layout and connects each row click
 * to its launch method. onResume finishes the screen when stored prefs no longer report a
 * logged-in user, so the screen does not stay open after the login state has been cleared.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterAccountSettingBinding;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;

public class UcenterAccountSettingActivity extends BaseActivity {

    private ActivityUcenterAccountSettingBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_account_setting);

        // The action bar can be missing under some themes, so the title and up arrow are set only
        // when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("\u8d26\u53f7\u4e0e\u5b89\u5168");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dataBinding.layoutChangePassword.setOnClickListener(v -> onClickChangePassword());
        dataBinding.layoutUserClosing.setOnClickListener(v -> onClickUcenterClosing());
    }

    private void onClickChangePassword() {
        startActivity(new Intent(context(), UcenterChangePasswordActivity.class));
    }

    private void onClickUcenterClosing() {
        startActivity(new Intent(context(), UcenterClosingActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // This check runs on every resume, including the first one after onCreate. If reading
            // prefs throws, the exception is swallowed and the screen stays open.
            if (!Prefs.with(context()).isUserLogin()) {
                finish();
            }
        } catch (Exception e) {
            //ignore
        }
    }
}

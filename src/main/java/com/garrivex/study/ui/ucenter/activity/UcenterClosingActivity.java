/*
 * Takes a logged-in user through closing the account in two fragment steps that share one
 * container. onCreate reads the user from UserEntityModel and finishes at once unless a user with
 * a phone number exists; otherwise it shows the SMS code fragment. When onSmsCodeVerified is
 * called with a non-empty phone number, the closing fragment replaces the SMS step and receives
 * that number. Both swaps use replace, so only one step sits in the container at a time.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterClosingBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.ucenter.contract.UcenterVerifySmsCodeContract;
import com.garrivex.study.ui.ucenter.fragment.UcenterClosingFragment;
import com.garrivex.study.ui.ucenter.fragment.UcenterVerifySmsCodeForClosingFragment;

/**
 * 注销账号
 */
public class UcenterClosingActivity extends BaseActivity implements UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView {

    /**
     * The tags mark which step fragment was added. Nothing in this class reads them back.
     */
    private static final String FRAGMENT_TAG_SMS_CODE = "tag_sms_code";
    private static final String FRAGMENT_TAG_CLOSING = "tag_closing";


    private ActivityUcenterClosingBinding dataBinding;

    /**
     * Stays null unless the model reports a login. The fragment methods read its phone number, so
     * they depend on the check in onCreate having passed.
     */
    private UserBean userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_closing);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("注销账号");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        userBean = null;
        UserEntityModel model = new UserEntityModel(context());
        if (model.isLogin()) {
            userBean = model.getUser();
        }

        // Finishing before any fragment is added means changeFragmentToSmsCode never sees a null
        // user or an empty number.
        if (userBean == null || TextUtils.isEmpty(userBean.getPhonenumber())) {
            finish();
            return;
        }

        changeFragmentToSmsCode();
    }

    private void changeFragmentToSmsCode() {
        UcenterVerifySmsCodeForClosingFragment fragment = new UcenterVerifySmsCodeForClosingFragment();

        Bundle b = new Bundle();
        b.putString("phone_number", userBean.getPhonenumber());
        // The SMS fragment receives the phone number and a fixed type value "2" as string
        // arguments.
        b.putString("type", "2");
        fragment.setArguments(b);

        // commitAllowingStateLoss commits even after the activity state has been saved. The cost
        // is that the swap may be missing when the state is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment, FRAGMENT_TAG_SMS_CODE)
                .commitAllowingStateLoss();
    }

    private void changeFragmentToSubmit(String phoneNumber) {
        UcenterClosingFragment fragment = new UcenterClosingFragment();

        Bundle b = new Bundle();
        b.putString("phone_number", phoneNumber);
        fragment.setArguments(b);

        getSupportFragmentManager().beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment, FRAGMENT_TAG_CLOSING)
                .commitAllowingStateLoss();
    }

    @Override
    public void onSmsCodeVerified(String phoneNumber, String smsCode) {
        // An empty phone number leaves the SMS step in place and changes nothing.
        if (!TextUtils.isEmpty(phoneNumber)) {
            changeFragmentToSubmit(phoneNumber);
        }
    }
}

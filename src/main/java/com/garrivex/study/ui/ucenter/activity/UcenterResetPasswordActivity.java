/*
 * Runs the password-reset flow as two fragments swapped in one container: first the SMS-code
 * fragment, then the reset fragment. The swap happens once the SMS step calls onSmsCodeVerified
 * with a non-empty phone number. It follows the same steps as the register screen but passes a
 * different "type" value and forwards only the phone number, dropping the SMS code.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterResetPasswordBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.ucenter.contract.UcenterVerifySmsCodeContract;
import com.garrivex.study.ui.ucenter.fragment.UcenterResetPasswordFragment;
import com.garrivex.study.ui.ucenter.fragment.UcenterVerifySmsCodeFragment;

public class UcenterResetPasswordActivity extends BaseActivity implements UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView {

    private ActivityUcenterResetPasswordBinding dataBinding;

    private static final String FRAGMENT_TAG_SMS_CODE = "tag_sms_code";
    private static final String FRAGMENT_TAG_RESET_PASSWORD = "tag_reset_password";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_ucenter_reset_password);
        if (getSupportActionBar() != null){
            // The title is set in code here, while the register screen leaves the action bar title
            // as it is.
            getSupportActionBar().setTitle("修改密码");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Runs only on first creation; on recreation the fragment manager restores the current
        // step.
        if (savedInstanceState == null) {
            changeFragmentToSmsCode();
        }
    }

    private void changeFragmentToSmsCode(){
        UcenterVerifySmsCodeFragment fragment = new UcenterVerifySmsCodeFragment();
        Bundle bundle = new Bundle();
        // The shared SMS-code fragment reads this "type" value; the register screen passes "1"
        // here instead.
        bundle.putString("type", "3");
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment, FRAGMENT_TAG_SMS_CODE)
                .commitAllowingStateLoss()
        ;
    }

    /**
     * Only "phone_number" is put in the arguments, so the reset fragment gets no "sms_code"
     * argument from this activity.
     */
    private void changeFragmentToSubmit(String phoneNumber){
        UcenterResetPasswordFragment fragment = new UcenterResetPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the step change go through even after state was saved, at
        // the cost of it possibly being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment, FRAGMENT_TAG_RESET_PASSWORD)
                .commitAllowingStateLoss()
        ;
    }

    @Override
    public void onSmsCodeVerified(String phoneNumber, String smsCode) {
        //next
        if (!TextUtils.isEmpty(phoneNumber)){
            changeFragmentToSubmit(phoneNumber);
        }
    }

}

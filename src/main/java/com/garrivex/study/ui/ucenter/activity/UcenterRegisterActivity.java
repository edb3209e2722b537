/*
 * Drives a two-step sign-up screen inside one fragment container. onCreate shows the SMS-code
 * fragment. When that fragment reports back through onSmsCodeVerified, the container is replaced
 * with the registration fragment, which carries the verified phone number and code. Both steps use
 * replace, so only one step fragment sits in the container at a time, and each is added under its
 * own tag.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterRegisterBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.ucenter.contract.UcenterVerifySmsCodeContract;
import com.garrivex.study.ui.ucenter.fragment.UcenterRegisterFragment;
import com.garrivex.study.ui.ucenter.fragment.UcenterVerifySmsCodeFragment;

public class UcenterRegisterActivity extends BaseActivity implements UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView {

    private ActivityUcenterRegisterBinding dataBinding;

    private static final String FRAGMENT_TAG_SMS_CODE = "tag_sms_code";
    private static final String FRAGMENT_TAG_REGISTER = "tag_register";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before either fragment switch runs, because both read the
        // container id from it.
        dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_ucenter_register);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Runs only on first creation; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            changeFragmentToSmsCode();
        }
    }

    private void changeFragmentToSmsCode(){
        UcenterVerifySmsCodeFragment fragment = new UcenterVerifySmsCodeFragment();
        Bundle bundle = new Bundle();
        // The SMS-code fragment reads this "type" argument; this screen passes "1", while the
        // password-reset screen passes "3" to the same fragment.
        bundle.putString("type", "1");
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, accepting that the change may not survive a restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment, FRAGMENT_TAG_SMS_CODE)
                .commitAllowingStateLoss()
        ;
    }

    /**
     * Both values go on to the registration fragment as "phone_number" and "sms_code" arguments,
     * so the final submit can reuse the code the user already verified.
     */
    private void changeFragmentToSubmit(String phoneNumber, String smsCode){
        UcenterRegisterFragment fragment = new UcenterRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putString("sms_code", smsCode);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(), fragment, FRAGMENT_TAG_REGISTER)
                .commitAllowingStateLoss()
        ;
    }

    @Override
    public void onSmsCodeVerified(String phoneNumber, String smsCode) {
        //next
        if (!TextUtils.isEmpty(phoneNumber)){
            changeFragmentToSubmit(phoneNumber, smsCode);
        }
    }

}

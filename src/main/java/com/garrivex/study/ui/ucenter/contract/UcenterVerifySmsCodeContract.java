/*
 * Holds the Bundle keys for passing a phone number and an SMS code, plus the view callbacks for a
 * loading dialog and for reporting a verified code.
 */
package com.garrivex.study.ui.ucenter.contract;

import dev.droidx.app.ui.view.MBaseView;

public class UcenterVerifySmsCodeContract {

    public final static String EXTRA_PHONE_NUMBER = "phone_number";
    public final static String EXTRA_SMS_CODE = "sms_code";

    public interface UcenterVerifySmsCodeView extends MBaseView {
        void showLoadingDialog(String message);
        void hideLoadingDialog();
        void onSmsCodeVerified(String phoneNumber, String smsCode);
    }
}

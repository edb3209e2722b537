package com.garrivex.study.model.api.req;

/**
 * Sends an SMS code; type "1" register, "2" close account, "3" reset password.
 */
public class SendSmsCodeRequest extends SimpleRequest {
    private String phonenumber, type;

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}

package com.garrivex.study.model.api.req;

/**
 * Checks an SMS code; type "1" register, "2" close account, "3" reset password.
 */
public class CompareSmsCodeRequest extends SimpleRequest {
    private String phonenumber, smscode, type;

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setType(String type) {
        this.type = type;
    }
}

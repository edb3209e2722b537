package com.garrivex.study.model.api.req;

/**
 * Sets a new password for the phone number whose reset code was just verified.
 */
public class ResetPasswordRequest extends SimpleRequest {
    private String username, password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

package com.garrivex.study.model.api.req;

/**
 * Logs in with phone number and password; cancel "1" also stops closing the account.
 */
public class UserLoginRequest extends SimpleRequest {
    private String username, password, cancel;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }
}

package com.garrivex.study.model.api.req;

/**
 * Binds the push registration id to the user.
 */
public class BindPushTokenRequest extends SimpleUidRequest {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Holds the WeChat open id, access token, display name and avatar that are bound to the user. Each
 * value is stored exactly as the caller passes it.
 */
package com.garrivex.study.model.api.req;

/**
 * Binds a WeChat account for withdrawals.
 */
public class WxbindRequest extends SimpleUidRequest {
    private String open_id, access_token, name, avatar;

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

package com.garrivex.study.model.api;

/**
 * A "followed you" message: who, when (ct, Unix seconds) and isread "0"/"1".
 */
public class TypedMsgOfAttentionBean {
    private UserBean user;
    private String ct, isread;

    public UserBean getUser() {
        return user;
    }

    public String getCt() {
        return ct;
    }

    public String getIsread() {
        return isread;
    }
}

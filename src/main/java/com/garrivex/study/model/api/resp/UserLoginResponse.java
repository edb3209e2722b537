package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.UserBean;

/**
 * Answer of userlogin, userregister and userclosing; ret "-2" on login means the account is being
 * closed.
 */
public class UserLoginResponse extends JsonResponse {
    public static final String RET_ACCOUNT_CLOSING = "-2";

    private UserBean data;

    public UserBean getData() {
        return data;
    }
}

/*
 * Holds the single UserBean returned under the key user.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.UserBean;

public class UserDataResponse extends JsonResponse {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }
}

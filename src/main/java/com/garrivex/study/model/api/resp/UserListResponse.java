/*
 * Holds one page of users, as in follower or followed lists, with page value p.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.UserBean;

import java.util.List;

public class UserListResponse extends JsonResponse {
    private List<UserBean> list;
    private String p;

    public List<UserBean> getList() {
        return list;
    }

    public String getP() {
        return p;
    }
}

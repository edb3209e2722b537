/*
 * Caches the stored user in memory. refreshData loads it from the user entity model, and the
 * getters answer only from that cached copy, so they return null or stale data until refreshData
 * has run.
 */
package com.garrivex.study.model.biz;

import android.content.Context;
import android.text.TextUtils;

import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.model.UserEntityModel;

import dev.droidx.kit.util.LogUtil;

public class UserModel {
    private UserBean userBean;

    public void refreshData(Context context) {
        try {
            // A failure while reading is only logged, and the previously cached user stays in
            // place.
            userBean = UserEntityModel.with(context).getUser();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public UserBean getUser() {
        return userBean;
    }

    public String getUid() {
        return userBean != null ? userBean.getUid() : null;
    }

    public boolean isLogin() {
        // A cached user whose uid is null or empty counts as logged out.
        return userBean != null && !TextUtils.isEmpty(userBean.getUid());
    }

    public boolean userAsMine(String uid) {
        if (userBean == null) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal, so a cached user with a null uid matches a
        // null argument.
        return TextUtils.equals(userBean.getUid(), uid);
    }

}

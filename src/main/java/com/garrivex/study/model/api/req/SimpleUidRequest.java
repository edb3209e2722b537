/*
 * Adds uid to SimpleRequest at pre-execute time, after the base hook runs.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;

import com.garrivex.study.module.prefs.Prefs;

/**
 * @description 在JsonRequest基础上，用户登录时带上uid参数
 */

public class SimpleUidRequest extends SimpleRequest {

    protected String uid;

    protected final void setUid(String uid) {
        this.uid = uid;
    }

    public final String getUid() {
        return uid;
    }

    @Override
    public void onPreExecute(Context context) {
        super.onPreExecute(context);

        Prefs prefs = Prefs.with(context);
        // When no user is logged in, uid keeps its earlier value, which is null unless a subclass
        // called setUid.
        if (prefs.isUserLogin())
            uid = prefs.getUid();
    }
}

package com.garrivex.study.model.api.resp;

import android.content.Context;
import android.text.TextUtils;

import com.garrivex.study.module.prefs.Prefs;

/**
 * Base of every response of the JSON API: ret "0" is success, any other value an error whose text
 * is msg. A returned sessionid becomes the session of the following requests.
 */
public class JsonResponse {
    public static final String RET_SUCCESS = "0";

    private String ret;
    private String msg;
    private String sessionid;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getSessionid() {
        return sessionid;
    }

    public boolean isSuccess() {
        return RET_SUCCESS.equals(ret);
    }

    /**
     * Called by RetrofitService on the main thread for each successful response.
     */
    public void saveOnComplete(Context context) {
        if (!TextUtils.isEmpty(sessionid)) {
            Prefs.with(context).setSessionId(sessionid);
        }
    }

    /**
     * Called by the screens that store a response themselves.
     */
    public void saveManually(Context context) {
    }
}

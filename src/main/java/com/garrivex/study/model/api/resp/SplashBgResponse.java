/*
 * Response carrying a SplashBgBean, which is written as JSON to Prefs under "splash_bg_remote"
 * after a successful completion.
 */
package com.garrivex.study.model.api.resp;

import android.content.Context;

import com.garrivex.study.model.api.SplashBgBean;
import com.garrivex.study.module.prefs.Prefs;

public class SplashBgResponse extends JsonResponse {
    private SplashBgBean data;

    public SplashBgBean getData() {
        return data;
    }

    public void setData(SplashBgBean data) {
        this.data = data;
    }

    @Override
    public void saveOnComplete(Context context) {
        super.saveOnComplete(context);
        // Only successful responses reach the write, so this method does not store data from a
        // failed one.
        if (isSuccess()) {
            Prefs.with(context).putIntoJson("splash_bg_remote", getData());
        }
    }
}

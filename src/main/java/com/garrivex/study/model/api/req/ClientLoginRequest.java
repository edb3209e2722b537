/*
 * Adds device details at pre-execute time: after the base step, phoneversion gets the Android
 * release and phonebrand joins brand and model with a semicolon.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;
import android.os.Build;

public class ClientLoginRequest extends SimpleRequest {
    private String phoneversion;       // 手机版本号
    private String phonebrand;      // 设备品牌和型号

    @Override
    public void onPreExecute(Context context) {
        super.onPreExecute(context);

        phoneversion = Build.VERSION.RELEASE;
        phonebrand = Build.BRAND + ";" + Build.MODEL;
    }
}

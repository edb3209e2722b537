/*
 * Base of action-style requests. The constructor fixes action from getAction and phonemodel to
 * "android". handlePreExecute then fills vid, sessionid and imei from the context and prefs before
 * calling the subclass hook, and toJson serializes the result.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.kit.util.DakUtil;

/**
 * @description json请求基类
 */

public abstract class JsonRequest {
    //    sessionid	String	用户登录后服务端生成的用户id，用户唯一识别码
    //    vid	String	客户端版本号
    //    action	String	请求的方法（比如用户登录：userlogin）
    //    phonemodel	String	设备类型枚举(ios,android,web)
    //    imei	String	设备id
    private static final String PLATFORM_ANDROID = "android";
    @Expose
    private String action;
    @Expose
    private String vid;//app版本号
    @Expose
    private String imei;
    @Expose
    private String phonemodel;

    @Expose
    private String sessionid;

    /**
     * getAction runs while the subclass is still being constructed, so overrides must not rely on
     * their own instance fields.
     */
    public JsonRequest() {
        this.action = getAction();
        this.phonemodel = PLATFORM_ANDROID;
    }

    public abstract String getAction();

    public void handlePreExecute(Context context) {
        vid = DakUtil.getVersionName(context);
        Prefs prefs = Prefs.with(context);
        sessionid = prefs.getSessionId();
        imei = prefs.getImei();
        onPreExecute(context);
    }

    public abstract void onPreExecute(Context context);

    public String getSessionid() {
        return sessionid;
    }

    public String toJson() {
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .toJson(this);
    }
}

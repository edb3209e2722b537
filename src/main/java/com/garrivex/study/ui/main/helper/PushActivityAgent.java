/*
 * When a push-opened screen is destroyed, launches SplashActivity if AppContext reports that the
 * root activity is not alive, so the app does not end without its main screen; any exception is
 * swallowed.
 */
package com.garrivex.study.ui.main.helper;

import android.content.Context;
import android.content.Intent;

import com.garrivex.study.ui.main.activity.SplashActivity;
import com.garrivex.study.ui.main.component.AppContext;

/**
 * 推送页面销毁时的跳转 Agent
 */
public class PushActivityAgent {

    public void handlePushActivityDestroyed(Context context){
        try {
            AppContext appContext = AppContext.instance();
            if(!appContext.isRootActivityAlive()){
                // 根 Activity 没有创建，那么应该先去创建
                context.startActivity(new Intent(context, SplashActivity.class));
            }
        } catch (Exception ex) {
        }
    }
}

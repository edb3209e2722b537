package com.garrivex.study.ui.main.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMShareAPI;

import dev.droidx.kit.bundle.DevKitConfig;

/**
 * The manifest's application. It attaches AppContext and feeds it every activity's creation and
 * destruction. Umeng and JPush start only after the user accepts the privacy dialog, through the
 * two init calls that SplashActivity holds.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DevKitConfig.DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        AppContext.instance().attachAppContext(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppContext.instance().onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppContext.instance().onActivityDestroyed(activity);
            }
        });
    }

    /**
     * 友盟初始化, 用户同意隐私政策后调用
     */
    public static class UmengInitCall {
        private Context context;

        public UmengInitCall attach(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Creates the share API that the share dialogs and the settings screen use.
         */
        public void initUmeng() {
            UMShareAPI.get(context);
        }
    }

    /**
     * 极光推送初始化, 用户同意隐私政策后调用
     */
    public static class JPushInitCall {
        private Context context;

        public JPushInitCall attach(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Registers this device with the push service; BindPushTokenService later sends the
         * registration id to the server.
         */
        public void initJpush() {
            JPushInterface.init(context);
            JPushInterface.getRegistrationID(context);
        }
    }
}

/*
 * Receives a tapped push notification, reads its "push_msg" string extra and routes it, then
 * closes itself. onCreate and onNewIntent both pass their intent to handleIntent and then call
 * finish, so the activity never stays on screen. If the root activity is alive, the message goes
 * straight to JgPushMessageReduceService. Otherwise it is stored in Prefs under
 * "jpush_push_msg_extra" before SplashActivity is started.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.component.AppContext;
import com.garrivex.study.ui.main.component.JgPushMessageReduceService;

import dev.droidx.kit.util.LogUtil;

/**
 * 极光推送栏Activity
 *
 * 注：
 *  如果首页还在, 直接处理推送消息; 否则先保存消息再启动闪屏页
 *
 */
public class JgPushNotificationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i("JgPushNotificationActivity.onCreate");
        handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            LogUtil.i("JgPushNotificationActivity.onNewIntent");
            super.onNewIntent(intent);
            // The intent passed in is handled directly, because getIntent still returns the intent
            // the activity was first created with.
            handleIntent(intent);
            finish();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    private void handleIntent(Intent intent) {
        String pushExtra = null;
        try {
            if (null != intent) {
                pushExtra = intent.getStringExtra("push_msg");
            }
            // A null intent, a missing extra and an empty string all end here without routing
            // anything.
            if (TextUtils.isEmpty(pushExtra)) {
                return;
            }
            if (AppContext.instance().isRootActivityAlive()) {
                JgPushMessageReduceService.handleMessage(this, pushExtra);
            } else {
                Prefs.with(this).putString("jpush_push_msg_extra", pushExtra);
                Intent splashIntent = new Intent(this, SplashActivity.class);
                splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(splashIntent);
            }
        } catch (Exception e) {
            LogUtil.i("JgPushNotificationActivity.handleIntent error:");
            LogUtil.x(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("JgPushNotificationActivity.onDestroy");
    }
}

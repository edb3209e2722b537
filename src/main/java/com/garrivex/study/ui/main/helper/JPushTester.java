/*
 * Holds a context for push-notification tests; the private helper builds a PendingIntent that
 * opens JgPushNotificationActivity with the message under the "push_msg" extra.
 */
package com.garrivex.study.ui.main.helper;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.garrivex.study.ui.main.activity.JgPushNotificationActivity;

/**
 * JPush 通知测试助手
 */
public class JPushTester {
    Context context;

    public JPushTester(Context context) {
        this.context = context;
    }

    public Context context(){
        return context;
    }

    private int notifyIndex = -1;
    private int notifyCount = 0;
    public void testNotifycation(String title, String msg) {
    }

    private PendingIntent getNotificationIntentForPush(Context mContext, String msg, int requestCode) {
        Intent notifyIntent = new Intent(mContext, JgPushNotificationActivity.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        notifyIntent.putExtra("push_msg", msg);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // requestCode, so distinct codes keep several notifications apart.
        PendingIntent notifyPi = PendingIntent.getActivity(mContext,
                requestCode,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        return notifyPi;
    }
}

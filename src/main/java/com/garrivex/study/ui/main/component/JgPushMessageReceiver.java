/*
 * Receives JPush callbacks and acts on two of them: custom messages and registration. onMessage
 * passes each custom message to processCustomMessage. That method parses the message's extra JSON,
 * fills in a default title and an empty body, and posts a local notification; tapping it opens
 * JgPushNotificationActivity with the re-serialized message. onRegister stores the registration ID
 * in Prefs and asks BindPushTokenService to bind it when needed. The remaining callbacks only log
 * or defer to JPushMessageReceiver.
 */
package com.garrivex.study.ui.main.component;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.GsonBuilder;
import com.garrivex.study.R;
import com.garrivex.study.model.push.JPushCustomTypedMsg;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.helper.NotificationHelperImpl;
import com.garrivex.study.ui.main.activity.JgPushNotificationActivity;

import dev.droidx.kit.bundle.helper.NotificationHelper;
import dev.droidx.kit.util.LogUtil;

public class JgPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPUSH:JgPushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Malformed extra JSON makes Gson throw; the exception is logged here, so one bad message
        // is dropped without affecting the receiver.
        try {
            processCustomMessage(context, customMessage);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onNotifyMessageOpened(final Context context, final NotificationMessage message) {
        LogUtil.i(TAG, "[onNotifyMessageOpened] " + message);
    }

    @Override
    public void onMultiActionClicked(final Context context, final Intent intent) {
        LogUtil.i(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    @Override
    public void onNotifyMessageArrived(final Context context, final NotificationMessage message) {
        LogUtil.i(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(final Context context, final NotificationMessage message) {
        LogUtil.i(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(final Context context, final String registrationId) {
        LogUtil.i(TAG, "[onRegister] " + registrationId);

        try {
            // Empty IDs are ignored, so a stored token is never replaced by an empty one.
            if (!TextUtils.isEmpty(registrationId)) {
                Prefs.with(context).setJPushToken(registrationId);

                // The token is saved first, so the new value is already in Prefs when
                // shouldBindToken and bindToken run.
                if (BindPushTokenService.shouldBindToken(context)) {
                    BindPushTokenService.bindToken(context);
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onConnected(final Context context, final boolean isConnected) {
        LogUtil.i(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    /**
     * Each request code gets its own PendingIntent; FLAG_UPDATE_CURRENT replaces the push_msg
     * extra only when a code is reused.
     */
    private PendingIntent getNotificationIntentForPush(Context context, String customContentString, int pendingIntentRequestCode) {
        Intent intent = new Intent(context, JgPushNotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("push_msg", customContentString);
        return PendingIntent.getActivity(context, pendingIntentRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Only messages whose extra parses to a non-null IExtras produce a notification. An empty
     * extra, or JSON that Gson reads as null, drops the message silently.
     */
    public void processCustomMessage(Context context, CustomMessage customMessage) {
        String title = customMessage.title;
        String message = customMessage.message;
        String extra = customMessage.extra;

        JPushCustomTypedMsg.IExtras jPushExtra = null;

        if (!TextUtils.isEmpty(extra)) {
            jPushExtra = new GsonBuilder().create().fromJson(extra, JPushCustomTypedMsg.IExtras.class);
        }

        // 如果标题为空，则使用应用名称作为标题
        if (TextUtils.isEmpty(title)) {
            title = context.getResources().getString(R.string.app__name);
        }

        // A null body becomes an empty string so the notification and the serialized message
        // always carry text.
        if (null == message) {
            message = "";
        }

        if (null != jPushExtra) {
            JPushCustomTypedMsg customTypedMsg = new JPushCustomTypedMsg();
            customTypedMsg.setTitle(title);
            customTypedMsg.setContent(message);
            customTypedMsg.setExtras(jPushExtra);

            // Title, body and extras are serialized together into the tap intent; for example, a
            // message sent with an empty title arrives there with the app name as its title.
            String pendingIntentUrl = new GsonBuilder().create().toJson(customTypedMsg);
            if (!TextUtils.isEmpty(pendingIntentUrl)) {
                NotificationHelper notificationHelper = NotificationHelperImpl.obtain();
                // Uses the default channel; incoming-call notifications from IMCallService use the
                // high channel instead.
                notificationHelper.changeChannelIdToDefault();
                // The incrementing index serves as the request code and is also passed to
                // notification, so consecutive messages get separate PendingIntents.
                int pendingIntentRequestCode = notificationHelper.getNotificationIndexAndIncrement(context);
                notificationHelper.notification(
                        context,
                        customTypedMsg.getTitle(),
                        customTypedMsg.getContent(),
                        R.drawable.app__launcher,
                        getNotificationIntentForPush(context, pendingIntentUrl, pendingIntentRequestCode),
                        pendingIntentRequestCode
                );
            }
        }
    }

    private void processMessageOpened(Context context, NotificationMessage message) {
        String extra = message.notificationExtras;
        if (!TextUtils.isEmpty(extra)) {
            JgPushMessageReduceService.handleMessage(context, extra);
        }
    }
}

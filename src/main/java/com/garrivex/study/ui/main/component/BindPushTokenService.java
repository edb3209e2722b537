/*
 * Registers the device's JPush registration id with the server once per login. bindToken queues an
 * intent, and onHandleIntent sends it to performRequestBindToken. That method checks
 * shouldBindToken, saves the registration id in Prefs if none is stored, and posts a
 * BindPushTokenRequest. The handler returns true only when a request was posted, and the response
 * callback then reports completion for that startId through notifyCompleteDelayed. A successful
 * response records the binding in Prefs, so later calls skip the request.
 */
package com.garrivex.study.ui.main.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.garrivex.study.model.api.req.BindPushTokenRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.app.ui.component.AsyncIntentService;

public class BindPushTokenService extends AsyncIntentService {
    private static final String EXTRA_KEY_ACTION = "extra_action";
    private static final String EXTRA_VALUE_BIND = "bind";
    /**
     * Delay of 3 seconds passed to notifyCompleteDelayed once a response arrives.
     */
    private static final long NOTIFY_DELAY_MILLIS = 3 * 1000;

    public static void bindToken(Context context) {
        try {
            Intent intent = new Intent(context, BindPushTokenService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_BIND);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    /**
     * True only when the user is logged in and no binding has been recorded. Any exception while
     * reading Prefs gives false.
     */
    public static boolean shouldBindToken(Context context) {
        boolean s = false;
        try {
            boolean login = Prefs.with(context).isUserLogin();
            boolean binded = Prefs.with(context).getIsJPushBinded();
            if(!binded && login)
                s = true;
        }catch(Exception ignored) {
        }
        return s;
    }

    public BindPushTokenService() {
        super("BindPushTokenService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onHandleIntent(Intent intent, int startId) {
        if(intent == null)
            return false;
        // 处理Intent队列
        String action = intent.getStringExtra(EXTRA_KEY_ACTION);
        if(EXTRA_VALUE_BIND.equals(action)) {
            return performRequestBindToken(startId);
        }
        // A missing or unknown action returns false, as does a bind that is not needed or has no
        // token.
        return false;
    }

    private void ensureJPushToken() {
        // A stored token wins; JPush is asked only when none has been saved yet.
        String token = Prefs.with(this).getJPushToken();
        if(!TextUtils.isEmpty(token))
            return;
        String id = JPushInterface.getRegistrationID(BindPushTokenService.this.getApplicationContext());
        // An empty registration id is not saved, so the next attempt asks JPush again.
        if(!TextUtils.isEmpty(id))
            Prefs.with(BindPushTokenService.this).setJPushToken(id);
    }

    private boolean performRequestBindToken(int startId) {
        boolean isBindTokenRequired = shouldBindToken(this);
        if(!isBindTokenRequired)
            return false;

        // 保证JPushToken可用
        ensureJPushToken();

        String token = Prefs.with(this).getJPushToken();
        // With no token there is nothing to send, so no request is posted and false tells the
        // caller nothing is pending.
        if(TextUtils.isEmpty(token))
            return false;

        BindPushTokenRequest r = new BindPushTokenRequest();
        r.setToken(token);

        RetrofitService.with(BindPushTokenService.this)
                .postJsonRequest(r, new RetrofitService.DataCallback<JsonResponse>() {
            @Override
            public void onComplete(JsonResponse ret) {
                handleResponseBindToken(ret, startId);
            }
        });

        return true;
    }

    private void handleResponseBindToken(JsonResponse o, int startId) {
        // Completion is reported whether or not the request succeeded. Only a successful response
        // marks the binding, so after a failure shouldBindToken stays true for the next bindToken
        // call.
        notifyCompleteDelayed(startId, NOTIFY_DELAY_MILLIS);

        if(o == null || !o.isSuccess()) {
            return;
        }
        // 保存绑定状态
        Prefs.with(BindPushTokenService.this).setIsJPushBinded(true);
    }
}

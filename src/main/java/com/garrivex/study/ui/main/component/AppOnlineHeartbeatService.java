/*
 * Runs a repeating heartbeat that tells the server the logged-in user is online. Callers use the
 * static start, stop and check helpers, which send an intent carrying an action extra.
 * onStartCommand hands each intent to onStart, which drives the HandlerTimer created in onCreate.
 * Each timer tick posts an OnlineRequest through RetrofitService, and the service stops itself
 * once the user is no longer logged in.
 */
package com.garrivex.study.ui.main.component;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.garrivex.study.model.api.req.OnlineRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.kit.util.HandlerTimer;
import dev.droidx.kit.util.LogUtil;

public class AppOnlineHeartbeatService extends Service {
    /**
     * Intent extra key; its value selects one of the three actions below.
     */
    private static final String EXTRA_KEY_ACTION = "extra_action";
    private static final String EXTRA_VALUE_START_HEARTBEAT = "start_heartbeat";
    private static final String EXTRA_VALUE_STOP_HEARTBEAT = "stop_heartbeat";
    private static final String EXTRA_VALUE_CHECK_HEARTBEAT = "check_heartbeat";

    public static void startHeartbeat(Context context) {
        try {
            Intent intent = new Intent(context, AppOnlineHeartbeatService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_START_HEARTBEAT);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    public static void stopHeartbeat(Context context) {
        try {
            Intent intent = new Intent(context, AppOnlineHeartbeatService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_STOP_HEARTBEAT);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    public static void checkHeartbeat(Context context) {
        try {
            Intent intent = new Intent(context, AppOnlineHeartbeatService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_CHECK_HEARTBEAT);
            context.startService(intent);
        }catch(Exception ignored) {
        }
    }

    private static final String TAG = "AppOnlineHeartbeatService";

    /**
     * Created in onCreate and cleared in onDestroy. Callers check it for null because a failure
     * while creating it is only logged.
     */
    private HandlerTimer handlerTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("AppOnlineHeartbeatService.onCreate");
        try {
            handlerTimer = new HandlerTimer(new HandlerTimer.OnTimerListener() {
                @Override
                public void onTimerExpired() {
                    onHeartbeatTimerExpired();
                }
            });
        }catch (Exception ex) {
            LogUtil.x(ex);
        }
    }

    private void onHeartbeatTimerExpired() {
        // Login is checked again on every tick, so a logout ends the service at the next tick even
        // without a call to stopHeartbeat.
        if(!Prefs.with(AppOnlineHeartbeatService.this).isUserLogin()) {
            stopSelf();
            return;
        }
        OnlineRequest r = new OnlineRequest();
        RetrofitService.with(AppOnlineHeartbeatService.this)
                .postJsonRequest(r, new RetrofitService.DataCallback<JsonResponse>() {
                    // The response is ignored; a failed heartbeat just waits for the next tick.
                    @Override
                    public void onComplete(JsonResponse ret) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("AppOnlineHeartbeatService.onDestroy");
        try {
            if(handlerTimer != null) {
                handlerTimer.stop();
                handlerTimer = null;
            }
        }catch (Exception ex) {
            LogUtil.x(ex);
        }
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        // A null intent carries no action, so nothing is done.
        if(intent == null)
            return;
        try {
            String action = intent.getStringExtra(EXTRA_KEY_ACTION);
            if (EXTRA_VALUE_START_HEARTBEAT.equals(action)) {
                if(handlerTimer != null) {
                    // Passes 3,000 and 60,000 milliseconds to the timer. A repeated start request
                    // restarts the same timer; it does not create a second one.
                    handlerTimer.startPeriod(3 * 1000, 60 * 1000);
                }
            }else if (EXTRA_VALUE_STOP_HEARTBEAT.equals(action)) {
                if(handlerTimer != null) {
                    handlerTimer.stop();
                }
                // Stopping ends the whole service, and onDestroy then stops the timer again and
                // drops it.
                stopSelf();
            }else if (EXTRA_VALUE_CHECK_HEARTBEAT.equals(action)) {
                if(handlerTimer != null) {
                    // Checking neither creates nor stops the service's timer itself; it only
                    // delegates to checkAlive.
                    handlerTimer.checkAlive();
                }
            }
        }catch (Exception ignored) {
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        onStart(intent, startId);
        // Not sticky: if the process is killed, the heartbeat comes back only when startHeartbeat
        // is called again.
        return Service.START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A started-only service; binding returns no interface.
        return null;
    }
}

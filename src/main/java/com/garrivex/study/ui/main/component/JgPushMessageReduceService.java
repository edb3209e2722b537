/*
 * Opens the page a tapped push message points to. handleMessage starts the service with the
 * message JSON. onHandleIntent parses it into a JPushCustomTypedMsg, schedules its own completion
 * 30 seconds later with notifyCompleteDelayed, and calls processTypedMsg. processTypedMsg launches
 * a detail, profile or blank page from the current top activity, based on the type and filter in
 * the message's extras.
 */
package com.garrivex.study.ui.main.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.garrivex.study.model.push.JPushCustomTypedMsg;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.main.activity.PushBlankActivity;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;
import com.garrivex.study.ui.qna.activity.QnaDetailActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.app.ui.component.AsyncIntentService;
import dev.droidx.kit.util.LogUtil;

/**
 * a service component, start as background service, open the page for a push message and exit.
 */
public class JgPushMessageReduceService extends AsyncIntentService {
    /**
     * 30 s (30 * 1000 ms) delay before a handled start id is reported complete.
     */
    private static final long NOTIFY_DELAY_MILLIS = 30 * 1000L;

    private static final String EXTRA_KEY_msg = "extra_msg";

    public static void handleMessage(Context context, String typedMsgJson) {
        try {
            LogUtil.i("JgPushMessageReduceService.handleMessage");

            Intent intent = new Intent(context, JgPushMessageReduceService.class);
            intent.putExtra(EXTRA_KEY_msg, typedMsgJson);

            context.startService(intent);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public JgPushMessageReduceService() {
        super("JgPushMessageReduceService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("JgPushMessageReduceService.onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onHandleIntent(final Intent intent, final int startId) {
        LogUtil.i("JgPushMessageReduceService.onHandleIntent");

        boolean ret = false;
        if (null != intent) {
            // Empty or missing JSON, or JSON that Gson reads as null, makes this return false and
            // opens nothing.
            String msg = intent.getStringExtra(EXTRA_KEY_msg);
            if (!TextUtils.isEmpty(msg)) {
                JPushCustomTypedMsg typedMsg = new GsonBuilder().create().fromJson(msg, JPushCustomTypedMsg.class);
                if (null != typedMsg) {
                    // Completion is scheduled before the page is opened, so it still fires if
                    // processTypedMsg returns early or catches an exception.
                    notifyCompleteDelayed(startId, NOTIFY_DELAY_MILLIS);

                    processTypedMsg(typedMsg);

                    ret = true;
                }
            }
        }

        return ret;
    }

    /**
     * Routes by extras.type. A post with a pid opens the material, question or forum detail page
     * chosen by filter, and an attention with a pid opens the user profile; in both cases the pid
     * travels as the id extra. Other types, an unknown filter or an empty pid open nothing, and a
     * message with no extras opens PushBlankActivity.
     */
    private void processTypedMsg(@NonNull JPushCustomTypedMsg msg) {
        try {
            // Launching from the top activity rather than this service avoids the new-task flag
            // Android requires for starts from a non-activity context; with no activity on top,
            // nothing opens.
            final Activity activity = AppContext.instance().topActivity();
            if (null == activity) return;

            if (null != msg.getExtras()) {
                String type = msg.getExtras().type;
                String filter = msg.getExtras().filter;
                String pid = msg.getExtras().pid;

                if ("post".equals(type)) {
                    if (!TextUtils.isEmpty(pid)) {
                        if ("material".equals(filter)) {
                            Intent intent = new Intent(this, MaterialDetailActivity.class);
                            intent.putExtra("id", pid);
                            activity.startActivity(intent);
                        } else if ("question".equals(filter)) {
                            Intent intent = new Intent(this, QnaDetailActivity.class);
                            intent.putExtra("id", pid);
                            activity.startActivity(intent);
                        } else if ("thread".equals(filter)) {
                            Intent intent = new Intent(this, ForumPostDetailActivity.class);
                            intent.putExtra("id", pid);
                            activity.startActivity(intent);
                        }
                    }
                } else if ("attention".equals(type)) {
                    if (!TextUtils.isEmpty(pid)) {
                        Intent intent = new Intent(this, UcenterProfileActivity.class);
                        intent.putExtra("id", pid);
                        activity.startActivity(intent);
                    }
                }
            } else {
                // 无扩展信息时打开空白推送页
                Intent intent = new Intent(this, PushBlankActivity.class);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }
}

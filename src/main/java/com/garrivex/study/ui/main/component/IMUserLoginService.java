/*
 * Logs the cached user in to the IM service in the background, then re-registers the IM event
 * listener. startLogin sends a login action. onHandleIntent accepts only that action, hands a
 * JIMUserLoginTask to runOnUIThread, and returns true to show the request was taken. The task
 * calls notifyComplete for its start id on every path: at once when no user is cached, or from the
 * login callback on success or error.
 */
package com.garrivex.study.ui.main.component;

import android.content.Context;
import android.content.Intent;

import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.model.UserEntityModel;

import dev.droidx.app.module.im.bean.LoginInfo;
import dev.droidx.app.module.im.model.IMUcenterModel;
import dev.droidx.app.module.jim.event.JIMEventCenter;
import dev.droidx.app.ui.component.AsyncIntentService;
import dev.droidx.kit.bundle.callback.IStandardDataCallback;

/**
 * a service component, start as background service, run the login task and exit.
 */
public class IMUserLoginService extends AsyncIntentService {
    private static final long NOTIFY_DELAY_MILLIS = 3000L;

    private static final String EXTRA_VALUE_LOGIN = "login";
    private static final String EXTRA_VALUE_LOGOUT = "logout";
    private static final String EXTRA_KEY_ACTION = "extra_action";

    /**
     * Failures to start the service are swallowed, so a caller cannot tell whether login was
     * scheduled.
     */
    public static void startLogin(Context context) {
        try {
            Intent intent = new Intent(context, IMUserLoginService.class);
            intent.putExtra(EXTRA_KEY_ACTION, EXTRA_VALUE_LOGIN);

            context.startService(intent);
        } catch (Exception ignore) {
        }
    }

    public IMUserLoginService() {
        super("IMUserLoginService");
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
    protected boolean onHandleIntent(final Intent intent, final int startId) {
        // Stays false for a null intent or any action other than login, and no task is started
        // then.
        boolean ret = false;

        if (null != intent) {
            String action = intent.getStringExtra(EXTRA_KEY_ACTION);
            if (EXTRA_VALUE_LOGIN.equals(action)) {
                ret = true;

                runOnUIThread(new JIMUserLoginTask(this, startId));
            }
        }

        return ret;
    }

    class JIMUserLoginTask extends AsyncIntentService.AsyncIntentTask {
        public JIMUserLoginTask(Context context, int startId) {
            super(context, startId);
        }

        /**
         * When startUserLogin returns false, no login callback will report completion, so it is
         * reported here.
         */
        @Override
        protected void guardedRun() {
            // tell system service stop self
            if (!startUserLogin()) {
                IMUserLoginService.this.notifyComplete(getStartId());
            }
        }

        /**
         * Returns true when a login request was sent, leaving completion to its callback, and
         * false when no user is cached.
         */
        private boolean startUserLogin() {
            boolean ret = true;

            UserBean userBean = UserEntityModel.with(context()).getUser();
            if (null != userBean) {
                String imUid = userBean.getIMUid();

                // login im service
                LoginInfo loginInfo = new LoginInfo()
                        .setUserID(imUid)
                        .setUserPassword(imUid)
                        .setUserName(userBean.getNickname())
                        .setUserAvatar(userBean.getAvatar());
                // The IM uid is used as both user ID and password in the LoginInfo above, along
                // with the nickname and avatar.
                IMUcenterModel.instance(context()).login(loginInfo, new IStandardDataCallback<Object>() {
                    @Override
                    public void onError(int i, String s) {
                        IMUserLoginService.this.notifyComplete(JIMUserLoginTask.this.getStartId());
                    }

                    @Override
                    public void onComplete(Object o) {
                        // The event center is re-registered only after a successful login, before
                        // completion is reported.
                        JIMUserLoginTask.this.initJIMCenter();

                        IMUserLoginService.this.notifyComplete(JIMUserLoginTask.this.getStartId());
                    }
                });
            } else {
                ret = false;
            }

            return ret;
        }

        private void initJIMCenter() {
            // 注册消息事件
            JIMEventCenter.instance().unregister();
            // Unregistering first means repeated logins leave one registration rather than
            // stacking them.
            JIMEventCenter.instance().register();
        }
    }
}

/*
 * Runs the launch screen: it shows a splash image and schedules two delayed messages on a handler
 * that holds the activity weakly. At 800 ms it checks whether the privacy terms were accepted; if
 * not, it cancels the pending 2000 ms start of HostActivity and shows a consent dialog. Confirming
 * stores the consent, initialises Umeng and JPush, and starts the host 800 ms later, while
 * cancelling closes the splash. onDestroy removes every pending message, so no navigation happens
 * after the activity is gone.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainSplashBinding;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.component.MyApplication;
import com.garrivex.study.ui.main.dialog.SplashGrantServiceDialog;

import dev.droidx.app.module.glide.MdfCropEndTransformation;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.WeakActivityHandler;

public class SplashActivity extends BaseActivity {

    /**
     * Both delays are in milliseconds; the consent check (800) must fire before the host start
     * (2000) so it can still cancel it.
     */
    private static final int TIME_INTERVAL_HOST = 2000;
    private static final int TIME_INTERVAL_GRANT_SERVICE = 800;

    private static final int MSG_START_HOST = 101;
    private static final int MSG_GRANT_SERVICE = 102;

    private ActivityMainSplashBinding dataBinding;
    private Handler handler;

    private final MyApplication.UmengInitCall umengInitCall = new MyApplication.UmengInitCall();
    private final MyApplication.JPushInitCall jpushInitCall = new MyApplication.JPushInitCall();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ----------------------------------
        try {
            // When this activity is not the root of its task (for example the launcher is tapped
            // while the app already runs), the splash closes at once and nothing is scheduled.
            if(!isTaskRoot()) {
                finish();
                return;
            }
        } catch (Exception e) {}

        // ----------------------------------
        applyWindowFullscreen();

        // ----------------------------------
        handler = new MyHandler(this);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_splash);

        // ----------------------------------
        GlideApp.with(this)
                .load(R.drawable.icon_bg_splash_default)
                .apply(RequestOptions.bitmapTransform(new MdfCropEndTransformation()).
                        override(Target.SIZE_ORIGINAL))
                .into(dataBinding.ivSplash);

        // ----------------------------------
        dataBinding.tvDebug.setVisibility(View.GONE);

        // ----------------------------------
        handler.sendEmptyMessageDelayed(MSG_START_HOST, TIME_INTERVAL_HOST);
        // Timeline with consent already given: the check at 800 ms does nothing and the host opens
        // at 2000 ms. Without consent: the check at 800 ms removes the 2000 ms message and the
        // host waits for the dialog.
        handler.sendEmptyMessageDelayed(MSG_GRANT_SERVICE, TIME_INTERVAL_GRANT_SERVICE);
    }

    @Override
    protected void onApplyStatusBarStyle() {
        applyStatusBarStyle(true);
    }

    // ----------------------------------------------------------------------------
    
    private void checkGrantService() {
        // Consent already stored means no dialog, and the 2000 ms MSG_START_HOST stays queued.
        if (!Prefs.with(context()).hasGrantPrivacyService()) {
            // 移除启动进入界面的延时任务
            handler.removeMessages(MSG_START_HOST);
            SplashGrantServiceDialog
                    .with(context())
                    .setOnDialogListener(new SplashGrantServiceDialog.OnDialogListener() {
                        @Override
                        public void onClickCancel() {
                            try {
                                // Cancelling schedules nothing, so the app leaves the splash
                                // without reaching the host screen.
                                finish();
                            } catch (Exception e) {}
                        }

                        @Override
                        public void onClickConfirm() {
                            try {
                                // The consent flag is stored before the SDKs start, so later
                                // launches skip the dialog; the SDKs receive the application
                                // context so they do not hold on to this activity.
                                Prefs.with(context()).setHasGrantPrivacyService(true);

                                // 友盟和极光, 用户同意后才初始化
                                umengInitCall.attach(getApplicationContext()).initUmeng();
                                jpushInitCall.attach(getApplicationContext()).initJpush();

                                // 这里给app进入主页面一个缓冲时间(短暂的延时)
                                handler.sendEmptyMessageDelayed(MSG_START_HOST, TIME_INTERVAL_GRANT_SERVICE);
                            } catch (Exception e) {}
                        }
                    })
                    .show();
        }
    }

    // ----------------------------------------------------------------------------
    
    private void startHostActivity() {
        // Finishing here keeps Back on the host screen from returning to the splash.
        startActivity(new Intent(context(), HostActivity.class));
        finish();
    }

    // ----------------------------------------------------------------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if(handler != null) {
                // The null token removes every pending message and callback, so a queued
                // MSG_START_HOST cannot open the host after destroy.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {}
    }

    // ----------------------------------------------------------------------------
    
    static class MyHandler extends WeakActivityHandler<SplashActivity> {
        /**
         * The activity is held weakly, so a queued delayed message does not keep a destroyed
         * activity in memory.
         */
        public MyHandler(SplashActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Messages arriving after the activity started finishing are dropped, which also
                // covers the consent dialog being cancelled.
                if(isActivityFinishing()) {
                    return;
                }

                switch (msg.what) {
                    case MSG_START_HOST: {
                        activity().startHostActivity();
                    }
                    break;

                    case MSG_GRANT_SERVICE: {
                        activity().checkGrantService();
                    }
                    break;
                }
            }
            catch (Exception e) {
                // Exceptions from the navigation calls are logged and not passed on, so the main
                // looper keeps running.
                LogUtil.x(e);
            }
        }
    }
}

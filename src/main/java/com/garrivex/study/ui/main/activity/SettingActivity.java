/*
 * Shows the settings screen: rows for account settings, logout, cache clearing, notification
 * settings, three web documents, app sharing, feedback and about. Logout first asks for
 * confirmation, then posts a logout request; whatever the reply, the user is logged out locally
 * and the screen closes. The inner CacheDog reads and clears the image disk cache on an IO thread
 * and reports back on the main thread, showing the size or hiding the loading dialog.
 * onActivityResult re-checks login state when account settings returns and hands every other
 * result to UMShareAPI, which onDestroy releases.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainSettingBinding;
import com.garrivex.study.model.api.req.UserLogoutRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLogoutEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.component.IMCallService;
import com.garrivex.study.ui.main.dialog.ShareAppDialogFragment;
import com.garrivex.study.ui.ucenter.activity.UcenterAccountSettingActivity;
import com.garrivex.study.ui.ucenter.helper.UserLogoutTracker;
import com.umeng.socialize.UMShareAPI;

import dev.droidx.app.module.glide.GlideImageHelper;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.dialog.NtPromptDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

// 用户设置
public class SettingActivity extends BaseActivity {

    /**
     * Marks the return from the account settings screen in onActivityResult; any other request
     * code is forwarded to UMShareAPI.
     */
    private static final int REQUEST_CODE_ACCOUNT_SETTING = 101;

    private ActivityMainSettingBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_setting);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("设置");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Login state is read only once here, so the account and logout rows keep their visibility
        // until onActivityResult hides them after account settings reports a logout.
        if(Prefs.with(context()).isUserLogin()) {
            dataBinding.layoutAccountSetting.setVisibility(View.VISIBLE);
            dataBinding.layoutLogout.setVisibility(View.VISIBLE);
        }
        else {
            dataBinding.layoutAccountSetting.setVisibility(View.GONE);
            dataBinding.layoutLogout.setVisibility(View.GONE);
        }

        dataBinding.layoutLogout.setOnClickListener((v)->onClickUserLogout());
        dataBinding.layoutClearCache.setOnClickListener((v)->onClickClearCache());
        dataBinding.layoutAccountSetting.setOnClickListener((v)->onClickAccountSetting());
        dataBinding.layoutNotification.setOnClickListener((v)->onClickNotification());
        dataBinding.layoutUserService.setOnClickListener((v)->onClickUserService());
        dataBinding.layoutUserPrivacy.setOnClickListener((v)->onClickUserPrivacy());
        dataBinding.layoutForumConvention.setOnClickListener((v)->onClickForumConvention());
        dataBinding.layoutShareApp.setOnClickListener((v)->onClickShareApp());
        dataBinding.layoutFeedback.setOnClickListener((v)->onClickFeedback());
        dataBinding.layoutAbout.setOnClickListener((v)->onClickAbout());

        // Runs in the background; the cache size label is filled in later on the main thread.
        new CacheDog().calcCacheSize();
    }

    // ----------------------------------------------------------------------------
    
    private void performRequestUserLogout() {
        // The dialog stays up until handleResponseUserLogout runs with the server reply.
        showLoadingDialog(null);

        UserLogoutRequest request = new UserLogoutRequest();
        // The callback runs handleResponseUserLogout with the response; that method also handles a
        // null response.
        RetrofitService.with(context()).postJsonRequest(request,
                new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse response) {
                        handleResponseUserLogout(response);
                    }
                });
    }

    /**
     * The local logout steps (model logout, tracker, logout event, stopping the call service) run
     * whatever the response says. The response only decides whether the stored session id is
     * cleared, which needs a successful reply with an empty session id. An exception skips the
     * remaining steps inside the try, but finish() still runs, so the screen always closes.
     */
    private void handleResponseUserLogout(JsonResponse response) {
        hideLoadingDialog();

        try {
            UserEntityModel model = new UserEntityModel(context());
            model.logout();

            UserLogoutTracker.onLogout(context());

            if(response != null && response.isSuccess()) {
                if(TextUtils.isEmpty(response.getSessionid())) {
                    Prefs.with(context()).setSessionId("");
                }
            }

            // 通知用户退出成功
            EventBus.getDefault().post(new UserLogoutEvent());

            // 关闭语音通话服务
            IMCallService.stopCallService(context());

        } catch (Exception e) {}

        finish();
    }

    // ----------------------------------------------------------------------------
    
    private void onClickClearCache() {
        // The size label is cleared at once and not recomputed afterwards; CacheDog.clearCache
        // hides this dialog after the clear and its 800 ms pause.
        showLoadingDialog(null);

        dataBinding.tvCacheSize.setText("");

        new CacheDog().clearCache();
    }

    private void onClickUserLogout() {
        // The logout request is sent only from the OK button; closing the dialog any other way
        // does nothing.
        NtPromptDialog.from(context())
                .setMsg("确定要退出登录吗?")
                .setOkButton(null, (v) -> {
                    performRequestUserLogout();
                })
                .show();
    }

    private void onClickAccountSetting() {
        // The result comes back through onActivityResult with REQUEST_CODE_ACCOUNT_SETTING, where
        // the login state is checked again.
        startActivityForResult(new Intent(context(), UcenterAccountSettingActivity.class)
                , REQUEST_CODE_ACCOUNT_SETTING);
    }

    private void onClickNotification() {
        startActivity(new Intent(context(), NotificationSettingActivity.class));
    }

    private void onClickUserService() {
        // Opens an in-app web page, passing its address and title as the "url" and "title" extras;
        // the next two handlers follow the same pattern with other pages.
        Intent intent = new Intent(context(), WebActivity.class);
        intent.putExtra("url", "http://www.appsite.example/about/useragreement.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    private void onClickUserPrivacy() {
        Intent intent = new Intent(context(), WebActivity.class);
        intent.putExtra("url", "http://www.appsite.example/about/privacy.html");
        intent.putExtra("title", "隐私协议");
        startActivity(intent);
    }

    private void onClickForumConvention() {
        Intent intent = new Intent(context(), WebActivity.class);
        intent.putExtra("url", "http://www.appsite.example/about/pact.html");
        intent.putExtra("title", "社区公约");
        startActivity(intent);
    }

    private void onClickShareApp() {
        ShareAppDialogFragment.showShareAppDialog(this);
    }

    private void onClickFeedback() {
        startActivity(new Intent(context(), FeedbackActivity.class));
    }

    private void onClickAbout() {
        startActivity(new Intent(context(), AboutActivity.class));
    }

    // ----------------------------------------------------------------------------

    private void handleUserLogout() {
        // Hides the rows that only make sense for a logged-in user; it is called after account
        // settings returns and the user is no longer logged in.
        dataBinding.layoutAccountSetting.setVisibility(View.GONE);
        dataBinding.layoutLogout.setVisibility(View.GONE);
    }

    // ----------------------------------------------------------------------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A logout can happen inside account settings, so Prefs is read again here instead of
            // relying on the state seen in onCreate.
            if (REQUEST_CODE_ACCOUNT_SETTING == requestCode) {
                if(!Prefs.with(context()).isUserLogin()) {
                    handleUserLogout();
                }
            }
            else {
                // Results from other activities, such as those started by the share dialog, go to
                // the UMShareAPI bound to this activity.
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Errors are logged and never passed on, so a failing callback cannot crash the
            // screen.
            LogUtil.x(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Frees the UMShareAPI state tied to this activity; exceptions are ignored because the
            // activity is already going away.
            UMShareAPI.get(this).release();
        } catch (Exception e) {}
    }

    // ----------------------------------------------------------------------------

    private class CacheDog {

        /**
         * Emits exactly one value, the disk cache size string, computed on an IO thread and
         * delivered on the main thread.
         */
        private void calcCacheSize() {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    String cacheSize = GlideImageHelper.getDiskCacheSize(context());

                    emitter.onNext(cacheSize);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String cacheSize) {
                            // The result arrives asynchronously and may come after the user has
                            // left, so views are not touched once the activity is finishing.
                            if (isFinishing()) {
                                return;
                            }

                            // An empty size string leaves the label as it is in the layout.
                            if (!TextUtils.isEmpty(cacheSize)) {
                                dataBinding.tvCacheSize.setText(cacheSize);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        private void clearCache() {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // The clear runs on the IO thread; the 800 ms sleep after it keeps the loading
                    // dialog visible at least that long, and an interrupted sleep just moves on to
                    // emitting.
                    GlideImageHelper.clearDiskCacheSize(context());

                    try {
                        Thread.sleep(800L);
                    }
                    catch (Exception e) {}

                    emitter.onNext("");
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String cacheSize) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // Only onComplete acts; the emitted empty string is ignored, and the
                            // dialog is left alone once the activity is finishing.
                            if (isFinishing()) {
                                return;
                            }

                            hideLoadingDialog();
                        }
                    });
        }

    }

}

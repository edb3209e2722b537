/*
 * Runs the app's main screen: a fragment tab host with five tabs, where each tab has an inflated
 * indicator whose layoutTabCnt is marked selected when that tab is current. When
 * peekOnResumeAgainOneshot returns false, onResume sends a client login request. Only after that
 * request completes are the version-update and hot-keyword requests sent and, for a logged-in
 * user, the online heartbeat started. A weak handler delays a storage permission check by 800 ms
 * and the background work (publish cache cleanup, push token binding, IM services) by one second.
 * Back finishes the activity only when DakUtil allows it, and onDestroy undoes the alive flag and
 * the heartbeat.
 */
package com.garrivex.study.ui.main.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainHostBinding;
import com.garrivex.study.databinding.LayoutMainTabForumIndicatorBinding;
import com.garrivex.study.databinding.LayoutMainTabHomeIndicatorBinding;
import com.garrivex.study.databinding.LayoutMainTabMeIndicatorBinding;
import com.garrivex.study.databinding.LayoutMainTabMsgIndicatorBinding;
import com.garrivex.study.databinding.LayoutMainTabQnaIndicatorBinding;
import com.garrivex.study.model.api.req.ClientLoginRequest;
import com.garrivex.study.model.api.req.HotkeywordsRequest;
import com.garrivex.study.model.api.req.UserProfileRequest;
import com.garrivex.study.model.api.req.VersionUpdateRequest;
import com.garrivex.study.model.api.resp.ClientLoginResponse;
import com.garrivex.study.model.api.resp.HotkeywordsResponse;
import com.garrivex.study.model.api.resp.UserDataResponse;
import com.garrivex.study.model.api.resp.VersionUpdateResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.main.ClientLoginCompleteEvent;
import com.garrivex.study.model.event.main.ExitAppEvent;
import com.garrivex.study.model.event.ucenter.UserLoginEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.module.prefs.PublishCachePrefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.helper.DisplayMetricsResolver;
import com.garrivex.study.ui.main.component.AppContext;
import com.garrivex.study.ui.main.component.AppOnlineHeartbeatService;
import com.garrivex.study.ui.main.component.BindPushTokenService;
import com.garrivex.study.ui.main.component.IMCallService;
import com.garrivex.study.ui.main.component.IMUserLoginService;
import com.garrivex.study.ui.main.component.JgPushMessageReduceService;
import com.garrivex.study.ui.main.fragment.TabForumFragment;
import com.garrivex.study.ui.main.fragment.TabHomeFragment;
import com.garrivex.study.ui.main.fragment.TabMeFragment;
import com.garrivex.study.ui.main.fragment.TabMsgFragment;
import com.garrivex.study.ui.main.fragment.TabQnaFragment;
import com.garrivex.study.ui.main.model.MsgTsModel;
import com.garrivex.study.ui.publish.service.PublishClearCacheService;

import dev.droidx.app.ui.component.DownloadApkService;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.RxPermissionsHelper;
import dev.droidx.kit.util.WeakActivityHandler;
import dev.droidx.widget.dialog.NtPromptDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页入口 Activity
 *
 * @see TabHomeFragment
 * @see TabQnaFragment
 * @see TabForumFragment
 * @see TabMsgFragment
 * @see TabMeFragment
 */
public class HostActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    /**
     * Tags identify each tab in the tab host, and onTabChanged matches against them to choose
     * which indicator shows as selected.
     */
    private static final String TAB_TAG_HOME = "tab_tag_home";
    private static final String TAB_TAG_QNA = "tab_tag_qna";
    private static final String TAB_TAG_FOURM = "tab_tag_forum";
    private static final String TAB_TAG_MSG = "tab_tag_msg";
    private static final String TAB_TAG_ME = "tab_tag_me";

    /**
     * Delay in milliseconds before MSG_START_BACKGROUND_TASK runs after a resume; the permission
     * check uses its own 800 ms delay.
     */
    private static final int TIME_INTERVAL_START_BACKGROUND_TASK = 1000;
    private static final int MSG_START_BACKGROUND_TASK = 101;
    private static final int MSG_CHECK_PERMISSIONS = 102;

    /**
     * Root binding; its tabHost, tabs and dividerTabBottom views are used directly in onCreate and
     * onTabChanged.
     */
    ActivityMainHostBinding dataBinding;

    /**
     * tabWidget is the parent passed when inflating the indicator layouts; the id of tabContent is
     * the container where the tab host places tab fragments.
     */
    TabWidget tabWidget;
    FrameLayout tabContent;

    /**
     * Indicator bindings, kept so that changeTabContentLayoutFocused can toggle the selected state
     * of each one.
     */
    LayoutMainTabHomeIndicatorBinding tabHomeDataBinding;
    LayoutMainTabQnaIndicatorBinding tabQnaDataBinding;
    LayoutMainTabForumIndicatorBinding tabForumDataBinding;
    LayoutMainTabMsgIndicatorBinding tabMsgDataBinding;
    LayoutMainTabMeIndicatorBinding tabMeDataBinding;

    /**
     * Created at the end of onCreate; onResume and onDestroy check it for null before use.
     */
    Handler handler;

    /**
     * Holds the activity weakly, so delayed messages don't keep a destroyed host alive. Only
     * MSG_START_BACKGROUND_TASK and MSG_CHECK_PERMISSIONS do any work; other message codes are
     * ignored here.
     */
    static class MyHandler extends WeakActivityHandler<HostActivity> {

        MyHandler(HostActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Once the activity is finishing, no request or permission prompt is started.
                if (isActivityFinishing()) return;
                // activity() is checked in each branch because the weak reference may already have
                // been cleared.
                if (activity() != null && msg.what == MSG_START_BACKGROUND_TASK) {
                    activity().startBackgroundTask();
                } else if (activity() != null && msg.what == MSG_CHECK_PERMISSIONS) {
                    activity().checkAppPermissions();
                }
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_main_host);
        // Resets the exit timestamp that DakUtil.canExitOnBackKeyEvent consults in
        // dispatchKeyEvent.
        DakUtil.resetExitTimestamp();

        DisplayMetricsResolver.fromActivity(this);

        // Set to true for the life of this host; onDestroy sets it back to false.
        AppContext.instance().setRootActivityAlive(true);

        MsgTsModel.destroyInstance();

        // The tab host needs these framework ids for its tab strip and content container.
        tabWidget = findViewById(android.R.id.tabs);
        tabContent = findViewById(android.R.id.tabcontent);
        // setup with the fragment manager and container id must run before any addTab call;
        // clearAllTabs makes initTabContent start from an empty host.
        dataBinding.tabHost.setup(context(), getSupportFragmentManager(), tabContent.getId());
        dataBinding.tabHost.getTabWidget().setDividerDrawable(null);
        dataBinding.tabHost.clearAllTabs();
        dataBinding.tabHost.setOnTabChangedListener(this);
        initTabContent();

        // Required for the @Subscribe handlers below to receive UserLoginEvent and ExitAppEvent.
        registerToEventBus();
        handler = new MyHandler(this);
    }

    @Override
    public void onResume() {
        try {
            // The startup requests and delayed tasks run only when peekOnResumeAgainOneshot
            // returns false; otherwise this resume only calls super.
            if (!peekOnResumeAgainOneshot()) {
                performRequestClientLogin();
                handlePushMsgExtraIfNeeded();
                // The profile refresh needs a logged-in user; performRequestUpdateUserProfile also
                // checks this itself.
                if (Prefs.with(context()).isUserLogin()) {
                    performRequestUpdateUserProfile();
                }
                if (handler != null) {
                    // Posted on each qualifying resume: the background task after 1000 ms and the
                    // permission check after 800 ms, so the permission check is handled first.
                    handler.sendEmptyMessageDelayed(MSG_START_BACKGROUND_TASK,
                            TIME_INTERVAL_START_BACKGROUND_TASK);
                    handler.sendEmptyMessageDelayed(MSG_CHECK_PERMISSIONS, 800);
                }
            }
        } catch (Exception ignore) {
        }
        // Reached even when the startup work throws, because the exception is swallowed above.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Inflates the five indicator layouts against tabWidget without attaching them, so the tab
     * host can attach each as a tab indicator. Tabs are then added in display order Home, Q&A,
     * Forum, Msg, Me, each backed by its fragment class with no arguments.
     */
    private void initTabContent() {

        LayoutInflater layoutInflater = getLayoutInflater();

        tabHomeDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_main_tab_home_indicator, tabWidget, false);
        tabQnaDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_main_tab_qna_indicator, tabWidget, false);
        tabForumDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_main_tab_forum_indicator, tabWidget, false);
        tabMsgDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_main_tab_msg_indicator, tabWidget, false);
        tabMeDataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.layout_main_tab_me_indicator, tabWidget, false);

        TabHost.TabSpec spec = dataBinding.tabHost.newTabSpec(TAB_TAG_HOME).setIndicator(tabHomeDataBinding.getRoot());
        dataBinding.tabHost.addTab(spec, TabHomeFragment.class, null);

        spec = dataBinding.tabHost.newTabSpec(TAB_TAG_QNA).setIndicator(tabQnaDataBinding.getRoot());
        dataBinding.tabHost.addTab(spec, TabQnaFragment.class, null);

        spec = dataBinding.tabHost.newTabSpec(TAB_TAG_FOURM).setIndicator(tabForumDataBinding.getRoot());
        dataBinding.tabHost.addTab(spec, TabForumFragment.class, null);

        spec = dataBinding.tabHost.newTabSpec(TAB_TAG_MSG).setIndicator(tabMsgDataBinding
                .getRoot());
        dataBinding.tabHost.addTab(spec, TabMsgFragment.class, null);

        spec = dataBinding.tabHost.newTabSpec(TAB_TAG_ME).setIndicator(tabMeDataBinding.getRoot());
        dataBinding.tabHost.addTab(spec, TabMeFragment.class, null);

        // Sets the Home indicator's selected state directly, because it is already the initial
        // tab.
        onTabChanged(TAB_TAG_HOME);
    }

    /**
     * The request is bound to the activity lifecycle, and its result goes to
     * handleResponseClientLogin.
     */
    private void performRequestClientLogin() {
        ClientLoginRequest request = new ClientLoginRequest();
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<ClientLoginResponse>() {
                    @Override
                    public void onComplete(ClientLoginResponse response) {
                        handleResponseClientLogin(response);
                    }
                });
    }

    /**
     * onClientLoginComplete runs whatever the response is, including null or unsuccessful, so the
     * follow-up requests are sent in either case.
     */
    private void handleResponseClientLogin(ClientLoginResponse response) {
        if (response != null && response.isSuccess()) {

        }
        try {
            onClientLoginComplete();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    private void onClientLoginComplete() {
        // Notifies other subscribers that client login finished before the follow-up requests go
        // out.
        EventBus.getDefault().post(new ClientLoginCompleteEvent());

        VersionUpdateRequest request = new VersionUpdateRequest();
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<VersionUpdateResponse>() {
                    @Override
                    public void onComplete(VersionUpdateResponse response) {
                        handleResponseVersionUpdate(response);
                    }
                });

        HotkeywordsRequest hotkeywordsRequest = new HotkeywordsRequest();
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(hotkeywordsRequest, new RetrofitService.DataCallback<HotkeywordsResponse>() {
                    @Override
                    public void onComplete(HotkeywordsResponse response) {

                    }
                });
        // The heartbeat starts here only for a logged-in user; a later login starts it through
        // handleEventBusForUserLoginEvent, and onDestroy stops it.
        if (Prefs.with(context()).isUserLogin()) {
            AppOnlineHeartbeatService.startHeartbeat(this);
        }
    }

    /**
     * Fetches the logged-in user's profile, sending the stored uid as ouid, and returns at once
     * when no user is logged in.
     */
    private void performRequestUpdateUserProfile() {
        if (!Prefs.with(context()).isUserLogin()) return;
        UserProfileRequest request = new UserProfileRequest();
        request.setOuid(Prefs.with(context()).getUid());
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(UserDataResponse response) {
                        onResponseUpdateUserProfile(response);
                    }
                });
    }

    /**
     * A response that is null, unsuccessful or has no user leaves the stored user model unchanged.
     */
    private void onResponseUpdateUserProfile(UserDataResponse response) {
        if (response != null && response.isSuccess()) {
            if (response.getUser() != null) {
                UserEntityModel.with(context()).update(response.getUser());
            }
        }
    }

    /**
     * A prompt is shown only for a successful response with a non-empty url; an empty desc falls
     * back to the default upgrade text.
     */
    private void handleResponseVersionUpdate(VersionUpdateResponse response) {
        if (response != null && response.isSuccess()) {
            String verName = response.getDesc();
            final String url = response.getUrl();
            if (!TextUtils.isEmpty(url)) {
                if (TextUtils.isEmpty(verName)) {
                    verName = getResources().getString(R.string.upgrade_desc_default);
                }

                // When mu is anything other than "1", including null, the dialog can be cancelled
                // and its button only starts the download. When mu is "1", the dialog cannot be
                // dismissed, and confirming starts the download and finishes this activity.
                if (!"1".equals(response.getMu())) {
                    NtPromptDialog.from(context())
                            .setMsg(verName)
                            .applyDialogCancelable(true)
                            .setOkButton(getResources().getString(R.string.opt_upgrade), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handleClientUpdate(url);
                                }
                            }).show();
                } else {
                    NtPromptDialog.from(context())
                            .setMsg(verName)
                            .applyDialogCancelable(false)
                            .setMiddleButton(getResources().getString(R.string.opt_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handleClientUpdate(url);
                                    finish();
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * Passes the url to DownloadApkService under the "url" extra and shows a toast while the
     * upgrade proceeds.
     */
    private void handleClientUpdate(String url) {
        Intent intent = new Intent(context(), DownloadApkService.class);
        intent.putExtra("url", url);
        startService(intent);
        toast("正在升级，请稍后");
    }

    /**
     * Reads a push payload saved in prefs under "jpush_push_msg_extra". The key is cleared before
     * JgPushMessageReduceService gets the payload, so a stored payload is handled at most once,
     * even if handling throws.
     */
    private void handlePushMsgExtraIfNeeded() {
        try {
            LogUtil.i("handlePushMsgExtraIfNeeded");
            String pushMsgExtra = Prefs.with(context()).getString("jpush_push_msg_extra");
            if (!TextUtils.isEmpty(pushMsgExtra)) {

                Prefs.with(context()).putString("jpush_push_msg_extra", "");
                JgPushMessageReduceService.handleMessage(HostActivity.this, pushMsgExtra);
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Returns when the first-launch flag is set. Otherwise, if write storage is not yet granted,
     * it sets the flag before requesting, so the prompt appears at most once. When the permission
     * is already granted, the flag stays unset and later resumes only repeat the check.
     */
    private void checkAppPermissions() {
        if (Prefs.with(context()).hasGrantPermissionsFirstLaunch()) return;
        if (!RxPermissionsHelper.with(this)
                .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Prefs.with(context()).setHasGrantPermissionsFirstLaunch(true);
            RxPermissionsHelper.with(this)
                    .rxPermissions()
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(granted -> {
                    }
            );
        }
    }

    /**
     * 后台启动任务
     */
    private void startBackgroundTask() {
        try {
            // Cache cleanup catches its own exceptions, so a failure there does not stop the later
            // steps; an exception during token binding skips the IM registration.
            startBackgroundTaskForClearPublishCache();

            if (BindPushTokenService.shouldBindToken(context())) {
                BindPushTokenService.bindToken(context());
            }

            registerTRTCCallingDelegate();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Starts IM login and the call service only for a logged-in user; it is also called from the
     * login event handler.
     */
    private void registerTRTCCallingDelegate() {
        if (Prefs.with(context()).isUserLogin()) {
            IMUserLoginService.startLogin(HostActivity.this);
            IMCallService.startCallService(HostActivity.this);
        }
    }

    /**
     * First rotates the cached publish path list with swapCachePathListAfterLongTime. If the prefs
     * say a clear is due, it takes the swapped list and passes it to PublishClearCacheService; a
     * null or empty list starts nothing.
     */
    private void startBackgroundTaskForClearPublishCache() {
        try {
            PublishCachePrefs prefs = PublishCachePrefs.with(context());
            prefs.swapCachePathListAfterLongTime();
            if (prefs.shouldClearPublishCache()) {
                List<String> cachePathList = prefs.removeCachePathListSwap();
                if (cachePathList != null && cachePathList.size() > 0) {
                    LogUtil.i("startBackgroundTaskForClearPublishCache");
                    PublishClearCacheService.startClearCache(context(), cachePathList);
                }
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    private PendingIntent getNotificationIntentForPush(Context context, String extras, int seq) {
        Intent intent = new Intent(context, JgPushNotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("push_msg", extras);
        return PendingIntent.getActivity(context, seq, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Every known tab gets the same tab bar and divider colors and moves the selected state to its
     * own indicator; an unknown tag changes nothing.
     */
    @Override
    public void onTabChanged(String tabId) {
        try {
            // The bindings are null until initTabContent inflates them, so calls made before then
            // return.
            if (tabHomeDataBinding == null || tabMeDataBinding == null) {
                return;
            }

            if (TAB_TAG_HOME.equals(tabId)) {
                Resources resources = getResources();
                dataBinding.tabs.setBackgroundColor(resources.getColor(R.color.bg_content));
                dataBinding.dividerTabBottom.setBackgroundColor(resources.getColor(R.color.divider_list));
                changeTabContentLayoutFocused(tabHomeDataBinding.getRoot());

            } else if (TAB_TAG_QNA.equals(tabId)) {
                Resources resources = getResources();
                dataBinding.tabs.setBackgroundColor(resources.getColor(R.color.bg_content));
                dataBinding.dividerTabBottom.setBackgroundColor(resources.getColor(R.color.divider_list));
                changeTabContentLayoutFocused(tabQnaDataBinding.getRoot());

            } else if (TAB_TAG_FOURM.equals(tabId)) {
                Resources resources = getResources();
                dataBinding.tabs.setBackgroundColor(resources.getColor(R.color.bg_content));
                dataBinding.dividerTabBottom.setBackgroundColor(resources.getColor(R.color.divider_list));
                changeTabContentLayoutFocused(tabForumDataBinding.getRoot());

            } else if (TAB_TAG_MSG.equals(tabId)) {
                Resources resources = getResources();
                dataBinding.tabs.setBackgroundColor(resources.getColor(R.color.bg_content));
                dataBinding.dividerTabBottom.setBackgroundColor(resources.getColor(R.color.divider_list));
                changeTabContentLayoutFocused(tabMsgDataBinding.getRoot());

            } else if (TAB_TAG_ME.equals(tabId)) {
                Resources resources = getResources();
                dataBinding.tabs.setBackgroundColor(resources.getColor(R.color.bg_content));
                dataBinding.dividerTabBottom.setBackgroundColor(resources.getColor(R.color.divider_list));
                changeTabContentLayoutFocused(tabMeDataBinding.getRoot());
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Only the indicator whose root is v ends up selected; a view that is none of the five roots
     * leaves all of them unselected.
     */
    private void changeTabContentLayoutFocused(View v) {
        tabHomeDataBinding.layoutTabCnt.setSelected(tabHomeDataBinding.getRoot() == v);
        tabQnaDataBinding.layoutTabCnt.setSelected(tabQnaDataBinding.getRoot() == v);
        tabForumDataBinding.layoutTabCnt.setSelected(tabForumDataBinding.getRoot() == v);
        tabMsgDataBinding.layoutTabCnt.setSelected(tabMsgDataBinding.getRoot() == v);
        tabMeDataBinding.layoutTabCnt.setSelected(tabMeDataBinding.getRoot() == v);
    }

    /**
     * Handles a login made elsewhere at once, on the main thread: it refreshes the profile, starts
     * the heartbeat and starts the IM services without waiting for the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForUserLoginEvent(UserLoginEvent event) {
        performRequestUpdateUserProfile();
        AppOnlineHeartbeatService.startHeartbeat(this);
        registerTRTCCallingDelegate();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on both down and up, so the base class never sees it. On down,
        // the activity finishes only when DakUtil allows exit; otherwise the exit tip is shown.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!DakUtil.canExitOnBackKeyEvent(System.currentTimeMillis())) {
                    toast(getResources().getString(R.string.exit_app_tips));
                } else {
                    finish();
                }
            }
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        try {
            // Removes every pending delayed message, so no background task or permission check
            // runs after destruction.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            AppContext.instance().setRootActivityAlive(false);
            AppOnlineHeartbeatService.stopHeartbeat(this);
        } catch (Exception e) {
            // nothing
        }
        // Still reached if the cleanup above throws, because that exception is ignored.
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForExitAppEvent(ExitAppEvent event) {
    }
}

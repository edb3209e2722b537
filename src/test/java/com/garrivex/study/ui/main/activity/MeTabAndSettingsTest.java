package com.garrivex.study.ui.main.activity;

import static com.garrivex.study.ui.ucenter.activity.UcenterAccountTest.click;
import static com.garrivex.study.ui.ucenter.activity.UcenterAccountTest.type;
import static com.garrivex.study.ui.ucenter.activity.UcenterAccountTest.waitToast;
import static com.garrivex.study.ui.ucenter.activity.UcenterUserCentreTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrivex.study.R;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLogoutEvent;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterInfoActivity;
import com.garrivex.study.ui.ucenter.activity.UserFansActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import dev.droidx.app.ui.component.DownloadApkService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/**
 * The "me" tab of the host, and the settings screen with its entries: share, notifications,
 * feedback, about with a newer version, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabAndSettingsTest {

    private TestBackend backend;
    private Application app;
    private String uid;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        Prefs.with(app).setHasGrantPrivacyService(true);
        uid = backend.login(app, "13800000001", "secret1", "Ann").getUid();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onLogout(UserLogoutEvent e) {
        events.add(e);
    }

    private static Activity next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void meTabShowsTheProfileAndMyPostsAndOpensSettingsWhichSharesTheAppLink() {
        String bob = backend.register("13800000002", "secret1", "Bob").get("sessionid").getAsString();
        backend.server.call("attentionuser", bob, "ouid", uid);
        backend.server.call("addpost", Prefs.with(app).getSessionId(), "content", "My first post");

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabHost tabs = host.findViewById(R.id.tab_host);
        tabs.getTabWidget().getChildTabViewAt(4).performClick();
        waitText(host, "Ann");
        waitText(host, "粉丝 1");
        waitText(host, "My first post").performClick();
        assertEquals(ForumPostDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        click(host, R.id.tv_user_fans);
        assertEquals(UserFansActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host, R.id.layout_user_info);
        assertEquals(UcenterInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        click(host, R.id.iv_nav_setting);
        Activity settings = next(host, SettingActivity.class);
        click(settings, R.id.layout_user_privacy);
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals("隐私协议", web.getStringExtra("title"));
        click(settings, R.id.layout_share_app);
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_share_link).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("/share/app?source=app"));

        click(settings, R.id.layout_notification);
        Activity ntf = next(settings, NotificationSettingActivity.class);
        boolean before = Prefs.with(app).getSwitchNtfStudyNoDisturb();
        click(ntf, R.id.switch_study_no_disturb);
        assertEquals(!before, Prefs.with(app).getSwitchNtfStudyNoDisturb());
    }

    /** A tab left and opened again makes its view anew; the host's end still takes the tab off the event bus. */
    @Test
    public void messagesTabOpenedAgainLeavesTheEventBusWithTheHost() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        TabHost tabs = controller.get().findViewById(R.id.tab_host);
        for (int tab : new int[]{3, 0, 3}) {
            tabs.getTabWidget().getChildTabViewAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment messages = controller.get().getSupportFragmentManager().findFragmentByTag("tab_tag_msg");
        assertTrue(EventBus.getDefault().isRegistered(messages));
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(messages));
    }

    @Test
    public void logoutClearsTheUserTheSessionAndTheImConversations() {
        JMessageClient.register(uid, uid, null);
        JMessageClient.login(uid, uid, null);
        Conversation.createSingleConversation("10999");
        assertTrue(JMessageClient.getSingleConversation("10999") != null);

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.layout_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(TestBackend.idleUntil(settings::isFinishing, 10000));
        assertNull(UserEntityModel.with(app).getUser());
        assertEquals("", Prefs.with(app).getUid());
        assertEquals("", Prefs.with(app).getSessionId());
        assertTrue(events.get(0) instanceof UserLogoutEvent);
        assertNull(JMessageClient.getMyInfo());
        JMessageClient.login(uid, uid, null);
        assertTrue(JMessageClient.getConversationList().isEmpty());
        JMessageClient.logout();
    }

    @Test
    public void feedbackIsSentFromTheSettings() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.layout_feedback);
        Activity a = next(settings, FeedbackActivity.class);
        click(a, R.id.toolbar_right_button);
        assertEquals("请填写反馈内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_content, "The timer stops in the background");
        type(a, R.id.edit_contact, "ann@example.com");
        click(a, R.id.toolbar_right_button);
        waitToast("感谢您的反馈");
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutOffersANewerVersionAndHandsItsDownloadToTheInstaller() {
        String url = "http://127.0.0.1:" + backend.server.port() + "/media/app-1.1.0.apk";
        backend.server.publishRelease("1.1.0", "Faster rooms", url, false);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.layout_about);
        Activity a = next(settings, AboutActivity.class);
        assertEquals("V1.0.0", ((TextView) a.findViewById(R.id.tv_app_version)).getText().toString());
        click(a, R.id.layout_upgrade);
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text_view_msg) != null
                && "Faster rooms".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_view_msg)).getText().toString()), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        while (download != null && !DownloadApkService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(app).getNextStartedService();
        }
        assertEquals(url, download.getStringExtra("url"));
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1]; // the installer's intent, once the file is downloaded
        assertTrue(TestBackend.idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()), 10000));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.garrivex.study.fileprovider", install[0].getData().getAuthority());
    }
}

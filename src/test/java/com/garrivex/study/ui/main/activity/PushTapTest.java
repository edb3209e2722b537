/*
 * Follows a pushed custom message through the whole tap path under Robolectric: the push receiver
 * posts a notification, the notification's saved intent builds JgPushNotificationActivity, which
 * starts JgPushMessageReduceService, and the service opens the post's detail from the host. The
 * host is built first so it is alive when the service acts, and the detail start is read from the
 * host's shadow. The service is run by hand, as Robolectric only records started services.
 */
package com.garrivex.study.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.main.component.JgPushMessageReceiver;
import com.garrivex.study.ui.main.component.JgPushMessageReduceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.CustomMessage;
import testsupport.TestBackend;

/**
 * A pushed message with a post in its extras becomes a notification; tapping it while the host
 * is alive opens the post's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTapTest {

    private TestBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        Prefs.with(app).setHasGrantPrivacyService(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tapOnAPostNotificationOpensItsDetail() {
        // Built before the push arrives, so the host is alive when the tap is handled.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

        CustomMessage pushed = new CustomMessage();
        pushed.title = "新回复";
        pushed.message = "有人回复了你的帖子";
        // The extras carry the post's type, filter and pid; pid "42" is expected back as the
        // detail's "id" extra.
        pushed.extra = "{\"type\":\"post\",\"filter\":\"thread\",\"pid\":\"42\"}";
        // Called directly, without any push delivery.
        new JgPushMessageReceiver().onMessage(app, pushed);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected for the one message.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        // The shadow keeps the intent wrapped in the notification's PendingIntent, which is what a
        // tap would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(JgPushNotificationActivity.class, tap).setup();

        // Building the notification activity is expected to start the reduce service, which is
        // taken from the recorded starts.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        Robolectric.buildService(JgPushMessageReduceService.class, service).create().startCommand(0, 1);
        // Idles so work the service posts to the main looper runs before the host's starts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The detail is started from the host, so it is read from the host's shadow.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ForumPostDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("id"));
    }
}

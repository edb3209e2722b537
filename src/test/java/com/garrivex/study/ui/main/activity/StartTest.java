/*
 * Robolectric tests that drive the app's start: the launcher splash with its consent dialog, the
 * host activity it opens, and the host's first call to a local backend. Each test starts a
 * BackendServer on a free port and points the study.api.host property at it. tearDown stops the
 * server and clears the property, so no later test sees a stale port. Time on the paused main
 * looper is moved forward explicitly, so delayed tasks run only when a test advances the clock.
 */
package com.garrivex.study.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.garrivex.study.R;
import com.garrivex.study.model.api.resp.HotkeywordsResponse;
import com.garrivex.study.module.prefs.Prefs;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start: the manifest's application, the launcher splash with its privacy consent, and the
 * host whose resume chain reaches the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, and server.port() then reports the one that was bound.
        server = new BackendServer().start(0);
        System.setProperty("study.api.host", "http://127.0.0.1:" + server.port());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property after stopping keeps a dead address from leaking into other test
        // classes in the same JVM.
        System.clearProperty("study.api.host");
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due inside that window,
     * including delayed posts such as a splash timer.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Takes the next started intent off the shadow's queue and asserts that it targets
     * HostActivity. The intent is consumed, so a second call would return the one after it.
     */
    private static Intent startedHost(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void firstStartAsksConsentAndConfirmOpensTheHostWithFiveTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 900 ms of looper time is enough for the splash to put up its consent dialog on a first
        // start.
        idleFor(900);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Another 2000 ms with the dialog still open must start nothing. This shows that the host
        // waits for consent rather than for a timer.
        idleFor(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.tv_confirm).performClick();
        idleFor(900);
        assertTrue(Prefs.with(app).hasGrantPrivacyService());
        Intent next = startedHost(splash);
        assertTrue(splash.isFinishing());

        // The host is built from the splash's own intent, so it sees whatever extras the splash
        // passed.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        TabHost tabHost = host.findViewById(R.id.tab_host);
        assertEquals("tab_tag_home", tabHost.getCurrentTabTag());
        assertEquals(5, tabHost.getTabWidget().getTabCount());
    }

    @Test
    public void firstStartCancelFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(900);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // 3000 ms is longer than the waits in the other tests, so any delayed start left over
        // after cancel would have fired.
        idleFor(3000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(Prefs.with(app).hasGrantPrivacyService());
    }

    @Test
    public void laterStartSkipsTheDialogAndOpensTheHost() {
        // Storing consent before the splash is built makes this a later start, and 2100 ms covers
        // the wait before the host is launched.
        Prefs.with(app).setHasGrantPrivacyService(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(2100);
        assertNull(ShadowDialog.getLatestDialog());
        startedHost(splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hostResumeReachesTheBackendAndStoresHotKeywords() throws Exception {
        Prefs.with(app).setHasGrantPrivacyService(true);
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        HotkeywordsResponse saved = null;
        // The request runs off the main thread, so the loop uses real wall time. Each pass drains
        // the main looper, sleeps 20 ms and rereads prefs. It stops when the stored response
        // appears or after 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (saved == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            saved = Prefs.with(app).readFromJson(Prefs.KEY_JSON_HOT_KEYWORDS, HotkeywordsResponse.class);
        }
        assertNotNull(saved);
        assertTrue(saved.isSuccess());
        // A non-empty session id shows that the resume chain also set up a session, not only the
        // keywords.
        assertFalse(Prefs.with(app).getSessionId().isEmpty());
        // Runs the host through the rest of its lifecycle before tearDown stops the server.
        host.pause().stop().destroy();
    }
}

/*
 * Drives the account screens (login, register, password reset, password change and account
 * closing) under Robolectric against a TestBackend started for each test and stopped afterwards.
 * setUp registers the test on the default EventBus, so the two subscribers gather login and logout
 * events into one list that later checks read from its end. The static helpers type, click and
 * waitToast act on views by id and are also imported by the user centre tests. Flows that need an
 * SMS code go through verifySmsCode, which submits the code recorded by the backend.
 */
package com.garrivex.study.ui.ucenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garrivex.study.R;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLoginEvent;
import com.garrivex.study.model.event.ucenter.UserLogoutEvent;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.component.BindPushTokenService;
import com.garrivex.study.ui.main.component.IMUserLoginService;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/**
 * Log in, register, reset and change the password, close the account: each through its screens
 * against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UcenterAccountTest {

    /**
     * Every test uses this one number, so SMS codes and the stored user's phone are looked up by
     * it.
     */
    private static final String PHONE = "13800000001";

    /**
     * Replaced in each setUp, so users, sessions and SMS codes do not carry from one test to the
     * next through it.
     */
    private TestBackend backend;
    private Application app;
    /**
     * JUnit builds a new instance per test, so this starts empty each time; tests read only its
     * last element.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Registering before any screen is built lets events posted during a flow reach the list;
        // tearDown unregisters so the default bus keeps no finished test as a subscriber.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    /**
     * EventBus only finds public subscriber methods; both subscribers just record the event.
     */
    @Subscribe
    public void onLogin(UserLoginEvent e) {
        events.add(e);
    }

    @Subscribe
    public void onLogout(UserLogoutEvent e) {
        events.add(e);
    }

    /**
     * The cast to TextView also covers EditText fields; an id missing from the layout fails with a
     * NullPointerException.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        // performClick runs the listener on the test thread, and callers wait separately for any
        // backend reply.
        a.findViewById(id).performClick();
    }

    public static void waitToast(String text) {
        // The expected text is also the failure message, so a timeout names the toast that never
        // appeared.
        assertTrue(text, TestBackend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** Sends the SMS code of the type from the verify step and submits what the backend sent. */
    private void verifySmsCode(Activity a, String type) {
        click(a, R.id.tv_send_sms_code);
        // The code exists only once the backend has handled the send request, so it is awaited
        // before typing.
        assertTrue(TestBackend.idleUntil(() -> backend.server.smsCode(PHONE, type) != null, 10000));
        type(a, R.id.editor_sms_code, backend.server.smsCode(PHONE, type));
        click(a, R.id.tv_submit);
        // The step counts as done once editor_sms_code is gone from the activity's views.
        assertTrue(TestBackend.idleUntil(() -> a.findViewById(R.id.editor_sms_code) == null, 10000));
    }

    private void assertLoggedIn(Activity a) {
        // Every flow that logs in ends with finish and RESULT_OK, so both are checked before the
        // stored user.
        assertTrue(TestBackend.idleUntil(a::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(PHONE, UserEntityModel.with(app).getUser().getPhonenumber());
        // Only the last event counts; in the closing test the list already holds a logout before
        // this login.
        assertTrue(events.get(events.size() - 1) instanceof UserLoginEvent);
        List<String> started = new ArrayList<>();
        // Each getNextStartedService call removes one intent, so the loop ends at null; the checks
        // use contains, so the start order does not matter.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.contains(IMUserLoginService.class.getName()));
        assertTrue(started.contains(BindPushTokenService.class.getName()));
    }

    @Test
    public void loginShowsTheServersMessageForAWrongPasswordThenLogsIn() {
        backend.register(PHONE, "secret1", "Ann");
        Activity a = Robolectric.buildActivity(UcenterLoginActivity.class).setup().get();
        type(a, R.id.editor_username, PHONE);
        type(a, R.id.editor_password, "wrong1");
        click(a, R.id.tv_submit);
        // The failed attempt must leave the screen open, and the same activity is then reused for
        // the right password.
        waitToast("手机号或密码错误");
        assertFalse(a.isFinishing());

        type(a, R.id.editor_password, "secret1");
        click(a, R.id.tv_submit);
        assertLoggedIn(a);
    }

    @Test
    public void loginWithAnEmptyPasswordShowsTheHintAndSendsNothing() {
        Activity a = Robolectric.buildActivity(UcenterLoginActivity.class).setup().get();
        type(a, R.id.editor_username, PHONE);
        click(a, R.id.tv_submit);
        // No wait is needed because the hint appears before any request; the null latest dialog
        // shows no dialog was opened.
        assertEquals("请输入6~16位密码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerVerifiesTheSmsCodeThenLogsTheNewUserIn() {
        Activity a = Robolectric.buildActivity(UcenterRegisterActivity.class).setup().get();
        type(a, R.id.editor_phone_number, PHONE);
        // No account is registered beforehand, so the number is new to the backend.
        verifySmsCode(a, "1");
        assertEquals(PHONE, ((TextView) a.findViewById(R.id.tv_phone_number)).getText().toString());
        type(a, R.id.editor_nickname, "Ann");
        type(a, R.id.editor_password, "secret1");
        click(a, R.id.image_view_agree);
        click(a, R.id.tv_submit);
        // Registration ends logged in, so the login checks apply, plus the nickname typed at this
        // step.
        assertLoggedIn(a);
        assertEquals("Ann", UserEntityModel.with(app).getUser().getNickname());
    }

    @Test
    public void resetPasswordThenLogsInWithTheNewOne() {
        backend.register(PHONE, "secret1", "Ann");
        Activity a = Robolectric.buildActivity(UcenterResetPasswordActivity.class).setup().get();
        type(a, R.id.editor_phone_number, PHONE);
        verifySmsCode(a, "3");
        type(a, R.id.editor_password, "newpass2");
        click(a, R.id.tv_submit);
        assertLoggedIn(a);
        // A direct userlogin with the new password returning ret "0" shows the server stored it.
        assertEquals("0", backend.server.call("userlogin", "", "username", PHONE, "password", "newpass2").get("ret").getAsString());
    }

    @Test
    public void changePasswordFromTheAccountSettings() {
        backend.login(app, PHONE, "secret1", "Ann");
        Activity settings = Robolectric.buildActivity(UcenterAccountSettingActivity.class).setup().get();
        click(settings, R.id.layout_change_password);
        // Robolectric records the started intent without launching it, so the test builds the next
        // screen from it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(UcenterChangePasswordActivity.class, next).setup().get();
        type(a, R.id.editor_old_password, "secret1");
        type(a, R.id.editor_new_password, "newpass2");
        click(a, R.id.tv_submit);
        // Only finishing is awaited here; no result code or login event is checked.
        assertTrue(TestBackend.idleUntil(a::isFinishing, 10000));
        assertEquals("0", backend.server.call("userlogin", "", "username", PHONE, "password", "newpass2").get("ret").getAsString());
    }

    @Test
    public void closeTheAccountThenLoginAsksToCancelTheClosing() {
        backend.login(app, PHONE, "secret1", "Ann");
        Activity settings = Robolectric.buildActivity(UcenterAccountSettingActivity.class).setup().get();
        click(settings, R.id.layout_user_closing);
        Activity a = Robolectric.buildActivity(UcenterClosingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(PHONE, ((TextView) a.findViewById(R.id.tv_phone_number)).getText().toString());
        verifySmsCode(a, "2");
        click(a, R.id.tv_submit);
        // Submitting opens a confirmation dialog; its btn_right confirms the closing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(TestBackend.idleUntil(a::isFinishing, 10000));
        // Closing clears the stored user and the session id and posts a logout as the latest
        // event.
        assertNull(UserEntityModel.with(app).getUser());
        assertEquals("", Prefs.with(app).getSessionId());
        assertTrue(events.get(events.size() - 1) instanceof UserLogoutEvent);

        Activity login = Robolectric.buildActivity(UcenterLoginActivity.class).setup().get();
        type(login, R.id.editor_username, PHONE);
        type(login, R.id.editor_password, "secret1");
        click(login, R.id.tv_submit);
        // getLatestDialog still returns the closing confirmation, which also has btn_right, until
        // a new dialog opens, so isShowing is checked too.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Confirming this dialog lets the same password log in, and the flow ends like any other
        // login.
        assertLoggedIn(login);
    }
}

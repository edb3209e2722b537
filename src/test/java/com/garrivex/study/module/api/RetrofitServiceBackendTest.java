/*
 * Drives RetrofitService over real HTTP against an in-process BackendServer. setUp starts the
 * server on a free port and points the study.api.host system property at it; tearDown stops the
 * server and clears the property. Each request test gives post() a callback that writes into a
 * shared AtomicReference, and post() pumps the Robolectric main looper until that reference is
 * filled or ten seconds pass. The tests then check the parsed reply and what it left in Prefs. The
 * last test checks the user model's login and logout against Prefs without any request.
 */
package com.garrivex.study.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.garrivex.study.model.api.ShareUrlBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.ClientLoginRequest;
import com.garrivex.study.model.api.req.JsonRequest;
import com.garrivex.study.model.api.req.UserLoginRequest;
import com.garrivex.study.model.api.resp.ClientLoginResponse;
import com.garrivex.study.model.api.resp.UserLoginResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.prefs.Prefs;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * RetrofitService against the replacement backend, started in-process on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitServiceBackendTest {

    /**
     * Reassigned in deadServerReachesOnFailed, so that when it passes, tearDown stops the instance
     * that is actually running.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a free port, and port() reports the one it bound, which
        // the host property below must carry.
        server = new BackendServer().start(0);
        // Set before any request is posted and cleared in tearDown, so a later test does not keep
        // the host of a stopped server.
        System.setProperty("study.api.host", "http://127.0.0.1:" + server.port());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("study.api.host");
    }

    /** Posts the request and runs the main looper until the callback has an answer or failed. */
    private void post(JsonRequest req, RetrofitService.DataCallback<?> cb, AtomicReference<Object> result) throws InterruptedException {
        RetrofitService.with(app).postJsonRequest(req, cb);
        // A ten-second ceiling: if no callback fires, the loop ends with the reference still null,
        // and the caller then fails on the null result instead of hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            // Idling runs whatever has been posted to the main looper, including the callback. The
            // short sleep gives the network thread time to deliver the reply between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successReplyIsParsedAndItsSessionStored() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        post(new ClientLoginRequest(), new RetrofitService.DataCallback<ClientLoginResponse>() {
            @Override
            public void onComplete(ClientLoginResponse data) {
                // A null reply is stored as the string "null" so post() still stops waiting; the
                // cast after post() would then throw a ClassCastException.
                result.set(data == null ? "null" : data);
            }
        }, result);
        ClientLoginResponse resp = (ClientLoginResponse) result.get();
        assertTrue(resp.isSuccess());
        assertFalse(resp.getSessionid().isEmpty());
        // The success path must also have written the reply's session id into Prefs.
        assertEquals(resp.getSessionid(), Prefs.with(app).getSessionId());
        assertNotNull(ShareUrlBean.obtainFromPrefs(app).getPost());
    }

    @Test
    public void errorReplyReachesTheCallerWithItsMessage() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        UserLoginRequest req = new UserLoginRequest();
        req.setUsername("13800000000");
        req.setPassword("wrongpass");
        post(req, new RetrofitService.DataCallback<UserLoginResponse>() {
            @Override
            public void onComplete(UserLoginResponse data) {
                result.set(data == null ? "null" : data);
            }
        }, result);
        UserLoginResponse resp = (UserLoginResponse) result.get();
        assertFalse(resp.isSuccess());
        assertEquals("手机号或密码错误", resp.getMsg());
        // A rejected login must store no session id, so Prefs returns an empty string.
        assertEquals("", Prefs.with(app).getSessionId());
    }

    @Test
    public void deadServerReachesOnFailed() throws Exception {
        // Stopping the server first makes the request fail. onComplete stores a string, so if the
        // reply takes the wrong path the instanceof check fails.
        server.stop();
        AtomicReference<Object> result = new AtomicReference<>();
        post(new ClientLoginRequest(), new RetrofitService.DataCallback<ClientLoginResponse>() {
            @Override
            public void onFailed(Throwable error) {
                result.set(error);
            }

            @Override
            public void onComplete(ClientLoginResponse data) {
                result.set("complete");
            }
        }, result);
        assertTrue(result.get() instanceof Throwable);
        // A fresh server is started so tearDown has a running instance to stop.
        server = new BackendServer().start(0);
    }

    @Test
    public void loggedInUserIsSavedAndReadBack() {
        // The JSON sets "name", and the assertion below reads it back through getNickname.
        UserBean user = new Gson().fromJson("{\"uid\":\"10001\",\"name\":\"alice\"}", UserBean.class);
        UserEntityModel model = UserEntityModel.with(app);
        assertTrue(model.login(user));
        // Read back through another UserEntityModel.with(app) call, not through the instance that
        // logged in.
        assertEquals("alice", UserEntityModel.with(app).getUser().getNickname());
        assertEquals("10001", Prefs.with(app).getUid());
        assertTrue(model.logout());
        assertFalse(UserEntityModel.with(app).isLogin());
    }
}

package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UserLoginRequest;
import com.garrivex.study.model.api.resp.UserLoginResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The replacement backend for a test: started on a free loopback port, with the app pointed at it,
 * users registered at it and logged in through the app's own login request.
 */
public final class TestBackend {

    public final BackendServer server;

    private TestBackend(BackendServer server) {
        this.server = server;
        System.setProperty("study.api.host", "http://127.0.0.1:" + server.port());
    }

    public static TestBackend start() throws IOException {
        return new TestBackend(new BackendServer().start(0));
    }

    public void stop() {
        server.stop();
        System.clearProperty("study.api.host");
    }

    /** Registers a user (SMS code, then register) and returns the backend's answer: sessionid and data.uid. */
    public JsonObject register(String phone, String password, String name) {
        server.call("sendsmscode", "", "phonenumber", phone, "type", "1");
        return server.call("userregister", "", "username", phone, "password", password, "name", name,
                "smscode", server.smsCode(phone, "1"));
    }

    /** Registers the user and logs in through the app's login request, storing the user as the login screen does. */
    public UserBean login(Context context, String phone, String password, String name) {
        register(phone, password, name);
        UserLoginRequest req = new UserLoginRequest();
        req.setUsername(phone);
        req.setPassword(password);
        AtomicReference<UserLoginResponse> result = new AtomicReference<>();
        RetrofitService.with(context).postJsonRequest(req, new RetrofitService.DataCallback<UserLoginResponse>() {
            @Override
            public void onComplete(UserLoginResponse data) {
                result.set(data);
            }
        });
        idleUntil(() -> result.get() != null, 10000);
        UserEntityModel.with(context).login(result.get().getData());
        return result.get().getData();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}

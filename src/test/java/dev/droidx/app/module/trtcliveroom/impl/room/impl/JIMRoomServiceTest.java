/*
 * Checks AbsRoomService's IM-backed rooms through a single sequence of login, room and logout
 * steps, each answered with a TXCallback code: 0 for success and -1 for the refusals shown. answer
 * passes a callback that appends the code. It then polls the main looper with
 * TestBackend.idleUntil for up to 3 s and returns the first new code.
 */
package dev.droidx.app.module.trtcliveroom.impl.room.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garrivex.study.module.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIm;
import dev.droidx.app.module.trtcliveroom.impl.base.TXCallback;
import testsupport.TestBackend;

/** The live room's IM side keeps the user in one room at a time and in the IM while in a room. */
@RunWith(RobolectricTestRunner.class)
public class JIMRoomServiceTest {

    final List<Integer> codes = new ArrayList<>();

    /** Runs a step and waits for its answer code. */
    private int answer(Consumer<TXCallback> step) {
        int before = codes.size();
        step.accept((code, msg) -> codes.add(code));
        assertTrue(TestBackend.idleUntil(() -> codes.size() > before, 3000));
        // Reads the code at the index held before the step, so a callback that answers twice still
        // yields its first answer.
        return codes.get(before);
    }

    @Test
    public void oneRoomAtATimeAndNoLogoutInsideARoom() {
        Application app = RuntimeEnvironment.getApplication();
        LocalIm.reset();
        JMessageClient.register("alice", "alice", null);
        AbsRoomService rooms = AbsRoomService.instance();
        rooms.init(app);
        // Login counts as possible only once a JPush token is stored in Prefs.
        assertFalse(rooms.hasLoginSatisfy(app));
        Prefs.with(app).setJPushToken("token");
        assertTrue(rooms.hasLoginSatisfy(app));

        // Logout before any login is refused with -1.
        assertEquals(-1, answer(rooms::logout));
        // A wrong password gives some nonzero code and leaves the user logged out.
        assertTrue(answer(cb -> rooms.loginWithPassword("alice", "wrong", cb)) != 0);
        assertFalse(rooms.isLogin());
        assertEquals(0, answer(cb -> rooms.loginWithPassword("alice", "alice", cb)));

        assertEquals(0, answer(cb -> rooms.enterRoom("101", cb)));
        // A second room while inside one is refused, and so is logout; the user stays logged in
        // and in the room.
        assertEquals(-1, answer(cb -> rooms.enterRoom("102", cb)));
        assertEquals(-1, answer(rooms::logout));
        assertTrue(rooms.isLogin() && rooms.isEnterRoom());

        assertEquals(0, answer(rooms::exitRoom));
        // Leaving when in no room gives -1; only after leaving does logout succeed.
        assertEquals(-1, answer(rooms::exitRoom));
        assertEquals(0, answer(rooms::logout));
        assertFalse(rooms.isLogin());
    }
}

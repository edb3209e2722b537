package com.garrivex.study.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.ui.study.fragment.StudyRoomLiveDisplayFragment;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.ui.study.adapter.LiveStudyChatMsgAdapter;
import com.garrivex.study.ui.study.model.LiveChatMsgBean;
import com.garrivex.study.ui.study.view.LiveAnchorEntity;
import com.garrivex.study.ui.study.view.LiveAnchorEntityModel;
import com.google.gson.JsonArray;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.activity.HostActivity;

import java.util.ArrayList;

/**
 * Study rooms from their screens: entering a live room, its seats and chat, and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRoomTest {

    private TestBackend backend;
    private Application app;
    private String ownerSid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private StudyRoomBean room(String model, String name) {
        JsonObject owner = backend.register("13900000001", "pw123456", "房主");
        ownerSid = owner.get("sessionid").getAsString();
        JsonObject r = backend.server.call("addroom", ownerSid, "name", name, "categoryid", "1", "model", model, "seattotal", "4");
        return new Gson().fromJson(r.get("data"), StudyRoomBean.class);
    }

    private static LiveChatMsgBean lastChat(RecyclerView chat) {
        LiveStudyChatMsgAdapter a = (LiveStudyChatMsgAdapter) chat.getAdapter();
        return a.getItem(a.getItemCount() - 1);
    }

    @Test
    public void liveRoomShowsNoticeSeatsOwnCameraAndChat() {
        StudyRoomBean room = room("2", "晨读室");
        backend.server.call("updateroomnotice", ownerSid, "roomid", room.getId(), "notice", "安静自习");
        UserBean me = backend.login(app, "13900000002", "pw123456", "小明");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, StudyRoomActivity.class).putExtra("item", room);
        StudyRoomActivity activity = Robolectric.buildActivity(StudyRoomActivity.class, intent).setup().get();
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.recycler_view_chat) != null, 10000));
        RecyclerView chat = activity.findViewById(R.id.recycler_view_chat);
        assertTrue(TestBackend.idleUntil(() -> chat.getAdapter().getItemCount() == 2, 5000));
        LiveChatMsgBean notice = ((LiveStudyChatMsgAdapter) chat.getAdapter()).getItem(0);
        assertTrue(notice.typeOfNotice());
        assertEquals("安静自习", notice.getMsg());
        assertEquals("小明", lastChat(chat).getName());

        activity.findViewById(R.id.tv_opt_start_live).performClick();
        StudyRoomViewModel vm = new ViewModelProvider(activity).get(StudyRoomViewModel.class);
        assertTrue(TestBackend.idleUntil(() -> vm.liveStateHelper().isLiveStateInPush(), 5000));
        JsonArray seats = backend.server.call("roomseatlist", ownerSid, "roomid", room.getId()).getAsJsonArray("list");
        assertEquals(1, seats.size());
        assertEquals(me.getUid(), seats.get(0).getAsJsonObject().getAsJsonObject("user").get("uid").getAsString());
        assertEquals(1, seats.get(0).getAsJsonObject().get("defaultvideo").getAsInt());
        assertTrue(TestBackend.idleUntil(() -> {
            LiveAnchorEntity self = LiveAnchorEntityModel.instance().getSelfEntityExists();
            return self != null && self.getAnchorVideoViewExists() != null && self.getAnchorVideoViewExists().isShown();
        }, 5000));

        activity.findViewById(R.id.layout_bottom_input_msg).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editor_review)).setText("大家好");
        input.findViewById(R.id.tv_submit).performClick();
        assertEquals("大家好", lastChat(chat).getMsg());
    }

    /** Clicks the nearest clickable ancestor of the first view showing text; false when none shows it. */
    private static boolean clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v = found.isEmpty() ? null : found.get(0); v != null; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    @Test
    public void homeListsLiveRoomsAndCategoryListsItsClassicRooms() {
        room("2", "晨读室");
        backend.server.call("addroom", ownerSid, "name", "初中数学室", "categoryid", "2", "model", "1");
        backend.server.call("addroom", ownerSid, "name", "小学语文室", "categoryid", "1", "model", "1");
        backend.login(app, "13900000002", "pw123456", "小明");
        Prefs.with(app).setHasGrantPrivacyService(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        View root = host.getWindow().getDecorView();
        assertTrue(TestBackend.idleUntil(() -> clickText(root, "晨读室"), 10000));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("晨读室", open.<StudyRoomBean>getParcelableExtra("item").getName());
        assertFalse(clickText(root, "初中数学室"));

        assertTrue(clickText(root, "初中"));
        Intent phase = shadowOf(host).getNextStartedActivity();
        assertEquals(StudyPhaseDisplayActivity.class.getName(), phase.getComponent().getClassName());
        StudyPhaseDisplayActivity display = Robolectric.buildActivity(StudyPhaseDisplayActivity.class, phase).setup().get();
        View list = display.getWindow().getDecorView();
        assertTrue(TestBackend.idleUntil(() -> clickText(list, "初中数学室"), 10000));
        assertEquals(StudyRoomActivity.class.getName(), shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertFalse(clickText(list, "小学语文室"));
    }
}

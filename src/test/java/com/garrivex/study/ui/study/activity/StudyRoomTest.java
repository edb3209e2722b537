/*
 * Drives the study-room screens against a fresh local backend per test. Most tests first create a
 * room through room(), which registers its owner and keeps that session in ownerSid. They then log
 * the app in as a second user and build the screen around the room. Touches go through tap(),
 * which dispatches real down/up events. Clicks on listed text go through clickText(), which climbs
 * to a clickable ancestor. Waits use TestBackend.idleUntil. Because the live room persists through
 * the process, tearDown leaves it before stopping the backend.
 */
package com.garrivex.study.ui.study.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.garrivex.study.R;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.main.activity.HostActivity;
import com.garrivex.study.ui.study.adapter.LiveStudyChatMsgAdapter;
import com.garrivex.study.ui.study.model.LiveChatMsgBean;
import com.garrivex.study.ui.study.view.LiveAnchorEntity;
import com.garrivex.study.ui.study.view.LiveAnchorEntityModel;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.droidx.app.module.imagepicker.cropper.CropImageActivity;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.impl.TRTCLiveRoomImpl;
import dev.droidx.app.module.trtcliveroom.impl.room.impl.AbsRoomService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/**
 * Study rooms from their screens: home list and categories, creating a room, live, random and classic
 * rooms, the room profile with its notice and materials, and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRoomTest {

    private TestBackend backend;
    private Application app;
    /**
     * Set by room(); tests that call addroom or read seats with it must call room() first.
     */
    private String ownerSid;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // the live room lasts as long as the process: leave it, as the room screen does on exit
        ((TRTCLiveRoomImpl) TRTCLiveRoom.sharedInstance(app)).exitRoom(null);
        // Waits up to 5 s until the room service reports being out of the room.
        TestBackend.idleUntil(() -> !AbsRoomService.instance().isEnterRoom(), 5000);
        backend.stop();
    }

    /**
     * Registers the owner on the server only and creates a four-seat room in category 1 with the
     * given model; the reply's data is parsed into the bean the screens take.
     */
    private StudyRoomBean room(String model, String name) {
        JsonObject owner = backend.register("13900000001", "pw123456", "房主");
        ownerSid = owner.get("sessionid").getAsString();
        JsonObject r = backend.server.call("addroom", ownerSid, "name", name, "categoryid", "1", "model", model, "seattotal", "4");
        return new Gson().fromJson(r.get("data"), StudyRoomBean.class);
    }

    private static LiveChatMsgBean lastChat(RecyclerView chat) {
        // Returns the adapter's last message, the newest line of the chat.
        LiveStudyChatMsgAdapter a = (LiveStudyChatMsgAdapter) chat.getAdapter();
        return a.getItem(a.getItemCount() - 1);
    }

    /** The anchor's seat shows its video, its loading tip gone once the stream has started. */
    private static boolean streamShown(String uid) {
        // Takes the anchor's video view by uid; its ancestor is the seat, and any missing link in
        // the chain yields false.
        LiveAnchorEntity anchor = LiveAnchorEntityModel.instance().getEntityExists(uid);
        View seat = anchor == null || anchor.getAnchorVideoViewExists() == null ? null : anchor.getAnchorVideoViewExists().getAncestorParent();
        return seat != null && seat.isShown() && seat.findViewById(R.id.layout_video_tips).getVisibility() == View.GONE
                && seat.findViewById(R.id.video_view_container).getVisibility() == View.VISIBLE;
    }

    /** A finger down and up at the view's centre, given to its window as the touch screen would (the launcher's tap). */
    public static void tap(View view) {
        // Uses the root view, so the coordinates are window-relative.
        tap(view.getRootView(), view);
    }

    /** The same, given to the view's ancestor within (a list row laid out on its own). */
    public static void tap(View within, View view) {
        // Converts the view's window position to one relative to within and aims at its centre:
        // within at (0,100) and a 40×40 view at (20,300) give x=40, y=220.
        int[] root = new int[2], at = new int[2];
        within.getLocationInWindow(root);
        view.getLocationInWindow(at);
        float x = at[0] - root[0] + view.getWidth() / 2f, y = at[1] - root[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up land on the same point 50 ms apart; idling the main looper afterwards runs
        // whatever the tap posted.
        within.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        within.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveRoomShowsNoticeSeatsCamerasChatAndIsFavorited() {
        // Model 2 is the live kind. The owner sets a notice and sits with video on before the user
        // logs in, so both are there when the screen opens.
        StudyRoomBean room = room("2", "晨读室");
        backend.server.call("updateroomnotice", ownerSid, "roomid", room.getId(), "notice", "安静自习");
        backend.server.call("joinroom", ownerSid, "roomid", room.getId(), "defaultvideo", "1");
        UserBean me = backend.login(app, "13900000002", "pw123456", "小明");
        // Camera and microphone are granted before the screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, StudyRoomActivity.class).putExtra("item", room);
        StudyRoomActivity activity = Robolectric.buildActivity(StudyRoomActivity.class, intent).setup().get();
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.recycler_view_chat) != null, 10000));
        RecyclerView chat = activity.findViewById(R.id.recycler_view_chat);
        // Two chat items: the notice first, then a line naming the user who just entered.
        assertTrue(TestBackend.idleUntil(() -> chat.getAdapter().getItemCount() == 2, 5000));
        LiveChatMsgBean notice = ((LiveStudyChatMsgAdapter) chat.getAdapter()).getItem(0);
        assertTrue(notice.typeOfNotice());
        assertEquals("安静自习", notice.getMsg());
        assertEquals("小明", lastChat(chat).getName());

        // the owner's seat shows the avatar: a tap on it opens the owner's profile with the name
        View[] ownerAvatar = new View[1]; // looked up again: the seat pager may replace its page meanwhile
        assertTrue(TestBackend.idleUntil(() -> (ownerAvatar[0] = activity.findViewById(R.id.view_child_0)
                .findViewById(R.id.iv_avatar_small)).isShown(), 10000));
        // The lookup is repeated inside the wait, so the tap hits the avatar found last.
        tap(ownerAvatar[0]);
        // The profile dialog belongs to the live display fragment's child manager, not to the
        // activity's.
        Fragment display = activity.getSupportFragmentManager().findFragmentByTag(StudyRoomActivity.FRAGMENT_TAG_LIVE_DISPLAY);
        DialogFragment profile = (DialogFragment) display.getChildFragmentManager().findFragmentByTag("StudyRoomAnchorProfileDialogFragment");
        TextView name = profile.getDialog().findViewById(R.id.tv_filter_title);
        assertTrue(TestBackend.idleUntil(() -> name.isShown() && "房主".equals(name.getText().toString()), 5000));
        profile.dismiss();
        // an empty seat shows 入座: a tap there takes it
        ArrayList<View> free = new ArrayList<>();
        // Collects every view whose text contains 入座 and taps the first free seat.
        activity.getWindow().getDecorView().findViewsWithText(free, "入座", View.FIND_VIEWS_WITH_TEXT);
        tap(free.get(0));
        // The provider scoped to the activity returns the same view model instance the screen
        // uses.
        StudyRoomViewModel vm = new ViewModelProvider(activity).get(StudyRoomViewModel.class);
        assertTrue(TestBackend.idleUntil(() -> vm.liveStateHelper().isLiveStateInSeat(), 5000));

        activity.findViewById(R.id.tv_opt_start_live).performClick();
        // Starting live moves the user from seated to pushing.
        assertTrue(TestBackend.idleUntil(() -> vm.liveStateHelper().isLiveStateInPush(), 5000));
        JsonArray seats = backend.server.call("roomseatlist", ownerSid, "roomid", room.getId()).getAsJsonArray("list");
        // Two seats are taken: index 0 is the owner, index 1 the user, with video on as the room
        // default.
        assertEquals(2, seats.size());
        assertEquals(me.getUid(), seats.get(1).getAsJsonObject().getAsJsonObject("user").get("uid").getAsString());
        assertEquals(1, seats.get(1).getAsJsonObject().get("defaultvideo").getAsInt());
        String ownerUid = room.getUser().getUid();
        // Both the user's and the owner's streams must be showing; the user's own seat must use
        // the local preview view.
        assertTrue(TestBackend.idleUntil(() -> streamShown(me.getUid()) && streamShown(ownerUid), 5000));
        assertTrue(LiveAnchorEntityModel.instance().getEntityExists(me.getUid()).getAnchorVideoViewExists().isSelfView());

        activity.findViewById(R.id.layout_bottom_input_msg).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editor_review)).setText("大家好");
        input.findViewById(R.id.tv_submit).performClick();
        // The sent line is checked at once, with no wait, so it is added locally on submit.
        assertEquals("大家好", lastChat(chat).getMsg());
        // the sent line shows whole within the chat list, under the seats and above the options
        Rect shown = new Rect();
        // Equal heights of the visible rect and the row mean the row is not clipped by the list's
        // edges.
        assertTrue(TestBackend.idleUntil(() -> {
            RecyclerView.ViewHolder row = chat.findViewHolderForAdapterPosition(chat.getAdapter().getItemCount() - 1);
            return row != null && row.itemView.getGlobalVisibleRect(shown) && shown.height() == row.itemView.getHeight();
        }, 5000));

        activity.findViewById(R.id.toolbar_more).performClick();
        // Lets the more menu attach its action dialog in the display fragment's child manager.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(StudyRoomActivity.FRAGMENT_TAG_LIVE_DISPLAY)
                .getChildFragmentManager().findFragmentByTag("StudyRoomActionDialogFragment")).getDialog().findViewById(R.id.layout_favorite).performClick();
        // The favorite shows as a toast and then as the first room in the user's room favorites.
        assertTrue(TestBackend.idleUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(room.getId(), backend.server.call("usefavorites", Prefs.with(app).getSessionId(), "filter", "room")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
    }

    /** Clicks the nearest clickable ancestor of the first view showing text; false when none shows it. */
    private static boolean clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Climbs from the first matching view through its parents and clicks the first one with a
        // click listener, returning performClick's result; with no match it returns false.
        for (View v = found.isEmpty() ? null : found.get(0); v != null; v = (View) v.getParent()) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    @Test
    public void homeListsLiveRoomsAndCategoryListsItsClassicRooms() {
        // One live room in category 1, then two classic rooms (model 1) in categories 2 and 1.
        room("2", "晨读室");
        backend.server.call("addroom", ownerSid, "name", "初中数学室", "categoryid", "2", "model", "1");
        backend.server.call("addroom", ownerSid, "name", "小学语文室", "categoryid", "1", "model", "1");
        backend.login(app, "13900000002", "pw123456", "小明");
        // Privacy consent is set so the host screen starts its normal content.
        Prefs.with(app).setHasGrantPrivacyService(true);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        View root = host.getWindow().getDecorView();
        // The click is retried until the live room shows on home, and it opens the room with the
        // bean as item.
        assertTrue(TestBackend.idleUntil(() -> clickText(root, "晨读室"), 10000));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("晨读室", open.<StudyRoomBean>getParcelableExtra("item").getName());
        // Classic rooms are not listed on home.
        assertFalse(clickText(root, "初中数学室"));
        // back from another tab the home view is made anew, its category grid with it
        android.widget.TabHost tabs = host.findViewById(R.id.tab_host);
        tabs.setCurrentTab(4);
        tabs.setCurrentTab(0);
        // Lets the rebuilt home view and its category grid finish.
        shadowOf(Looper.getMainLooper()).idle();

        // The 初中 category lists the category 2 room and not the category 1 one.
        assertTrue(clickText(root, "初中"));
        Intent phase = shadowOf(host).getNextStartedActivity();
        assertEquals(StudyPhaseDisplayActivity.class.getName(), phase.getComponent().getClassName());
        StudyPhaseDisplayActivity display = Robolectric.buildActivity(StudyPhaseDisplayActivity.class, phase).setup().get();
        View list = display.getWindow().getDecorView();
        assertTrue(TestBackend.idleUntil(() -> clickText(list, "初中数学室"), 10000));
        assertEquals(StudyRoomActivity.class.getName(), shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertFalse(clickText(list, "小学语文室"));
    }

    /**
     * Writes a 64×36 PNG to the cache, overwriting any previous copy, and grants storage before it
     * is picked.
     */
    private File png() throws Exception {
        File png = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return png;
    }

    /** Answers the media picker that the activity has just opened with the one file. */
    private static void answerPicker(Activity activity, File picked) {
        // Idles first so the picker's start is recorded, then consumes that intent and answers it
        // with the one path.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Collections.singletonList(picked.getPath()))));
    }

    @Test
    public void createRoomRefusesAnEmptyNameThenCreatesWithCoverAndCategory() throws Exception {
        backend.login(app, "13900000002", "pw123456", "小明");
        CreateStudyRoomActivity create = Robolectric.buildActivity(CreateStudyRoomActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.editor_slogan)).setText("每天两小时");
        // With a slogan but no name, submit is refused with a toast.
        create.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写房间名", ShadowToast.getTextOfLatestToast());

        File png = png();
        create.findViewById(R.id.layout_pick_cover).performClick();
        answerPicker(create, png);
        // The picker's intent has been consumed, so the next for-result intent is the cropper's.
        Intent cropIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.toolbar_apply).performClick();
        // The cropper's own result intent is passed back to the create screen.
        shadowOf(create).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(TestBackend.idleUntil(() -> create.findViewById(R.id.layout_display_cover).getVisibility() == View.VISIBLE, 10000));

        create.findViewById(R.id.layout_select_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment categories = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("StudyCategoryFilterDialogFragment");
        View sheet = categories.getDialog().getWindow().getDecorView();
        // The category sheet's items may load from the backend, so the click is retried until 高中
        // shows.
        assertTrue(TestBackend.idleUntil(() -> clickText(sheet, "高中"), 10000));
        sheet.findViewById(R.id.tv_nav_confirm).performClick();
        ((EditText) create.findViewById(R.id.editor_name)).setText("物理竞赛室");
        create.findViewById(R.id.tv_submit).performClick();
        assertTrue(TestBackend.idleUntil(create::isFinishing, 10000));

        // The room is found by name; its category, slogan and uploaded cover are checked.
        JsonObject made = backend.server.call("searchroom", "", "key", "物理竞赛室").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("高中", made.getAsJsonObject("category").get("topic").getAsString());
        assertEquals("每天两小时", made.get("slogan").getAsString());
        assertFalse(made.get("cover").getAsString().isEmpty());
    }

    @Test
    public void fastJoinNeedsLoginThenAsksTheGradeAndEntersItsRandomRoom() {
        // TYPE_RANDOM is the fast-join entry, which needs no room bean.
        Intent intent = new Intent(app, StudyRoomActivity.class).putExtra("type", StudyRoomActivity.TYPE_RANDOM);
        StudyRoomActivity guest = Robolectric.buildActivity(StudyRoomActivity.class, intent).setup().get();
        // Without a login the screen finishes at once and opens the login screen.
        assertTrue(guest.isFinishing());
        assertEquals(UcenterLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        backend.login(app, "13900000002", "pw123456", "小明");
        StudyRoomActivity activity = Robolectric.buildActivity(StudyRoomActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The grade sheet lives in the entry fragment's child manager.
        DialogFragment grades = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(StudyRoomActivity.FRAGMENT_TAG_ENTRY)
                .getChildFragmentManager().findFragmentByTag("StudyRandomGradeSelectDialogFragment");
        View sheet = grades.getDialog().getWindow().getDecorView();
        assertTrue(TestBackend.idleUntil(() -> clickText(sheet, "初中"), 10000));
        sheet.findViewById(R.id.tv_nav_confirm).performClick();
        // Confirming 初中 switches to the random live display once the backend assigns a room.
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(StudyRoomActivity.FRAGMENT_TAG_LIVE_RANDOM_DISPLAY) != null, 10000));
        StudyRoomBean joined = new ViewModelProvider(activity).get(StudyRoomViewModel.class).roomBean;
        // The assigned room is the random room for that grade, and it has nature 2.
        assertEquals("初中随机自习室", joined.getName());
        assertEquals("2", joined.getNature());
    }

    @Test
    public void classicRoomTakesASeatWithAPlanTimesItAndShowsTheNeighbour() {
        // Model 1 is the classic kind; the owner takes seat 1 through the API, which the list
        // shows at position 0.
        StudyRoomBean room = room("1", "自习教室");
        backend.server.call("joinroom", ownerSid, "roomid", room.getId(), "seatid", "1");
        UserBean me = backend.login(app, "13900000002", "pw123456", "小明");
        Intent intent = new Intent(app, StudyRoomActivity.class).putExtra("item", room);
        StudyRoomActivity activity = Robolectric.buildActivity(StudyRoomActivity.class, intent).setup().get();
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.tv_black_board_room_status) != null, 10000));
        RecyclerView seats = activity.findViewById(R.id.recycler_view);
        assertTrue(TestBackend.idleUntil(() -> seats.findViewHolderForAdapterPosition(1) != null, 5000));
        // Tapping the second seat opens the enter-plan dialog inside the classic display fragment.
        tap(seats.findViewHolderForAdapterPosition(1).itemView);
        Fragment display = activity.getSupportFragmentManager().findFragmentByTag(StudyRoomActivity.FRAGMENT_TAG_CLASSIC_DISPLAY);
        View plan = ((DialogFragment) display.getChildFragmentManager().findFragmentByTag("StudyRoomEnterPlanDialogFragment"))
                .getDialog().getWindow().getDecorView();
        ((EditText) plan.findViewById(R.id.edit_plan)).setText("背单词");
        tap(plan.findViewById(R.id.layout_study_duration));
        Dialog duration = ShadowDialog.getLatestDialog();
        ((WheelView) duration.findViewById(R.id.layout_wheel_hour)).setCurrentItem(1);
        ((WheelView) duration.findViewById(R.id.layout_wheel_minute)).setCurrentItem(6);
        duration.findViewById(R.id.tv_confirm).performClick();
        tap(plan.findViewById(R.id.tv_confirm));

        StudyRoomViewModel vm = new ViewModelProvider(activity).get(StudyRoomViewModel.class);
        // Waits until the user holds a seat before reading the seats.
        assertTrue(TestBackend.idleUntil(() -> vm.roomAnchorHelper().getAnchorOfMine() != null, 5000));
        JsonObject seat = backend.server.call("roomseatlist", ownerSid, "roomid", room.getId()).getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals(me.getUid(), seat.getAsJsonObject("user").get("uid").getAsString());
        assertEquals("背单词", seat.get("target").getAsString());
        assertEquals(90, seat.get("plantime").getAsInt());
        // Two people are seated, so the status reads 2 人.
        assertEquals("2人自习中~", ((TextView) activity.findViewById(R.id.tv_black_board_room_status)).getText().toString());

        // Tapping the owner's seat opens their profile with a follow option.
        seats.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View neighbour = ((DialogFragment) display.getChildFragmentManager().findFragmentByTag("StudyRoomAnchorProfileDialogFragment"))
                .getDialog().findViewById(R.id.tv_opt_attention);
        assertTrue(TestBackend.idleUntil(neighbour::isShown, 5000));
        neighbour.performClick();
        assertTrue(TestBackend.idleUntil(() -> "1".equals(backend.server.call("userprofile", Prefs.with(app).getSessionId(),
                "ouid", room.getUser().getUid()).getAsJsonObject("user").get("isattention").getAsString()), 5000));

        // Tapping the user's own seat brings up the timer.
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.tv_timer) != null, 5000));
        TextView timer = activity.findViewById(R.id.tv_timer);
        // Moves the looper's clock 3 s forward, so the timer must have left zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(TestBackend.idleUntil(() -> !"00:00:00".equals(timer.getText().toString()), 5000));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void ownerEditsTheNoticeAndSharesAMaterialFromTheRoomProfile() throws Exception {
        backend.login(app, "13900000001", "pw123456", "房主");
        // The owner is the app's user here and creates the room itself, without a model.
        JsonObject made = backend.server.call("addroom", Prefs.with(app).getSessionId(), "name", "晨读室", "categoryid", "1");
        StudyRoomBean room = new Gson().fromJson(made.get("data"), StudyRoomBean.class);
        StudyRoomProfileActivity profile = Robolectric.buildActivity(StudyRoomProfileActivity.class,
                new Intent(app, StudyRoomProfileActivity.class).putExtra("item", room)).setup().get();
        profile.findViewById(R.id.tv_edit_room_notice).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.editor_notice)).setText("周末停课");
        // The right button saves the notice, which must show on the screen and in the room detail.
        edit.findViewById(R.id.btn_right).performClick();
        TextView notice = profile.findViewById(R.id.tv_room_notice);
        assertTrue(TestBackend.idleUntil(() -> "周末停课".equals(notice.getText().toString()), 10000));
        assertEquals("周末停课", backend.server.call("roomdetail", "", "pid", room.getId()).getAsJsonObject("data").get("notice").getAsString());

        // The add button opens the material publish screen.
        profile.findViewById(R.id.layout_float_add_post).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        StudyMaterialPublishActivity publish = Robolectric.buildActivity(StudyMaterialPublishActivity.class, open).setup().get();
        ((EditText) publish.findViewById(R.id.editor_name)).setText("错题本");
        File png = png();
        publish.findViewById(R.id.layout_pick_cover).performClick();
        // The cover click first offers a choice; 图片 leads to the media picker answered below.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片"));
        answerPicker(publish, png);
        publish.findViewById(R.id.toolbar_right_button).performClick();
        assertTrue(TestBackend.idleUntil(publish::isFinishing, 10000));
        View root = profile.getWindow().getDecorView();
        // The new material shows in the profile list, and the material total becomes 1.
        assertTrue(TestBackend.idleUntil(() -> clickText(root, "错题本"), 10000));
        TextView total = profile.findViewById(R.id.tv_stat_mtotal);
        assertTrue(TestBackend.idleUntil(() -> "1".equals(total.getText().toString()), 5000));
    }

    @Test
    public void leavingFreesTheSeatExitsTheRoomAndFinishes() {
        // A live room whose owner never sits, so the user's seat is the only one.
        StudyRoomBean room = room("2", "晨读室");
        backend.login(app, "13900000002", "pw123456", "小明");
        Intent intent = new Intent(app, StudyRoomActivity.class).putExtra("item", room);
        StudyRoomActivity activity = Robolectric.buildActivity(StudyRoomActivity.class, intent).setup().get();
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.layout_opt_fast_join) != null, 10000));
        // Opening the screen has already entered the live room.
        assertTrue(AbsRoomService.instance().isEnterRoom());
        // Fast join seats the user, so the backend counts one seat.
        activity.findViewById(R.id.layout_opt_fast_join).performClick();
        StudyRoomViewModel vm = new ViewModelProvider(activity).get(StudyRoomViewModel.class);
        assertTrue(TestBackend.idleUntil(() -> vm.liveStateHelper().isLiveStateInSeat(), 5000));
        assertEquals(1, backend.server.call("roomseatlist", ownerSid, "roomid", room.getId()).getAsJsonArray("list").size());

        // Back leaves the seat and the room; the wait ends once the seat list is empty and the
        // service is out of the room.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(TestBackend.idleUntil(activity::isFinishing, 5000));
        assertTrue(TestBackend.idleUntil(() -> !AbsRoomService.instance().isEnterRoom()
                && backend.server.call("roomseatlist", ownerSid, "roomid", room.getId()).getAsJsonArray("list").size() == 0, 5000));
    }
}

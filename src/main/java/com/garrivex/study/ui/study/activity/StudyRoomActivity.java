/*
 * Hosts a live study room for a logged-in user and finishes straight away, after opening the login
 * screen, when no user is logged in. The room parceled under "item" is put into a
 * StudyRoomViewModel scoped to this activity. One fragment at a time fills the container and is
 * chosen by tag through changeFragmentByTag, starting with the entry fragment. The back key runs
 * exitStudyRoom, which shows a loading dialog and tells the current fragment it is about to leave.
 * If the user holds a seat it leaves that seat, sends an exit command and exits the live room,
 * then finishes after 1.5 seconds. The screen is kept on only while the activity is resumed.
 */
package com.garrivex.study.ui.study.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityStudyRoomBinding;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.fragment.StudyRoomClassicDisplayFragment;
import com.garrivex.study.ui.study.fragment.StudyRoomClassicTimingFragment;
import com.garrivex.study.ui.study.fragment.StudyRoomEntryFragment;
import com.garrivex.study.ui.study.fragment.StudyRoomLiveDisplayFragment;
import com.garrivex.study.ui.study.fragment.StudyRoomLiveRandomDisplayFragment;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;

import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;

/**
 * 直播-自习-房间
 */
public class StudyRoomActivity extends BaseActivity implements StudyRoomContract.View {

    /**
     * Intent extra key for the room type; the three TYPE_ constants are the values meant for it.
     */
    public static final String EXTRA_KEY_TYPE = "type";
    public static final String TYPE_LIVE = "type_live";
    public static final String TYPE_RANDOM = "type_random";
    public static final String TYPE_CLASSIC = "type_classic";

    /**
     * Read from the "type" extra in onCreate; null when the extra is absent.
     */
    String strExtraType;
    /**
     * Room passed under the "item" extra; it is copied into the ViewModel only when present.
     */
    StudyRoomBean extraRoomBean;

    ActivityStudyRoomBinding dataBinding;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity and survives
     * configuration changes.
     */
    StudyRoomViewModel shareViewModel;

    /**
     * These tags select the fragment class in changeFragmentByTag and also serve as its
     * fragment-manager tag.
     */
    public static final String FRAGMENT_TAG_ENTRY = "tag_entry";

    public static final String FRAGMENT_TAG_LIVE_DISPLAY = "tag_live_display";

    // 随机模式
    public static final String FRAGMENT_TAG_LIVE_RANDOM_DISPLAY = "tag_live_random_display";


    public static final String FRAGMENT_TAG_CLASSIC_DISPLAY = "tag_classic_display";
    public static final String FRAGMENT_TAG_CLASSIC_TIMING = "tag_classic_timing";


    /**
     * Tag of the fragment now in the container; notifyExitStudyRoomEvent uses it to find that
     * fragment.
     */
    String fragmentTagSel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_room);

        // When not logged in, the login screen opens, the activity finishes, and the return skips
        // the intent, ViewModel and fragment setup, so shareViewModel stays null.
        if (!Prefs.with(this.context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(StudyRoomActivity.this);
            finish();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            strExtraType = intent.getStringExtra(EXTRA_KEY_TYPE);
            extraRoomBean = intent.getParcelableExtra("item");
        }

        // A recreated activity gets the same ViewModel back, so roomBean survives; it is replaced
        // only when the intent carries a room.
        shareViewModel = new ViewModelProvider(this).get(StudyRoomViewModel.class);
        shareViewModel.attachContext(this).bindLifecycle(getLifecycle());
        if (extraRoomBean != null) {
            shareViewModel.roomBean = extraRoomBean;
        }

        // 直接展示
        Fragment restored = savedInstanceState != null ? getSupportFragmentManager().findFragmentById(dataBinding.layoutFragmentContainer.getId()) : null;
        // After recreation the fragment manager has already restored the container's fragment, so
        // only its tag is recovered; replacing it would reset it to the entry fragment.
        if (restored != null) {
            fragmentTagSel = restored.getTag();
        } else {
            changeFragmentByTag(FRAGMENT_TAG_ENTRY);
        }
    }

    @Override
    protected void onApplyStatusBarStyle() {
        applyStatusBarStyle(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with releaseScreenOn in onPause, so the screen stays on only while the room is in
        // the foreground.
        acquireScreenOn();
    }

    @Override
    protected void onPause() {
        super.onPause();

        releaseScreenOn();
    }

    /**
     * True requests portrait; false requests landscape.
     */
    private void changeActivityOrientation(boolean bVertical) {
        if (bVertical) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void showFragmentByTag(String tag) {
    }

    @Override
    public void hideFragmentByTag(String tag) {
        StudyRoomActivity.FRAGMENT_TAG_CLASSIC_TIMING.equals(tag);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // The back key is consumed on both down and up so super never handles it; only
            // ACTION_DOWN calls exitStudyRoom, so one press starts one exit.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 返回键：退出自习室
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    exitStudyRoom();
                }
                return true;
            }
        } catch (Exception e) {
        }
        return super.dispatchKeyEvent(event);
    }

    private void notifyExitStudyRoomEvent() {
        // If no fragment matches the tag, or it does not implement StudyRoomLifeObserver, no one
        // is notified.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTagSel);
        if (fragment instanceof StudyRoomContract.StudyRoomLifeObserver) {
            ((StudyRoomContract.StudyRoomLifeObserver) fragment).onWillExitRoom();
        }
    }

    @Override
    public void changeFragmentByTag(String tagSel) {
        // An unknown tag leaves fragment null, so the container and fragmentTagSel stay unchanged.
        BaseFragment fragment = null;

        if (FRAGMENT_TAG_ENTRY.equals(tagSel)) {
            fragment = new StudyRoomEntryFragment();
        } else if (FRAGMENT_TAG_LIVE_DISPLAY.equals(tagSel)) {
            fragment = new StudyRoomLiveDisplayFragment();
        } else if (FRAGMENT_TAG_LIVE_RANDOM_DISPLAY.equals(tagSel)) {
            fragment = new StudyRoomLiveRandomDisplayFragment();
        } else if (FRAGMENT_TAG_CLASSIC_DISPLAY.equals(tagSel)) {
            fragment = new StudyRoomClassicDisplayFragment();
        } else if (FRAGMENT_TAG_CLASSIC_TIMING.equals(tagSel)) {
            fragment = new StudyRoomClassicTimingFragment();
        }

        if (fragment != null) {
            // Replace removes the previous fragment; commitAllowingStateLoss lets the swap run
            // even after state is saved, at the cost of it possibly not being restored.
            getSupportFragmentManager().beginTransaction().replace(dataBinding.layoutFragmentContainer.getId(), fragment, tagSel).commitAllowingStateLoss();
            fragmentTagSel = tagSel;
        }
    }

    @Override
    public void exitStudyRoom() {
        // shareViewModel is null only on the early login path in onCreate, and there finishing
        // directly is enough.
        if (shareViewModel != null) {

            showLoadingDialog(null);

            notifyExitStudyRoomEvent();

            // Holding a seat: the leave request uses the selected seat id, and the live room is
            // exited whether the "anchor_exit" command errors or completes.
            if (shareViewModel.roomAnchorHelper().getAnchorOfMine() != null) {
                // 1. 下麦
                shareViewModel.roomAnchorApiService.doRequestLeaveRoom(shareViewModel.roomSeatIdSel);

                // 2. 离开直播间
                shareViewModel.sendRoomCmdMsg("anchor_exit", new IStandardDataCallback2() {
                    @Override
                    public void onError(int i, String s) {
                        if (shareViewModel.mTRTCLiveRoom != null) {
                            // exit room
                            shareViewModel.mTRTCLiveRoom.exitRoom(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (shareViewModel.mTRTCLiveRoom != null) {
                            // exit room
                            shareViewModel.mTRTCLiveRoom.exitRoom(null);
                        }
                    }
                });
            } else {
                if (shareViewModel.mTRTCLiveRoom != null) {
                    // exit room
                    shareViewModel.mTRTCLiveRoom.exitRoom(null);
                }
            }

            // Finishing after 1500 ms does not wait for the requests above; the isFinishing check
            // stops a second finish if the activity is already closing.
            shareViewModel.handler.postDelayed(new GuardedRunnable() {
                @Override
                public void guardedRun() {
                    if (isFinishing()) {
                        return;
                    }

                    doFinishActivity();
                }
            }, 1500);
        } else {
            finish();
        }
    }

    private void doFinishActivity() {
        // Hides the loading dialog shown by exitStudyRoom before the activity closes.
        hideLoadingDialog();

        finish();
    }
}

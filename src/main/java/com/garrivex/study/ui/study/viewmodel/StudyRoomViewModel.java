/*
 * Runs a study-room screen. It logs the current user into the live-room SDK, enters the room that
 * roomBean names, keeps roomAnchorList (the seated users) in step with server seat requests, and
 * derives the user's own seat or push state into liveState. Room entry is a chain of calls:
 * initLiveRoom, then login, then setSelfProfile, then enterLiveRoom. Receipt of room messages is
 * turned off before entry and turned back on 800 ms later. RoomAnchorApiService posts the seat
 * requests, and successful responses rewrite roomAnchorList; RoomAnchorHelper then recomputes
 * liveState through LiveStateHelper, which also mirrors seated or pushing into JIMEventCenter. A
 * periodic timer advances each anchor's study duration, and SDK events are forwarded to
 * liveRoomDelegate.
 */
package com.garrivex.study.ui.study.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.garrivex.study.R;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.HeartbeatRequest;
import com.garrivex.study.model.api.req.JoinroomRequest;
import com.garrivex.study.model.api.req.LeaveroomRequest;
import com.garrivex.study.model.api.req.RefreshseatRequest;
import com.garrivex.study.model.api.req.RoomseatlistRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.RoomseatlistResponse;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.study.model.StudyRoomEnterPlanBean;
import com.garrivex.study.ui.study.view.LiveAnchorEntityModel;

import dev.droidx.app.module.im.bean.LoginInfo;
import dev.droidx.app.module.jim.event.JIMEventCenter;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDef;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDelegate;
import dev.droidx.app.module.trtcliveroom.impl.TRTCLiveRoomImpl;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.app.SimpleViewModel;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.HandlerTimer;
import dev.droidx.kit.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

// 自习间：音视频房间、座位列表（上座/下座）、推流状态及计时
public class StudyRoomViewModel extends SimpleViewModel {

    /**
     * These are the values held by liveState. updateAnchorLiveState picks PUSH or SEAT from the
     * current user's own anchor entry, and IDLE when no entry belongs to the user.
     */
    public final static int LIVE_STATE_IDLE = 0;
    public final static int LIVE_STATE_SEAT = 1;        //在座位，不推流
    public final static int LIVE_STATE_PUSH = 2;        //推流

    public final static int IMAGE_STATE_MICPHONE_OFF = 1;
    public final static int IMAGE_STATE_MICPHONE_ON = 2;

    /**
     * Called on each timer tick that runs while the owner is at least resumed, after every
     * anchor's duration has been advanced, so the UI can redraw the elapsed times.
     */
    public interface TimingCallback {
        void onStudyTimerTick();
    }

    /**
     * onRoomAnchorsChanged fires after a successful seat-list, leave or push-switch response
     * changes the local list. onSelfWillStopPublish fires only on a successful leave, before
     * onRoomAnchorsChanged, when the user was pushing at that moment.
     */
    public interface RoomAnchorsChangedCallback {
        void onRoomAnchorsChanged(); // 主播列表有变化
        void onSelfWillStopPublish();
    }

    /**
     * Result of initLiveRoom. onFailed covers three cases: no logged-in user, a nonzero login
     * code, or a nonzero enterRoom code. onComplete comes only when enterRoom returns code 0.
     */
    public interface InitLiveRoomCallback {
        void onComplete();

        void onFailed(String msg);
    }

    /**
     * Each of these holds a single listener set by the owner. A later setter replaces the earlier
     * listener, and every call site checks for null, so leaving one unset just drops those events.
     */
    TimingCallback timingCallback;
    RoomAnchorsChangedCallback roomAnchorsChangedCallback;
    TRTCLiveRoomDelegate liveRoomDelegate;

    /**
     * liveState starts at IDLE so isLiveStateInIdle is true before any seat data arrives;
     * otherwise every isLiveStateOf check would see null and return false.
     */
    public StudyRoomViewModel() {
        liveState.setValue(LIVE_STATE_IDLE);
    }

    /**
     * Supplies the room id for SDK entry and for every seat request. When it is null,
     * enterLiveRoom uses ids 0 and the requests go out with no room id set.
     */
    public StudyRoomBean roomBean;

    /**
     * Assigned only in initLiveRoom. postEnableRoomReceiveMsg and sendRoomCmdMsg dereference it,
     * so they must not run before initLiveRoom has been called.
     */
    public TRTCLiveRoomImpl mTRTCLiveRoom;
    /**
     * Bound to the looper of the thread that builds the view model. onDestroy removes all of its
     * pending runnables, which cancels any delayed re-enable of room messages.
     */
    public final Handler handler = new Handler();

    // 当前所在座位
    public int roomSeatIdSel = 0;

    // 主播列表
    @NonNull
    public final List<StudyRoomAnchorBean> roomAnchorList = new ArrayList<>();

    @NonNull
    public RoomAnchorHelper roomAnchorHelper() {
        return roomAnchorHelper;
    }

    /**
     * The helper's methods read and edit the outer roomAnchorList and liveState directly, so they
     * share this view model's state instead of keeping their own.
     */
    private final RoomAnchorHelper roomAnchorHelper = new RoomAnchorHelper();


    /**
     * Observers receive only LIVE_STATE_ constants. After the constructor, the value changes only
     * through LiveStateHelper.setLiveStateInto.
     */
    @NonNull
    public MutableLiveData<Integer> liveState() {
        return liveState;
    }

    @NonNull
    public LiveStateHelper liveStateHelper() {
        return liveStateHelper;
    }

    private final MutableLiveData<Integer> liveState = new MutableLiveData<>();
    private final LiveStateHelper liveStateHelper = new LiveStateHelper();


    /**
     * Null until onCreate runs. onDestroy checks for null before stopping it, so destroying a view
     * model that was never created is harmless.
     */
    HandlerTimer studyTimer;
    final StudyTimerCallback studyTimerCallback = new StudyTimerCallback();

    public final RoomAnchorApiService roomAnchorApiService = new RoomAnchorApiService();

    /**
     * User data is refreshed before anything compares anchor uids against it. The push model is
     * then bound to this instance, and last the timer that drives StudyTimerCallback is started.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Every "is this me" check in this class, whether userAsMine or getUid, goes through
        // userModel, so it is refreshed before any seat response can be handled.
        userModel.refreshData(context());

        // 音视频推流实现
        LiveAnchorEntityModel pushAnchorImpl = LiveAnchorEntityModel.instance();
        // LiveAnchorEntityModel is a shared instance holding a back-reference to this view model.
        // onDestroy calls destroyInstance, which ties its lifetime to this view model.
        pushAnchorImpl.attachContext(context());
        pushAnchorImpl.attachStudyRoomViewModel(this);

        studyTimer = new HandlerTimer(studyTimerCallback);
        studyTimer.startPeriod(1000, 1000);
    }

    public void setTimingCallback(TimingCallback timingCallback) {
        this.timingCallback = timingCallback;
    }

    public void setRoomAnchorsChangedCallback(RoomAnchorsChangedCallback roomAnchorsChangedCallback) {
        this.roomAnchorsChangedCallback = roomAnchorsChangedCallback;
    }

    public void setLiveRoomDelegate(TRTCLiveRoomDelegate liveRoomDelegate) {
        this.liveRoomDelegate = liveRoomDelegate;
    }

    InitLiveRoomCallback initLiveRoomCallback;

    /**
     * Stores the callback and then chains asynchronous SDK calls. Without a stored user it fails
     * at once with the not-logged-in message and never touches the SDK. A nonzero login code ends
     * the chain with onFailed(msg). The result code of setSelfProfile is ignored, so room entry
     * goes ahead even if setting the nickname and avatar fails.
     */
    public void initLiveRoom(InitLiveRoomCallback initLiveRoomCallback) {
        this.initLiveRoomCallback = initLiveRoomCallback;

        UserBean userBean = UserEntityModel.with(context()).getUser();
        if (null == userBean) {
            notifyInitLiveRoomFailed("未登录");
            return;
        }

        // The login identity comes from the stored user: the IM uid is used as userID and also
        // fills userPassword, and the stored signature becomes userSig.
        LoginInfo info = new LoginInfo();
        info.sdkAppID = 0L; // SDKAppID 占位

        info.userID = userBean.getIMUid();
        info.userName = userBean.getNickname();
        info.userAvatar = userBean.getAvatar();

        info.userPassword = info.userID;
        info.userSig = userBean.getUsersign();

        // Casting to TRTCLiveRoomImpl matches the field's declared type; if sharedInstance ever
        // returned another implementation, this line would throw a ClassCastException.
        mTRTCLiveRoom = (TRTCLiveRoomImpl) TRTCLiveRoom.sharedInstance(context());

        // 进房前先关闭房间消息接收
        mTRTCLiveRoom.disableRoomReceiveMsg();
        // The adapter is installed before login so that no events are missed. It reads
        // liveRoomDelegate on each event, so the owner may set that delegate afterwards.
        mTRTCLiveRoom.setDelegate(mTRTCLiveRoomDelegate);

        TRTCLiveRoomDef.TRTCLiveRoomConfig config = new TRTCLiveRoomDef.TRTCLiveRoomConfig(
                false,
                ""
        );
        mTRTCLiveRoom.login(info, config, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                // Code 0 means success for every SDK callback in this class; any other code is
                // treated as failure and carries msg.
                if (code != 0) {
                    notifyInitLiveRoomFailed(msg);
                    return;
                }
                mTRTCLiveRoom.setSelfProfile(info.userName, info.userAvatar, new TRTCLiveRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        enterLiveRoom();
                    }
                });
            }
        });
    }

    /**
     * Converts roomBean's id and imid to integers, passing 0 as the default. For example, a null
     * roomBean gives enterRoom(0, 0). Both values are logged before entry.
     */
    private void enterLiveRoom() {
        int id = DakUtil.parseInteger(roomBean != null ? roomBean.getId() : "0", 0);
        int imid = DakUtil.parseInteger(roomBean != null ? roomBean.getImid() : "0", 0);

        LogUtil.i(String.format("enterLiveRoom:%d-%d", id, imid));

        mTRTCLiveRoom.enterRoom(
                id,
                imid,
                new TRTCLiveRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        LogUtil.i("LiveRoom.enterRoom callback: " + code);
                        // The owner hears the entry result before the chat_init message is sent,
                        // so onComplete can arrive while room messages are still switched off.
                        if (code == 0) {
                            notifyInitLiveRoomComplete();
                        } else {
                            notifyInitLiveRoomFailed(msg);
                        }

                        // The chat_init/enter message is sent whatever enterRoom returned. When
                        // the send completes, with any code, receipt of room messages is
                        // re-enabled 800 ms later, but only if the owner is resumed at that
                        // moment.
                        mTRTCLiveRoom.sendRoomCustomMsg("chat_init", "enter", new TRTCLiveRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                                LogUtil.i("sendRoomCustomMsg.onCallback: " + code);

                                // Posting through handler lets onDestroy cancel the delayed call
                                // along with everything else queued on it.
                                handler.postDelayed(new GuardedRunnable() {
                                    @Override
                                    public void guardedRun() {
                                        postEnableRoomReceiveMsg();
                                    }
                                }, 800);
                            }
                        });

                    }
                }
        );
    }

    /**
     * The callback is not cleared after use, so it stays stored until the next initLiveRoom
     * replaces it.
     */
    private void notifyInitLiveRoomComplete() {
        if (null != initLiveRoomCallback) {
            initLiveRoomCallback.onComplete();
        }
    }

    private void notifyInitLiveRoomFailed(String msg) {
        if (null != initLiveRoomCallback) {
            initLiveRoomCallback.onFailed(msg);
        }
    }

    /**
     * Set by postEnableRoomReceiveMsgIfNeeded once it has scheduled a re-enable and never reset,
     * so only the first sendRoomCmdMsg completion schedules one.
     */
    private boolean hasPostEnableRoomReceiveMsg = false;

    /**
     * Calls enableRoomReceiveMsg only while the owner is at least resumed. If the owner is not
     * resumed, the call does nothing, and this method itself schedules no retry.
     */
    public void postEnableRoomReceiveMsg() {
        if (isAtLeastResumed()) {
            mTRTCLiveRoom.enableRoomReceiveMsg();
        }
    }

    /**
     * Uses the same 800 ms delay as the re-enable scheduled after chat_init in enterLiveRoom.
     */
    public void postEnableRoomReceiveMsgIfNeeded() {
        if (!hasPostEnableRoomReceiveMsg) {
            handler.postDelayed(new GuardedRunnable() {
                @Override
                public void guardedRun() {
                    postEnableRoomReceiveMsg();
                }
            }, 800);
            hasPostEnableRoomReceiveMsg = true;
        }
    }

    /**
     * Sends cmd with the fixed payload "enter". The one-time re-enable of message receipt is
     * scheduled first. Then code 0 leads to callback.onComplete and any other code to
     * onError(code, msg); the callback may be null.
     */
    public void sendRoomCmdMsg(
            String cmd,
            IStandardDataCallback2 callback
    ) {
        mTRTCLiveRoom.sendRoomCustomMsg(cmd, "enter", new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("sendAudienceEnterMsg.onCallback: " + code);

                postEnableRoomReceiveMsgIfNeeded();

                if (code == 0) {
                    if (null != callback) {
                        callback.onComplete();
                    }
                } else {
                    if (null != callback) {
                        callback.onError(code, msg);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending handler work is removed first so that no delayed enableRoomReceiveMsg runs after
        // destruction. The timer is then stopped and the shared push model released. The IM study
        // flag is cleared whatever liveState held.
        super.onDestroy();

        handler.removeCallbacksAndMessages(null);

        if (null != studyTimer) {
            studyTimer.stop();
        }

        LiveAnchorEntityModel.destroyInstance();
        JIMEventCenter.instance().updateInStudyState(false);
    }

    // 计时
    private class StudyTimerCallback implements HandlerTimer.OnTimerListener {

        /**
         * Ticks are ignored while the owner is below resumed, so durations and the UI only advance
         * while the screen is in the foreground.
         */
        @Override
        public void onTimerExpired() {
            if (!isAtLeastResumed()) return;

            // 更新计时
            roomAnchorHelper.updateAnchorsDuration();

            // 引起刷新
            if (null != timingCallback) {
                timingCallback.onStudyTimerTick();
            }
        }
    }

    /**
     * updateAnchorLiveState and onResponseGetAnchors match the user with userAsMine, while
     * getAnchorOfMine and the leave path compare against getUid directly.
     */
    final UserModel userModel = new UserModel();

    /**
     * Queries and edits over roomAnchorList. Every method skips null entries, and the lookup
     * methods stop at the first match, so a duplicate uid after it is ignored.
     */
    public class RoomAnchorHelper {

        // 更新计时
        public void updateAnchorsDuration() {
            // 更新计时
            long curTime = System.currentTimeMillis();
            // Entries with an empty uid are not timed. Each timed entry gets the same curTime, so
            // all durations in one tick are measured from the same instant.
            for (int i = 0; i < roomAnchorList.size(); i++) {
                StudyRoomAnchorBean anchorBean = roomAnchorList.get(i);
                if (null == anchorBean || TextUtils.isEmpty(anchorBean.getUid())) continue;

                // 计时
                anchorBean.updateDuration(curTime);
            }
        }

        // 更新主播状态
        public void updateAnchorLiveState() {
            // 更新当前用户自己的状态
            int liveState = LIVE_STATE_IDLE;
            // Only the first entry that userAsMine accepts counts. Defaultvideo 1 gives PUSH and
            // any other value gives SEAT, so my entry with defaultvideo 0 yields LIVE_STATE_SEAT.
            // With no matching entry the state stays IDLE.
            for (int i = 0; i < roomAnchorList.size(); i++) {
                StudyRoomAnchorBean anchorBean = roomAnchorList.get(i);
                if (null == anchorBean || !userModel.userAsMine(anchorBean.getUid())) continue;

                liveState = 1 == anchorBean.getDefaultvideo() ? LIVE_STATE_PUSH : LIVE_STATE_SEAT;
                break;
            }

            // Always goes through setLiveStateInto, so the IM study flag is re-sent even when
            // liveState itself does not change.
            liveStateHelper.setLiveStateInto(liveState);
        }

        /**
         * Matches by exact equality with userModel.getUid(). Returns null when that uid is empty
         * or when no entry carries it.
         */
        @Nullable
        public StudyRoomAnchorBean getAnchorOfMine() {
            // 查找当前用户自己
            String myUid = userModel.getUid();
            StudyRoomAnchorBean anchorBean = null;
            if (!TextUtils.isEmpty(myUid)) {
                for (int i = 0; i < roomAnchorList.size(); i++) {
                    StudyRoomAnchorBean curAnchorBean = roomAnchorList.get(i);
                    if (null == curAnchorBean || !TextUtils.equals(myUid, curAnchorBean.getUid()))
                        continue;

                    anchorBean = curAnchorBean;
                    break;
                }
            }

            return anchorBean;
        }

        /**
         * An empty or null uid returns false without scanning the list.
         */
        public boolean hasAnchor(String uid) {
            if (!TextUtils.isEmpty(uid)) {
                for (int i = 0; i < roomAnchorList.size(); i++) {
                    StudyRoomAnchorBean anchorBean = roomAnchorList.get(i);
                    if (null == anchorBean || !TextUtils.equals(uid, anchorBean.getUid())) continue;

                    return true;
                }
            }

            return false;
        }

        /**
         * Removes only the first matching entry. Breaking right after remove(i) keeps the index
         * loop from reading the element that shifted into position i.
         */
        public void removeAnchorByUid(String uid) {
            if (TextUtils.isEmpty(uid)) return;

            for (int i = 0; i < roomAnchorList.size(); i++) {
                StudyRoomAnchorBean anchorBean = roomAnchorList.get(i);
                if (null == anchorBean || !TextUtils.equals(uid, anchorBean.getUid())) continue;

                roomAnchorList.remove(i);
                break;
            }
        }
    }

    public class LiveStateHelper {
        public void setLiveStateInIdle() {
            setLiveStateInto(LIVE_STATE_IDLE);
        }

        public void setLiveStateInSeat() {
            setLiveStateInto(LIVE_STATE_SEAT);
        }

        public void setLiveStateInPush() {
            setLiveStateInto(LIVE_STATE_PUSH);
        }

        /**
         * A null value is ignored. setValue runs only when the value differs, so observers are not
         * notified again for the same state. The IM flag is sent on every call and reads the value
         * just set, because LiveData.setValue applies it synchronously: SEAT or PUSH sends true,
         * and anything else sends false.
         */
        private void setLiveStateInto(Integer liveState) {
            if (null == liveState) return;

            if (null == StudyRoomViewModel.this.liveState.getValue()
                    || !StudyRoomViewModel.this.liveState.getValue().equals(liveState)) {
                StudyRoomViewModel.this.liveState.setValue(liveState);
            }

            // 更新状态到IM的在线状态，如果在推流/上座就是，否则不是
            if (!isLiveStateInSeat() && !isLiveStateInPush()) {
                JIMEventCenter.instance().updateInStudyState(false);
            } else {
                JIMEventCenter.instance().updateInStudyState(true);
            }
        }

        public boolean isLiveStateInIdle() {
            return isLiveStateOf(LIVE_STATE_IDLE);
        }

        public boolean isLiveStateInSeat() {
            return isLiveStateOf(LIVE_STATE_SEAT);
        }

        public boolean isLiveStateInPush() {
            return isLiveStateOf(LIVE_STATE_PUSH);
        }

        /**
         * Compares with equals rather than ==, since both sides are boxed Integers, and returns
         * false while the value is still null.
         */
        private boolean isLiveStateOf(Integer liveState) {
            return null != StudyRoomViewModel.this.liveState.getValue() &&
                    StudyRoomViewModel.this.liveState.getValue().equals(liveState);
        }
    }

    public interface RoomAnchorsApiCallback {
        void onRoomAnchorsApiComplete();
        void onRoomAnchorsApiFailed(int code, String msg);
    }

    /**
     * Each doRequest method posts a JSON request bound to this view model's lifecycle and routes
     * the result to its matching onResponse method. apiCallbackOnce is a one-shot listener: the
     * first complete or failed notification consumes it, so set it just before the request it
     * should observe. Every failure reports code -1.
     */
    public class RoomAnchorApiService {

        RoomAnchorsApiCallback apiCallbackOnce;

        /**
         * Returns this, so a caller can write setApiCallbackOnce(cb).doRequestGetAnchors() in one
         * statement.
         */
        public RoomAnchorApiService setApiCallbackOnce(RoomAnchorsApiCallback callback) {
            apiCallbackOnce = callback;
            return this;
        }

        private void notifyApiComplete() {
            if (null != apiCallbackOnce) {
                apiCallbackOnce.onRoomAnchorsApiComplete();
                apiCallbackOnce = null;
            }
        }

        private void notifyApiFailed(int code, String msg) {
            if (null != apiCallbackOnce) {
                apiCallbackOnce.onRoomAnchorsApiFailed(code, msg);
                apiCallbackOnce = null;
            }
        }

        public void doRequestGetAnchors() {
            RoomseatlistRequest request = new RoomseatlistRequest();
            if (null != roomBean) {
                request.setRoomid(roomBean.getId());
            }

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<RoomseatlistResponse>() {
                        @Override
                        public void onComplete(RoomseatlistResponse response) {
                            onResponseGetAnchors(response);
                        }
                    });
        }

        /**
         * On success, each anchor's start time is derived from its reported duration, the list is
         * replaced, and the current user's entry moves to index 0 with its seat id stored in
         * roomSeatIdSel. Then, in order, the one-shot callback completes, the UI is told of the
         * change, and liveState is recomputed. A null response or a failure reports the server
         * message, or net_error when that message is empty.
         */
        public void onResponseGetAnchors(RoomseatlistResponse response) {
            if (null != response) {
                if (response.isSuccess()) {
                    // One timestamp is taken for the whole list, so every start time is computed
                    // against the same moment.
                    long curTime = System.currentTimeMillis();
                    for (StudyRoomAnchorBean anchorBean : response.getList()) {
                        if (null == anchorBean) continue;

                        // 计算开始时间
                        anchorBean.calcStartTimeByDuration(curTime);
                    }

                    roomAnchorList.clear();
                    roomAnchorList.addAll(response.getList());

                    // 将当前用户放第一位
                    for (int i = 0; i < roomAnchorList.size(); i++) {
                        StudyRoomAnchorBean anchorBean = roomAnchorList.get(i);
                        if (null == anchorBean || !userModel.userAsMine(anchorBean.getUid()))
                            continue;

                        // Moves the current user to the front, so [A, Me, B] becomes [Me, A, B].
                        // The break keeps the loop from meeting the same entry again at a later
                        // index.
                        roomAnchorList.remove(i);
                        roomAnchorList.add(0, anchorBean);

                        roomSeatIdSel = anchorBean.getSeatid();
                        break;
                    }

                    // 成功回调
                    notifyApiComplete();

                    // 有变化，更新数据
                    if (null != roomAnchorsChangedCallback) {
                        roomAnchorsChangedCallback.onRoomAnchorsChanged();
                    }

                    // 更新当前用户自己推流状态
                    roomAnchorHelper.updateAnchorLiveState();
                } else {
                    String msg = response.getMsg();
                    notifyApiFailed(-1, TextUtils.isEmpty(msg) ? requireContext().getResources().getString(R.string.net_error) : msg);
                }
            } else {
                notifyApiFailed(-1, requireContext().getResources().getString(R.string.net_error));
            }
        }

        /**
         * Without a plan, plantime and resttime are sent as "0" and target and slogan as empty
         * strings.
         */
        public void doRequestJoinRoom(int seatId, boolean openCamera) {
            doRequestJoinRoom(seatId, openCamera, null);
        }

        /**
         * The seat id and camera flag are sent as strings, and the microphone is always sent off
         * when joining. With a plan, target and both times come from it, while the slogan is still
         * empty.
         */
        public void doRequestJoinRoom(int seatId, boolean openCamera, StudyRoomEnterPlanBean roomEnterPlanBean) {
            JoinroomRequest request = new JoinroomRequest();
            if (null != roomBean) {
                request.setRoomid(roomBean.getId());
            }

            request.setSeatid("" + seatId);
            request.setDefaultvideo(openCamera ? "1" : "0");
            request.setDefaultmic("0");

            if (null != roomEnterPlanBean) {
                request.setSlogan("");
                request.setTarget(roomEnterPlanBean.getTarget());
                request.setPlantime(roomEnterPlanBean.getPlantime());
                request.setResttime(roomEnterPlanBean.getResttime());
            } else {
                request.setPlantime("0");
                request.setResttime("0");
                request.setTarget("");
                request.setSlogan("");
            }

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseJoinRoom(seatId, response);
                        }
                    });
        }

        /**
         * Success stores the seat and chains doRequestGetAnchors without touching the one-shot
         * callback. The caller therefore hears complete only once the refreshed list is in place.
         * A failure consumes the callback at once.
         */
        public void onResponseJoinRoom(int seatId, JsonResponse response) {
            if (null != response) {
                if (response.isSuccess()) {
                    roomSeatIdSel = seatId;

                    // 上座完成，刷新主播列表
                    doRequestGetAnchors();
                } else {
                    String msg = response.getMsg();
                    notifyApiFailed(-1, TextUtils.isEmpty(msg) ? requireContext().getResources().getString(R.string.net_error) : msg);
                }
            } else {
                notifyApiFailed(-1, requireContext().getResources().getString(R.string.net_error));
            }
        }

        public void doRequestLeaveRoom(int seatId) {
            LeaveroomRequest request = new LeaveroomRequest();
            if (null != roomBean) {
                request.setRoomid(roomBean.getId());
            }

            request.setSeatid("" + seatId);

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseLeaveRoom(response);
                        }
                    });
        }

        // 离开时，自己从列表移除
        public void onResponseLeaveRoom(JsonResponse response) {
            // Push state is read before the user's entry is removed, because removal then drops
            // liveState to IDLE. That earlier reading decides whether onSelfWillStopPublish fires
            // ahead of onRoomAnchorsChanged. Here the one-shot callback is notified last, and
            // roomSeatIdSel keeps its old value.
            if (null != response) {
                if (response.isSuccess()) {
                    boolean willStopPublish = liveStateHelper.isLiveStateInPush();

                    // 自己从列表移除
                    roomAnchorHelper.removeAnchorByUid(userModel.getUid());

                    // 更新当前用户自己推流状态
                    roomAnchorHelper.updateAnchorLiveState();

                    // 有变化，更新数据
                    if (null != roomAnchorsChangedCallback) {
                        if (willStopPublish)roomAnchorsChangedCallback.onSelfWillStopPublish();
                        roomAnchorsChangedCallback.onRoomAnchorsChanged();
                    }

                    // 成功回调
                    notifyApiComplete();
                } else {
                    String msg = response.getMsg();
                    notifyApiFailed(-1, TextUtils.isEmpty(msg) ? requireContext().getResources().getString(R.string.net_error) : msg);
                }
            } else {
                notifyApiFailed(-1, requireContext().getResources().getString(R.string.net_error));
            }
        }

        /**
         * The seat id is always sent as "0", regardless of roomSeatIdSel. Both switches travel as
         * "1" or "0".
         */
        public void doRequestUpdatePushSwitch(boolean openCamera, boolean openMicphone) {
            RefreshseatRequest request = new RefreshseatRequest();
            if (null != roomBean) {
                request.setRoomid(roomBean.getId());
            }

            request.setSeatid("0");
            request.setDefaultvideo(openCamera ? "1" : "0");
            request.setDefaultmic(openMicphone ? "1" : "0");

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseUpdatePushSwitch(openCamera, openMicphone, response);
                        }
                    });
        }

        /**
         * Updates the user's own entry in place instead of fetching the list again. If the user
         * has no entry, only liveState is recomputed, which yields IDLE. The UI is notified before
         * the one-shot callback completes.
         */
        public void onResponseUpdatePushSwitch(
                boolean openCamera,
                boolean openMicphone,
                JsonResponse response) {
            if (null != response) {
                if (response.isSuccess()) {

                    StudyRoomAnchorBean anchorBean = roomAnchorHelper.getAnchorOfMine();
                    if (null != anchorBean) {
                        anchorBean.setDefaultvideo(openCamera ? 1 : 0);
                        anchorBean.setDefaultmic(openMicphone ? 1 : 0);
                    }

                    // 更新当前用户自己推流状态
                    roomAnchorHelper.updateAnchorLiveState();

                    // 有变化，更新数据
                    if (null != roomAnchorsChangedCallback) {
                        roomAnchorsChangedCallback.onRoomAnchorsChanged();
                    }

                    // 成功回调
                    notifyApiComplete();
                } else {
                    String msg = response.getMsg();
                    notifyApiFailed(-1, TextUtils.isEmpty(msg) ? requireContext().getResources().getString(R.string.net_error) : msg);
                }
            } else {
                notifyApiFailed(-1, requireContext().getResources().getString(R.string.net_error));
            }
        }

        /**
         * Sends the same request as doRequestUpdatePushSwitch, but its response handler does
         * nothing, so the local list, liveState, the listeners and apiCallbackOnce stay as they
         * were.
         */
        public void doRequestUpdatePushSwitchQuietly(boolean openCamera, boolean openMicphone) {
            RefreshseatRequest request = new RefreshseatRequest();
            if (null != roomBean) {
                request.setRoomid(roomBean.getId());
            }

            request.setSeatid("0");
            request.setDefaultvideo(openCamera ? "1" : "0");
            request.setDefaultmic(openMicphone ? "1" : "0");

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseUpdatePushSwitchQuietly(openCamera, openMicphone, response);
                        }
                    });
        }

        public void onResponseUpdatePushSwitchQuietly(
                boolean openCamera,
                boolean openMicphone,
                JsonResponse response) {

        }

        /**
         * Posts the room and seat id. The response changes no state in this class and leaves the
         * one-shot callback alone.
         */
        public void doRequestHeartbeat(int seatId) {
            HeartbeatRequest request = new HeartbeatRequest();
            if (null != roomBean) {
                request.setRoomid(roomBean.getId());
            }

            request.setSeatid("" + seatId);

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseHeartbeat(seatId, response);
                        }
                    });
        }

        public void onResponseHeartbeat(int seatId, JsonResponse response) {
            if (null != response) {
                response.isSuccess();
            }
        }
    }

    // 直播事件监听类
    private final TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {
        // Each callback in this adapter reads liveRoomDelegate when the event arrives, so the
        // owner may set or replace it at any time. When none is set, the event is dropped, apart
        // from the log lines that some callbacks write.
        @Override
        public void onError(int errorCode, String errorMsg) {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onError(errorCode, errorMsg);
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg) {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onWarning(warningCode, warningMsg);
            }
        }

        @Override
        public void onDebugLog(String log) {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onDebugLog(log);
            }
        }

        @Override
        public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo tRTCLiveRoomInfo) {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onRoomInfoChange(tRTCLiveRoomInfo);
            }
        }

        @Override
        public void onRoomDestroy(String roomId) {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onRoomDestroy(roomId);
            }
        }

        // Anchor entries and exits are only logged and forwarded; roomAnchorList changes solely
        // through the server responses handled in RoomAnchorApiService.
        @Override
        public void onAnchorEnter(String userId) {
            LogUtil.i("onAnchorEnter: " + userId);
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onAnchorEnter(userId);
            }
        }

        @Override
        public void onAnchorExit(String userId) {
            LogUtil.i("onAnchorExit: " + userId);
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onAnchorExit(userId);
            }
        }

        @Override
        public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onAudienceEnter");
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onAudienceEnter(userInfo);
            }
        }

        @Override
        public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onAudienceExit");
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onAudienceExit(userInfo);
            }
        }

        @Override
        public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int reasonCode) {
            LogUtil.i("onRequestJoinAnchor");
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onRequestJoinAnchor(userInfo, reason, reasonCode);
            }
        }

        @Override
        public void onKickoutJoinAnchor() {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onKickoutJoinAnchor();
            }
        }

        @Override
        public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo hostInfo, int reasonCode) {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onRequestRoomPK(hostInfo, reasonCode);
            }
        }

        @Override
        public void onQuitRoomPK() {
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onQuitRoomPK();
            }
        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomTextMsg");
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onRecvRoomTextMsg(message, userInfo);
            }
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomCustomMsg");
            if (null != liveRoomDelegate) {
                liveRoomDelegate.onRecvRoomCustomMsg(cmd, message, userInfo);
            }
        }
    };
}

/*
 * Runs a live study room screen with up to two anchor seats, a chat list and controls to take a
 * seat, start pushing video, leave, and toggle the camera or microphone. It shares a
 * StudyRoomViewModel with its activity, which holds the room bean, the anchor list, the live state
 * and the API service. The fragment registers its live-room delegate, timer and anchor callbacks
 * on that view model, and observes the live state to switch the controls and the heartbeat timer.
 * Each seat action sets a one-shot API callback, fires a request, and on success broadcasts a room
 * command. Other clients receive that command in onRecvRoomCustomMsg and refetch the anchors.
 * onWillExitRoom unhooks everything from the view model before the room is left.
 */
package com.garrivex.study.ui.study.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentStudyRoomLiveRandomDisplayBinding;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.study.adapter.LiveStudyChatMsgAdapter;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.dialog.StudyChatInputDialog;
import com.garrivex.study.ui.study.dialog.StudyRoomAnchorProfileDialogFragment;
import com.garrivex.study.ui.study.model.LiveChatMsgBean;
import com.garrivex.study.ui.study.view.LiveAnchorEntity;
import com.garrivex.study.ui.study.view.LiveAnchorEntityModel;
import com.garrivex.study.ui.study.view.LiveAnchorVideoView;
import com.garrivex.study.ui.study.view.LiveStudyAnchorView;
import com.garrivex.study.ui.study.view.LiveZoomAnchorLayout;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;

import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDef;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDelegate;
import dev.droidx.app.module.trtcliveroom.impl.TRTCLiveRoomImpl;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.bundle.model.MapVisitor;
import dev.droidx.kit.util.HandlerTimer;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.RxPermissionsHelper;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyRoomLiveRandomDisplayFragment extends BaseFragment implements StudyRoomContract.StudyRoomLifeObserver {
    /**
     * Caps the seats at two. It sizes the zoom layout and drives the seat-full checks in fast join
     * and start live.
     */
    private static final int Max_anchor_count=2;
    /**
     * The heartbeat first fires 10 000 ms after the timer starts, then every 60 000 ms, while the
     * live state is seat or push.
     */
    public static final int Push_heartbeat_delay_millis=10*1000;
    public static final int Push_heartbeat_interval_millis=60*1000;

    /**
     * Copied from the shared view model in onViewCreated; it is the source of the room notice line
     * in the chat.
     */
    StudyRoomBean extraRoomBean;
    StudyRoomViewModel shareViewModel;
    FragmentStudyRoomLiveRandomDisplayBinding dataBinding;
    StudyRoomContract.View contractView;
    LiveStudyChatMsgAdapter chatMsgListAdapter;
    /**
     * The same list instance is handed to the adapter, so every append here must be followed by
     * notifyDataSetChanged to show up.
     */
    final List<LiveChatMsgBean> chatMsgList=new ArrayList<>();
    final ViewModelObserver viewModelObserver=new ViewModelObserver();
    final UserModel userModel=new UserModel();
    final AnchorClickCallback anchorClickCallback=new AnchorClickCallback();
    /**
     * Created in onViewCreated, started and stopped by ViewModelObserver, and stopped for good in
     * onDestroy.
     */
    HandlerTimer pushHeartbeatTimer;
    final Handler handler=new Handler();
    final PushHeartbeatTimerCallback pushHeartbeatTimerCallback=new PushHeartbeatTimerCallback();

    /**
     * The shared TRTC room instance, cast to its impl type; it sends text messages, stops remote
     * play, mutes audio and switches the camera.
     */
    TRTCLiveRoomImpl mTRTCLiveRoom;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        this.userModel.refreshData(getContext());
        this.dataBinding = DataBindingUtil.bind(view);
        initToolbar();

        this.shareViewModel = new ViewModelProvider(requireActivity()).get(StudyRoomViewModel.class);
        // Drops any liveState observer this fragment already holds before adding one, so a
        // recreated view does not react twice to each state change.
        this.shareViewModel.removeLiveDataObservers(this,this.shareViewModel.liveState());
        this.shareViewModel.liveState().observe(this, viewModelObserver::onLiveStateChanged);
        // The view model forwards TRTC room events to this delegate; onWillExitRoom sets it back
        // to null.
        this.shareViewModel.setLiveRoomDelegate(this.mTRTCLiveRoomDelegate);
        this.shareViewModel.setTimingCallback(new StudyRoomViewModel.TimingCallback() {
            @Override
            public void onStudyTimerTick() {
                onStudyTimerTickCalling();
            }
        });
        this.shareViewModel.setRoomAnchorsChangedCallback(new StudyRoomViewModel.RoomAnchorsChangedCallback() {
            @Override
            public void onRoomAnchorsChanged() {
                onStudyRoomAnchorsChanged();
            }

            @Override
            public void onSelfWillStopPublish() {
                onStudySelfWillStopPublish();
            }
        });

        this.extraRoomBean=this.shareViewModel.roomBean;
        // Relies on sharedInstance returning a TRTCLiveRoomImpl; any other implementation would
        // throw ClassCastException here.
        this.mTRTCLiveRoom = (TRTCLiveRoomImpl) TRTCLiveRoom.sharedInstance(context());

        this.chatMsgListAdapter =new LiveStudyChatMsgAdapter(context(),this.chatMsgList);
        this.dataBinding.recyclerViewChat.setAdapter(this.chatMsgListAdapter);

        // Registers the two microphone icons and starts in the off state; the icon only changes
        // when the user toggles the mic while pushing.
        this.dataBinding.ivOptSwitchMicrophone.assignImage(StudyRoomViewModel.IMAGE_STATE_MICPHONE_OFF,R.drawable.icon_study_micphone_off)
                .assignImage(StudyRoomViewModel.IMAGE_STATE_MICPHONE_ON,R.drawable.icon_study_micphone_on)
                .changeImageToState(StudyRoomViewModel.IMAGE_STATE_MICPHONE_OFF);

        // Fixes the zoom layout at two slots before any anchor data arrives.
        this.dataBinding.layoutZoomAnchors.setMaxCountAndPreLayout(Max_anchor_count);
        this.dataBinding.layoutZoomAnchors.setClickCallback(this.anchorClickCallback);
        this.pushHeartbeatTimer=new HandlerTimer(this.pushHeartbeatTimerCallback);

        ViewClickBinder.bindClick(this::onClickView,
                this.dataBinding.layoutBottomInputMsg,
                this.dataBinding.layoutOptSwitchCamera,
                this.dataBinding.layoutOptSwitchMicrophone,
                this.dataBinding.tvOptStartLive,
                this.dataBinding.layoutOptFastJoin,
                this.dataBinding.layoutOptQuitGroup,
                this.dataBinding.toolbarBack);

        // Announces this user as audience. Both outcomes run the same local follow-up, so the
        // notice and entry lines appear even if the broadcast fails.
        sendAudienceEnterMsg();

        // Pull-to-refresh is disabled; the refresh view is used only as a loading spinner during
        // anchor requests.
        this.dataBinding.layoutSwipeRefresh.setEnabled(false);
        this.dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // The callback is attached before the request fires, so either outcome stops the spinner;
        // a failure also shows the server message.
        this.shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
            @Override
            public void onRoomAnchorsApiComplete() {
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void onRoomAnchorsApiFailed(int code, String msg) {
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                toastForLong(msg);
            }
        }).doRequestGetAnchors();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof StudyRoomContract.View){
            this.contractView=(StudyRoomContract.View)context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only anchor exit, text messages and custom commands change state here; the other events are
     * ignored or only logged.
     */
    private final TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {
        @Override
        public void onError(int errCode, String errMsg) {
        }

        @Override
        public void onWarning(int warningCode, String warningMsg) {
        }

        @Override
        public void onDebugLog(String log) {
        }

        @Override
        public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
        }

        @Override
        public void onRoomDestroy(String roomId) {
        }

        @Override
        public void onAnchorEnter(String userId) {
            LogUtil.i("onAnchorEnter: " + userId);
        }

        @Override
        public void onAnchorExit(String userId) {
            LogUtil.i("onAnchorExit: " + userId);

            if(shareViewModel.roomAnchorHelper().hasAnchor(userId)){
                shareViewModel.roomAnchorHelper().removeAnchorByUid(userId);
                // The live state is recomputed from the reduced anchor list before the layout
                // refresh and the playback cleanup run.
                shareViewModel.roomAnchorHelper().updateAnchorLiveState();

                onStudyRoomAnchorsChanged();
            }
        }

        @Override
        public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onAudienceEnter");
        }

        @Override
        public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onAudienceExit");
        }

        @Override
        public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int timeout) {
            LogUtil.i("onRequestJoinAnchor");
        }

        @Override
        public void onKickoutJoinAnchor() {
        }

        @Override
        public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {
        }

        @Override
        public void onQuitRoomPK() {
        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            // Messages without sender info are dropped; otherwise the line is appended and the
            // list scrolls to the bottom.
            LogUtil.i("onRecvRoomTextMsg");
            if(userInfo==null)
                return;

            LiveChatMsgBean item=LiveChatMsgBean.obtain();
            item.setUid(userInfo.userId);
            item.setName(userInfo.userName);
            item.setMsg(message);

            chatMsgList.add(item);
            chatMsgListAdapter.notifyDataSetChanged();
            dataBinding.recyclerViewChat.applyScrollToBottom();
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            // "anchor_enter" and "anchor_state_changed" refetch the anchors before the sender
            // check, so seats refresh even without sender info. Only "anchor_enter" with a
            // non-blank name adds a chat line. Unknown commands are ignored.
            LogUtil.i("onRecvRoomCustomMsg");
            if(TextUtils.equals("anchor_enter", cmd)
                || TextUtils.equals("anchor_state_changed", cmd)){
                shareViewModel.roomAnchorApiService.doRequestGetAnchors();
                if(userInfo==null)
                    return;

                if(TextUtils.equals("anchor_enter", cmd) && !TextUtils.isEmpty(userInfo.userName)) {
                    LiveChatMsgBean item=LiveChatMsgBean.obtain();
                    item.setUid(userInfo.userId);
                    item.setName(userInfo.userName);
                    item.setMsg(getResources().getString(R.string.study_chat_anchor_enter_msg));

                    chatMsgList.add(item);
                    chatMsgListAdapter.notifyDataSetChanged();
                    dataBinding.recyclerViewChat.applyScrollToBottom();
                }
            }
            else if(TextUtils.equals("anchor_exit", cmd)){
                // Reuses the delegate's own exit handling; a missing sender yields a null uid.
                onAnchorExit(userInfo!=null ? userInfo.userId:null);
            }
            else if(TextUtils.equals("audience_enter", cmd)){
                if(userInfo==null)
                    return;

                if(!TextUtils.isEmpty(userInfo.userName)) {
                    LiveChatMsgBean item = LiveChatMsgBean.obtain();
                    item.setUid(userInfo.userId);
                    item.setName(userInfo.userName);
                    item.setMsg(getResources().getString(R.string.study_chat_audience_enter_msg));

                    chatMsgList.add(item);
                    chatMsgListAdapter.notifyDataSetChanged();
                    dataBinding.recyclerViewChat.applyScrollToBottom();
                }
            }
        }
    };

    private void sendAudienceEnterMsg(){
        this.shareViewModel.sendRoomCmdMsg("audience_enter",new IStandardDataCallback2() {
            @Override
            public void onError(int code, String msg) {
                onResultAudienceEnterMsg();
            }

            @Override
            public void onComplete() {
                onResultAudienceEnterMsg();
            }
        });
    }

    /**
     * With no cached user, neither the notice nor the entry line is added. The notice is added
     * first so it sits above this user's entry line.
     */
    private void onResultAudienceEnterMsg(){
        UserBean userBean= userModel.getUser();
        if(userBean==null)
            return;

        fillRoomNoticeMsg();

        LiveChatMsgBean item=LiveChatMsgBean.obtain();
        item.setUid(userBean.getUid());
        item.setName(userBean.getNickname());
        item.setMsg(getResources().getString(R.string.study_chat_audience_enter_msg));

        chatMsgList.add(item);
        chatMsgListAdapter.notifyDataSetChanged();
        dataBinding.recyclerViewChat.applyScrollToBottom();
    }

    /**
     * Appends the room notice without notifying the adapter; the caller's notifyDataSetChanged
     * covers both lines. Returns early when there is no room bean or the notice is empty.
     */
    private void fillRoomNoticeMsg(){
        if(extraRoomBean==null || TextUtils.isEmpty(extraRoomBean.getNotice()))
            return;

        LiveChatMsgBean item=LiveChatMsgBean.obtainOfNotice();
        item.setMsg(extraRoomBean.getNotice());

        chatMsgList.add(item);
    }

    /**
     * Echoes the message locally before sending, and the send result is only logged, so a failed
     * send still appears in this user's list. Without a cached user the line has no uid or name.
     */
    private void doSendGroupMessage(String content){
        LiveChatMsgBean item=LiveChatMsgBean.obtain();
        if(this.userModel.getUser()!=null) {
            item.setUid(this.userModel.getUser().getUid());
            item.setName(this.userModel.getUser().getNickname());
        }
        item.setMsg(content);

        chatMsgList.add(item);
        chatMsgListAdapter.notifyDataSetChanged();
        dataBinding.recyclerViewChat.applyScrollToBottom();

        mTRTCLiveRoom.sendRoomTextMsg(content, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("sendRoomTextMsg.onCallback: "+code);
            }
        });
    }

    /**
     * Called on each study timer tick to refresh the elapsed-time display of the seated anchors;
     * skipped once the binding is gone.
     */
    private void onStudyTimerTickCalling(){
        if(dataBinding==null)
            return;

        dataBinding.layoutZoomAnchors.refreshAnchorTiming();
    }

    /**
     * Pushes the view model's latest anchor list into the layout first, so processVideoPlay
     * compares playback against the updated seats.
     */
    private void onStudyRoomAnchorsChanged(){
        if(dataBinding!=null)
            dataBinding.layoutZoomAnchors.setListData(this.shareViewModel.roomAnchorList,true);

        processVideoPlay();
    }

    // Stops playback of remote anchors that are no longer live in the anchor layout.
    public void processVideoPlay(){
        try{
            // Copies the entity model into a fresh local map, skipping empty keys and null
            // entities, so removals below never touch the model's map.
            final Map<String, LiveAnchorEntity> map= new HashMap<>();
            final Map<String, LiveAnchorEntity> all= LiveAnchorEntityModel.instance().getEntityMap();
            new MapVisitor.Builder()
                    .create(new MapVisitor<String, LiveAnchorEntity>() {
                        @Override
                        public void onNext(String s, LiveAnchorEntity liveAnchorEntity) {
                            if(TextUtils.isEmpty(s) || liveAnchorEntity==null)
                                return;

                            map.put(s, liveAnchorEntity);
                        }
                    }).visit(all);

            // Removes every uid the layout shows as live. For example, entities {A,B,C} with A
            // live and B not live leave {B,C}.
            if(this.dataBinding!=null){
                List<StudyRoomAnchorBean> liveAnchorBeanList=this.dataBinding.layoutZoomAnchors.getListData();
                for(StudyRoomAnchorBean item: liveAnchorBeanList){
                    if(item==null || !item.resolveInLive() || item.getUser()==null)
                        continue;

                    map.remove(item.getUser().getUid());
                }
            }

            // Each remaining playing remote view is marked stopped and its stream stopped. When
            // the helper no longer has that anchor, its view is also detached and its entity
            // dropped. In the example, B is stopped but kept, while C is detached and removed. The
            // self view is skipped so the local preview survives.
            new MapVisitor.Builder()
                    .create(new MapVisitor<String, LiveAnchorEntity>() {
                        @Override
                        public void onNext(String s, LiveAnchorEntity liveAnchorEntity) {
                            if(TextUtils.isEmpty(s) || liveAnchorEntity==null)
                                return;

                            if(liveAnchorEntity.getAnchorVideoViewExists()!=null) {
                                LiveAnchorVideoView anchorVideoView = liveAnchorEntity.getAnchorVideoViewExists();
                                if(!anchorVideoView.isPlaying() || anchorVideoView.isSelfView())
                                    return;

                                anchorVideoView.setPlaying(false);
                                if(!shareViewModel.roomAnchorHelper().hasAnchor(s)){
                                    anchorVideoView.detach();
                                    LiveAnchorEntityModel.instance().removeEntity(s);
                                }

                                mTRTCLiveRoom.stopPlay(s,null);
                            }
                        }
                    }).visit(map);
            map.clear();
        }
        catch (Exception e){
            LogUtil.x(e);
        }
    }

    /**
     * Adds this user's own entry line locally, then broadcasts "anchor_enter" so other clients
     * refetch anchors and add their own line.
     */
    private void sendAnchorEnterMsg(){
        LiveChatMsgBean item=LiveChatMsgBean.obtain();
        if(userModel.getUser()!=null) {
            item.setUid(userModel.getUser().getUid());
            item.setName(userModel.getUser().getNickname());
        }
        item.setMsg(getResources().getString(R.string.study_chat_anchor_enter_msg));

        chatMsgList.add(item);
        chatMsgListAdapter.notifyDataSetChanged();
        dataBinding.recyclerViewChat.applyScrollToBottom();

        shareViewModel.sendRoomCmdMsg("anchor_enter",null);
    }

    private void sendAnchorExitMsg(){
        shareViewModel.sendRoomCmdMsg("anchor_exit",null);
    }

    private void sendAnchorStateChangedMsg(){
        shareViewModel.sendRoomCmdMsg("anchor_state_changed",null);
    }

    /**
     * Blocks the message, start-live, fast-join and quit controls during a request; camera,
     * microphone and back stay usable.
     */
    private void makeAnchorOptViewClickable(boolean clickable){
        if(clickable){
            this.dataBinding.layoutBottomInputMsg.setClickable(clickable);
            this.dataBinding.tvOptStartLive.setClickable(clickable);
            this.dataBinding.layoutOptFastJoin.setClickable(clickable);
            this.dataBinding.layoutOptQuitGroup.setClickable(clickable);
        }
        else{
            this.dataBinding.layoutBottomInputMsg.setClickable(clickable);
            this.dataBinding.tvOptStartLive.setClickable(clickable);
            this.dataBinding.layoutOptFastJoin.setClickable(clickable);
            this.dataBinding.layoutOptQuitGroup.setClickable(clickable);
        }
    }

    /**
     * Counts entries in the view model's last anchor list, compared against Max_anchor_count
     * before joining.
     */
    private int currentAnchorCount(){
        return this.shareViewModel.roomAnchorList.size();
    }

    private void onClickView(View view){
        // Dispatches on view id across the seven controls bound in onViewCreated.
        int viewId=view.getId();
        if(this.dataBinding.layoutBottomInputMsg.getId()==viewId) {
            StudyChatInputDialog.from(context()).setOnReviewInputListener(new StudyChatInputDialog.OnReviewInputListener() {
                @Override
                public void onReviewReady(String content) {
                    doSendGroupMessage(content);
                }
            }).show();
        }
        else if(this.dataBinding.tvOptStartLive.getId()==viewId){
            checkOptStartLivePermission();
        }
        else if(this.dataBinding.layoutOptFastJoin.getId()==viewId){
            // The seat-full check uses the anchor list from the last fetch.
            if(currentAnchorCount()>=Max_anchor_count){
                toastForLong(getString(R.string.study_seat_full_tips));
                return;
            }

            // Controls are disabled and the spinner shown until the one-shot callback fires; both
            // outcomes re-enable them.
            makeAnchorOptViewClickable(false);
            this.dataBinding.layoutSwipeRefresh.setRefreshing(true);
            this.shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
                @Override
                public void onRoomAnchorsApiComplete() {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    sendAnchorEnterMsg();
                }

                @Override
                public void onRoomAnchorsApiFailed(int code, String msg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    toastForLong(msg);
                }
            }).doRequestJoinRoom(0,false);
        }
        else if(this.dataBinding.layoutOptQuitGroup.getId()==viewId){
            makeAnchorOptViewClickable(false);
            this.dataBinding.layoutSwipeRefresh.setRefreshing(true);
            this.shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
                @Override
                public void onRoomAnchorsApiComplete() {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    sendAnchorExitMsg();
                }

                @Override
                public void onRoomAnchorsApiFailed(int code, String msg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    toastForLong(msg);
                }
            }).doRequestLeaveRoom(0);
        }
        else if(this.dataBinding.layoutOptSwitchCamera.getId()==viewId){
            if(mTRTCLiveRoom!=null)
                mTRTCLiveRoom.switchCamera();
        }
        else if(this.dataBinding.layoutOptSwitchMicrophone.getId()==viewId){
            // Toggling is allowed only while pushing. defaultmic 1 becomes 0 and any other value
            // becomes 1, e.g. 0→1, 2→1. Local mute, the server flag and the icon are then updated
            // from the new value.
            if(mTRTCLiveRoom!=null && this.shareViewModel.liveStateHelper().isLiveStateInPush()){
                StudyRoomAnchorBean selfAnchorBean = this.shareViewModel.roomAnchorHelper().getAnchorOfMine();
                if(selfAnchorBean!=null){
                    int toggleMicState = selfAnchorBean.getDefaultmic()==1? 0:1;
                    selfAnchorBean.setDefaultmic(toggleMicState);
                    if(toggleMicState==1){
                        mTRTCLiveRoom.muteLocalAudio(false);
                    }
                    else{
                        mTRTCLiveRoom.muteLocalAudio(true);
                    }
                    this.shareViewModel.roomAnchorApiService.doRequestUpdatePushSwitchQuietly(true,toggleMicState==1);
                    this.dataBinding.ivOptSwitchMicrophone.changeImageToState(toggleMicState==1?StudyRoomViewModel.IMAGE_STATE_MICPHONE_ON:StudyRoomViewModel.IMAGE_STATE_MICPHONE_OFF);
                }
            }
        }
        else if (this.dataBinding.toolbarBack.getId() == viewId) {
            // Ignores back while the activity is already finishing, so exitStudyRoom is not
            // triggered during teardown.
            if(isActivityFinishing())
                return;

            if(this.contractView!=null)
                contractView.exitStudyRoom();
        }
    }

    /**
     * Camera and microphone are both required. If either is missing both are requested, and start
     * live proceeds only when granted; a denial does nothing.
     */
    private void checkOptStartLivePermission(){
        boolean isGranted = RxPermissionsHelper.with(getActivity())
                .isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        if (!isGranted) {
            RxPermissionsHelper.with(getActivity())
                    .rxPermissions()
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(granted -> {
                        if (granted)
                            doOptStartLive();
                    });
        }
        else{
            doOptStartLive();
        }
    }

    /**
     * From idle it joins a seat after the seat-full check and broadcasts "anchor_enter". From seat
     * it updates the push switch and broadcasts "anchor_state_changed". In push state it does
     * nothing.
     */
    private void doOptStartLive(){
        if(this.shareViewModel.liveStateHelper().isLiveStateInIdle()){
            if(currentAnchorCount()>=Max_anchor_count){
                toastForLong(getString(R.string.study_seat_full_tips));
                return;
            }

            makeAnchorOptViewClickable(false);
            this.dataBinding.layoutSwipeRefresh.setRefreshing(true);
            this.shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
                @Override
                public void onRoomAnchorsApiComplete() {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    sendAnchorEnterMsg();
                }

                @Override
                public void onRoomAnchorsApiFailed(int code, String msg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    toastForLong(msg);
                }
            }).doRequestJoinRoom(0,true);
        }
        else if(this.shareViewModel.liveStateHelper().isLiveStateInSeat()){
            makeAnchorOptViewClickable(false);
            this.dataBinding.layoutSwipeRefresh.setRefreshing(true);
            this.shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
                @Override
                public void onRoomAnchorsApiComplete() {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    sendAnchorStateChangedMsg();
                }

                @Override
                public void onRoomAnchorsApiFailed(int code, String msg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);
                    toastForLong(msg);
                }
            }).doRequestUpdatePushSwitch(true,false);
        }
    }

    /**
     * Acts only when the self entity has a self view: that view is detached and its entity
     * removed, then the camera preview and publishing stop. Without such a view, nothing here
     * stops publishing.
     */
    private void onStudySelfWillStopPublish(){
        final String selfUid= LiveAnchorEntityModel.instance().getSelfUid();
        LiveAnchorEntity entity= LiveAnchorEntityModel.instance().getSelfEntityExists();
        if(entity!=null && entity.getAnchorVideoViewExists()!=null && entity.getAnchorVideoViewExists().isSelfView()){
            entity.getAnchorVideoViewExists().setPlaying(false);
            entity.getAnchorVideoViewExists().detach();
            LiveAnchorEntityModel.instance().removeEntity(selfUid);

            mTRTCLiveRoom.stopCameraPreview();
            mTRTCLiveRoom.stopPublish(null);
        }
    }

    @Override
    public void onNetError(Throwable e) {
        super.onNetError(e);
    }

    /**
     * Stops the heartbeat timer so no heartbeat request runs after the fragment is destroyed, and
     * drops any pending handler messages.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.pushHeartbeatTimer!=null)
            this.pushHeartbeatTimer.stop();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onWillExitRoom() {
        try {
            this.dataBinding.layoutZoomAnchors.stopPlay();
            this.shareViewModel.removeLiveDataObservers(this, this.shareViewModel.liveState());

            this.shareViewModel.setLiveRoomDelegate(null);
            this.shareViewModel.setTimingCallback(null);
            this.shareViewModel.setRoomAnchorsChangedCallback(null);
        }
        catch (Exception ignored){}
    }

    private void initToolbar(){
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_room_live_random_display;
    }

    /**
     * Maps the live state to control visibility and the heartbeat. Idle shows the join controls
     * including fast join and stops the timer. Seat hides fast join, shows quit and starts the
     * timer. Push hides the join group, shows the push and quit groups and starts the timer.
     */
    class ViewModelObserver{

        /**
         * Reads the state from liveStateHelper; a state matching none of the three leaves the
         * views unchanged.
         */
        public void onLiveStateChanged(Integer state){
            if(dataBinding==null || shareViewModel==null)
                return;

            if(shareViewModel.liveStateHelper().isLiveStateInIdle()){
                dataBinding.layoutOptJoinGroup.setVisibility(View.VISIBLE);
                dataBinding.tvOptStartLive.setVisibility(View.VISIBLE);
                dataBinding.layoutOptFastJoin.setVisibility(View.VISIBLE);
                dataBinding.layoutOptPushGroup.setVisibility(View.GONE);
                dataBinding.layoutOptQuitGroup.setVisibility(View.GONE);

                if(pushHeartbeatTimer!=null)
                    pushHeartbeatTimer.stop();
            }
            else if(shareViewModel.liveStateHelper().isLiveStateInSeat()){
                dataBinding.layoutOptJoinGroup.setVisibility(View.VISIBLE);
                dataBinding.tvOptStartLive.setVisibility(View.VISIBLE);
                dataBinding.layoutOptFastJoin.setVisibility(View.GONE);
                dataBinding.layoutOptPushGroup.setVisibility(View.GONE);
                dataBinding.layoutOptQuitGroup.setVisibility(View.VISIBLE);

                if(pushHeartbeatTimer!=null)
                    pushHeartbeatTimer.startPeriod(Push_heartbeat_delay_millis,Push_heartbeat_interval_millis);
            }
            else if(shareViewModel.liveStateHelper().isLiveStateInPush()){
                dataBinding.layoutOptJoinGroup.setVisibility(View.GONE);
                dataBinding.layoutOptPushGroup.setVisibility(View.VISIBLE);
                dataBinding.layoutOptQuitGroup.setVisibility(View.VISIBLE);

                if(pushHeartbeatTimer!=null)
                    pushHeartbeatTimer.startPeriod(Push_heartbeat_delay_millis,Push_heartbeat_interval_millis);
            }
        }
    }

    class PushHeartbeatTimerCallback implements HandlerTimer.OnTimerListener {
        @Override
        public void onTimerExpired() {
            // Skips the heartbeat while the activity is finishing.
            if(isActivityFinishing())
                return;

            shareViewModel.roomAnchorApiService.doRequestHeartbeat(0);
        }
    }

    class AnchorClickCallback implements LiveZoomAnchorLayout.ClickCallback{

        /**
         * A tap on an empty seat reuses the fast-join click path, including its seat-full check,
         * but only while idle.
         */
        @Override
        public void onClickTakeSeat(LiveStudyAnchorView anchorView) {
            if(shareViewModel.liveStateHelper().isLiveStateInIdle())
                dataBinding.layoutOptFastJoin.performClick();
        }

        @Override
        public void onClickVideoView(LiveStudyAnchorView anchorView) {
        }

        @Override
        public void onClickAvatar(LiveStudyAnchorView anchorView) {
            if(anchorView==null || anchorView.getAnchor()==null)
                return;
            String id=anchorView.getAnchor().getUid();
            if(TextUtils.equals(id,Prefs.with(context()).getUid()))
                return;

            StudyRoomAnchorProfileDialogFragment dialogFragment=new StudyRoomAnchorProfileDialogFragment();
            Bundle args=new Bundle();
            args.putString("id",anchorView.getAnchor().getUid());
            dialogFragment.setArguments(args);
            dialogFragment.show(getChildFragmentManager(),"StudyRoomAnchorProfileDialogFragment");
        }
    }
}

/*
 * Runs the live study room screen: a paged grid of anchor seats, a chat list, and bottom controls
 * to take a seat, start pushing audio and video, mute, or leave. State is shared with the host
 * activity through the activity-scoped StudyRoomViewModel, which holds the room bean, the anchor
 * list and the live state. That view model calls back into this fragment through a live-state
 * observer, a TRTC room delegate, a timing callback and an anchors-changed callback; onViewCreated
 * registers all four and onWillExitRoom clears them. Each seat action sends a request through
 * roomAnchorApiService with a one-shot callback, then broadcasts a room command that other clients
 * handle in onRecvRoomCustomMsg. A heartbeat timer runs while the user holds a seat or is pushing.
 */
package com.garrivex.study.ui.study.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentStudyRoomLiveDisplayBinding;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.FavoritedRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.study.activity.StudyRoomProfileActivity;
import com.garrivex.study.ui.study.adapter.LiveStudyChatMsgAdapter;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.dialog.StudyChatInputDialog;
import com.garrivex.study.ui.study.dialog.StudyRoomActionDialogFragment;
import com.garrivex.study.ui.study.dialog.StudyRoomAnchorProfileDialogFragment;
import com.garrivex.study.ui.study.model.LiveChatMsgBean;
import com.garrivex.study.ui.study.view.LiveAnchorEntity;
import com.garrivex.study.ui.study.view.LiveAnchorEntityModel;
import com.garrivex.study.ui.study.view.LiveAnchorVideoView;
import com.garrivex.study.ui.study.view.LiveStudyAnchorView;
import com.garrivex.study.ui.study.view.LiveZoomAnchorLayout;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;

import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDef;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDelegate;
import dev.droidx.app.module.trtcliveroom.impl.TRTCLiveRoomImpl;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.bundle.model.MapVisitor;
import dev.droidx.kit.util.HandlerTimer;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.RxPermissionsHelper;
import dev.droidx.widget.list.svp.SplitViewPagerAdapter;
import dev.droidx.widget.view.ViewClickBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyRoomLiveDisplayFragment extends BaseFragment implements StudyRoomContract.StudyRoomLifeObserver, StudyRoomActionDialogFragment.OnStudyRoomActionListener {

    /**
     * The heartbeat first fires 10 000 ms (10 * 1000) after startPeriod, then every 60 000 ms;
     * onLiveStateChanged passes both values for the seat and push states.
     */
    public static final int Push_heartbeat_delay_millis = 10 * 1000;
    public static final int Push_heartbeat_interval_millis = 60 * 1000;

    /**
     * Bound in onViewCreated; ViewModelObserver and PostFavoriteHelper check it for null before
     * touching views.
     */
    FragmentStudyRoomLiveDisplayBinding dataBinding;
    /**
     * Assigned only when the host context implements StudyRoomContract.View; otherwise it stays
     * null and the toolbar back button does nothing.
     */
    StudyRoomContract.View contractView;
    StudyRoomBean extraRoomBean;
    StudyRoomViewModel shareViewModel;

    /**
     * Maps each instantiated page position to its anchor layout. instantiateItem fills it,
     * onDestroyItem removes entries, and onPageSelected reads it to find the new current page and
     * its two neighbours; the weak references mean this map alone keeps no layout reachable.
     */
    final SparseArrayCompat<WeakReference<LiveZoomAnchorLayout>> anchorsLayoutWithPositionMap = new SparseArrayCompat<>();
    final AnchorClickCallback anchorClickCallback = new AnchorClickCallback();
    MyAnchorPagerAdapter anchorPagerAdapter;
    final MyAnchorPageChangeListener anchorPageChangeListener = new MyAnchorPageChangeListener();
    LiveStudyChatMsgAdapter chatMsgListAdapter;

    /**
     * Backing list of chatMsgListAdapter; every path that appends also calls notifyDataSetChanged
     * and scrolls to the bottom, except fillRoomNoticeMsg, which relies on its caller doing so.
     */
    final List<LiveChatMsgBean> chatMsgList = new ArrayList<>();
    final ViewModelObserver viewModelObserver = new ViewModelObserver();

    /**
     * Layout of the page the pager currently shows; set in instantiateItem for the selected
     * position and replaced in onPageSelected. Timer ticks, video-play cleanup and drag handling
     * act only on this layout, and it may be null.
     */
    LiveZoomAnchorLayout anchorsLayoutCurrent;

    /**
     * Obtained from TRTCLiveRoom.sharedInstance in onViewCreated and cast to the impl type; used
     * to send chat text, mute, switch camera and stop play or publish.
     */
    TRTCLiveRoomImpl mTRTCLiveRoom;
    final UserModel userModel = new UserModel();
    final PostFavoriteHelper postFavoriteHelper = new PostFavoriteHelper();

    /**
     * Bound to the Looper of the thread that constructs the fragment; it carries the delayed
     * float-pusher and layout-refresh tasks, and onDestroy removes all of them.
     */
    final Handler handler = new Handler();
    HandlerTimer pushHeartbeatTimer;
    final PushHeartbeatTimerCallback pushHeartbeatTimerCallback = new PushHeartbeatTimerCallback();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();
        userModel.refreshData(getContext());

        dataBinding = DataBindingUtil.bind(view);
        initToolbar();

        // Scoped to the activity, so this fragment and its host see the same room bean, anchor
        // list and live state.
        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyRoomViewModel.class);
        // Runs before the observe call below, with the same owner and LiveData that onWillExitRoom
        // passes when it detaches.
        shareViewModel.removeLiveDataObservers(this, shareViewModel.liveState());

        // Observed with the fragment as owner; onLiveStateChanged ignores the emitted integer and
        // reads the state through liveStateHelper instead.
        shareViewModel.liveState().observe(this, viewModelObserver::onLiveStateChanged);

        // Hands the TRTC event delegate to the view model; onWillExitRoom sets it back to null.
        shareViewModel.setLiveRoomDelegate(mTRTCLiveRoomDelegate);

        // Each study-timer tick refreshes the timing shown on the current page only.
        shareViewModel.setTimingCallback(new StudyRoomViewModel.TimingCallback() {
            @Override
            public void onStudyTimerTick() {
                onStudyTimerTickCalling();
            }
        });

        // A changed anchor list re-splits the pager pages; a pending stop of the user's own
        // publish tears down the local preview and the floating pusher view.
        shareViewModel.setRoomAnchorsChangedCallback(new StudyRoomViewModel.RoomAnchorsChangedCallback() {
            @Override
            public void onRoomAnchorsChanged() {
                onStudyRoomAnchorsChanged();
            }

            @Override
            public void onSelfWillStopPublish() {
                onStudySelfWillStopPublish();
            }
        });

        // Read once; the toolbar, the action dialog and the favorite toggle all use this same
        // object, so applyFavorited on it changes the bean the view model holds.
        extraRoomBean = shareViewModel.roomBean;
        // The cast requires the shared instance to be a TRTCLiveRoomImpl; any other implementation
        // would throw ClassCastException here.
        mTRTCLiveRoom = (TRTCLiveRoomImpl) TRTCLiveRoom.sharedInstance(context());

        // The adapter wraps the view model's roomAnchorList object itself, so
        // onStudyRoomAnchorsChanged only has to call applyDataSetChanged to show edits made to
        // that list.
        anchorPagerAdapter = new MyAnchorPagerAdapter(context(), shareViewModel.roomAnchorList);
        dataBinding.viewPagerAnchor.setSplitAdapter(anchorPagerAdapter);

        // Removing first keeps the same listener instance from being registered twice on this
        // pager.
        dataBinding.viewPagerAnchor.removeOnPageChangeListener(anchorPageChangeListener);
        dataBinding.viewPagerAnchor.addOnPageChangeListener(anchorPageChangeListener);

        dataBinding.viewPagerIndicator.setViewPager(dataBinding.viewPagerAnchor);

        chatMsgListAdapter = new LiveStudyChatMsgAdapter(context(), chatMsgList);
        dataBinding.recyclerViewChat.setAdapter(chatMsgListAdapter);

        // Registers the two microphone icons and starts in the off state; the microphone click
        // handler switches between them.
        dataBinding.ivOptSwitchMicrophone.assignImage(StudyRoomViewModel.IMAGE_STATE_MICPHONE_OFF, R.drawable.icon_study_micphone_off)
                .assignImage(StudyRoomViewModel.IMAGE_STATE_MICPHONE_ON, R.drawable.icon_study_micphone_on)
                .changeImageToState(StudyRoomViewModel.IMAGE_STATE_MICPHONE_OFF);

        // Only onLiveStateChanged starts or stops this timer, apart from the stop in onDestroy.
        pushHeartbeatTimer = new HandlerTimer(pushHeartbeatTimerCallback);

        // One handler for all nine views; onClickView picks the action by comparing view ids.
        ViewClickBinder.bindClick(
                clickedView -> onClickView(clickedView),
                dataBinding.layoutBottomInputMsg,
                dataBinding.layoutOptSwitchCamera,
                dataBinding.layoutOptSwitchMicrophone,
                dataBinding.tvOptStartLive,
                dataBinding.layoutOptFastJoin,
                dataBinding.layoutOptQuitGroup,
                dataBinding.toolbarBack,
                dataBinding.toolbarGroup,
                dataBinding.toolbarMore
        );

        // 发送进入房间 instruction 消息
        sendAudienceEnterMsg();

        // Pull-to-refresh is disabled, so the swipe layout serves only as a loading spinner. It
        // shows until the first anchor load succeeds or fails.
        dataBinding.layoutSwipeRefresh.setEnabled(false);
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // setApiCallbackOnce attaches this callback to the request that follows, here
        // doRequestGetAnchors; on failure the server message is shown as a long toast.
        shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Other hosts leave contractView null.
        if (context instanceof StudyRoomContract.View) {
            contractView = (StudyRoomContract.View) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The follow-up runs on both error and completion, so the local enter line and room notice
     * appear even if the audience_enter broadcast fails.
     */
    private void sendAudienceEnterMsg() {
        shareViewModel.sendRoomCmdMsg("audience_enter", new IStandardDataCallback2() {
            @Override
            public void onError(int code, String err) {
                onResultAudienceEnterMsg();
            }

            @Override
            public void onComplete() {
                onResultAudienceEnterMsg();
            }
        });
    }

    /**
     * Without a logged-in user from userModel, neither the notice nor the enter line is added. The
     * notice goes in first, and the single notifyDataSetChanged below covers both additions.
     */
    private void onResultAudienceEnterMsg() {
        UserBean userBean = userModel.getUser();

        if (userBean != null) {
            // 填充群组公告信息
            fillRoomNoticeMsg();

            LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtain();
            liveChatMsgBean.setUid(userBean.getUid());
            liveChatMsgBean.setName(userBean.getNickname());
            liveChatMsgBean.setMsg(getResources().getString(R.string.study_chat_audience_enter_msg));
            chatMsgList.add(liveChatMsgBean);
            this.chatMsgListAdapter.notifyDataSetChanged();
            dataBinding.recyclerViewChat.applyScrollToBottom();
        }
    }

    /**
     * Adds the notice only when the room bean exists and its notice is non-empty, and does not
     * notify the adapter itself.
     */
    private void fillRoomNoticeMsg() {
        if (extraRoomBean != null && !TextUtils.isEmpty(extraRoomBean.getNotice())) {
            LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtainOfNotice();
            liveChatMsgBean.setMsg(extraRoomBean.getNotice());
            this.chatMsgList.add(liveChatMsgBean);
        }
    }

    /**
     * The message is echoed into the local chat before it is sent, and the send result is only
     * logged, so a failed send still appears locally. With no user, the echoed line has no uid or
     * name.
     */
    private void doSendGroupMessage(String msg) {
        LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtain();

        if (this.userModel.getUser() != null) {
            liveChatMsgBean.setUid(userModel.getUser().getUid());
            liveChatMsgBean.setName(userModel.getUser().getNickname());
        }

        liveChatMsgBean.setMsg(msg);
        chatMsgList.add(liveChatMsgBean);
        chatMsgListAdapter.notifyDataSetChanged();
        dataBinding.recyclerViewChat.applyScrollToBottom();

        // The callback parameter msg hides the outer msg; only the code is logged.
        mTRTCLiveRoom.sendRoomTextMsg(msg, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtil.i("sendRoomTextMsg.onCallback: " + code);
            }
        });
    }

    /**
     * Adds the local enter line, then broadcasts anchor_enter. Receivers reload their anchor list
     * and show the same line under the sender's name.
     */
    private void sendAnchorEnterMsg() {
        LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtain();

        if (this.userModel.getUser() != null) {
            liveChatMsgBean.setUid(userModel.getUser().getUid());
            liveChatMsgBean.setName(userModel.getUser().getNickname());
        }

        liveChatMsgBean.setMsg(getResources().getString(R.string.study_chat_anchor_enter_msg));
        chatMsgList.add(liveChatMsgBean);
        chatMsgListAdapter.notifyDataSetChanged();
        dataBinding.recyclerViewChat.applyScrollToBottom();

        shareViewModel.sendRoomCmdMsg("anchor_enter", null);
    }

    /**
     * Receivers route anchor_exit to onAnchorExit, which drops this user's seat from their list.
     */
    private void sendAnchorExitMsg() {
        shareViewModel.sendRoomCmdMsg("anchor_exit", null);
    }

    /**
     * Receivers reload their anchor list on anchor_state_changed, just as for anchor_enter, but
     * add no chat line.
     */
    private void sendAnchorStateChangedMsg() {
        shareViewModel.sendRoomCmdMsg("anchor_state_changed", null);
    }

    /**
     * 请求进行中时禁用操作栏，请求结束后恢复
     */
    private void makeAnchorOptViewClickable(boolean clickable) {
        // Only the message input, start-live, fast-join and quit controls are toggled; the camera
        // and microphone switches stay clickable during a request.
        if (clickable) {
            dataBinding.layoutBottomInputMsg.setClickable(clickable);
            dataBinding.tvOptStartLive.setClickable(clickable);
            dataBinding.layoutOptFastJoin.setClickable(clickable);
            dataBinding.layoutOptQuitGroup.setClickable(clickable);
        } else {
            dataBinding.layoutBottomInputMsg.setClickable(clickable);
            dataBinding.tvOptStartLive.setClickable(clickable);
            dataBinding.layoutOptFastJoin.setClickable(clickable);
            dataBinding.layoutOptQuitGroup.setClickable(clickable);
        }
    }

    /**
     * Dispatches on the clicked view's id. The seat actions disable the bar while their request
     * runs, and both the success and the failure callback re-enable it.
     */
    private void onClickView(View view) {
        int id = view.getId();

        if (dataBinding.layoutBottomInputMsg.getId() == id) {
            // The input dialog hands the reviewed text to doSendGroupMessage, which echoes it
            // locally and sends it to the room.
            StudyChatInputDialog.from(context())
                    .setOnReviewInputListener(new StudyChatInputDialog.OnReviewInputListener() {
                        @Override
                        public void onReviewReady(String text) {
                            doSendGroupMessage(text);
                        }
                    })
                    .show();
        } else if (dataBinding.tvOptStartLive.getId() == id) {
            // 请求音视频权限
            checkOptStartLivePermission();
        } else if (dataBinding.layoutOptFastJoin.getId() == id) {
            // 请求接麦位
            if (shareViewModel.roomAnchorList.size() >= 56) {
                // 56 is the same cap as MyAnchorPagerAdapter.Max_item_count. With 56 or more
                // anchors the seats count as full, so a toast replaces the request.
                toast(getResources().getString(R.string.study_seat_full_tips));
                return;
            }

            makeAnchorOptViewClickable(false);

            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            // The fast-join path passes false as the second argument, where doOptStartLive passes
            // true. On success it broadcasts anchor_enter so other clients reload their seats.
            shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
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
            }).doRequestJoinRoom(0, false);

        } else if (dataBinding.layoutOptQuitGroup.getId() == id) {
            // 请求下麦位
            makeAnchorOptViewClickable(false);

            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            // On success it broadcasts anchor_exit so other clients remove this seat without
            // reloading.
            shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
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

        } else if (dataBinding.layoutOptSwitchCamera.getId() == id) {
            // Camera switching is skipped if the live room instance was never obtained.
            if (mTRTCLiveRoom == null) {
                return;
            }
            mTRTCLiveRoom.switchCamera();
        } else if (dataBinding.layoutOptSwitchMicrophone.getId() == id) {
            if (mTRTCLiveRoom == null) {
                return;
            }

            // 仅在推流状态下可切换麦克风
            if (shareViewModel.liveStateHelper().isLiveStateInPush()) {
                // Flips the anchor's defaultmic between 1 and 0; any value other than 1 becomes 1.
                // For example, 1 becomes 0: local audio is muted, the server switch is updated
                // quietly with false, and the icon changes to off. With no own anchor record,
                // nothing changes.
                StudyRoomAnchorBean anchorOfMine = shareViewModel.roomAnchorHelper().getAnchorOfMine();

                if (anchorOfMine != null) {
                    int newState = anchorOfMine.getDefaultmic() == 1 ? 0 : 1;
                    anchorOfMine.setDefaultmic(newState);

                    // 调整本地音频静音
                    if (newState == 1) { // 开麦
                        mTRTCLiveRoom.muteLocalAudio(false);
                    } else { // 关麦
                        mTRTCLiveRoom.muteLocalAudio(true);
                    }

                    // 同步服务端状态
                    shareViewModel.roomAnchorApiService.doRequestUpdatePushSwitchQuietly(true, newState == 1);
                    // The icon follows newState and not the server reply, since the quiet update
                    // takes no callback.
                    dataBinding.ivOptSwitchMicrophone.changeImageToState(newState == 1 ? StudyRoomViewModel.IMAGE_STATE_MICPHONE_ON : StudyRoomViewModel.IMAGE_STATE_MICPHONE_OFF);
                }
            }

        } else if (dataBinding.toolbarBack.getId() == id) {
            // 拦截返回命令
            if (isActivityFinishing()) return;

            // Leaving is delegated to the host activity, which can run its own exit sequence,
            // including onWillExitRoom.
            if (contractView != null) {
                contractView.exitStudyRoom();
            }
        } else if (dataBinding.toolbarGroup.getId() == id) {
            if (this.extraRoomBean != null) {
                // The room bean goes to the profile screen under the "item" extra.
                Intent intent = new Intent(context(), StudyRoomProfileActivity.class);
                intent.putExtra("item", extraRoomBean);
                startActivity(intent);
            }
        } else if (dataBinding.toolbarMore.getId() == id) {
            // Shown on the child fragment manager with the room bean under "item". This fragment
            // implements OnStudyRoomActionListener, and its favorite action is handled in
            // onStudyRoomFavoriteAction.
            StudyRoomActionDialogFragment dialogFragment = new StudyRoomActionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", extraRoomBean);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getChildFragmentManager(), "StudyRoomActionDialogFragment");
        }
    }

    /**
     * Both CAMERA and RECORD_AUDIO must be granted. If they already are, it proceeds at once;
     * otherwise it requests them and proceeds only when the result is granted, and a denial does
     * nothing.
     */
    private void checkOptStartLivePermission() {
        if (!RxPermissionsHelper.with(getActivity())
                .isGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )) {
            RxPermissionsHelper.with(getActivity())
                    .rxPermissions()
                    .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    )
                    .subscribe(granted -> {
                        if (granted) {
                            doOptStartLive();
                        }
                    });
        } else {
            doOptStartLive();
        }
    }

    /**
     * Idle: checks the 56-seat cap, joins with true as the second argument, then broadcasts
     * anchor_enter. Seat: calls doRequestUpdatePushSwitch(true, false), then broadcasts
     * anchor_state_changed. In the push state, or any other state, the tap does nothing.
     */
    private void doOptStartLive() {
        // 最终发起开始推流的请求
        if (shareViewModel.liveStateHelper().isLiveStateInIdle()) {
            // 请求接麦位
            if (shareViewModel.roomAnchorList.size() >= 56) {
                toast(getResources().getString(R.string.study_seat_full_tips));
                return;
            }

            makeAnchorOptViewClickable(false);

            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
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
            }).doRequestJoinRoom(0, true);
        } else if (shareViewModel.liveStateHelper().isLiveStateInSeat()) {
            makeAnchorOptViewClickable(false);

            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
                @Override
                public void onRoomAnchorsApiComplete() {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);

                    // 发送状态改变消息
                    sendAnchorStateChangedMsg();
                }

                @Override
                public void onRoomAnchorsApiFailed(int code, String msg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    makeAnchorOptViewClickable(true);

                    toastForLong(msg);
                }
            }).doRequestUpdatePushSwitch(true, false);
        }
    }

    /**
     * Only the visible page's timers are refreshed; other pages catch up when they become current.
     */
    private void onStudyTimerTickCalling() {
        if (anchorsLayoutCurrent != null) {
            anchorsLayoutCurrent.refreshAnchorTiming();
        }
    }

    /**
     * Re-splits the shared anchor list into pages of four, which can add or remove pages and
     * trigger onPageCountChanged.
     */
    private void onStudyRoomAnchorsChanged() {
        dataBinding.viewPagerAnchor.applyDataSetChanged();
    }

    /**
     * Teardown runs only if a self entity exists whose video view is the local one. It stops and
     * detaches that view, removes the entity, and stops camera preview and publishing. The
     * floating pusher container is hidden either way, because it may still hold that view.
     */
    private void onStudySelfWillStopPublish() {
        // 可能已经停止推流
        String selfUid = LiveAnchorEntityModel.instance().getSelfUid();
        LiveAnchorEntity selfEntity = LiveAnchorEntityModel.instance().getSelfEntityExists();

        if (selfEntity != null && selfEntity.getAnchorVideoViewExists() != null && selfEntity.getAnchorVideoViewExists().isSelfView()) {
            // 停止视频展示
            selfEntity.getAnchorVideoViewExists().setPlaying(false);
            selfEntity.getAnchorVideoViewExists().detach();
            // 移除自身的主播实体
            LiveAnchorEntityModel.instance().removeEntity(selfUid);

            mTRTCLiveRoom.stopCameraPreview();
            mTRTCLiveRoom.stopPublish(null);
        }

        if (dataBinding.layoutFloatPusherContainer.getVisibility() == View.VISIBLE) {
            dataBinding.layoutFloatPusherContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetError(Throwable e) {
        super.onNetError(e);
    }

    /**
     * Stops the heartbeat and drops every pending handler task, so float-pusher and layout-refresh
     * tasks cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (pushHeartbeatTimer != null) {
            pushHeartbeatTimer.stop();
        }

        handler.removeCallbacksAndMessages(null);
    }

    // 即将退出房间时停止播放并解除回调
    @Override
    public void onWillExitRoom() {
        // Stops playback on the current page and unregisters the observer and all three view-model
        // callbacks. Any exception is swallowed so that leaving the room is never blocked.
        try {
            if (anchorsLayoutCurrent != null) {
                anchorsLayoutCurrent.stopPlay();
            }
            shareViewModel.removeLiveDataObservers(this, shareViewModel.liveState());
            shareViewModel.setLiveRoomDelegate(null);
            shareViewModel.setTimingCallback(null);
            shareViewModel.setRoomAnchorsChangedCallback(null);
        } catch (Exception e) {

        }
    }

    /**
     * Users who are not logged in are sent to login instead. The toggle acts on extraRoomBean,
     * choosing cancel or add from its current favorited flag, and does nothing if the bean is
     * null.
     */
    @Override
    public void onStudyRoomFavoriteAction(StudyRoomBean item) {
        if (!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(getActivity());
            return;
        }

        if (extraRoomBean != null) {
            if (extraRoomBean.resolveIsFavorited()) {
                postFavoriteHelper.doRequestCancelFavorited(extraRoomBean.getId());
            } else {
                postFavoriteHelper.doRequestFavorited(extraRoomBean.getId());
            }
        }
    }

    private void initToolbar() {

    }

    @Override
    public int getLayoutResId() {
        // Layout inflated for this fragment; onViewCreated binds its generated binding with
        // DataBindingUtil.bind.
        return R.layout.fragment_study_room_live_display;
    }

    /**
     * Each expiry sends one heartbeat, unless the activity is finishing.
     */
    class PushHeartbeatTimerCallback implements HandlerTimer.OnTimerListener {

        @Override
        public void onTimerExpired() {
            if (isActivityFinishing()) return;

            shareViewModel.roomAnchorApiService.doRequestHeartbeat(0);
        }
    }

    /**
     * Maps the live state to the bottom bar. Idle shows start-live and fast-join, hides quit and
     * the push group, and stops the heartbeat. Seat hides fast-join, shows quit and starts the
     * heartbeat. Push hides the join group, shows the push group and quit, and starts the
     * heartbeat. Any other state leaves the views and the timer unchanged.
     */
    class ViewModelObserver {

        public void onLiveStateChanged(Integer state) {
            // Updates can arrive before the binding or view model are set, and they are ignored
            // then.
            if (dataBinding == null || shareViewModel == null) return;

            if (shareViewModel.liveStateHelper().isLiveStateInIdle()) {
                dataBinding.layoutOptJoinGroup.setVisibility(View.VISIBLE);
                dataBinding.tvOptStartLive.setVisibility(View.VISIBLE);
                dataBinding.layoutOptFastJoin.setVisibility(View.VISIBLE);

                dataBinding.layoutOptPushGroup.setVisibility(View.GONE);
                dataBinding.layoutOptQuitGroup.setVisibility(View.GONE);

                if (pushHeartbeatTimer != null) {
                    pushHeartbeatTimer.stop();
                }
            } else if (shareViewModel.liveStateHelper().isLiveStateInSeat()) {
                dataBinding.layoutOptJoinGroup.setVisibility(View.VISIBLE);
                dataBinding.tvOptStartLive.setVisibility(View.VISIBLE);
                dataBinding.layoutOptFastJoin.setVisibility(View.GONE);

                dataBinding.layoutOptPushGroup.setVisibility(View.GONE);
                dataBinding.layoutOptQuitGroup.setVisibility(View.VISIBLE);

                if (pushHeartbeatTimer != null) {
                    pushHeartbeatTimer.startPeriod(Push_heartbeat_delay_millis, Push_heartbeat_interval_millis);
                }
            } else if (shareViewModel.liveStateHelper().isLiveStateInPush()) {
                dataBinding.layoutOptJoinGroup.setVisibility(View.GONE);

                dataBinding.layoutOptPushGroup.setVisibility(View.VISIBLE);
                dataBinding.layoutOptQuitGroup.setVisibility(View.VISIBLE);

                if (pushHeartbeatTimer != null) {
                    pushHeartbeatTimer.startPeriod(Push_heartbeat_delay_millis, Push_heartbeat_interval_millis);
                }
            }
        }
    }

    // 流生命周期管理
    private final TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {
        // Most delegate callbacks are empty or only log; onAnchorExit, onRecvRoomTextMsg and
        // onRecvRoomCustomMsg are the ones that change state.
        @Override
        public void onError(int errorCode, String errorMsg) {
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
        public void onAnchorEnter(final String userId) {
            LogUtil.i("onAnchorEnter: " + userId);
        }

        // Also reached from the anchor_exit room command. The local list changes only if the uid
        // is a known anchor: the seat is removed, the live state is recomputed and the pages are
        // re-split.
        @Override
        public void onAnchorExit(final String userId) {
            LogUtil.i("onAnchorExit: " + userId);

            if (shareViewModel.roomAnchorHelper().hasAnchor(userId)) {
                shareViewModel.roomAnchorHelper().removeAnchorByUid(userId);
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
        public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int timeOut) {
            LogUtil.i("onRequestJoinAnchor");
        }

        @Override
        public void onKickoutJoinAnchor() {
        }

        @Override
        public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeOut) {
        }

        @Override
        public void onQuitRoomPK() {
        }

        @Override
        public void onRoomDestroy(String roomId) {
        }

        // Messages without sender info are dropped; others are appended with the sender's id and
        // name.
        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomTextMsg");

            if (userInfo == null) return;

            LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtain();
            liveChatMsgBean.setUid(userInfo.userId);
            liveChatMsgBean.setName(userInfo.userName);
            liveChatMsgBean.setMsg(message);
            chatMsgList.add(liveChatMsgBean);
            chatMsgListAdapter.notifyDataSetChanged();
            dataBinding.recyclerViewChat.applyScrollToBottom();
        }

        // anchor_enter and anchor_state_changed reload the anchors before the sender check, so the
        // reload happens even without userInfo. Only anchor_enter then adds a chat line, and only
        // when the sender has a name. anchor_exit goes through onAnchorExit, audience_enter adds a
        // named enter line, and any other command is ignored.
        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomCustomMsg");

            if (TextUtils.equals("anchor_enter", cmd)
                    || TextUtils.equals("anchor_state_changed", cmd)
            ) {
                // 自动更新推流列表
                shareViewModel.roomAnchorApiService.doRequestGetAnchors();
                if (userInfo == null) return;

                if (TextUtils.equals("anchor_enter", cmd)) {
                    if (!TextUtils.isEmpty(userInfo.userName)) {
                        LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtain();
                        liveChatMsgBean.setUid(userInfo.userId);
                        liveChatMsgBean.setName(userInfo.userName);
                        liveChatMsgBean.setMsg(getResources().getString(R.string.study_chat_anchor_enter_msg));
                        chatMsgList.add(liveChatMsgBean);
                        chatMsgListAdapter.notifyDataSetChanged();
                        dataBinding.recyclerViewChat.applyScrollToBottom();
                    }
                }
            } else if (TextUtils.equals("anchor_exit", cmd)) {
                onAnchorExit(userInfo != null ? userInfo.userId : null);
            } else if (TextUtils.equals("audience_enter", cmd)) {
                if (userInfo == null) return;

                if (!TextUtils.isEmpty(userInfo.userName)) {
                    LiveChatMsgBean liveChatMsgBean = LiveChatMsgBean.obtain();
                    liveChatMsgBean.setUid(userInfo.userId);
                    liveChatMsgBean.setName(userInfo.userName);
                    liveChatMsgBean.setMsg(getResources().getString(R.string.study_chat_audience_enter_msg));
                    chatMsgList.add(liveChatMsgBean);
                    chatMsgListAdapter.notifyDataSetChanged();
                    dataBinding.recyclerViewChat.applyScrollToBottom();
                }
            }
        }
    };

    /**
     * Sends add and remove favorite requests for the room, which differ only in setFavorited
     * versus setCancelFavorited. Each shows the spinner, is bound to the fragment lifecycle, and
     * on success updates extraRoomBean's flag and toasts the server message.
     */
    class PostFavoriteHelper {

        /**
         * Filter value sent with every favorite request from this helper.
         */
        private static final String Filter_type = "room";

        public PostFavoriteHelper() {

        }

        public void doRequestFavorited(String roomId) {
            // Skipped when the view is gone or the room id is empty, so the spinner never starts
            // without a request to stop it.
            if (dataBinding == null || TextUtils.isEmpty(roomId)) {
                return;
            }
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            FavoritedRequest request = new FavoritedRequest();

            request.setFilter(Filter_type);
            request.setPid(roomId);
            request.setFavorited();

            // bindLifecycle ties the request to this fragment's lifecycle.
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseFavorited(response);
                        }
                    });
        }

        /**
         * Stops the spinner first on every outcome. A success applies the favorited flag and
         * toasts the server message. A failure toasts the server message, or net_error when that
         * is empty, and a null response also toasts net_error.
         */
        private void onResponseFavorited(JsonResponse response) {
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if (response != null) {
                if (response.isSuccess()) {
                    if (extraRoomBean != null) {
                        extraRoomBean.applyFavorited();
                    }
                    toast(response.getMsg());
                } else {
                    String displayMsg = response.getMsg();
                    displayMsg = TextUtils.isEmpty(displayMsg) ? getString(R.string.net_error) : displayMsg;
                    toast(displayMsg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Mirror of doRequestFavorited, but marks the request with setCancelFavorited.
         */
        public void doRequestCancelFavorited(String roomId) {
            if (dataBinding == null || TextUtils.isEmpty(roomId)) {
                return;
            }
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            FavoritedRequest request = new FavoritedRequest();

            request.setFilter(Filter_type);
            request.setPid(roomId);
            request.setCancelFavorited();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseCancelFavorited(response);
                        }
                    });
        }

        /**
         * Same outcome handling as onResponseFavorited, but a success clears the favorited flag.
         */
        private void onResponseCancelFavorited(JsonResponse response) {
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if (response != null) {
                if (response.isSuccess()) {
                    if (extraRoomBean != null) {
                        extraRoomBean.applyCancelFavorited();
                    }
                    toast(response.getMsg());
                } else {
                    String displayMsg = response.getMsg();
                    displayMsg = TextUtils.isEmpty(displayMsg) ? getString(R.string.net_error) : displayMsg;
                    toast(displayMsg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    /**
     * Seat-tile clicks coming from the anchor layouts; video-view clicks are ignored.
     */
    class AnchorClickCallback implements LiveZoomAnchorLayout.ClickCallback {

        @Override
        public void onClickTakeSeat(LiveStudyAnchorView studyAnchorView) {
            // Taking an empty seat works only when idle, and it reuses the fast-join button's
            // handler, so the same seat cap, bar lock and broadcast apply.
            if (shareViewModel.liveStateHelper().isLiveStateInIdle()) {
                dataBinding.layoutOptFastJoin.performClick();
            }
        }

        @Override
        public void onClickAvatar(LiveStudyAnchorView studyAnchorView) {
            // No profile opens for a missing view or anchor, or for the logged-in user's own tile.
            if (studyAnchorView == null
                    || studyAnchorView.getAnchor() == null
                    || TextUtils.equals(studyAnchorView.getAnchor().getUid(), Prefs.with(context()).getUid())
            ) {
                return;
            }
            StudyRoomAnchorProfileDialogFragment dialogFragment = new StudyRoomAnchorProfileDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", studyAnchorView.getAnchor().getUid());
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getChildFragmentManager(), "StudyRoomAnchorProfileDialogFragment");
        }

        @Override
        public void onClickVideoView(LiveStudyAnchorView studyAnchorView) {

        }

    }

    /**
     * Splits the anchor list into pages of 4 seats, with a cap of 56 seats (14 full pages).
     */
    private class MyAnchorPagerAdapter extends SplitViewPagerAdapter<StudyRoomAnchorBean> {

        private static final int Max_item_count = 56;
        private static final int Item_count_per_page = 4;

        public MyAnchorPagerAdapter(Context context, List<StudyRoomAnchorBean> list) {
            super(context, list);
        }

        @Override
        public boolean shouldInsetBlankPage() {
            // Asks for an extra blank page when the count is below 56 and a multiple of 4. For
            // example, 8 anchors gives two full pages plus a blank one; 0 gives true; 9 gives
            // false, since the third page still has free slots; 56 gives false.
            int datalistCount = getItemCount();
            return datalistCount < Max_item_count
                    && datalistCount % getItemCountPerPage() == 0;
        }

        @Override
        public int getItemCountPerPage() {
            return Item_count_per_page;
        }

        @androidx.annotation.NonNull
        @Override
        public View instantiateItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull List<StudyRoomAnchorBean> listData) {
            // listData holds only this page's slice. A page built at the pager's current position
            // becomes anchorsLayoutCurrent and the hack-event target before processVideoPlay runs,
            // because processVideoPlay reads anchorsLayoutCurrent.
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_include_study_live_anchor_section, container, false);

            int selectedItem = dataBinding.viewPagerAnchor.getCurrentItem();

            LiveZoomAnchorLayout anchorLayout = view.findViewById(R.id.layout_zoom_anchors);
            anchorLayout.setMaxCountAndPreLayout(Item_count_per_page);
            anchorLayout.setListData(listData, selectedItem == position);
            anchorLayout.setClickCallback(anchorClickCallback);

            if (selectedItem == position) {
                dataBinding.layoutStudyHackEvent.assignHackEventChildView(anchorLayout, dataBinding.viewPagerAnchor);
                anchorsLayoutCurrent = anchorLayout;
            }

            // Stored before playback processing so onPageSelected can find this page later by
            // position.
            anchorsLayoutWithPositionMap.put(position, new WeakReference<>(anchorLayout));

            if (selectedItem == position) {
                processVideoPlay();
            }

            return view;
        }

        @Override
        public void onDestroyItem(ViewGroup container, int position) {
            // Keeps the map limited to pages the pager still holds.
            anchorsLayoutWithPositionMap.remove(position);
        }

        @Override
        public void onPageCountChanged(int pageCount) {
            // The indicator appears only with two or more pages, and is re-synced to the current
            // item because the page count changed under it.
            if (dataBinding != null) {
                // 多于一页时显示页码指示器
                if (pageCount > 1) {
                    dataBinding.layoutTopSectionPagerIndicator.setVisibility(View.VISIBLE);
                    dataBinding.viewPagerIndicator.setVisibility(View.VISIBLE);
                    dataBinding.viewPagerIndicator.onPageSelected(dataBinding.viewPagerAnchor.getCurrentItem());
                } else {
                    dataBinding.layoutTopSectionPagerIndicator.setVisibility(View.GONE);
                    dataBinding.viewPagerIndicator.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Stops remote playback for anchors not live on the current page. It copies all entities,
         * removes the uids of live anchors on the current page, then stops each remaining
         * non-local view that is playing. For example, with entities A, B and C and only A live on
         * this page: B and C are stopped; B keeps its entity if still seated, while C is detached
         * and removed. Exceptions are logged.
         */
        public void processVideoPlay() {
            try {
                HashMap<String, LiveAnchorEntity> entityRemoveList = new HashMap<>();
                Map<String, LiveAnchorEntity> liveAnchorEntityMap = LiveAnchorEntityModel.instance().getEntityMap();
                new MapVisitor.Builder().create(new MapVisitor<String, LiveAnchorEntity>() {

                    @Override
                    public void onNext(String key, LiveAnchorEntity value) {
                        if (!TextUtils.isEmpty(key) && value != null) {
                            entityRemoveList.put(key, value);
                        }
                    }
                }).visit(liveAnchorEntityMap);

                // 从列表中排除那些直播中的
                if (anchorsLayoutCurrent != null) {
                    // Anchors with no user record are skipped, so their entities stay on the stop
                    // list.
                    List<StudyRoomAnchorBean> currentAnchorList = anchorsLayoutCurrent.getListData();

                    for (StudyRoomAnchorBean anchorBean : currentAnchorList) {
                        if (anchorBean == null) continue;
                        if (!anchorBean.resolveInLive()) continue;
                        if (anchorBean.getUser() == null) continue;

                        entityRemoveList.remove(anchorBean.getUser().getUid());
                    }
                }

                // Visits the copy, so the removeEntity calls below change the model's map while a
                // different map is being visited.
                new MapVisitor.Builder().create(new MapVisitor<String, LiveAnchorEntity>() {

                    @Override
                    public void onNext(String key, LiveAnchorEntity value) {
                        if (!TextUtils.isEmpty(key) && value != null && value.getAnchorVideoViewExists() != null) {
                            // 检查播放
                            LiveAnchorVideoView videoView = value.getAnchorVideoViewExists();

                            // 如果正在播放且不是自己的画面
                            if (videoView.isPlaying() && !videoView.isSelfView()) {
                                videoView.setPlaying(false);

                                // 仍在主播列表中则保留，否则移除
                                if (!shareViewModel.roomAnchorHelper().hasAnchor(key)) {
                                    videoView.detach();
                                    LiveAnchorEntityModel.instance().removeEntity(key);
                                }
                                mTRTCLiveRoom.stopPlay(key, null);
                            }
                        }
                    }
                }).visit(entityRemoveList);

                entityRemoveList.clear();
            } catch (Exception e) {
                LogUtil.x(e);
            }
        }
    }

    /**
     * Tracks the last selected page and scroll state. Leaving page 0 while pushing moves the local
     * video into a floating container; returning to page 0 hides it again. It also swaps the
     * current layout and refreshes neighbouring pages.
     */
    private class MyAnchorPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Starts at 0, matching the pager's first page before any selection event.
         */
        int anchorPageIndexSel = 0;
        int anchorPageState = 0;

        /**
         * Reveals the float group, which was left INVISIBLE after reparenting, and only if the
         * container is still visible and holds the video.
         */
        GuardedRunnable showFloatPusherTask = new GuardedRunnable() {
            @Override
            public void guardedRun() {
                if (dataBinding.layoutFloatPusherContainer.getVisibility() == View.VISIBLE && dataBinding.layoutFloatPusherGroup.getChildCount() > 0) {
                    dataBinding.layoutFloatPusherGroup.setVisibility(View.VISIBLE);
                }
            }
        };

        /**
         * Hides the floating container and empties it. Because it is posted just before
         * refreshAnchorLayoutTask with the same 300 ms delay, it runs first, so page 0's refresh
         * finds the video free of the float group.
         */
        GuardedRunnable hideFloatPusherTask = new GuardedRunnable() {
            @Override
            public void guardedRun() {
                if (dataBinding.layoutFloatPusherContainer.getVisibility() == View.VISIBLE && dataBinding.layoutFloatPusherGroup.getChildCount() > 0) {
                    dataBinding.layoutFloatPusherContainer.setVisibility(View.GONE);
                    dataBinding.layoutFloatPusherGroup.removeAllViews();
                }
            }
        };

        GuardedRunnable refreshAnchorLayoutTask = new GuardedRunnable() {
            @Override
            public void guardedRun() {
                if (anchorsLayoutCurrent != null) {
                    anchorsLayoutCurrent.refreshAnchorLayout(true);
                }
            }
        };

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            try {
                // Reselecting the same page does nothing; because of this, the index must be
                // updated at the end.
                if (this.anchorPageIndexSel == position) return;

                // Leaving page 0 while pushing with a local view: the view is moved into the float
                // group, kept invisible with no mask, and revealed 400 ms later. Pending show and
                // hide tasks are cancelled so that only the latest one runs.
                if (this.anchorPageIndexSel == 0) {
                    if (shareViewModel.liveStateHelper().isLiveStateInPush()) {
                        LiveAnchorEntity locAnchorEntity = LiveAnchorEntityModel.instance().getSelfEntityExists();

                        if (locAnchorEntity != null && locAnchorEntity.getAnchorVideoViewExists() != null && locAnchorEntity.getAnchorVideoViewExists().isSelfView()) {
                            LiveAnchorVideoView videoView = locAnchorEntity.getAnchorVideoViewExists();

                            dataBinding.layoutFloatPusherContainer.setVisibility(View.VISIBLE);
                            dataBinding.layoutFloatPusherGroup.setVisibility(View.INVISIBLE);
                            dataBinding.layoutFloatPusherMask.setVisibility(View.GONE);
                            videoView.refreshParent(dataBinding.layoutFloatPusherGroup);

                            handler.removeCallbacks(showFloatPusherTask);
                            handler.removeCallbacks(hideFloatPusherTask);
                            handler.postDelayed(showFloatPusherTask, 400);
                        }
                    }
                } else {
                    // Returning to page 0 while pushing with the float visible: the mask covers
                    // it, and it is hidden 300 ms later.
                    if (position == 0
                            && shareViewModel.liveStateHelper().isLiveStateInPush()
                            && dataBinding.layoutFloatPusherContainer.getVisibility() == View.VISIBLE) {
                        dataBinding.layoutFloatPusherMask.setVisibility(View.VISIBLE);

                        handler.removeCallbacks(showFloatPusherTask);
                        handler.removeCallbacks(hideFloatPusherTask);
                        handler.postDelayed(hideFloatPusherTask, 300);
                    }
                }

                // Stays null if the page was never instantiated or its layout was collected; the
                // hack event target and anchorsLayoutCurrent then become null as well.
                LiveZoomAnchorLayout locAnchorLayoutCurrent = null;
                WeakReference<LiveZoomAnchorLayout> anchorLayoutSel = anchorsLayoutWithPositionMap.get(position);

                if (anchorLayoutSel != null && anchorLayoutSel.get() != null) {
                    locAnchorLayoutCurrent = anchorLayoutSel.get();
                }

                dataBinding.layoutStudyHackEvent.assignHackEventChildView(locAnchorLayoutCurrent, dataBinding.viewPagerAnchor);
                anchorsLayoutCurrent = locAnchorLayoutCurrent;

                // The selected page refreshes at once with true, except page 0 during push, which
                // waits 300 ms until the float hide has run.
                if (anchorsLayoutCurrent != null) {
                    handler.removeCallbacks(refreshAnchorLayoutTask);

                    // 推流中回到首页时，延迟刷新布局
                    if (position == 0 && shareViewModel.liveStateHelper().isLiveStateInPush()) {
                        handler.postDelayed(refreshAnchorLayoutTask, 300);
                    } else {
                        anchorsLayoutCurrent.refreshAnchorLayout(true);
                    }
                }

                // Stops videos for anchors that are not live on the newly selected page.
                if (anchorPagerAdapter != null) {
                    anchorPagerAdapter.processVideoPlay();
                }

                // The neighbouring pages the pager keeps are refreshed with false, unlike the
                // selected page's true.
                int prevKey = position - 1;
                if (anchorsLayoutWithPositionMap.containsKey(prevKey)) {
                    WeakReference<LiveZoomAnchorLayout> anchorLayoutWeakReference = anchorsLayoutWithPositionMap.get(prevKey);
                    if (anchorLayoutWeakReference != null && anchorLayoutWeakReference.get() != null) {
                        anchorLayoutWeakReference.get().refreshAnchorLayout(false);
                    }
                }

                int nextKey = position + 1;
                if (anchorsLayoutWithPositionMap.containsKey(nextKey)) {
                    WeakReference<LiveZoomAnchorLayout> anchorLayoutWeakReference = anchorsLayoutWithPositionMap.get(nextKey);
                    if (anchorLayoutWeakReference != null && anchorLayoutWeakReference.get() != null) {
                        anchorLayoutWeakReference.get().refreshAnchorLayout(false);
                    }
                }

                if (dataBinding.viewPagerIndicator.getVisibility() == View.VISIBLE) {
                    dataBinding.viewPagerIndicator.onPageSelected(position);
                }

                // If an exception is thrown above, it is swallowed and the index is left as
                // before.
                this.anchorPageIndexSel = position;
            } catch (Exception e) {

            }
        }

        /**
         * The first drag after another scroll state collapses any expanded anchor on the current
         * page; repeated reports of the same state are ignored.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            try {
                if (this.anchorPageState == state) return;

                if (state == ViewPager.SCROLL_STATE_DRAGGING && anchorsLayoutCurrent != null) {
                    if (anchorsLayoutCurrent.hasAnchorInExpand()) {
                        anchorsLayoutCurrent.resetExpandedAnchor();
                    }
                }

                this.anchorPageState = state;
            } catch (Exception e) {

            }
        }
    }
}

/*
 * Shows a study room screen with a timer ring and a chat tab, driven by a StudyRoomViewModel that
 * it shares with the host activity. On view creation it takes the current user's anchor record
 * from the view model and registers this fragment's live-room delegate and timer-tick callback
 * there. It then builds two tabs that toggle between the timer layout and the chat list. Sent
 * messages are added to the list before being sent through the shared live-room instance, and
 * received text messages or "audience_enter" custom messages are added to the same list. Exit,
 * back press and the view-switch button go through the host's StudyRoomContract.View when the host
 * implements it; otherwise they finish the activity.
 */
package com.garrivex.study.ui.study.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentStudyRoomClassicTimingBinding;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.study.adapter.LiveStudyChatMsgAdapter;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.dialog.StudyChatInputDialog;
import com.garrivex.study.ui.study.model.LiveChatMsgBean;
import com.garrivex.study.ui.study.model.StudyTimingDurationFormater;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoom;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomCallback;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDef;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDelegate;
import dev.droidx.app.module.trtcliveroom.impl.TRTCLiveRoomImpl;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.dialog.NtPromptDialog;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

public class StudyRoomClassicTimingFragment extends BaseFragment {

    FragmentStudyRoomClassicTimingBinding dataBinding;

    StudyRoomAnchorBean anchorBean;

    StudyRoomContract.View contractView;

    /**
     * The same list object is handed to the adapter, so every add here followed by
     * notifyDataSetChanged shows up in the chat view. Local sends and remote messages are
     * interleaved in the order they arrive.
     */
    final List<LiveChatMsgBean> chatMsgList = new ArrayList<>();

    LiveStudyChatMsgAdapter chatMsgListAdapter;

    TRTCLiveRoomImpl mTRTCLiveRoom;

    final UserModel userModel = new UserModel();

    /**
     * Scoped to the activity, so this fragment and its sibling fragments get the same instance,
     * with the same anchor helper, room, delegate and timing callback.
     */
    StudyRoomViewModel shareViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        dataBinding = DataBindingUtil.bind(view);
        // Refreshed before any message can be sent, because doSendGroupMessage reads the sender's
        // uid and nickname from this model.
        userModel.refreshData(context());

        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyRoomViewModel.class);
        anchorBean = shareViewModel.roomAnchorHelper().getAnchorOfMine();
        // Without an anchor record for the current user there is no duration to show. The activity
        // is finished before any delegate, callback or view is set up.
        if (anchorBean == null) {
            requireActivity().finish();
            return;
        }
        // From here on, live-room events reach mTRTCLiveRoomDelegate and timer ticks reach
        // onStudyTimerTickCalling through the view model.
        shareViewModel.setLiveRoomDelegate(mTRTCLiveRoomDelegate);
        shareViewModel.setTimingCallback(new StudyRoomViewModel.TimingCallback() {
            @Override
            public void onStudyTimerTick() {
                onStudyTimerTickCalling();
            }
        });

        // 设置进度
        dataBinding.vTimingRing.setRingWidth(UICompat.dpToPx(context(), 12));
        dataBinding.vTimingRing.setRingColor(getResources().getColor(R.color.bg_body));
        // A 360° sweep draws the ring as a full closed circle.
        dataBinding.vTimingRing.setRingSweepAngle(360f);
        // The cast assumes the shared instance is the TRTCLiveRoomImpl implementation; any other
        // type would throw ClassCastException.
        mTRTCLiveRoom = (TRTCLiveRoomImpl) TRTCLiveRoom.sharedInstance(context());
        // Sets the first value at once, so the timer is not blank until the first tick. Each tick
        // later writes the same formatted duration.
        dataBinding.tvTimer.setText(StudyTimingDurationFormater.formatDurationHMS(anchorBean.getDuration()));
        // Listeners are cleared before the tabs are rebuilt, so the remove and add calls cannot
        // fire a stale listener.
        dataBinding.layoutTabs.clearOnTabSelectedListeners();
        dataBinding.layoutTabs.removeAllTabs();
        {
            TabLayout.Tab tabT = dataBinding.layoutTabs.newTab();
            tabT.setText("自习");
            dataBinding.layoutTabs.addTab(tabT, false);

            TabLayout.Tab tabC = dataBinding.layoutTabs.newTab();
            tabC.setText("消息");
            dataBinding.layoutTabs.addTab(tabC, false);
        }

        dataBinding.layoutTabs.selectTab(dataBinding.layoutTabs.getTabAt(0));
        // The new listener is only added below, so selectTab above does not reach onTabChanged. It
        // is called directly to show the timer layout first.
        onTabChanged(0);

        dataBinding.layoutTabs.addOnTabSelectedListener(new MyTabSelectedListener());
        chatMsgListAdapter = new LiveStudyChatMsgAdapter(context(), chatMsgList);
        dataBinding.recyclerViewChat.setAdapter(chatMsgListAdapter);

        // One handler serves all three views and branches on the clicked view's id.
        ViewClickBinder.bindClick(StudyRoomClassicTimingFragment.this::onClickView,
                dataBinding.layoutSwitchEyes, dataBinding.layoutBottomInputMsg,
                dataBinding.layoutNavBack);
    }

    /**
     * The message is added and scrolled into view before it is sent, so it appears at once. The
     * send result is only logged, so the local entry stays even if sending fails. If no user is
     * loaded, the entry has no uid or name but is still added.
     */
    private void doSendGroupMessage(String msg) {
        LiveChatMsgBean bean = LiveChatMsgBean.obtain();
        if (userModel.getUser() != null) {
            bean.setUid(userModel.getUid());
            bean.setName(userModel.getUser().getNickname());
        }
        bean.setMsg(msg);

        chatMsgList.add(bean);
        chatMsgListAdapter.notifyDataSetChanged();
        dataBinding.recyclerViewChat.applyScrollToBottom();

        mTRTCLiveRoom.sendRoomTextMsg(msg, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int i, String s) {
                LogUtil.i("sendRoomTextMsg.onCallback: " + i);
            }
        });
    }

    private void onClickView(View v) {
        // A null view maps to -1 and is checked against the bound views' ids like any other id.
        int vId = v != null ? v.getId() : -1;
        if (dataBinding.layoutSwitchEyes.getId() == vId) {
            // 切换
            if (contractView != null) {
                // Asks the host to swap to the display fragment registered under this tag. Nothing
                // happens if the host is not a contract view.
                contractView.changeFragmentByTag("tag_classic_display");
            }
        } else if (dataBinding.layoutBottomInputMsg.getId() == vId) {
            StudyChatInputDialog.from(context()).setOnReviewInputListener(new StudyChatInputDialog.OnReviewInputListener() {
                @Override
                public void onReviewReady(String text) {
                    doSendGroupMessage(text);
                }
            }).show();
        } else if (dataBinding.layoutNavBack.getId() == vId) {
            // exit
            showExitPromptDialog();
        }
    }

    /**
     * Re-reads the anchor's duration on every tick instead of counting locally, so the shown time
     * always follows the anchor record.
     */
    private void onStudyTimerTickCalling() {
        dataBinding.tvTimer.setText(StudyTimingDurationFormater.formatDurationHMS(anchorBean.getDuration()));
    }

    private void showExitPromptDialog() {
        // Exit needs confirmation: only the OK button runs onExitAction, and cancel just closes
        // the dialog.
        NtPromptDialog.from(context()).setMsg("确定要退出自习室吗？")
                .setOkButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onExitAction();
                    }
                })
                .setCancelButton("取消", null).show();
    }

    /**
     * Uses the host's own exit path when one is available, and falls back to finishing the
     * activity.
     */
    private void onExitAction() {
        if (contractView != null) {
            contractView.exitStudyRoom();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Only tab positions 0 (timer) and 1 (chat) exist; any other index leaves both layouts as they
     * are. INVISIBLE keeps the hidden layout's space.
     */
    private void onTabChanged(int index) {
        if (index == 0) {
            dataBinding.layoutTabTiming.setVisibility(View.VISIBLE);
            dataBinding.layoutTabChat.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            dataBinding.layoutTabTiming.setVisibility(View.INVISIBLE);
            dataBinding.layoutTabChat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // contractView stays null when the host activity does not implement the contract. Every
        // user of it checks for null.
        if (context instanceof StudyRoomContract.View) {
            this.contractView = (StudyRoomContract.View) context;
        }
    }

    @Override
    public void handleBackPressed() {
        // Back presses go to the same confirmation dialog as the back button in the navigation
        // bar.
        showExitPromptDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_room_classic_timing;
    }

    // ———— local class
    private class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int index = tab.getPosition();
            onTabChanged(index);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Only received text messages and the "audience_enter" custom command change the UI. The other
     * callbacks only log or do nothing.
     */
    private final TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {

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
        public void onAnchorEnter(String userId) {
            LogUtil.i("onAnchorEnter: " + userId);
        }

        @Override
        public void onAnchorExit(String userId) {
            LogUtil.i("onAnchorExit: " + userId);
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
        public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int reasonCode) {
            LogUtil.i("onRequestJoinAnchor");
        }

        @Override
        public void onKickoutJoinAnchor() {
            // 被踢出
        }

        @Override
        public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int time) {
        }

        @Override
        public void onQuitRoomPK() {

        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomTextMsg");
            // Messages without sender info are dropped, because the entry needs a uid and name.
            if (userInfo == null) {
                return;
            }
            LiveChatMsgBean entity = LiveChatMsgBean.obtain();
            entity.setUid(userInfo.userId);
            entity.setName(userInfo.userName);
            entity.setMsg(message);

            chatMsgList.add(entity);
            chatMsgListAdapter.notifyDataSetChanged();
            dataBinding.recyclerViewChat.applyScrollToBottom();
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomCustomMsg");
            // Only the "audience_enter" command is handled. An entry without a user name gets no
            // chat line, so blank join notices are not shown.
            if (TextUtils.equals("audience_enter", cmd)) {
                if (userInfo == null) {
                    return;
                }
                // 有人进入房间
                if (!TextUtils.isEmpty(userInfo.userName)) {
                    LiveChatMsgBean entity = LiveChatMsgBean.obtain();
                    entity.setUid(userInfo.userId);
                    entity.setName(userInfo.userName);
                    entity.setMsg(getResources().getString(R.string.study_chat_audience_enter_msg));
                    chatMsgList.add(entity);
                    chatMsgListAdapter.notifyDataSetChanged();
                    dataBinding.recyclerViewChat.applyScrollToBottom();
                }
            }
        }

        @Override
        public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
            // 房间信息变更
        }

        @Override
        public void onRoomDestroy(String roomId) {
            // 房主解散房间
        }

    };
}

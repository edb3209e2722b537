/*
 * Shows a study room as a grid of seats, four per row, one cell per seat in the room bean. Its
 * state lives in a StudyRoomViewModel shared across the host activity. Anchor lists are fetched on
 * first load, on pull-to-refresh, and when a room message reports an anchor entering or leaving.
 * Each time the anchor list changes, the results are indexed by sort value into two sparse maps
 * that drive the grid and the occupied-seat count on the blackboard. Tapping an idle seat before
 * publishing records that seat and opens the enter-plan dialog. The chosen plan then comes back
 * through onEnterPlanResult, which asks to join that seat and broadcasts anchor_enter on success.
 */
package com.garrivex.study.ui.study.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentStudyRoomClassicDisplayBinding;
import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.study.adapter.StudyRoomClassicSeatListAdapter;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.dialog.StudyRoomAnchorProfileDialogFragment;
import com.garrivex.study.ui.study.dialog.StudyRoomEnterPlanDialogFragment;
import com.garrivex.study.ui.study.model.StudyRoomEnterPlanBean;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;

import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDef;
import dev.droidx.app.module.trtcliveroom.TRTCLiveRoomDelegate;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.listener.AppBarStateChangeListener;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * onEnterPlanResult handles the plan picked in the enter-plan dialog and depends on
 * seatPositionSel, which onClickItemArea sets just before it shows that dialog.
 */
public class StudyRoomClassicDisplayFragment
        extends BaseFragment
        implements StudyRoomContract.EnterPlanCallback {

    FragmentStudyRoomClassicDisplayBinding dataBinding;
    StudyRoomViewModel shareViewModel;
    StudyRoomContract.View contractView;
    /**
     * Loaded at most once from assets; stays null if loading throws, and then the blackboard keeps
     * its layout font.
     */
    Typeface typefaceForBoard;

    /**
     * Holds one empty string per seat; this fragment only reads its size, as the cell count and as
     * the bounds check for tapped positions.
     */
    final List<String> listData = new ArrayList<>();
    final UserModel userModel = new UserModel();
    /**
     * Kept in step with the app bar; while it is not fully expanded, canChildScrollUp reports
     * true, which stops the pull-to-refresh gesture.
     */
    boolean isLayoutAppBarExpanded = true;
    StudyRoomClassicSeatListAdapter listAdapter;
    StudyRoomBean extraRoomBean;
    /**
     * Seat value from positionToSeatPosition, later used as the key into roomAnchorMap; -1 means
     * no idle seat has been tapped, and onEnterPlanResult then ignores the plan.
     */
    int seatPositionSel = -1;
    final ViewModelObserver viewModelObserver = new ViewModelObserver();
    /**
     * Each non-null anchor keyed by getSort(); given to the adapter once and refilled in place on
     * every anchor change rather than replaced.
     */
    final SparseArrayCompat<StudyRoomAnchorBean> roomAnchorMap = new SparseArrayCompat<>();
    /**
     * Subset of roomAnchorMap whose anchor has a user; its size is the number shown as studying,
     * so two anchors with the same sort count once.
     */
    final SparseArrayCompat<StudyRoomAnchorBean> roomAnchorMapHolding = new SparseArrayCompat<>();

    /**
     * Handed to the shared view model for live-room events; most events are only logged or
     * ignored, and custom messages are the only ones acted on.
     */
    private final TRTCLiveRoomDelegate mTRTCLiveRoomDelegate = new TRTCLiveRoomDelegate() {
        @Override
        public void onError(int errorCode, String errorMsg) {}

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
        public void onAnchorEnter(String userId) {
            LogUtil.i("onAnchorEnter: "+userId);
        }

        @Override
        public void onAnchorExit(String userId) {
            LogUtil.i("onAnchorExit: "+userId);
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
            LogUtil.i("onRecvRoomTextMsg");
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            LogUtil.i("onRecvRoomCustomMsg");
            // Another member joining or leaving a seat triggers a full anchor refetch, so the grid
            // and head count follow the change.
            if (TextUtils.equals("anchor_enter",cmd) || TextUtils.equals("anchor_exit",cmd)) {
                shareViewModel.roomAnchorApiService.doRequestGetAnchors();
            }
        }

        @Override
        public void onRoomDestroy(String roomId) {

        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        // Binds the already inflated view, whose layout comes from getLayoutResId.
        dataBinding = DataBindingUtil.bind(view);
        initToolbar();
        // Refreshed early so userAsMine can tell the user's own avatar apart when an avatar is
        // tapped.
        userModel.refreshData(context());

        setBlackBoardViewTypeface();
        dataBinding.tvBlackBoardRoomStatus.setText("0人自习中~");
        dataBinding.tvBlackBoardUserStatus.setText("闲逛中...");

        // Scoped to the activity, so the seat data, live state and room bean are shared with the
        // other screens of the same activity, such as the timing screen.
        shareViewModel = new ViewModelProvider(requireActivity()).get(StudyRoomViewModel.class);

        // Observing with the fragment itself as owner outlives the view, so earlier observers are
        // removed first; otherwise each onViewCreated would add another one.
        shareViewModel.removeLiveDataObservers(this, shareViewModel.liveState());
        shareViewModel.liveState().observe(this, viewModelObserver::onLiveStateChanged);

        shareViewModel.setLiveRoomDelegate(mTRTCLiveRoomDelegate);
        shareViewModel.setTimingCallback(new StudyRoomViewModel.TimingCallback() {
            @Override
            public void onStudyTimerTick() {
                onStudyTimerTickCalling();
            }
        });
        shareViewModel.setRoomAnchorsChangedCallback(new StudyRoomViewModel.RoomAnchorsChangedCallback() {
            @Override
            public void onRoomAnchorsChanged() {
                onStudyRoomAnchorsChanged();
            }

            @Override
            public void onSelfWillStopPublish() {

            }
        });

        // Without a room bean there is nothing to lay out, so the activity finishes and the rest
        // of setup, including the adapter, is skipped.
        extraRoomBean = shareViewModel.roomBean;
        if (null == extraRoomBean) {
            requireActivity().finish();
            return;
        }

        // Cleared first because listData outlives the view; for example, a seattotal of 12 always
        // gives 12 cells, three rows of four.
        listData.clear();
        for (int i = 0; i < extraRoomBean.getSeattotal(); i++) {
            listData.add("");
        }

        listAdapter = new StudyRoomClassicSeatListAdapter(context(), listData);
        listAdapter.setAnchorModel(roomAnchorMap);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                onClickItemArea(view, position, area);
            }
        });

        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(context(), 4));
        dataBinding.recyclerView.setAdapter(listAdapter);

        dataBinding.layoutAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (State.EXPANDED == state) {
                    isLayoutAppBarExpanded = true;
                } else {
                    isLayoutAppBarExpanded = false;
                }
            }
        });

        // 下拉刷新layout样式
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        // The spinner this gesture starts is stopped in onStudyRoomAnchorsChanged when the new
        // list arrives.
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
				shareViewModel.roomAnchorApiService.doRequestGetAnchors();
            }
        });
        // 配合AppBarLayout处理滚动事件
        dataBinding.layoutSwipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Returning true makes the layout treat the content as scrollable, so a refresh
                // starts only from a fully expanded app bar.
                return !isLayoutAppBarExpanded;
            }
        });

        dataBinding.toolbarClose.setOnClickListener(v -> {
            if (isActivityFinishing()) {
                return;
            }
            // A host that implements the contract handles the exit itself; any other host is just
            // finished.
            if (null != contractView) {
                contractView.exitStudyRoom();
            } else {
                requireActivity().finish();
            }
        });

        // Announces this viewer to the room with no payload before the first anchor fetch.
        shareViewModel.sendRoomCmdMsg("audience_enter",null);

        // 第一次加载
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // First load; the spinner turned on above is turned off in onStudyRoomAnchorsChanged.
        shareViewModel.roomAnchorApiService.doRequestGetAnchors();
    }

    private void loadCustomTypeface() {
        try {
            // Skips reloading when a typeface already exists, and swallows any failure so a
            // missing font asset leaves typefaceForBoard null.
            if (null == typefaceForBoard) {
                typefaceForBoard = Typeface.createFromAsset(context().getAssets(), "zxs/MuyaoSoftbrush.ttf");
            }
        } catch (Exception e) {
            // nothing to do
        }
    }

    private void setBlackBoardViewTypeface() {
        loadCustomTypeface();
        // Applied only when loading succeeded, and to all three blackboard texts together.
        if (null != typefaceForBoard) {
            dataBinding.tvBlackBoardSlogan.setTypeface(typefaceForBoard);
            dataBinding.tvBlackBoardRoomStatus.setTypeface(typefaceForBoard);
            dataBinding.tvBlackBoardUserStatus.setTypeface(typefaceForBoard);
        }
    }

    private void onClickItemArea(View view, int position, int area) {
        // Taps outside the seat range are dropped before the area is examined.
        if (position < 0 || position >= listData.size()) {
            return;
        }
        // An idle seat only opens the enter-plan dialog while the user has no anchor of their own;
        // once seated, taps on idle seats do nothing.
        if (StudyRoomClassicSeatListAdapter.AREA_ID_SEAT_IDLE == area) {
            // 点击座位处理
            if (null == shareViewModel.roomAnchorHelper().getAnchorOfMine()) {
                // 还未在视频流中
                int seat = listAdapter.positionToSeatPosition(position);
                // Remembered so that onEnterPlanResult, which runs after the dialog, knows which
                // seat to join.
                seatPositionSel = seat;
                StudyRoomEnterPlanDialogFragment enterPlanDialog = new StudyRoomEnterPlanDialogFragment();
                enterPlanDialog.show(getChildFragmentManager(), "StudyRoomEnterPlanDialogFragment");
            }
        } else {
            // 点击头像处理, 只处理不为空的头像
            StudyRoomAnchorBean anchor = listAdapter.findAnchorByPosition(position);
            if (null != anchor) {
                // Tapping your own avatar switches to the timing screen through the contract;
                // other avatars open a profile dialog keyed by their uid under "id".
                if (userModel.userAsMine(anchor.getUid())) {
                    // 点击自己的头像
                    if (null != contractView) {
                        contractView.changeFragmentByTag("tag_classic_timing");
                    }
                } else {
                    // 点击其它用户的头像，显示资料对话框
                    StudyRoomAnchorProfileDialogFragment profileDialog = new StudyRoomAnchorProfileDialogFragment();
                    Bundle extra = new Bundle();
                    extra.putString("id", anchor.getUid());
                    profileDialog.setArguments(extra);
                    profileDialog.show(getChildFragmentManager(), "StudyRoomAnchorProfileDialogFragment");
                }
            }
        }
    }

    private void onStudyTimerTickCalling() {
        // 刷新时间
        RecyclerView.LayoutManager layoutManager = dataBinding.recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            // Walks the visible range inclusively and redraws only occupied cells with payload 0;
            // for example, visible positions 4 to 11 give up to 8 updates, so off-screen cells are
            // not touched on each tick.
            int starIndex = glm.findFirstVisibleItemPosition();
            int endIndex = glm.findLastVisibleItemPosition();
            while (starIndex <= endIndex) {
                StudyRoomAnchorBean anchor = listAdapter.findAnchorByPosition(starIndex);
                if (null != anchor) {
                    listAdapter.updateItemView(dataBinding.recyclerView, starIndex, 0);
                }
                starIndex++;
            }
        }
    }

    /**
     * Rebuilds both maps from the view model's anchor list. It then stops the spinner, redraws the
     * whole grid and writes the head count; for example, 10 anchors of which 6 have a user show 6
     * on the blackboard.
     */
    private void onStudyRoomAnchorsChanged() {
        roomAnchorMap.clear();
        roomAnchorMapHolding.clear();

        StudyRoomAnchorBean anchor;
        for (int i = 0; i < shareViewModel.roomAnchorList.size(); i++) {
            anchor = shareViewModel.roomAnchorList.get(i);
            if (null == anchor) {
                continue;
            }
            // 用于监听变化
            roomAnchorMap.put(anchor.getSort(), anchor);

            // 当前的在线情况
            if (null != anchor.getUser()) {
                roomAnchorMapHolding.put(anchor.getSort(), anchor);
            }
        }

        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        listAdapter.notifyDataSetChanged();
        int holding = roomAnchorMapHolding.size();
        dataBinding.tvBlackBoardRoomStatus.setText(String.format("%d人自习中~", holding));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_room_classic_display;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // contractView stays null for a host that does not implement the contract; then the close
        // button finishes the activity, and tapping your own avatar does nothing.
        if (context instanceof StudyRoomContract.View) {
            contractView = (StudyRoomContract.View) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNetError(Throwable cause) {
        super.onNetError(cause);
    }

    @Override
    public void onDestroyView() {
        // The timing screen sets its own delegate and timing callback before this view goes, so
        // only the seat callback, which it does not set, is dropped here.
        if (null != shareViewModel) {
            shareViewModel.setRoomAnchorsChangedCallback(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onEnterPlanResult(StudyRoomEnterPlanBean plan) {
        // Ignored until an idle seat has been tapped; a seat missing from roomAnchorMap shows an
        // error toast and sends no request.
        if (-1 != seatPositionSel) {
            StudyRoomAnchorBean roomAnchorBean = roomAnchorMap.get(seatPositionSel);
            if (null == roomAnchorBean) {
                toastForLong("获取座位信息出错");
                return;
            }
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            // The one-shot callback is set on the service, which is then chained into
            // doRequestJoinRoom, so it is in place before the request runs. The join uses the
            // anchor's seat id rather than the sort key, and its success broadcasts anchor_enter
            // so other members refetch.
            shareViewModel.roomAnchorApiService.setApiCallbackOnce(new StudyRoomViewModel.RoomAnchorsApiCallback() {
                @Override
                public void onRoomAnchorsApiComplete() {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);

                    // 已经加入房间
                    shareViewModel.sendRoomCmdMsg("anchor_enter",null);
                }

                @Override
                public void onRoomAnchorsApiFailed(int errorCode, String errorMsg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    toastForLong(errorMsg);
                }
            }).doRequestJoinRoom(roomAnchorBean.getSeatid(), false, plan);
        }
    }

    class ViewModelObserver {
        /**
         * Any live state other than idle shows the studying text; the null checks keep it from
         * touching the binding or the view model before they are set.
         */
        public void onLiveStateChanged(Integer state) {
            if (null != dataBinding && null != shareViewModel) {
                if (shareViewModel.liveStateHelper().isLiveStateInIdle()) {
                    dataBinding.tvBlackBoardUserStatus.setText("闲逛中...");
                } else {
                    dataBinding.tvBlackBoardUserStatus.setText("自习中...");
                }
            }
        }
    }

    private void initToolbar() {

    }
}

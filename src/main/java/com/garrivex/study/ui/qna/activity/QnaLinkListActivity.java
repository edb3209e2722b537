package com.garrivex.study.ui.qna.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityQnaLinkListBinding;
import com.garrivex.study.model.api.QnaUserBean;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.InitiatequestionRequest;
import com.garrivex.study.model.api.req.MatchinglistRequest;
import com.garrivex.study.model.api.resp.InitiatequestionResponse;
import com.garrivex.study.model.api.resp.MatchinglistResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.qna.adapter.QnaLinkUserListAdapter;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectFilterDialogFragment;

import dev.droidx.app.module.trtccalling.TRTCCalling;
import dev.droidx.app.ui.component.GuardedRunnable;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows a matching list of users, filtered by the grade and subject picked in a dialog, and starts
 * a call with a chosen user.
 */
public class QnaLinkListActivity extends BaseActivity implements
    StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener {

    /**
     * Request code given to the call screen when it is started for result.
     */
    private final static int REQUEST_CODE_CALL = 1001;

    ActivityQnaLinkListBinding dataBinding;
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();
    QnaLinkUserListAdapter listAdapter;
    /**
     * The adapter holds this same list. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    final List<QnaUserBean> listData = new ArrayList<>();

    StudyCategoryBean gradeFilterSel, subjectFilterSel;

    /**
     * Paging token from the last reply. It is reset to empty on a fresh load and when the server
     * sends no further page.
     */
    String strNextPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_qna_link_list);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Logged-out users leave before any list or listener is set up.
        if (!Prefs.with(context()).isUserLogin()) {
            finish();
            return;
        }

        listAdapter = new QnaLinkUserListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int viewType) {
                onClickItemArea(view, position, viewType);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestList(false);
            }
        });

        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                doRequestList(true);
            }
        });

        ViewClickBinder.bindClick(this::onClickView, dataBinding.layoutQnaFilter, dataBinding.layoutStateEmpty);

        // State 103 shows the refresh layout and state 102 the empty view. The screen starts in
        // the content state.
        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutSwipeRefresh);
        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty);
        viewStateAttacher.changeStateToContent();

        // open the subject filter shortly after start
        handler.postDelayed(new GuardedRunnable() {
            @Override
            public void guardedRun() {
                // The delayed click may run after the views are gone. The null check covers that,
                // and onDestroy also removes pending posts.
                if (dataBinding != null) {
                    dataBinding.layoutQnaFilter.performClick();
                }
            }
        }, 500L);
    }

    /**
     * Either topic alone is shown as is. Both are joined by the separator string with a space on
     * each side, so grade A and subject B give "A <sep> B". With neither set the label reads "全部".
     */
    private void updateViewOnPhaseFilterSelected() {
        if (gradeFilterSel != null || subjectFilterSel != null) {
            StringBuilder filterBuilder = new StringBuilder();
            if (gradeFilterSel != null) {
                filterBuilder.append(gradeFilterSel.getTopic());
            }
            if (subjectFilterSel != null) {
                if (filterBuilder.length() > 0) {
                    filterBuilder.append(" " + getResources().getString(R.string.symbol_separator_dot) + " ");
                }
                filterBuilder.append(subjectFilterSel.getTopic());
            }
            dataBinding.tvFilterSel.setText(filterBuilder.toString());
        } else {
            dataBinding.tvFilterSel.setText("全部");
        }
    }

    /**
     * A fresh load clears only the token here. The rows are cleared only when a reply succeeds, so
     * a failed refresh keeps the old rows.
     */
    private void doRequestList(final boolean nextPage) {
        if (!nextPage) {
            strNextPage = "";
        }

        MatchinglistRequest apiRequest = new MatchinglistRequest();
        apiRequest.setP(strNextPage);
        if (gradeFilterSel != null) {
            apiRequest.setGradeid(gradeFilterSel.getId());
        }
        if (subjectFilterSel != null) {
            apiRequest.setSubjectid(subjectFilterSel.getId());
        }
        RetrofitService.with(context())
            .bindLifecycle(getLifecycle())
            .postJsonRequest(
                apiRequest,
                new RetrofitService.DataCallback<MatchinglistResponse>() {
                    @Override
                    public void onComplete(MatchinglistResponse response) {
                        onResponseList(nextPage, response);
                    }
                }
            );
    }

    private void onResponseList(boolean nextPage, MatchinglistResponse response) {
        // Spinner and paging footer are reset on every reply, success or not, so a failure never
        // leaves a loader running.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();
        viewStateAttacher.changeStateToContent();

        if (response != null) {
            if (response.isSuccess()) {
                if (!nextPage) {
                    listData.clear();
                }
                // A successful refresh without a list ends with zero rows, which then shows the
                // empty state below.
                if (response.getList() != null) {
                    listData.addAll(response.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty token turns paging on. Without one, the end-of-list tip shows only
                // when rows exist.
                if (!TextUtils.isEmpty(response.getP())) {
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            } else {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }

        // This is checked after every reply, so a failed first load also lands on the empty view.
        if (listData.isEmpty()) {
            viewStateAttacher.changeStateToEmpty();
        }
    }

    private void doRequestLink(final QnaUserBean item) {
        if (item == null) return;
        showLoadingDialog(null);

        InitiatequestionRequest apiRequest = new InitiatequestionRequest();
        apiRequest.setTagid(item.getTagid());
        // An item without a user sends a null ouid.
        apiRequest.setOuid(item.getUser() != null ? item.getUser().getUid() : null);

        RetrofitService.with(context())
            .bindLifecycle(getLifecycle())
            .postJsonRequest(
                apiRequest,
                new RetrofitService.DataCallback<InitiatequestionResponse>() {
                    @Override
                    public void onComplete(InitiatequestionResponse response) {
                        onResponseLink(item, response);
                    }
                }
            );
    }

    /**
     * On success this builds the caller from the stored local user and a one-entry callee list
     * from the tapped item, then opens the call screen. A missing local user closes this screen
     * instead.
     */
    private void onResponseLink(QnaUserBean qnaItem,
                                InitiatequestionResponse response) {
        hideLoadingDialog();

        if (response != null) {
            if (response.isSuccess() && qnaItem != null) {
                final UserBean userBean = UserEntityModel.with(context()).getUser();
                if (userBean == null) {
                    finish();
                    return;
                }

                final UserBean partnerUser = qnaItem.getUser();
                if (partnerUser == null) {
                    return;
                }

                String imUserId = userBean.getIMUid();
                String imCallUserId = partnerUser.getUid();

                QnaRandomCallActivity.UserInfo userSelf = new QnaRandomCallActivity.UserInfo();
                userSelf.userId = imUserId;
                userSelf.userAvatar = userBean.getAvatar();
                userSelf.userName = userBean.getNickname();
                final List<QnaRandomCallActivity.UserInfo> callingUserList = new ArrayList<>();
                {
                    QnaRandomCallActivity.UserInfo user = new QnaRandomCallActivity.UserInfo();
                    user.userId = imCallUserId;
                    user.userAvatar = partnerUser.getAvatar();
                    user.userName = partnerUser.getNickname();
                    callingUserList.add(user);
                }
                String trtcId = response.getTrtcid();

                // Room extras are filled only when the server returned a room id. The id is parsed
                // to an int with 0 as the fallback, the same value handed to the call screen.
                if (!TextUtils.isEmpty(trtcId)) {
                    Map<String, String> extras = TRTCCalling.sharedInstance(context())
                        .roomExtras(DakUtil.parseInteger(trtcId, 0));
                    extras.put("trtcid", response.getTrtcid());
                    extras.put("matchedid", response.getMatchedid());
                }

                QnaRandomCallActivity.startCallSomeoneForResult(
                    QnaLinkListActivity.this,
                    userSelf,
                    callingUserList,
                    DakUtil.parseInteger(trtcId, 0),
                    REQUEST_CODE_CALL
                );
            } else {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    public void onClickItemArea(View view, int position, int viewType) {
        QnaUserBean item = listAdapter.getItem(position);
        if (item == null) return;
        // Only view type 2 sends a link request.
        if (QnaLinkUserListAdapter.AREA_ID_ITEM == viewType) {

        } else if (QnaLinkUserListAdapter.AREA_ID_LINK == viewType) {
            doRequestLink(item);
        }
    }

    private void onClickView(View view) {
        if (dataBinding == null || view == null) {
            return;
        }

        int viewId = view.getId();

        if (dataBinding.layoutQnaFilter.getId() == viewId) {
            StudyGradeSubjectFilterDialogFragment fragment = new StudyGradeSubjectFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择学科");
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
        } else if (dataBinding.layoutStateEmpty.getId() == viewId) {
            // Tapping the empty view retries a fresh load with the spinner shown.
            viewStateAttacher.changeStateToContent();
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            doRequestList(false);
        }
    }

    /**
     * Created with the looper of the thread building the activity, so posted work runs on the main
     * thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onStudyGradeSubjectFilterSelected(StudyCategoryBean grade, StudyCategoryBean subject) {
        // A selection arriving while the screen closes is ignored. A null grade or subject leaves
        // that id unset in the request, so it does not filter.
        if (isFinishing()) return;
        this.gradeFilterSel = grade;
        this.subjectFilterSel = subject;
        updateViewOnPhaseFilterSelected();
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestList(false);
    }

    @Override
    public void onDestroy() {
        try{
            // Drops the delayed filter-dialog click so it cannot run after destruction.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ignore) {}
        super.onDestroy();
    }
}

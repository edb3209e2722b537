/*
 * Shows a paged feed of question posts, filtered by grade and subject. The filter is restored from
 * Prefs when the view is created and saved back whenever it changes. doRequestPostList sends the
 * request with the paging cursor. A background callback runs each successful response through
 * QnaPostDataAnalyser, and onComplete hands it to onResponsePostList, which replaces or appends
 * listData. A ViewStateAttacher switches between the list and an empty layout, and tapping the
 * empty layout reloads the first page. Clicks on toolbar, filter and floating views are dispatched
 * by view id in onClickView.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabHomeChildQnaBinding;
import com.garrivex.study.databinding.ListHeaderMainIndexQnaLinkBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.IndexquestionRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.activity.SearchEntryActivity;
import com.garrivex.study.ui.qna.activity.QnaAskActivity;
import com.garrivex.study.ui.qna.activity.QnaDetailActivity;
import com.garrivex.study.ui.qna.activity.QnaRandomEntryActivity;
import com.garrivex.study.ui.qna.adapter.QnaIndexListAdapter;
import com.garrivex.study.ui.qna.model.QnaPostDataAnalyser;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectFilterDialogFragment;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-问答
 */
public class TabHomeChildQnaFragment extends BaseFragment
        implements
        StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener {

    FragmentMainTabHomeChildQnaBinding dataBinding;

    /**
     * Toggles between the swipe-refresh content and the empty layout. It starts in the content
     * state, returns to content on each response, and goes to empty when the list is empty after a
     * response.
     */
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * Set by bindViewForRoomHeader; its root view opens the random question entry when clicked.
     */
    ListHeaderMainIndexQnaLinkBinding listHeaderDataBinding;

    QnaIndexListAdapter listAdapter;
    final List<UGCPost> listData = new ArrayList<>();
    /**
     * Paging cursor; reset to empty for a first page and replaced by the response's p when that is
     * non-empty.
     */
    String strNextPage;

    /**
     * Restored from Prefs in onViewCreated; null means no restriction and leaves the id out of the
     * request.
     */
    StudyCategoryBean gradeFilterSel;
    StudyCategoryBean subjectFilterSel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();

        dataBinding = DataBindingUtil.bind(view);
        ViewCompat.setElevation(dataBinding.layoutFloatAddPost, UICompat.dpToPx(context(), 4));

        // The saved filter must be loaded before the label is built, so the label shows it instead
        // of 全部.
        loadPhaseFilterFromCache();
        updateViewOnPhaseFilterSelected();

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindViewForRoomHeader();

        listAdapter = new QnaIndexListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int itemPosition, int areaCode) {
                onClickItemArea(view, itemPosition, areaCode);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestPostList(false);
            }
        });
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                doRequestPostList(true);
            }
        });

        ViewClickBinder.bindClick(clickedView -> onClickView(clickedView),
                dataBinding.layoutQnaFilter,
                dataBinding.ivToolbarSearch,
                dataBinding.ivToolbarFaskLink,
                dataBinding.layoutFloatAddPost,
                dataBinding.layoutStateEmpty
        );

        // Registers which view belongs to each state, then starts in the content state.
        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutSwipeRefresh)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty)
                .changeStateToContent();

        // 执行入口接口
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // Shows the spinner by hand, since setRefreshing(true) does not invoke the refresh
        // listener, then loads the first page.
        doRequestPostList(false);
    }

    /**
     * Inflates the header with the RecyclerView as parent for layout parameters, but with
     * attachToRoot false, so it is not added to the RecyclerView.
     */
    private void bindViewForRoomHeader() {
        listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                R.layout.list_header_main_index_qna_link, dataBinding.recyclerView, false);
        ViewClickBinder.bindClick(view -> onClickQnaLinkHeader(view), listHeaderDataBinding.getRoot());
    }

    /**
     * Reads the saved selections by JSON key; the keys must match those in
     * writePhaseFilterIntoCache.
     */
    private void loadPhaseFilterFromCache() {
        Prefs prefs = Prefs.with(context());
        gradeFilterSel = prefs.readFromJson("json_filter_study_grade_sel", StudyCategoryBean.class);
        subjectFilterSel = prefs.readFromJson("json_filter_study_subject_sel", StudyCategoryBean.class);
    }

    /**
     * Both selections are passed exactly as received, so a null selection is handed to putIntoJson
     * as well.
     */
    private void writePhaseFilterIntoCache(StudyCategoryBean phaseSel, StudyCategoryBean subjectSel) {
        Prefs prefs = Prefs.with(context());
        prefs.putIntoJson("json_filter_study_grade_sel", phaseSel);
        prefs.putIntoJson("json_filter_study_subject_sel", subjectSel);
    }

    /**
     * Builds the label the same way as the material tab: grade, then separator, then subject, or
     * 全部 when both are null.
     */
    private void updateViewOnPhaseFilterSelected() {
        if (null == gradeFilterSel && null == subjectFilterSel) {
            dataBinding.tvFilterSel.setText("全部");
        } else {
            StringBuilder builder = new StringBuilder();
            if (null != gradeFilterSel) {
                builder.append(gradeFilterSel.getTopic());
            }
            if (null != subjectFilterSel) {
                if (builder.length() > 0) {
                    builder.append(" " + getResources().getString(R.string.symbol_separator_dot) + " ");
                }
                builder.append(subjectFilterSel.getTopic());
            }
            dataBinding.tvFilterSel.setText(builder.toString());
        }
    }

    /**
     * A first-page request clears the cursor; a next-page request sends the cursor stored from the
     * last response.
     */
    private void doRequestPostList(boolean isMore) {
        if (!isMore) {
            strNextPage = "";
        }

        IndexquestionRequest request = new IndexquestionRequest();
        if (null != gradeFilterSel) {
            request.setGradeid(gradeFilterSel.getId());
        }
        if (null != subjectFilterSel) {
            request.setSubjectid(subjectFilterSel.getId());
        }
        request.setP(strNextPage);

        // The background callback runs doProcessPostListData on the raw response, separately from
        // onComplete, which updates the UI.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .setDataBackgroundCallback(new RetrofitService.DataBackgroundCallback<ForumPostListResponse>() {
                    @Override
                    public void doInBackground(ForumPostListResponse data) {
                        doProcessPostListData(data);
                    }
                })
                .postJsonRequest(request,
                        new RetrofitService.DataCallback<ForumPostListResponse>() {
                            @Override
                            public void onComplete(ForumPostListResponse data) {
                                onResponsePostList(isMore, data);
                            }
                        });
    }

    /**
     * Only a successful response with a non-empty list is analysed. Each post is analysed on its
     * own, and an exception on one post is ignored so the loop continues with the next.
     */
    private void doProcessPostListData(ForumPostListResponse data) {
        if (null != data && data.isSuccess()) {
            List<UGCPost> dataList = data.getList();
            if (null != dataList && !dataList.isEmpty()) {
                QnaPostDataAnalyser dataAnalyser = new QnaPostDataAnalyser();
                for (UGCPost item : dataList) {
                    try {
                        dataAnalyser.analyseQuestionContent(item);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * The spinner, the next-page loading state and the content state are reset for every response.
     * This happens whether it is a first or next page and whether it succeeded or not.
     */
    private void onResponsePostList(boolean isMore, ForumPostListResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();
        viewStateAttacher.changeStateToContent();

        if (null != response) {
            if (response.isSuccess()) {
                if (!isMore) {
                    listData.clear();
                }
                if (response.getList() != null) {
                    listData.addAll(response.getList());
                }

                listAdapter.notifyDataSetChanged();

                // A non-empty p enables loading another page. Otherwise the cursor is cleared, and
                // the end tip is shown only when the list has rows.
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

        // Checked after the update, so a failed next page that leaves existing rows stays in
        // content. A failed or empty first page with no rows switches to the empty layout.
        if (listData.isEmpty()) {
            viewStateAttacher.changeStateToEmpty();
        }
    }

    /**
     * Returns early when the adapter has no item at the position. The item area opens question
     * detail with the post as the "item" extra; the profile area opens the author's profile when
     * user info exists.
     */
    public void onClickItemArea(View view, int itemPosition, int areaCode) {
        UGCPost item = listAdapter.getItem(itemPosition);
        if (null == item) {
            return;
        }

        if (QnaIndexListAdapter.AREA_ID_ITEM == areaCode) {
            Intent intent = new Intent(context(), QnaDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        } else if (QnaIndexListAdapter.AREA_ID_PROFILE == areaCode) {
            if (null != item.getUserInfo()) {
                UcenterProfileActivity.startProfile(context(), item.getUserInfo());
            }
        }
    }

    private void onClickView(View view) {
        if (null == dataBinding || null == view) {
            return;
        }

        int viewId = view.getId();
        if (dataBinding.layoutFloatAddPost.getId() == viewId) {
            // Asking a question needs a logged-in user; otherwise the login screen opens and the
            // handler returns.
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }
            Intent intent = new Intent(context(), QnaAskActivity.class);
            startActivity(intent);
        } else if (dataBinding.layoutQnaFilter.getId() == viewId) {
            StudyGradeSubjectFilterDialogFragment dialog = new StudyGradeSubjectFilterDialogFragment();

            Bundle args = new Bundle();
            args.putString("enable_unlimited", "1");
            dialog.setArguments(args);

            dialog.show(getChildFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
        } else if (dataBinding.layoutStateEmpty.getId() == viewId) {
            viewStateAttacher.changeStateToContent();
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            doRequestPostList(false);
        } else if (dataBinding.ivToolbarSearch.getId() == viewId) {
            Intent intent = new Intent(context(), SearchEntryActivity.class);
            // The search screen is opened with type "type_qna".
            intent.putExtra("type", "type_qna");
            startActivity(intent);
        } else if (dataBinding.ivToolbarFaskLink.getId() == viewId) {
            // Requires login before opening the random question entry from the toolbar.
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }
            QnaRandomEntryActivity.startCall(context());
        }
    }

    private void onClickQnaLinkHeader(View view) {
        QnaRandomEntryActivity.startCall(context());
    }

    /**
     * Shows the spinner and reloads the first page using the current grade and subject filters.
     */
    private void onSortSelectChanged(int sort) {
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    /**
     * Ignored while the activity is finishing. Otherwise it stores both selections, refreshes the
     * label, saves them to Prefs so the next onViewCreated restores them, and reloads the first
     * page.
     */
    @Override
    public void onStudyGradeSubjectFilterSelected(StudyCategoryBean phaseSel, StudyCategoryBean subjectSel) {
        if (isActivityFinishing()) {
            return;
        }
        gradeFilterSel = phaseSel;
        subjectFilterSel = subjectSel;

        updateViewOnPhaseFilterSelected();
        writePhaseFilterIntoCache(phaseSel, subjectSel);

        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_home_child_qna;
    }
}

/*
 * Shows a paged list of question posts, optionally narrowed by a grade and a subject filter that
 * are saved in Prefs and restored when the view is created. onViewCreated binds the layout,
 * restores the filters, wires the list adapter, header, pull-to-refresh and next-page listeners,
 * and then requests the first page. doRequestPostList sends the filter ids and the page token held
 * in strNextPage. The response goes to doProcessPostListData through the background callback and
 * to onResponsePostList through the completion callback, which replaces or appends listData and
 * stores the next token. A filter chosen in the dialog comes back through
 * onStudyGradeSubjectFilterSelected, which saves it, relabels the bar and reloads from the first
 * page.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabQnaBinding;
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
import com.garrivex.study.ui.qna.activity.QnaLinkListActivity;
import com.garrivex.study.ui.qna.activity.QnaRandomEntryActivity;
import com.garrivex.study.ui.qna.adapter.QnaIndexComplexListAdapter;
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

public class TabQnaFragment extends BaseFragment implements StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener {

    FragmentMainTabQnaBinding dataBinding;

    /**
     * A null grade or subject means no restriction on that field: doRequestPostList then leaves
     * that id unset on the request.
     */
    StudyCategoryBean gradeFilterSel;
    StudyCategoryBean subjectFilterSel;

    /**
     * Page token from the last successful response; an empty string asks the server for the first
     * page.
     */
    String strNextPage;

    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    QnaIndexComplexListAdapter listAdapter;

    /**
     * Shared with the adapter, which reads this same list, so every change must be followed by
     * notifyDataSetChanged.
     */
    final List<UGCPost> listData = new ArrayList<>();

    ListHeaderMainIndexQnaLinkBinding listHeaderDataBinding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();


        dataBinding = DataBindingUtil.bind(view);

        ViewCompat.setElevation(dataBinding.layoutFloatAddPost, UICompat.dpToPx(context(), 4));

        // Filters must be restored before the label is drawn and before the first
        // doRequestPostList, which reads both fields.
        loadPhaseFilterFromCache();
        updateViewOnPhaseFilterSelected();

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        bindViewForRoomHeader();

        listAdapter = new QnaIndexComplexListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                onClickItemArea(view, position, area);
            }
        });

        // The header is built by bindViewForRoomHeader just above; the null check keeps a failed
        // inflate from breaking list setup.
        if (null != listHeaderDataBinding) {
            dataBinding.recyclerView.addHeaderView(listHeaderDataBinding.getRoot());
        }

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
            public void onNextPage(RecyclerView rv) {
                doRequestPostList(true);
            }
        });


        ViewClickBinder.bindClick(this::onClickView,
                dataBinding.layoutQnaFilter,
                dataBinding.ivToolbarSearch,
                dataBinding.layoutFloatAddPost,
                dataBinding.layoutStateEmpty
        );

        // 103: content state, 102: empty state
        viewStateAttacher
                .attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutSwipeRefresh)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty)
                .changeStateToContent();
        // Shows the spinner for the initial load; onResponsePostList turns it off whatever the
        // outcome.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    private void bindViewForRoomHeader() {
        // Inflated against the list as parent but not attached (false), so it gets the right
        // layout params and is added later as a header view.
        listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                R.layout.list_header_main_index_qna_link,
                dataBinding.recyclerView,
                false);

        ViewClickBinder.bindClick(view -> {
            onClickQnaLinkHeader(view);
        }, listHeaderDataBinding.getRoot());
    }

    private void loadPhaseFilterFromCache() {
        Prefs prefs = Prefs.with(context());

        gradeFilterSel = prefs.readFromJson("json_filter_study_grade_sel",
                StudyCategoryBean.class);

        subjectFilterSel = prefs.readFromJson("json_filter_study_subject_sel",
                StudyCategoryBean.class);
    }
    private void writePhaseFilterIntoCache(StudyCategoryBean gradeBean,
                                           StudyCategoryBean subjectBean) {
        Prefs prefs = Prefs.with(context());

        prefs.putIntoJson("json_filter_study_grade_sel", gradeBean);
        prefs.putIntoJson("json_filter_study_subject_sel", subjectBean);
    }

    private void updateViewOnPhaseFilterSelected() {
        // With neither filter set the bar shows a fixed label; otherwise topics are joined, e.g.
        // grade "A" and subject "B" give "A <separator> B", while subject "B" alone gives "B"
        // because the separator is only added after existing text.
        if (null == gradeFilterSel && null == subjectFilterSel) {
            dataBinding.tvFilterSel
                    .setText("全部");
        } else {
            StringBuilder sb = new StringBuilder();

            if (null != gradeFilterSel) {
                sb.append(gradeFilterSel.getTopic());
            }
            if (null != subjectFilterSel) {
                if (sb.length() > 0) {
                    sb.append(" " + getResources().getString(R.string.symbol_separator_dot) + " ");
                }

                sb.append(subjectFilterSel.getTopic());
            }

            dataBinding.tvFilterSel
                    .setText(sb.toString());
        }
    }

    /**
     * isMore false restarts from the first page (pull-to-refresh, retry, filter change); isMore
     * true reuses the token from the previous response to append.
     */
    private void doRequestPostList(boolean isMore) {
        if (!isMore) {
            strNextPage = "";
        }

        IndexquestionRequest req = new IndexquestionRequest();

        if (null != gradeFilterSel) {
            req.setGradeid(gradeFilterSel.getId());
        }
        if (null != subjectFilterSel) {
            req.setSubjectid(subjectFilterSel.getId());
        }

        req.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .setDataBackgroundCallback(new RetrofitService.DataBackgroundCallback<ForumPostListResponse>() {
                    @Override
                    public void doInBackground(ForumPostListResponse response) {
                        doProcessPostListData(response);
                    }
                })
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostListResponse>() {
            @Override
            public void onComplete(ForumPostListResponse response) {
                // isMore is carried into the callback so the handler knows whether to replace or
                // append the list.
                onResponsePostList(isMore, response);
            }
        });
    }

    /**
     * Runs each returned post through QnaPostDataAnalyser; failed or empty responses are skipped
     * here and handled in onResponsePostList.
     */
    private void doProcessPostListData(ForumPostListResponse response) {
        if (null != response && response.isSuccess()) {
            List<UGCPost> list = response.getList();

            if (null != list && !list.isEmpty()) {
                QnaPostDataAnalyser analyser = new QnaPostDataAnalyser();

                for (UGCPost item : list) {
                    // A failure on one post is swallowed so the remaining posts are still analysed
                    // and the response still reaches the list.
                    try {
                        analyser.analyseQuestionContent(item);
                    } catch (Exception ignore) {

                    }
                }
            }
        }
    }

    private void onResponsePostList(boolean isMore, ForumPostListResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();

        // Content state is set first and only swapped for the empty state at the end if nothing is
        // shown, so a failed refresh keeps earlier items visible.
        viewStateAttacher.changeStateToContent();

        if (null != response) {
            if (response.isSuccess()) {
                // A first-page response replaces the list; a next-page response appends to it.
                if (!isMore) {
                    listData.clear();
                }

                if (null != response.getList()) {
                    listData.addAll(response.getList());
                }

                listAdapter.notifyDataSetChanged();

                // A non-empty token enables further paging; an empty one resets the token and
                // shows the end-of-list tip only when there is something above it.
                if (!TextUtils.isEmpty(response.getP())) {
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";

                    if (listData.size() > 0){
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            } else {
                String msg = response.getMsg();

                // Uses the server message if present, else the generic network error text.
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }

        // Covers both an empty successful result and a failure with nothing loaded before; tapping
        // the empty layout retries.
        if (listData.isEmpty()) {
            viewStateAttacher.changeStateToEmpty();
        }
    }

    private void onClickQnaLinkHeader(View view) {
        // The header link needs a logged-in user; otherwise the login screen opens and nothing
        // else happens.
        if (!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(requireActivity());
            return;
        }

        onQnaLinkSearchSel();
    }

    private void onQnaLinkRandomSel() {
        QnaRandomEntryActivity.startCall(context());
    }

    private void onQnaLinkSearchSel() {
        startActivity(new Intent(context(), QnaLinkListActivity.class));
    }

    /**
     * AREA_ID_ITEM opens the post detail with the post passed as the "item" extra; AREA_ID_PROFILE
     * opens the author's profile only when the post carries user info.
     */
    public void onClickItemArea(View view, int position, int area) {
        UGCPost item = listAdapter.getItem(position);

        if (null == item) {
            return;
        }

        if (QnaIndexComplexListAdapter.AREA_ID_ITEM == area) {
            Intent intent = new Intent(context(), QnaDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        } else if (QnaIndexComplexListAdapter.AREA_ID_PROFILE == area) {
            if (null == item.getUserInfo()) {
                return;
            }

            UcenterProfileActivity.startProfile(context(), item.getUserInfo());
        }
    }

    private void onClickView(View view) {
        // Guards against clicks arriving after the binding is gone.
        if (null == dataBinding || null == view) {
            return;
        }


        int id = view.getId();

        // Asking a question requires login, same gate as the header link.
        if (dataBinding.layoutFloatAddPost.getId() == id) {
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
                return;
            }

            startActivity(new Intent(context(), QnaAskActivity.class));
        } else if (dataBinding.layoutQnaFilter.getId() == id) {
            showFilterSelectDialog();
        } else if (dataBinding.layoutStateEmpty.getId() == id) {
            // Retry from the empty state: switch back to content, show the spinner and reload page
            // one.
            viewStateAttacher.changeStateToContent();
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            doRequestPostList(false);
        } else if (dataBinding.ivToolbarSearch.getId() == id) {
            Intent intent = new Intent(context(), SearchEntryActivity.class);

            intent.putExtra("type", "type_qna");

            startActivity(intent);
        }
    }

    private void onSortSelectChanged(int sortSel) {
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    private void showFilterSelectDialog() {
        StudyGradeSubjectFilterDialogFragment dialogFragment =
                new StudyGradeSubjectFilterDialogFragment();

        Bundle bundle = new Bundle();

        // Passed as a string flag; the selection returns through
        // onStudyGradeSubjectFilterSelected.
        bundle.putString("enable_unlimited", "1");

        dialogFragment.setArguments(bundle);

        dialogFragment.show(getChildFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
    }

    @Override
    public void onStudyGradeSubjectFilterSelected(StudyCategoryBean gradeBean,
                                                  StudyCategoryBean subjectBean) {
        // Ignores results that arrive while the activity is closing, since views would be updated
        // and a request started.
        if (isActivityFinishing()) {
            return;
        }

        // Either bean may be null, which clears that filter for the request and the label.
        gradeFilterSel = gradeBean;
        subjectFilterSel = subjectBean;

        updateViewOnPhaseFilterSelected();
        // Saved so loadPhaseFilterFromCache restores the same choice the next time the view is
        // created.
        writePhaseFilterIntoCache(gradeBean, subjectBean);

        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_qna;
    }
}

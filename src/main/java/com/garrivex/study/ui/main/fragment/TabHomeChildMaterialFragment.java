/*
 * Shows a paged feed of material posts that can be narrowed by grade, subject and knowledge point.
 * onViewCreated wires the list adapter, pull-to-refresh, next-page loading and the click handlers,
 * then requests the first page. doRequestPostList builds the request from the three filter
 * selections and the paging cursor strNextPage. Each response is checked against requestSeq so
 * that a late first-page answer cannot overwrite newer results, and onResponsePostList then
 * replaces or appends listData. The filter dialogs report back through the two listener
 * interfaces; each choice resets paging and reloads from the first page.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabHomeChildMaterialBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.IndexmaterialRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;
import com.garrivex.study.ui.main.activity.SearchEntryActivity;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;
import com.garrivex.study.ui.material.activity.MaterialPublishActivity;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectFilterDialogFragment;
import com.garrivex.study.ui.study.dialog.StudyPointFilterDialogFragment;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页--资料
 */
public class TabHomeChildMaterialFragment extends BaseFragment
        implements
        StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener,
        StudyPointFilterDialogFragment.OnFilterSelectListener {

    /**
     * Set in onViewCreated; every other method reads it without a null check except onClickView.
     */
    FragmentMainTabHomeChildMaterialBinding dataBinding;

    ForumIndexPostListAdapter listAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended in place
     * and never reassigned.
     */
    final List<UGCPost> listData = new ArrayList<>();
    /**
     * Paging cursor sent as the request's p; it is reset to empty for a first-page request and
     * replaced by the response's p when that is non-empty.
     */
    String strNextPage;

    /**
     * Bumped on every first-page request; a response carrying an older value is discarded.
     */
    int requestSeq;

    /**
     * Current filter selections; a null one leaves the matching id out of the request.
     */
    StudyCategoryBean gradeFilterSel;
    StudyCategoryBean subjectFilterSel;
    StudyCategoryBean pointFilterSel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();

        dataBinding = DataBindingUtil.bind(view);
        // Raises the floating add button by 4dp, converted to pixels for the current screen.
        ViewCompat.setElevation(dataBinding.layoutFloatAddPost, UICompat.dpToPx(context(), 4));

        // No filter is chosen yet at this point, so the label shows 全部.
        updateViewOnPhaseFilterSelected();

        listAdapter = new ForumIndexPostListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());
        listAdapter.showTopic(true);
        // Taps on parts of a list row are routed to onClickItemArea with the adapter's area code.
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int itemPosition, int areaCode) {
                onClickItemArea(view, itemPosition, areaCode);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        // Pull-to-refresh reloads from the first page; the spinner is cleared in
        // onResponsePostList.
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestPostList(false);
            }
        });
        // Scrolling to the end asks for the next page, which is appended to listData.
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                doRequestPostList(true);
            }
        });

        // One handler serves the phase filter, point filter, search and add-post views and tells
        // them apart by view id.
        ViewClickBinder.bindClick(clickedView -> onClickView(clickedView),
                dataBinding.layoutPhaseFilter,
                dataBinding.layoutPointFilter,
                dataBinding.ivToolbarSearch,
                dataBinding.layoutFloatAddPost
        );

        // 执行入口接口
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // The spinner is shown by hand because setRefreshing(true) does not invoke the refresh
        // listener.
        doRequestPostList(false);
    }

    /**
     * A first-page request (isMore false) clears the cursor and bumps requestSeq. Example: a
     * refresh goes out with seq 1, then the user picks a filter, which sends seq 2; when the seq 1
     * answer arrives, 1 != 2 and it is dropped, so the unfiltered list never replaces the filtered
     * one.
     */
    private void doRequestPostList(boolean isMore) {
        if (!isMore) {
            strNextPage = "";
            requestSeq++;
        }
        // Captured per request; a next-page request keeps the current value, so its answer is
        // dropped only if a first-page request started after it.
        final int seq = requestSeq;

        IndexmaterialRequest request = new IndexmaterialRequest();
        if (null != gradeFilterSel) {
            request.setGradeid(gradeFilterSel.getId());
        }
        if (null != subjectFilterSel) {
            request.setSubjectid(subjectFilterSel.getId());
        }
        if (null != pointFilterSel) {
            request.setPointid(pointFilterSel.getId());
        }
        request.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request,
                        new RetrofitService.DataCallback<ForumPostListResponse>() {
                            @Override
                            public void onComplete(ForumPostListResponse data) {
                                // A dropped next-page answer still ends the list's loading state;
                                // for a dropped first-page answer the spinner is left to the newer
                                // request.
                                if (seq != requestSeq) {
                                    if (isMore) {
                                        dataBinding.recyclerView.notifyNextPageComplete();
                                    }
                                    return;
                                }
                                onResponsePostList(isMore, data);
                            }
                        });
    }

    /**
     * The spinner and the next-page loading state are cleared first, so they stop on success,
     * server error and null response alike.
     */
    private void onResponsePostList(boolean isMore, ForumPostListResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }
        if (null != response) {
            if (response.isSuccess()) {
                // A first page replaces the list and a next page appends to it; a null list from
                // the server only clears on a first page.
                if (!isMore) {
                    listData.clear();
                }
                if (response.getList() != null) {
                    listData.addAll(response.getList());
                }

                listAdapter.notifyDataSetChanged();

                // A non-empty p means more pages exist. Otherwise the cursor is cleared, and the
                // end-of-list tip appears only when there are rows to show it under.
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
                // The server's message is shown when present, otherwise the generic network error
                // text.
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            // A null response is reported as a network error and leaves listData as it was.
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Returns early when the adapter gives no item for the position. The item area opens the
     * detail screen with the post as the "item" extra. The profile area opens the author's profile
     * only when user info is present. Other area codes do nothing.
     */
    public void onClickItemArea(View view, int itemPosition, int areaCode) {
        UGCPost item = listAdapter.getItem(itemPosition);
        if (null == item) {
            return;
        }

        if (ForumIndexPostListAdapter.AREA_ID_ITEM == areaCode) {
            Intent intent = new Intent(context(), MaterialDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        } else if (ForumIndexPostListAdapter.AREA_ID_PROFILE == areaCode) {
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
            // Publishing needs a logged-in user; otherwise the login screen opens and nothing else
            // happens.
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(getActivity());
                return;
            }
            Intent intent = new Intent(context(), MaterialPublishActivity.class);
            startActivity(intent);
        } else if (dataBinding.layoutPhaseFilter.getId() == viewId) {
            StudyGradeSubjectFilterDialogFragment dialog = new StudyGradeSubjectFilterDialogFragment();

            Bundle args = new Bundle();
            // The grade/subject dialog gets enable_unlimited set to "1".
            args.putString("enable_unlimited", "1");
            dialog.setArguments(args);

            dialog.show(getChildFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
        } else if (dataBinding.layoutPointFilter.getId() == viewId) {
            StudyPointFilterDialogFragment dialog = new StudyPointFilterDialogFragment();

            // The point dialog receives the current grade and subject when they are set; a null
            // selection is simply not put in the bundle.
            Bundle args = new Bundle();
            if (null != gradeFilterSel) {
                args.putParcelable("study_grade", gradeFilterSel);
            }
            if (null != subjectFilterSel) {
                args.putParcelable("study_subject", subjectFilterSel);
            }
            dialog.setArguments(args);

            dialog.show(getChildFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
        } else if (dataBinding.ivToolbarSearch.getId() == viewId) {
            Intent intent = new Intent(context(), SearchEntryActivity.class);
            intent.putExtra("type", "type_material");
            startActivity(intent);
        }
    }

    /**
     * Builds the filter label. Example: grade "Grade 7" and subject "Math" give "Grade 7
     * <separator> Math". Only a subject gives "Math". Neither gives 全部.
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
     * Ignored while the activity is finishing. Otherwise it stores both selections and clears the
     * point filter, so the next request carries only the new grade and subject. It then reloads
     * the first page with the spinner shown.
     */
    @Override
    public void onStudyGradeSubjectFilterSelected(StudyCategoryBean phaseSel, StudyCategoryBean subjectSel) {
        if (isActivityFinishing()) {
            return;
        }
        gradeFilterSel = phaseSel;
        subjectFilterSel = subjectSel;

        pointFilterSel = null;

        updateViewOnPhaseFilterSelected();

        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    @Override
    public void onStudyPointFilterSelected(StudyCategoryBean pointSel) {
        if (isActivityFinishing()) {
            return;
        }
        pointFilterSel = pointSel;
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_home_child_material;
    }
}

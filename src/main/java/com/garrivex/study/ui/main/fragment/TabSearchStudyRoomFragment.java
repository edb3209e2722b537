/*
 * Shows paged search results for study rooms that match a search key, taken from the host contract
 * or else from the "item" argument. Pull-to-refresh, scroll-to-next-page and key-change events all
 * call doRequestSearchList, which posts a SearchroomRequest with the current page token.
 * onResponseSearchList replaces or extends listData and stores the next token. A key change while
 * the fragment is not resumed is held in isSearchKeyChanged and run in onResume. Tapping a row
 * opens that room.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabSearchStudyRoomBinding;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.SearchroomRequest;
import com.garrivex.study.model.api.resp.StudyRoomListResponse;
import com.garrivex.study.model.event.main.SearchKeyChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.adapter.IndexStudyRoomListAdapter;
import com.garrivex.study.ui.main.contract.SearchResultContract;
import com.garrivex.study.ui.study.activity.StudyRoomActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索 - 学习室
 */
public class TabSearchStudyRoomFragment extends BaseFragment {

    /**
     * Non-null only when the host context implements the contract, as checked in onAttach.
     */
    SearchResultContract.ISearchResultView contractView;

    FragmentMainTabSearchStudyRoomBinding dataBinding;

    /**
     * Given to the adapter by reference; changes made here appear on screen after
     * notifyDataSetChanged.
     */
    final List<StudyRoomBean> listData = new ArrayList<>();
    IndexStudyRoomListAdapter listAdapter;

    /**
     * 下翻页标示
     */
    String strNextPage;

    /**
     * 搜索词
     */
    String extraItem;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_search_study_room;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            extraItem = args.getString("item");
        }
        // If a host is attached, its key replaces the argument value, even with null; onAttach has
        // run before this point.
        if (contractView != null) {
            extraItem = contractView.onQuerySearchKey();
        }
        dataBinding = DataBindingUtil.bind(view);
        listAdapter = new IndexStudyRoomListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override public void onItemAreaClick(View itemView, int position, int areaType) {
                onClickItemArea(position, areaType);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                doRequestSearchList(false);
            }
        });
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override public void onNextPage(RecyclerView recyclerView) {
                doRequestSearchList(true);
            }
        });
        // setRefreshing does not trigger onRefresh, so the spinner is shown here and the first
        // page is requested explicitly.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestSearchList(false);
        // Registered after the first request, so events arrive only once the binding and adapter
        // exist.
        registerToEventBus();
    }

    /**
     * A fresh search clears the token so P is sent empty; a next-page call sends the token from
     * the last reply. Example: refresh sends "", the reply gives "abc", and scrolling then sends
     * "abc".
     */
    private void doRequestSearchList(boolean isNextPage) {
        if (!isNextPage) {
            strNextPage = "";
        }
        SearchroomRequest request = new SearchroomRequest();
        request.setKey(extraItem);
        request.setP(strNextPage);
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<StudyRoomListResponse>() {
                    // isNextPage is captured so the reply knows whether to replace the list or
                    // append to it.
                    @Override public void onComplete(StudyRoomListResponse model) {
                        onResponseSearchList(isNextPage, model);
                    }
                });
    }

    /**
     * Both indicators are reset before the outcome is checked, so the spinner stops even on error
     * or a null reply.
     */
    private void onResponseSearchList(boolean isNextPage, StudyRoomListResponse model) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();
        if (model != null) {
            if (model.isSuccess()) {
                if (!isNextPage) {
                    listData.clear();
                }
                if (model.getList() != null) {
                    listData.addAll(model.getList());
                }
                listAdapter.notifyDataSetChanged();
                // A non-empty P is stored for the next scroll. An empty P clears the token and
                // shows the no-more tip if rows exist, or the fixed empty-result text when nothing
                // was found.
                if (!TextUtils.isEmpty(model.getP())) {
                    strNextPage = model.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips(getResources().getString(R.string.daw_no_more_tips));
                    } else {
                        dataBinding.recyclerView.notifyNextPageTips("未搜索到相关内容");
                    }
                }
            } else {
                // Uses the server message if present, otherwise the network-error string; a null
                // model also shows the network-error string.
                String snackBarStrRes = model.getMsg();
                if (TextUtils.isEmpty(snackBarStrRes)) {
                    snackBarStrRes = getString(R.string.net_error);
                }
                toast(snackBarStrRes);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void onClickItemArea(int position, int areaType) {
        // The position is checked against listData itself, so an out-of-range position does
        // nothing. areaType is not looked at: any area opens the study room with the bean as the
        // "item" extra.
        if (position >= 0 && position < listData.size()) {
            StudyRoomBean bean = listData.get(position);
            Intent openIntent = new Intent(context(), StudyRoomActivity.class);
            openIntent.putExtra("item", bean);
            startActivity(openIntent);
        }
    }

    /**
     * Stores the new key at once. The search reruns now if the fragment is at least resumed;
     * otherwise it is deferred through the flag, so several changes while paused end in one search
     * with the last key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForSearchKeyChangedEvent(SearchKeyChangedEvent event) {
        try {
            if (event == null) {
                return;
            }
            extraItem = event.getKey();
            if (isAtLeastResumed()) {
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                doRequestSearchList(false);
            } else {
                isSearchKeyChanged = true;
            }
        } catch (Exception e) {
            //  ignore.
        }
    }

    /**
     * Set by a deferred key change and cleared by onResume before it reruns the search.
     */
    boolean isSearchKeyChanged = false;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clearing the flag before the request lets a later event set it again.
            if (isSearchKeyChanged) {
                isSearchKeyChanged = false;
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                doRequestSearchList(false);
            }
        } catch (Exception e) {
            //  ignore.
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before onViewCreated, so the contract host is set when the key is first read.
        super.onAttach(context);
        if (context instanceof SearchResultContract.ISearchResultView) {
            contractView = (SearchResultContract.ISearchResultView) context;
        }
    }

}

/*
 * Shows paged search results for posts that match a search key. The key comes from the host
 * activity if it implements the search-result contract, and otherwise from the "item" argument.
 * onViewCreated connects the list, pull-to-refresh and scroll-to-next-page to doRequestSearchList,
 * which posts a SearchPostRequest. onResponseSearchList then replaces or extends listData and
 * keeps the next-page token. A SearchKeyChangedEvent swaps the key and reruns the search at once
 * if the fragment is resumed, or defers it through isSearchKeyChanged until onResume.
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
import com.garrivex.study.databinding.FragmentMainTabSearchPostBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.SearchPostRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.model.event.main.SearchKeyChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;
import com.garrivex.study.ui.main.contract.SearchResultContract;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索 - 项目帖子
 */
public class TabSearchPostFragment extends BaseFragment {

    /**
     * Set in onAttach only when the host context implements the contract; when it stays null, the
     * key is the one read from the arguments.
     */
    SearchResultContract.ISearchResultView contractView;

    FragmentMainTabSearchPostBinding dataBinding;

    /**
     * Shared by reference with the adapter, so the list on screen changes only by editing this
     * list and then calling notifyDataSetChanged; final so the adapter never holds a stale list.
     */
    final List<UGCPost> listData = new ArrayList<>();
    ForumIndexPostListAdapter listAdapter;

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
        return R.layout.fragment_main_tab_search_post;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            extraItem = args.getString("item");
        }
        // The contract's key overrides the argument whenever a host is attached, even if it
        // returns null; onAttach runs before this method, so contractView is already known here.
        if (contractView != null) {
            extraItem = contractView.onQuerySearchKey();
        }
        dataBinding = DataBindingUtil.bind(view);
        listAdapter = new ForumIndexPostListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());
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
        // setRefreshing does not fire onRefresh, so the spinner is shown by hand and the first
        // page is requested by the direct call below.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestSearchList(false);
        // Registration comes after the first request is sent, so key-change events reach this
        // fragment only once the binding and adapter exist.
        registerToEventBus();
    }

    /**
     * A fresh search empties strNextPage so the server gets an empty P; a next-page call resends
     * the token from the last reply. Example: refresh sends P "", the reply's P "abc" is stored,
     * and the next scroll sends "abc".
     */
    private void doRequestSearchList(boolean isNextPage) {
        if (!isNextPage) {
            strNextPage = "";
        }
        SearchPostRequest request = new SearchPostRequest();
        request.setKey(extraItem);
        request.setP(strNextPage);
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    // isNextPage is captured from the call so the reply knows whether to replace
                    // the list or append to it.
                    @Override public void onComplete(ForumPostListResponse model) {
                        onResponseSearchList(isNextPage, model);
                    }
                });
    }

    /**
     * Both indicators are reset before the outcome is checked, so a failed or null reply still
     * stops the spinner and ends the next-page load.
     */
    private void onResponseSearchList(boolean isNextPage, ForumPostListResponse model) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();
        if (model != null) {
            if (model.isSuccess()) {
                // A fresh search replaces the rows; a next page appends to them.
                if (!isNextPage) {
                    listData.clear();
                }
                if (model.getList() != null) {
                    listData.addAll(model.getList());
                }
                listAdapter.notifyDataSetChanged();
                // A non-empty P means more pages and is kept for the next scroll. An empty P
                // clears the token and shows the no-more tip if rows exist, or the fixed
                // empty-result text if the list is empty.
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
                // The server's message is preferred; the generic network-error string is used when
                // it is empty, and also when the model is null.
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
        UGCPost item = listAdapter.getItem(position);
        // A null item from the adapter ends the click with no action.
        if (item == null) {
            return;
        }
        // The row area opens the post detail with the post as the "item" extra; the profile area
        // opens the author only if user info is present; any other area does nothing.
        if (ForumIndexPostListAdapter.AREA_ID_ITEM == areaType) {
            Intent intent = new Intent(context(), ForumPostDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        } else if (ForumIndexPostListAdapter.AREA_ID_PROFILE == areaType && item.getUserInfo() != null) {
            UcenterProfileActivity.startProfile(context(), item.getUserInfo());
        }
    }

    /**
     * The new key is stored at once. The search reruns now if the fragment is at least resumed;
     * otherwise the flag is set. For example, three key changes while paused lead to a single
     * search with the last key on resume.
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
     * Set by a key change that arrives while not resumed, and cleared by onResume before it reruns
     * the search.
     */
    boolean isSearchKeyChanged = false;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The flag is cleared before the request is sent, so an event that arrives later sets
            // it again instead of being absorbed.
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
        // Runs before onViewCreated, so the contract host is known when the key is first read.
        super.onAttach(context);
        if (context instanceof SearchResultContract.ISearchResultView) {
            contractView = (SearchResultContract.ISearchResultView) context;
        }
    }

}

/*
 * Shows the user-search results tab: the keyword comes from the fragment arguments or, when the
 * host activity implements the search-result view contract, from that activity, and a JSON POST
 * returns a user list that fills a RecyclerView. onViewCreated binds the list, starts the first
 * request with the refresh spinner on and registers for EventBus. Pull-to-refresh and
 * SearchKeyChangedEvent both restart from the first page. A key change that arrives while the
 * fragment is not resumed is only recorded in a flag, and onResume replays the request once.
 * onAttach runs before onViewCreated, so the contract view is known when the keyword is read.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabSearchUserBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.SearchuserRequest;
import com.garrivex.study.model.api.resp.UserListResponse;
import com.garrivex.study.model.event.main.SearchKeyChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.adapter.SearchUserResultListAdapter;
import com.garrivex.study.ui.main.contract.SearchResultContract;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabSearchUserFragment extends BaseFragment {

    /**
     * Backing list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * is called, so the reference must not be replaced.
     */
    final List<UserBean> listData = new ArrayList<>();
    FragmentMainTabSearchUserBinding dataBinding;
    SearchUserResultListAdapter listAdapter;
    /**
     * Paging cursor, reset to an empty string whenever a request starts from the first page.
     */
    String strNextPage;
    /**
     * Current keyword sent with each request; set from the arguments, then from the contract view,
     * then by each key-change event.
     */
    String extraItem;

    SearchResultContract.ISearchResultView contractView;

    /**
     * Set when a key change arrives while not resumed, so onResume can run the deferred search
     * once and clear it.
     */
    boolean isSearchKeyChanged = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_search_user;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle extraBundle = getArguments();
        if(extraBundle != null) {
            extraItem = extraBundle.getString("item");
        }

        // The host activity's key wins over the "item" argument because it is read second; if it
        // returns null, the search runs with a null keyword.
        if(contractView != null){
            this.extraItem = contractView.onQuerySearchKey();
        }

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new SearchUserResultListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View mView, int position, int area) {
                onClickItemArea(position, area);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestSearchList(false);
            }
        });
        // The spinner is turned on by hand because calling doRequestSearchList directly does not
        // go through the refresh listener.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestSearchList(false);

        // Registered only after the binding exists, so event handling that touches dataBinding
        // does not meet a null field.
        registerToEventBus();
    }


    /**
     * With isMore false the request starts from the first page: the cursor is cleared here, but
     * old rows are dropped only when a successful response arrives, so the list stays visible
     * while loading.
     */
    private void doRequestSearchList(final boolean isMore){
        if(!isMore){
            strNextPage = "";
        }

        SearchuserRequest request = new SearchuserRequest();
        request.setKeyword(extraItem);

        // bindLifecycle ties the call to this fragment's lifecycle; the result returns through
        // onComplete to onResponseSearchList with the same isMore flag.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<UserListResponse>() {
                    @Override
                    public void onComplete(UserListResponse resp) {
                        onResponseSearchList(isMore, resp);
                    }
                });
    }

    private void onResponseSearchList(final boolean isMore, final UserListResponse resp){
        // The spinner and the load-more footer are stopped first, so they end even when the
        // response is null or failed.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();

        // A null response is shown as a network error and the current rows are kept.
        if(resp == null){
            toast(getString(R.string.net_error));
            return;
        }

        if(!resp.isSuccess()){
            String msg = resp.getMsg();
            // The server's message is shown when present, otherwise the generic network error
            // text.
            toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            return;
        }

        if(!isMore) listData.clear();

        // A successful response with a null list still clears a fresh search, leaving it empty and
        // showing the no-users hint.
        if(resp.getList() != null) {
            listData.addAll(resp.getList());
        }
        listAdapter.notifyDataSetChanged();

        // 没有更多列表的提示
        if(listData.size() > 0) {
            dataBinding.recyclerView.notifyNextPageTips(getResources().getString(R.string.daw_no_more_tips));
        }else {
            // Reached only when the list is empty after a successful response.
            dataBinding.recyclerView.notifyNextPageTips("未搜索到相关用户");
        }
    }

    // 点击列表 item
    private void onClickItemArea(int position, int column){
        // Nothing happens when the adapter returns no item for the position; only the AREA_ID_ITEM
        // area opens the profile.
        UserBean bean = listAdapter.getItem(position);
        if(bean == null) return;
        if(SearchUserResultListAdapter.AREA_ID_ITEM == column){
            //用户简介
            UcenterProfileActivity.startProfile(context(), bean);
        }
    }

    /**
     * 搜索关键字内容有变化，重新请求列表（未处于 resumed 状态时延后到 onResume）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForSearchKeyChangedEvent(SearchKeyChangedEvent event){
        // The key is stored even when the request is deferred, so the request made in onResume
        // uses the newest key; any exception here is swallowed.
        if(event != null) {
            try {
                extraItem = event.getKey();
                if (isAtLeastResumed()) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(true);
                    doRequestSearchList(false);
                } else {
                    isSearchKeyChanged = true;
                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // 检查搜索关键字是否有更改？
            if(isSearchKeyChanged){
                isSearchKeyChanged = false;
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                doRequestSearchList(false);
            }
        }catch(Exception ex){
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the contract leaves contractView null, and only the
        // argument keyword is used.
        if(context instanceof SearchResultContract.ISearchResultView){
            contractView = (SearchResultContract.ISearchResultView)context;
        }
    }
}

/*
 * Shows paged material search results for one search key and refreshes them when the key changes.
 * The key comes from the "item" argument, but a hosting context implementing ISearchResultView
 * overrides it; onAttach runs before onViewCreated, so contractView is already set when it is
 * read. doRequestSearchList sends the key and page token, and onResponseSearchList replaces or
 * appends listData. A SearchKeyChangedEvent stores the new key and reloads at once when the
 * fragment is resumed, or sets isSearchKeyChanged so onResume reloads later.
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
import com.garrivex.study.databinding.FragmentMainTabSearchMaterialBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.SearchmaterialRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.model.event.main.SearchKeyChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;
import com.garrivex.study.ui.main.contract.SearchResultContract;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabSearchMaterialFragment extends BaseFragment {

    /**
     * Set in onAttach only when the host implements the contract; stays null otherwise.
     */
    SearchResultContract.ISearchResultView contractView;

    FragmentMainTabSearchMaterialBinding dataBinding;

    /**
     * The search key sent with each request.
     */
    String extraItem;

    String strNextPage;

    ForumIndexPostListAdapter listAdapter;


    /**
     * Marks a key change received while not resumed; cleared by onResume when it issues the
     * reload.
     */
    boolean isSearchKeyChanged = false;

    final List<UGCPost> listData = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        if (null != bundle) {
            extraItem = bundle.getString("item");
        }

        // The host's current key takes priority over the argument value.
        if (null != contractView) {
            extraItem = contractView.onQuerySearchKey();
        }

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new ForumIndexPostListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());
        listAdapter.showTopic(true);

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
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

        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView rv) {
                doRequestSearchList(true);
            }
        });

        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestSearchList(false);

        registerToEventBus();
    }

    /**
     * isMore false restarts at page one by clearing the token; isMore true continues from the
     * token of the last response.
     */
    private void doRequestSearchList(boolean isMore) {
        if (!isMore) {
            strNextPage = "";
        }

        SearchmaterialRequest req = new SearchmaterialRequest();
        req.setKey(extraItem);
        req.setP(strNextPage);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                new RetrofitService.DataCallback<ForumPostListResponse>() {
            @Override
            public void onComplete(ForumPostListResponse response) {
                onResponseSearchList(isMore, response);
            }
        });

    }
    /**
     * Unlike the question tab there is no empty-state view: an empty result shows a fixed
     * no-results tip in the list footer, and a failure keeps whatever was shown before.
     */
    private void onResponseSearchList(boolean isMore, ForumPostListResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();

        if (null != response) {
            if (response.isSuccess()) {
                if (!isMore) {
                    listData.clear();
                }

                if (null != response.getList()) {
                    listData.addAll(response.getList());
                }

                listAdapter.notifyDataSetChanged();

                // A non-empty token enables paging; otherwise the footer shows the no-more tip if
                // results exist, or the no-results text if the list is empty.
                if (!TextUtils.isEmpty(response.getP())) {
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";

                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips(getResources()
                                .getString(R.string.daw_no_more_tips));
                    } else {
                        dataBinding.recyclerView.notifyNextPageTips("未搜索到相关内容");
                    }
                }
            } else {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }

    }

    /**
     * Item taps open the material detail with the post as the "item" extra; profile taps open the
     * author only when user info is present.
     */
    private void onClickItemArea(int position, int area) {
        UGCPost item = listAdapter.getItem(position);

        if (null == item) {
            return;
        }

        if (ForumIndexPostListAdapter.AREA_ID_ITEM == area) {
            Intent intent = new Intent(context(), MaterialDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        } else if (ForumIndexPostListAdapter.AREA_ID_PROFILE == area) {
            if (null == item.getUserInfo()) {
                return;
            }

            UcenterProfileActivity.startProfile(context(), item.getUserInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForSearchKeyChangedEvent(SearchKeyChangedEvent event) {
        if (null != event) {
            try {

                extraItem = event.getKey();

                // Reloads only while resumed; otherwise the key is kept and the reload is deferred
                // to onResume, so several changes while paused lead to a single request with the
                // latest key.
                if (isAtLeastResumed()) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(true);
                    doRequestSearchList(false);
                } else {
                    isSearchKeyChanged = true;
                }
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (isSearchKeyChanged) {
                // Cleared before requesting so each pending change triggers exactly one reload.
                isSearchKeyChanged = false;

                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                doRequestSearchList(false);
            }
        } catch (Exception ignore) {

        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement the contract leaves contractView null, and the argument
        // key is used.
        if (context instanceof SearchResultContract.ISearchResultView) {
            contractView = (SearchResultContract.ISearchResultView) context;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_search_material;
    }
}

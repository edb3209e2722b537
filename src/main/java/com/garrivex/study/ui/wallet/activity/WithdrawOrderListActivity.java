/*
 * Shows the user's withdrawal orders in a paged list with pull-to-refresh. onCreate wires up the
 * adapter, the refresh listener and the next-page listener, then starts a first-page load. Every
 * load goes through performRequestGetList, whose callback passes the response to
 * handleResponseGetList. The cursor strNextPage is shared between the two: a refresh resets it to
 * empty, and each successful response replaces it with the server's cursor, which the next
 * next-page request sends. Tapping an order row opens WithdrawOrderDetailActivity with that
 * order's id.
 */
package com.garrivex.study.ui.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityProfitsWithdrawOrderListBinding;
import com.garrivex.study.model.api.WithdrawDetailBean;
import com.garrivex.study.model.api.req.WithdrawlistRequest;
import com.garrivex.study.model.api.resp.WithdrawlistResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.wallet.adapter.WithdrawOrderListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawOrderListActivity extends BaseActivity {

    ActivityProfitsWithdrawOrderListBinding dataBinding;

    WithdrawOrderListAdapter listAdapter;
    /**
     * Handed to the adapter at creation; handleResponseGetList clears or appends to this list and
     * then calls notifyDataSetChanged to update the screen.
     */
    List<WithdrawDetailBean> listData;
    /**
     * Paging cursor as returned by the server; the empty string means start from the first page.
     */
    String strNextPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_profits_withdraw_order_list
        );

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("提现记录");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // 初始化列表，和下拉刷新
        listData = new ArrayList<>();
        listAdapter = new WithdrawOrderListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int areaId) {
                onClickItemArea(view, position, areaId);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                performRequestGetList(false);
            }
        });

        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView list) {
                performRequestGetList(true);
            }
        });

        // Shows the spinner for the first load, because calling performRequestGetList directly
        // does not go through the refresh listener; handleResponseGetList turns it off again.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        performRequestGetList(false);
    }

    /**
     * Requests one page. isMore false resets the cursor so the first page is fetched, while true
     * sends the cursor saved from the last response.
     */
    private void performRequestGetList(boolean isMore) {

        if (!isMore) {
            strNextPage = "";
        }

        WithdrawlistRequest request = new WithdrawlistRequest();
        request.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<WithdrawlistResponse>() {
                    @Override
                    public void onComplete(WithdrawlistResponse respond) {
                        // isMore is passed along so the handler knows whether to replace the list
                        // or append to it.
                        handleResponseGetList(isMore, respond);
                    }
                });
    }

    /**
     * Stops the spinner and, for next-page loads, ends the list's loading state before checking
     * the result, so both are cleared on success and on failure. On failure it toasts the server
     * message, or the generic network error when that message is empty or the response is null,
     * and it reports a failed next page so the list can retry.
     */
    private void handleResponseGetList(boolean isMore, WithdrawlistResponse response) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }
        if (response != null) {
            if (response.isSuccess()) {
                // A refresh replaces the rows, while a next-page load appends after the existing
                // ones.
                if (!isMore) {
                    listData.clear();
                }

                if (response.getList() != null) {
                    listData.addAll(response.getList());
                }

                if (!isMore) {
                    // The tips text is taken only from first-page responses, so later pages keep
                    // the text from the first page.
                    listAdapter.setTips(response.getTips());
                }

                // For example, a response with p "2" stores "2" for the next scroll-to-end request
                // and hides the footer tips. A later response with an empty p clears the cursor
                // and shows the tips, which marks the end of the list.
                if (!TextUtils.isEmpty(response.getP())) {
                    strNextPage = response.getP();
                    listAdapter.showTips(false);
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    listAdapter.showTips(true);
                }

                listAdapter.notifyDataSetChanged();
            } else {
                String strMsg = response.getMsg();
                toast(TextUtils.isEmpty(strMsg) ? getString(R.string.net_error) : strMsg);
                if (isMore) {
                    dataBinding.recyclerView.notifyNextPageFailed();
                }
            }
        } else {
            toast(getString(R.string.net_error));
            if (isMore) {
                dataBinding.recyclerView.notifyNextPageFailed();
            }
        }
    }

    /**
     * Nothing happens when the adapter has no item at this position. Only the whole-row area opens
     * the detail screen.
     */
    private void onClickItemArea(View v, int position, int areaId) {
        WithdrawDetailBean item = listAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (WithdrawOrderListAdapter.AREA_ID_ITEM == areaId) {
            Intent it = new Intent(context(), WithdrawOrderDetailActivity.class);
            it.putExtra("orderid", item.getId());
            startActivity(it);
        }
    }
}

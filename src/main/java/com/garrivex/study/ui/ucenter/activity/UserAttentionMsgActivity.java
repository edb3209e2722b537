/*
 * Shows a paged, pull-to-refresh list of messages requested with the "attention" filter. onCreate
 * reads a stored timestamp for that filter, wires the adapter, the next-page listener and the
 * refresh listener, then fires the first request. doRequestGetList sends the filter, the page
 * cursor and the timestamp. onResponseGetList either replaces the list, for a first page or
 * refresh, or appends to it, for a next page. strNextPage is the cursor shared by the two: it is
 * reset to empty for a fresh load and set from each successful response.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterUserAttentionMsgBinding;
import com.garrivex.study.model.api.TypedMsgOfAttentionBean;
import com.garrivex.study.model.api.req.GetTypedMsgRequest;
import com.garrivex.study.model.api.resp.GetTypedMsgOfAttentionResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.model.MsgTsModel;
import com.garrivex.study.ui.ucenter.adapter.UserTypedMsgOfAttentionListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的人的动态列表
 */
public class UserAttentionMsgActivity extends BaseActivity {

    ActivityUcenterUserAttentionMsgBinding dataBinding;
    UserTypedMsgOfAttentionListAdapter listAdapter;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place, never
     * reassigned, and then notifyDataSetChanged is called.
     */
    final List<TypedMsgOfAttentionBean> listData = new ArrayList<>();
    /**
     * Page cursor from the last successful response; empty means start from the first page.
     */
    String strNextPage;
    /**
     * Read once in onCreate and sent unchanged with every request, refreshes included, even after
     * saveManually has run.
     */
    String strRequestTs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_attention_msg);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getIntent();

        strRequestTs = MsgTsModel.getInstance().getTs(this, "attention");

        listAdapter = new UserTypedMsgOfAttentionListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemChildView, int position, int areaType) {
                onClickItemArea(itemChildView, position, areaType);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                doRequestGetList(true);
            }
        });

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestGetList(false);
            }
        });
        // The first load is not started by a user pull, so the spinner is switched on by hand
        // here; onResponseGetList switches it off.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        doRequestGetList(false);
    }

    /**
     * nextPage false starts over from an empty cursor; true reuses the cursor kept from the last
     * successful response.
     */
    private void doRequestGetList(final boolean nextPage){
        if (!nextPage) {
            strNextPage = "";
        }

        GetTypedMsgRequest request = new GetTypedMsgRequest();
        request.setFilter("attention");
        request.setP(strNextPage);
        request.setTs(strRequestTs);
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<GetTypedMsgOfAttentionResponse>() {
                    @Override
                    public void onComplete(GetTypedMsgOfAttentionResponse data) {
                        onResponseGetList(nextPage, data);
                    }
                });
    }

    private void onResponseGetList(boolean nextPage, GetTypedMsgOfAttentionResponse response){
        // Both indicators are cleared before the response is checked, so a null or failed response
        // still stops the spinner and the pending next-page load.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();

        if (response != null){
            if (response.isSuccess()){
                if (!nextPage){
                    // saveManually runs only for a successful first-page or refresh response,
                    // never for appended pages.
                    response.saveManually(context());
                }

                if (!nextPage){
                    listData.clear();
                }

                if (response.getList() != null){
                    listData.addAll(response.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty "p" is kept as the next cursor and re-enables paging on scroll; an
                // empty one clears the cursor and shows the list's end-of-list tips.
                if (!TextUtils.isEmpty(response.getP())){
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                }else{
                    strNextPage = "";
                    if (listData.size() > 0){
                        dataBinding.recyclerView.notifyNextPageTips();
                    }else{
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            }else{
                // On failure the list is left unchanged and the server message is shown, or the
                // generic network-error string when the message is empty.
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg)? getString(R.string.net_error): msg);
            }
        }else{
            toast(getString(R.string.net_error));
        }
    }

    private void onClickItemArea(View itemChildView, int position, int areaType) {
        TypedMsgOfAttentionBean item = listAdapter.getItem(position);
        // A null item ends the click with no action.
        if (item == null){
            return;
        }

        // 101: user area of the item
        if (UserTypedMsgOfAttentionListAdapter.AREA_ID_ITEM == areaType){
            if (item.getUser() != null) {
                UcenterProfileActivity.startProfile(context(), item.getUser());
            }
        }
    }

}

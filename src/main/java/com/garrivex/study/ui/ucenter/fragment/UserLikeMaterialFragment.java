/*
 * Lists the "like" messages for the user's materials as a paged list with pull-to-refresh and
 * load-more. onViewCreated refreshes the user model, reads a stored timestamp, builds the adapter
 * with the current user, wires the listeners and starts the first load. Every request goes through
 * doRequestGetList and comes back through onResponseGetList, which updates listData and the paging
 * cursor strNextPage. The same timestamp is sent with every request, and each successful
 * first-page response is saved under a fixed key. Only taps on a row's item area open the material
 * detail.
 */
package com.garrivex.study.ui.ucenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentUcenterUserLikeMaterialBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.GetTypedMsgRequest;
import com.garrivex.study.model.api.resp.GetTypedMsgOfLikeResponse;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.model.MsgTsModel;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;
import com.garrivex.study.ui.ucenter.adapter.UserTypedMsgOfLikeListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserLikeMaterialFragment extends BaseFragment {

    FragmentUcenterUserLikeMaterialBinding dataBinding;

    UserTypedMsgOfLikeListAdapter listAdapter;
    /**
     * The adapter reads this list directly; it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    final List<UGCPost> listData = new ArrayList<>();
    /**
     * Paging cursor from the last successful response; empty means the first page.
     */
    String strNextPage;

    /**
     * Read once in onViewCreated and sent with every request; nothing in this class updates it
     * afterwards.
     */
    String strRequestTs = "";
    final UserModel userModel = new UserModel();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_user_like_material;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        // The user is refreshed before getUser() is handed to the adapter below; calling it later
        // would leave the adapter with the user the model held before.
        userModel.refreshData(context());
        // The "like"/"material" pair matches the filter and type that doRequestGetList sends.
        strRequestTs = MsgTsModel.getInstance().getTs(context(), "like", "material");

        listAdapter = new UserTypedMsgOfLikeListAdapter(context(), listData, userModel.getUser());
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener(){
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                onClickItemArea(view, position, area);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                // Load-more keeps the cursor and appends; the pull-to-refresh below passes false
                // to restart from the first page.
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

        // Shown by hand because this initial load does not come from the refresh gesture.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestGetList(false);

    }

    private void doRequestGetList(final boolean isMore) {

        // Refresh clears the cursor so the server returns the first page again.
        if(!isMore) {
            strNextPage = "";
        }

        GetTypedMsgRequest req = new GetTypedMsgRequest();
        req.setFilter("like");
        req.setType("material");
        req.setP(strNextPage);
        // The timestamp goes with both refresh and load-more requests unchanged.
        req.setTs(strRequestTs);

        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<GetTypedMsgOfLikeResponse>() {
                    @Override
                    public void onComplete(GetTypedMsgOfLikeResponse resp) {

                        onResponseGetList(isMore, resp);

                    }
                });

    }

    private void onResponseGetList(final boolean isMore, GetTypedMsgOfLikeResponse resp){

        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        // The footer is told loading finished for every response, refresh included, and before any
        // null or failure check.
        dataBinding.recyclerView.notifyNextPageComplete();

        if(resp != null) {

            if(resp.isSuccess()){

                if(!isMore) {
                    // Only first-page responses are saved, so load-more pages never change the
                    // stored value under this key.
                    resp.saveManually(context(), "ts_typed_msg_like_material");
                }

                if(!isMore) {
                    // Clearing after success means a failed refresh leaves the earlier rows
                    // visible.
                    listData.clear();
                }

                if(resp.getList() != null){
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty p enables the next page; for example p="20" is sent as the cursor on
                // the next load-more.
                if(!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);

                } else {
                    // No cursor ends paging; the end tip appears for an empty list as well as a
                    // full one.
                    strNextPage = "";
                    if(listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    } else {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }

            } else {
                String msg = resp.getMsg();
                // The server message is shown when present, else the generic network error.
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }

        } else {
            // A null response leaves listData and strNextPage unchanged.
            toast(getString(R.string.net_error));
        }
    }

    private void onClickItemArea(View view, int position, int area){

        UGCPost bean = listAdapter.getItem(position);
        if(bean == null){
            return;
        }

        // Taps on other areas of the row do nothing here, and no login check is made first.
        if(UserTypedMsgOfLikeListAdapter.AREA_ID_ITEM == area){
            Intent intent = new Intent(context(), MaterialDetailActivity.class);
            intent.putExtra("item", bean);
            startActivity(intent);
        }
    }

}

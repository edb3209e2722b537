/*
 * Shows the signed-in user's favourited study rooms as a paged list with pull-to-refresh and
 * load-more. onViewCreated binds the layout, wires the adapter and both listeners, then starts the
 * first load. Both the refresh gesture and the next-page trigger call doRequestGetList, whose
 * callback hands the response to onResponseGetList. The fields listData and strNextPage are shared
 * across requests: listData backs the adapter and is replaced on refresh or extended on load-more,
 * while strNextPage carries the server's paging cursor into the next request. Tapping a row opens
 * the room, but only after a login check.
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
import com.garrivex.study.databinding.FragmentUcenterUserFavoriteStudyBinding;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.UsefavoritesRequest;
import com.garrivex.study.model.api.resp.StudyRoomListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.adapter.IndexStudyRoomListAdapter;
import com.garrivex.study.ui.study.activity.StudyRoomActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserFavoriteStudyFragment extends BaseFragment {

    FragmentUcenterUserFavoriteStudyBinding dataBinding;

    IndexStudyRoomListAdapter listAdapter;
    /**
     * This same list instance is handed to the adapter, so the fragment changes it in place and
     * then notifies the adapter; assigning a new list would leave the adapter showing the old one.
     */
    final List<StudyRoomBean> listData = new ArrayList<>();
    /**
     * Paging cursor: empty asks for the first page. It is set from resp.getP() after a successful
     * response and reset to empty on refresh or when the server sends no further cursor.
     */
    String strNextPage;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_user_favorite_study;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new IndexStudyRoomListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener(){
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                onClickItemArea(view, position, area);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);
        // Fires when the list reaches its end; isMore = true keeps the stored cursor and appends
        // the results instead of replacing them.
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

        // The spinner is turned on by hand because this first load does not come from the refresh
        // gesture; onResponseGetList turns it off.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestGetList(false);

    }

    private void doRequestGetList(final boolean isMore) {

        // A refresh drops the cursor so the first page is requested. For example, if strNextPage
        // holds "3" after two pages, a pull-to-refresh still sends "".
        if(!isMore) {
            strNextPage = "";
        }

        UsefavoritesRequest req = new UsefavoritesRequest();
        req.setFilter("room");
        req.setP(strNextPage);

        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<StudyRoomListResponse>() {
                    @Override
                    public void onComplete(StudyRoomListResponse resp) {

                        // isMore is captured from the call that started this request, so a late
                        // response is still treated as refresh or load-more correctly.
                        onResponseGetList(isMore, resp);
                    }
                });

    }

    private void onResponseGetList(final boolean isMore, StudyRoomListResponse resp){

        // Loading indicators are cleared before the response is checked, so a null or failed
        // response still stops them; the footer is only notified for load-more.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if( isMore ) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if(resp != null) {

            if(resp.isSuccess()){

                // The old rows are cleared only after a successful refresh, so a failed refresh
                // keeps the previous data on screen.
                if(!isMore) {
                    listData.clear();
                }

                if(resp.getList() != null){
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty cursor turns paging on. For example, p="2" here makes the next
                // load-more send p="2".
                if(!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);

                } else {
                    // With no cursor, paging stops and the end-of-list tip is shown, whether the
                    // list is empty or not.
                    strNextPage = "";
                    if(listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    } else {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }

            } else {
                String msg = resp.getMsg();
                // The server's message is preferred; the generic network error string is used when
                // it is null or empty.
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }

        } else {
            toast(getString(R.string.net_error));
        }

    }

    private void onClickItemArea(View view, int position, int area){
        // A user who is not logged in is sent to login and the tap is dropped; area is not
        // checked, so any part of the row opens the room.
        if(!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(getActivity());
            return;
        }

        StudyRoomBean bean = listAdapter.getItem(position);
        if (bean == null) {
            return;
        }

        Intent intent = new Intent(context(), StudyRoomActivity.class);
        // The whole bean goes under "item" for StudyRoomActivity, which requires StudyRoomBean to
        // be Parcelable or Serializable.
        intent.putExtra("item", bean);
        startActivity(intent);
    }

}

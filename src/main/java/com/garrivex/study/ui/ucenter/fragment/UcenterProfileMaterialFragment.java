/*
 * Paged list of one user's material posts. The user comes from the "item" parcelable argument, or
 * from the uid saved in Prefs when none was passed. A refresh (the first load or a swipe) resets
 * the page cursor and replaces listData; a next-page request appends to it, and the cursor
 * returned by the server decides whether more pages are offered. listData is the instance handed
 * to the adapter, so changes show only after notifyDataSetChanged. Tapping an item opens the
 * material detail screen with that post.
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
import com.garrivex.study.databinding.FragmentUcenterProfileMaterialBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UsermateriallistRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情素材
 */
public class UcenterProfileMaterialFragment extends BaseFragment {

    FragmentUcenterProfileMaterialBinding dataBinding;

    UserBean extraUser;
    ForumIndexPostListAdapter listAdapter;
    /**
     * Final because the adapter holds this same instance; it is only cleared and appended to,
     * never replaced.
     */
    final List<UGCPost> listData = new ArrayList<>();
    /**
     * Server page cursor: empty asks for the first page, set from each successful reply's P value
     * and reset to empty when a reply carries none.
     */
    String strNextPage;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle extra = getArguments();
        if (extra != null){
            extraUser = extra.getParcelable("item");
        }

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new ForumIndexPostListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());
        listAdapter.showTopic(true);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int index, int action) {
                onClickItemArea(view, index, action);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);
        // Reaching the end of the list sends an append request that reuses the saved cursor.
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

        // Turns the spinner on by hand for the first load, since that load is not started by a
        // swipe.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestGetList(false);
    }

    private void doRequestGetList(boolean isMore){

        // Only a refresh clears the cursor; an append sends the cursor saved from the last reply,
        // e.g. a reply with cursor c makes the next scroll request send c.
        if (!isMore){
            strNextPage = "";
        }

        UsermateriallistRequest request = new UsermateriallistRequest();

        // Uses the uid of the passed-in user when one was supplied, otherwise the uid saved in
        // Prefs.
        if (extraUser != null){
            request.setOuid(extraUser.getUid());
        }else {
            request.setOuid(Prefs.with(context()).getUid());
        }

        request.setP(strNextPage);
        // The request is tied to this fragment's lifecycle; the callback passes the reply, which
        // onResponseGetList allows to be null, together with the isMore value of this call.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse data) {
                        onResponseGetList(isMore, data);
                    }
                });
    }

    private void onResponseGetList(boolean isMore, ForumPostListResponse response){

        // Both loading states are cleared before the reply is checked, so a null or failed reply
        // still stops the spinner and the next-page loader.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (isMore){
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (response != null) {
            if (response.isSuccess()) {

                // Old items are dropped only after a successful refresh reply, so a failed refresh
                // keeps the current list on screen.
                if (!isMore) {
                    listData.clear();
                }

                if (response.getList() != null) {
                    listData.addAll(response.getList());
                }

                listAdapter.notifyDataSetChanged();

                // A non-empty cursor enables further paging; an empty one clears the saved cursor
                // and shows the end-of-list tip, whether or not the list holds items.
                if (!TextUtils.isEmpty(response.getP())) {
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    } else {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            } else {
                // The toast shows the server message, or the generic network-error text when it is
                // empty; list and cursor are left as they were.
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void onClickItemArea(View view, int index, int action){

        // A null item for this index ends the handler without action.
        UGCPost item = listAdapter.getItem(index);
        if (item == null){
            return;
        }

        // Only the whole-item area opens the detail screen; other area actions reported by the
        // adapter are ignored here.
        if (ForumIndexPostListAdapter.AREA_ID_ITEM == action){
            Intent intent = new Intent(context(), MaterialDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_profile_material;
    }
}

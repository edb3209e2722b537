/*
 * Lists the user's favorited materials in a paged list with pull-to-refresh and load-more.
 * onViewCreated sets up the adapter and both listeners, then starts a first-page load.
 * doRequestGetList asks for favorites filtered to "material". onResponseGetList clears or extends
 * listData and stores the next-page cursor in strNextPage for the following request. A tap on a
 * row's item area opens the material detail screen.
 */
package com.garrivex.study.ui.ucenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentUcenterUserFavoriteMaterialBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.UsefavoritesRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;
import com.garrivex.study.ui.material.activity.MaterialDetailActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserFavoriteMaterialFragment extends BaseFragment
{
    FragmentUcenterUserFavoriteMaterialBinding dataBinding;
    ForumIndexPostListAdapter listAdapter;

    /**
     * The adapter is constructed over this list, and the list is only modified in place, so the
     * final reference stays the one the adapter holds.
     */
    final List<UGCPost> listData = new ArrayList<>();

    /**
     * Cursor from the last successful response's p. An empty value requests the first page.
     */
    String strNextPage;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new ForumIndexPostListAdapter(context(), listData);

        // Ties the adapter to this fragment's lifecycle before any rows are bound.
        listAdapter.bindLifecycle(getLifecycle());

        listAdapter.showTopic(true);

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemView, int position, int subPosition) {
                onClickItemArea(itemView, position, subPosition);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);

        // Reaching the list's end appends the following page, and a pull-down reloads from the
        // first page.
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

        //Refresh
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        // The spinner is already shown for this first load, and onResponseGetList turns it off.
        doRequestGetList(false);
    }

    /**
     * With false, the cursor is reset so the response replaces the list. With true, the stored
     * cursor is sent and the response appends.
     */
    private void doRequestGetList(final boolean isMore)
    {
        //Refresh
        if (!isMore) {
            this.strNextPage = "";
        }

        UsefavoritesRequest request = new UsefavoritesRequest();

        // The filter string selects which kind of favorite the server returns, here materials.
        request.setFilter("material");
        request.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse data) {
                        onResponseGetList(isMore, data);
                    }
                });
    }

    @MainThread
    private void onResponseGetList(final boolean isMore, ForumPostListResponse data)
    {
        // Stopped whatever the outcome, so neither a refresh nor a failed load leaves the spinner
        // running.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        // Only a load-more has its footer state closed.
        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (null != data) {

            if (data.isSuccess())
            {
                // Example: a refresh with 8 items and a non-empty p shows 8 and allows another
                // page. The next page of 4 with an empty p gives 12 rows and clears the cursor.
                if (!isMore) {
                    listData.clear();
                }

                if (null != data.getList()) {
                    listData.addAll(data.getList());
                }

                listAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(data.getP())) {

                    this.strNextPage = data.getP();

                    dataBinding.recyclerView.setHasNextPage(true);
                }
                else
                {
                    this.strNextPage = "";

                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                    else {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            }
            else
            {
                // An unsuccessful response shows its message, or the network error string if the
                // message is empty. listData is not touched.
                String msg = data.getMsg();

                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }
        else {
            toast(getString(R.string.net_error));
        }
    }

    private void onClickItemArea(View itemView, int position, int subPosition)
    {
        // A null item ends the click with no action.
        UGCPost item = listAdapter.getItem(position);

        if (null == item) {
            return;
        }

        // Only the AREA_ID_ITEM area acts. Taps on other areas of a row do nothing.
        switch (subPosition)
        {
            case ForumIndexPostListAdapter.AREA_ID_ITEM:

                Intent intent_view = new Intent(context(), MaterialDetailActivity.class);

                intent_view.putExtra("item", item);

                startActivity(intent_view);

                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_user_favorite_material;
    }
}

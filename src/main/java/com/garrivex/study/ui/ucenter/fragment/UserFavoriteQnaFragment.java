/*
 * Lists the user's favorited questions as a paged, refreshable list and opens a question on tap.
 * doRequestGetList posts a favorites request filtered to "question" and registers two callbacks on
 * the same call. The background one runs doProcessPostListData over the response, and the
 * completion one passes it to onResponseGetList. onResponseGetList replaces or extends listData,
 * which backs the adapter, and saves the server's next-page cursor in strNextPage for the next
 * load-more.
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
import com.garrivex.study.databinding.FragmentUcenterUserFavoriteQnaBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.UsefavoritesRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.qna.activity.QnaDetailActivity;
import com.garrivex.study.ui.qna.adapter.QnaIndexListAdapter;
import com.garrivex.study.ui.qna.model.QnaPostDataAnalyser;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserFavoriteQnaFragment extends BaseFragment
{
    FragmentUcenterUserFavoriteQnaBinding dataBinding;
    QnaIndexListAdapter listAdapter;

    /**
     * Backs the adapter by reference, so it is only mutated in place and then announced with
     * notifyDataSetChanged.
     */
    final List<UGCPost> listData = new ArrayList<>();

    /**
     * Server cursor from the last successful p. "" asks for the first page.
     */
    String strNextPage;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new QnaIndexListAdapter(context(), listData);

        listAdapter.bindLifecycle(getLifecycle());

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemView, int position, int subPosition) {
                onClickItemArea(itemView, position, subPosition);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);

        // Reaching the end appends a page, and pulling down reloads from the first one.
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

        doRequestGetList(false);
    }

    /**
     * With isMore false, the cursor is reset so the result replaces the list. With true, the saved
     * cursor is sent and the result appends.
     */
    private void doRequestGetList(final boolean isMore)
    {
        //Refresh
        if (!isMore) {
            this.strNextPage = "";
        }

        UsefavoritesRequest request = new UsefavoritesRequest();

        request.setFilter("question");
        request.setP(strNextPage);

        // Besides the usual completion callback, the response also goes through
        // doProcessPostListData via the background callback.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .setDataBackgroundCallback(new RetrofitService.DataBackgroundCallback<ForumPostListResponse>() {
                    @Override
                    public void doInBackground(ForumPostListResponse data) {

                        doProcessPostListData(data);
                    }
                })
                .postJsonRequest(request, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse data) {
                        onResponseGetList(isMore, data);
                    }
                });
    }

    /**
     * 解析问题正文数据
     */
    private void doProcessPostListData(ForumPostListResponse data)
    {
        // A missing or unsuccessful response is skipped here, because onResponseGetList reports
        // it.
        if (null == data || !data.isSuccess()) {
            return;
        }

        final List<UGCPost> list = data.getList();

        if (null != list && !list.isEmpty()) {

            // One analyser instance serves every item of the page.
            QnaPostDataAnalyser qnaPostDataAnalyser = new QnaPostDataAnalyser();

            for (UGCPost item : list) {

                // Each item is analysed in its own try, so an exception on one item still lets the
                // rest of the page be processed.
                try
                {
                    qnaPostDataAnalyser.analyseQuestionContent(item);
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    @MainThread
    private void onResponseGetList(final boolean isMore, ForumPostListResponse data)
    {
        // Stops the spinner for success, failure and load-more alike.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (null != data) {

            if (data.isSuccess())
            {
                // Example: a refresh of 6 questions with a non-empty p shows 6 and keeps paging
                // on. A next page of 2 with an empty p gives 8 rows and clears the cursor.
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
                // Failure shows the server's message, or the network error string when that is
                // empty. The list stays as it was.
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
        // No item at this position means the tap is ignored.
        UGCPost item = listAdapter.getItem(position);

        if (null == item) {
            return;
        }

        switch (subPosition)
        {
            // Only the AREA_ID_ITEM area opens the question detail, passing the post as the extra
            // "item".
            case QnaIndexListAdapter.AREA_ID_ITEM:

                Intent intent_view = new Intent(context(), QnaDetailActivity.class);

                intent_view.putExtra("item", item);

                startActivity(intent_view);

                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_user_favorite_qna;
    }
}

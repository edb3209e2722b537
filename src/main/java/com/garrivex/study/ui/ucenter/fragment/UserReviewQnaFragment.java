/*
 * Loads review messages of the "question" type into a paged, pull-to-refresh list, and opens the
 * question detail screen for a tapped item. onViewCreated takes the review/question timestamp from
 * MsgTsModel, builds the adapter over listData with the filter type "question", and hooks up the
 * next-page and refresh listeners before firing the first load. doRequestGetList sends one page
 * request. Its reply goes to onResponseGetList, which resets or grows listData and saves the next
 * cursor in strNextPage for the following load-more. The adapter and the response handler share
 * listData, so every edit to it is followed by notifyDataSetChanged.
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
import com.garrivex.study.databinding.FragmentUcenterUserReviewQnaBinding;
import com.garrivex.study.model.api.TypedMsgOfReviewBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.GetTypedMsgRequest;
import com.garrivex.study.model.api.resp.GetTypedMsgOfReviewResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.model.MsgTsModel;
import com.garrivex.study.ui.qna.activity.QnaDetailActivity;
import com.garrivex.study.ui.ucenter.adapter.UserTypedMsgOfReviewListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserReviewQnaFragment extends BaseFragment {

    FragmentUcenterUserReviewQnaBinding dataBinding;
    UserTypedMsgOfReviewListAdapter listAdapter;

    /**
     * The adapter holds this same instance; it is only cleared or appended to, never replaced.
     */
    final List<TypedMsgOfReviewBean> listData = new ArrayList<>();
    /**
     * Cursor returned by the server; empty requests the first page.
     */
    String strNextPage;
    /**
     * Assigned once during view setup and sent with every page request.
     */
    String strRequestTs = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_user_review_qna;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        strRequestTs = MsgTsModel.getInstance().getTs(context(), "review", "question");

        listAdapter = new UserTypedMsgOfReviewListAdapter(context(), listData);
        // The adapter receives the same type string that the requests use.
        listAdapter.setFilterType("question");
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int dataPosition, int areaType) {
                onClickItemArea(view, dataPosition, areaType);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);

        // End-of-list scrolling requests the page after the stored cursor.
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                doRequestGetList(true);
            }
        });

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);

        // A pull gesture reloads from the first page and replaces the rows.
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestGetList(false);
            }
        });

        // Turning the spinner on does not invoke onRefresh, so the first request is made
        // explicitly.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestGetList(false);
    }

    /**
     * A refresh empties the cursor, and a load-more reuses the last returned one. The captured
     * isLoadMore tells the callback whether to replace or append, and the request is tied to the
     * fragment's lifecycle.
     */
    private void doRequestGetList(boolean isLoadMore) {
        if (!isLoadMore) {
            strNextPage = "";
        }

        GetTypedMsgRequest request = new GetTypedMsgRequest();
        request.setFilter("review");
        request.setType("question");
        request.setP(strNextPage);
        request.setTs(strRequestTs);
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<GetTypedMsgOfReviewResponse>() {
                    @Override
                    public void onComplete(GetTypedMsgOfReviewResponse resp) {
                        onResponseGetList(isLoadMore, resp);
                    }
                });
    }

    /**
     * Stops both indicators at the start, so that null, failed and successful responses all end
     * the load. For example, after a 10-item first page with p "x", a load-more returning 10 more
     * and an empty p leaves 20 rows and no further paging.
     */
    private void onResponseGetList(boolean isLoadMore, GetTypedMsgOfReviewResponse resp) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        dataBinding.recyclerView.notifyNextPageComplete();

        if (null == resp) {
            toast(getString(R.string.net_error));
            return;
        }

        if (resp.isSuccess()) {

            // Only a refresh result goes to saveManually, using a question-specific key.
            if (!isLoadMore) {
                resp.saveManually(context(), "ts_typed_msg_review_question");
            }

            if (!isLoadMore) {
                listData.clear();
            }
            // A null list adds no rows but still lets the adapter redraw.
            if (resp.getList() != null) {
                listData.addAll(resp.getList());
            }

            listAdapter.notifyDataSetChanged();

            // A non-blank p arms the next page. Otherwise the cursor is cleared and the
            // end-of-pages tips are shown.
            if (!TextUtils.isEmpty(resp.getP())) {
                strNextPage = resp.getP();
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
            // A blank server message falls back to the generic network error text.
            String msg = resp.getMsg();
            toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
        }
    }


    /**
     * Handles only the whole-item area, and returns quietly for a missing item or an item without
     * a post.
     */
    private void onClickItemArea(View view, int dataPosition, int areaType) {
        TypedMsgOfReviewBean item = listAdapter.getItem(dataPosition);
        if (null == item) {
            return;
        }

        if (UserTypedMsgOfReviewListAdapter.AREA_ID_ITEM == areaType) {
            // to read post
            UGCPost post = item.getPost();
            if (null != post) {
                Intent intent = new Intent(context(), QnaDetailActivity.class);
                // Passing the post as an extra requires UGCPost to be Parcelable or Serializable.
                intent.putExtra("item", post);
                startActivity(intent);
            }
        }
    }
}

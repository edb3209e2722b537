/*
 * Shows the signed-in user's own study rooms as a paged list with pull-to-refresh and load-more.
 * onViewCreated wires the adapter and both listeners, then starts a first-page load.
 * doRequestGetList posts the request, and onResponseGetList merges the result into listData, the
 * list the adapter was built over. The two share strNextPage, the server's paging cursor: a
 * refresh resets it and each successful response replaces it. Tapping a row opens the room, but
 * only for a logged-in user.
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
import com.garrivex.study.databinding.FragmentUcenterUserCreatedStudyBinding;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.UserroomlistRequest;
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

public class UserCreatedStudyRoomFragment extends BaseFragment
{
    FragmentUcenterUserCreatedStudyBinding dataBinding;
    IndexStudyRoomListAdapter listAdapter;

    /**
     * Handed to the adapter at creation and only changed in place with clear and addAll, so the
     * final reference the adapter received keeps matching what is shown.
     */
    final List<StudyRoomBean> listData = new ArrayList<>();

    /**
     * Cursor taken from the last successful response's p and sent back as p. It is set to "" to
     * ask for the first page.
     */
    String strNextPage;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new IndexStudyRoomListAdapter(context(), listData);

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemView, int position, int subPosition) {
                onClickItemArea(itemView, position, subPosition);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);

        // Reaching the end of the list appends the following page, while pulling down reloads from
        // the first page.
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
     * With isMore true, the stored cursor is sent and the result is appended. With false, the
     * cursor is cleared so the server returns the first page and the response replaces the list.
     */
    private void doRequestGetList(final boolean isMore)
    {
        //Refresh
        if (!isMore) {
            this.strNextPage = "";
        }

        UserroomlistRequest request = new UserroomlistRequest();

        // Asks for the rooms owned by the uid stored in Prefs.
        request.setOuid(Prefs.with(context()).getUid());
        request.setP(strNextPage);

        // The call is bound to this fragment's lifecycle. The final isMore is captured so the
        // response is handled in the same mode it was requested in.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<StudyRoomListResponse>() {
                    @Override
                    public void onComplete(StudyRoomListResponse data) {
                        onResponseGetList(isMore, data);
                    }
                });
    }

    @MainThread
    private void onResponseGetList(final boolean isMore, StudyRoomListResponse data)
    {
        // Cleared for every outcome, including load-more and failures, so the spinner never stays
        // on.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (null != data) {

            if (data.isSuccess())
            {
                // Example: a refresh returning 10 rooms with a non-empty p shows those 10 and
                // enables next page. A later page of 5 with an empty p gives 15 rows and clears
                // the cursor.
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
                // On failure the server's message is shown, or the generic network error string
                // when that message is empty. The list is left as it was.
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
        // A user who is not logged in is sent to login, and the method returns before the item is
        // looked up.
        if (!Prefs.with(context()).isUserLogin()) {

            UcenterLoginActivity.startLogin(getActivity());

            return;
        }

        StudyRoomBean item = listAdapter.getItem(position);

        if (null == item) {
            return;
        }

        // Any subPosition opens the room, and the bean travels under the extra "item".
        switch (subPosition)
        {
            default:

                Intent intent_view = new Intent(context(), StudyRoomActivity.class);

                intent_view.putExtra("item", item);

                startActivity(intent_view);

                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_user_created_study;
    }
}

/*
 * Shows a paged list of study materials for the room passed in the fragment argument "item". The
 * first load and each StudyMaterialPublishEvent restart from the first page. Reaching the end of
 * the list requests the next page with the page token the server last returned. A
 * ViewStateAttacher switches between the loading, content and empty layouts, and tapping an item
 * that has a URL opens that URL.
 */
package com.garrivex.study.ui.study.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentStudyRoomMaterialsBinding;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.StudyRoomMaterialBean;
import com.garrivex.study.model.api.req.RoommateriallistRequest;
import com.garrivex.study.model.api.resp.RoommateriallistResponse;
import com.garrivex.study.model.event.study.StudyMaterialPublishEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.study.adapter.StudyRoomMaterialListAdapter;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyRoomMaterialsFragment extends BaseFragment {

    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    FragmentStudyRoomMaterialsBinding dataBinding;

    StudyRoomMaterialListAdapter listAdapter;

    /**
     * Server page token. An empty value means the first page when requesting and no more pages
     * after a response.
     */
    String strNextPage;

    StudyRoomBean extraBean;

    /**
     * Shared with the adapter, so changes here followed by notifyDataSetChanged show up in the
     * list.
     */
    final List<StudyRoomMaterialBean> listData = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            extraBean = args.getParcelable("item");
        }
        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new StudyRoomMaterialListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                onClickItemArea(view, position, area);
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
        // Pull-to-refresh is turned off, so a full reload only comes from the first load or a
        // publish event.
        dataBinding.layoutSwipeRefresh.setEnabled(false);

        // 103: content, 101: loading, 102: empty
        viewStateAttacher
                .attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutSwipeRefresh)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty);
        // Shows the loading layout until the first response arrives.
        viewStateAttacher.changeStateToLoading();

        doRequestGetList(false);

        // Registration lets handleEventBusForStudyMaterialPublishEvent receive publish events.
        registerToEventBus();
    }

    private void doRequestGetList(boolean loadMore) {
        if (!loadMore) {
            // A fresh load clears the token so the server returns the first page.
            strNextPage = "";
        }

        RoommateriallistRequest request = new RoommateriallistRequest();
        // Without an "item" argument, the request is sent with no room id.
        if (extraBean != null) {
            request.setRoomid(extraBean.getId());
        }
        request.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<RoommateriallistResponse>() {
                    @Override
                    public void onComplete(RoommateriallistResponse data) {
                        onResponseGetList(loadMore, data);
                    }
                });
    }

    private void onResponseGetList(boolean loadMore, RoommateriallistResponse data) {
        // Content is shown first on every response, success or failure, and only switched to empty
        // at the end if the list has no items, so the loading layout never stays.
        viewStateAttacher.changeStateToContent();
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (loadMore) {
            // Only a next-page load has a pending next-page state in the RecyclerView to close.
            dataBinding.recyclerView.notifyNextPageComplete();
        }
        if (data == null) {
            toast(getString(R.string.net_error));
        } else {
            if (data.isSuccess()) {
                if (!loadMore) {
                    // The old items are cleared only on a successful fresh load, so a failed
                    // reload keeps what was already shown.
                    listData.clear();
                }

                if (data.getList() != null) {
                    listData.addAll(data.getList());
                }

                listAdapter.notifyDataSetChanged();

                // Example: p = "2" is stored and more pages are allowed. An empty p resets the
                // token and shows the end-of-list tips instead.
                if (!TextUtils.isEmpty(data.getP())) {
                    strNextPage = data.getP();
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
                String msg = data.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }

        // Also covers a failed first load, which leaves the list empty and shows the empty layout
        // instead of a blank area.
        if (listData.size() <= 0) {
            viewStateAttacher.changeStateToEmpty();
        }
    }

    private void onClickItemArea(View view, int position, int area) {
        // A null item is ignored, and so is an item with no URL.
        StudyRoomMaterialBean item = listAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getUrl())) {
            DakUtil.openUrl(context(), item.getUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForStudyMaterialPublishEvent(StudyMaterialPublishEvent event) {
        if (isActivityFinishing()) {
            return;
        }
        doRequestGetList(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_room_materials;
    }
}

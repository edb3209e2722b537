/*
 * Lists system notices page by page from the server, using swipe-to-refresh for the first page and
 * a load-more listener for later ones. Each request carries a fixed "system" timestamp from
 * MsgTsModel and the page cursor from the previous reply. A successful first page is saved by the
 * response itself, and its first item is stored in Prefs as the latest system message, announced
 * with LastSystemMsgChangedEvent. The adapter shares listData, which is cleared on refresh and
 * appended on load-more before notifying the adapter.
 */
package com.garrivex.study.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainSystemNoticeBinding;
import com.garrivex.study.model.api.TypedMsgOfSystemBean;
import com.garrivex.study.model.api.req.GetTypedMsgRequest;
import com.garrivex.study.model.api.resp.GetTypedMsgOfSystemResponse;
import com.garrivex.study.model.event.main.LastSystemMsgChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.model.MsgTsModel;
import com.garrivex.study.ui.ucenter.adapter.UserTypedMsgOfSystemListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemNoticeActivity extends BaseActivity {

    /**
     * Page cursor returned by the server; empty means the first page, and it is reset to empty on
     * refresh or when no further page exists.
     */
    String strNextPage;
    /**
     * Read once in onCreate and sent unchanged with every page request, including refreshes.
     */
    String strRequestTs;

    ActivityMainSystemNoticeBinding dataBinding;

    /**
     * The same list instance is handed to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged.
     */
    final List<TypedMsgOfSystemBean> listData = new ArrayList<>();

    UserTypedMsgOfSystemListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_system_notice);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getIntent();

        strRequestTs = MsgTsModel.getInstance().getTs(this, "system");

        listAdapter = new UserTypedMsgOfSystemListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View convertView, int position, int action) {
                onClickItemArea(convertView, position, action);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        // Load-more appends to listData; a swipe refresh replaces it.
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView parent) {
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
        // Shows the spinner for the first load; onResponseGetList turns it off.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        doRequestGetList(false);
    }

    private void onClickItemArea(View convertView, int position, int action) {

    }

    // ----------------------------------------------------------------------------

    private void doRequestGetList(boolean bLoadMore) {
        // A refresh always starts again from the first page, whatever cursor the last load-more
        // left behind.
        if (!bLoadMore) {
            strNextPage = "";
        }

        GetTypedMsgRequest req = new GetTypedMsgRequest();
        req.setFilter("system");
        req.setP(strNextPage);
        req.setTs(strRequestTs);

        // The request is bound to this activity's lifecycle; the reply goes to onResponseGetList
        // together with the load-more flag.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req,
                        new RetrofitService.DataCallback<GetTypedMsgOfSystemResponse>() {
                            @Override
                            public void onComplete(GetTypedMsgOfSystemResponse resp) {
                                onResponseGetList(bLoadMore, resp);
                            }
                        });
    }

    private void onResponseGetList(boolean bLoadMore, GetTypedMsgOfSystemResponse resp) {
        // Both loading indicators stop before the response is checked, so they stop after errors
        // and null replies too.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        dataBinding.recyclerView.notifyNextPageComplete();

        if (null != resp) {
            if (resp.isSuccess()) {
                // Only a first-page reply is saved and can update the latest system message;
                // load-more pages never do.
                if(!bLoadMore) {
                    resp.saveManually(context());

                    // 保存第一条数据, 作为用户最后一条系统消息
                    if(resp.getList() != null && !resp.getList().isEmpty()) {
                        TypedMsgOfSystemBean first = resp.getList().get(0);
                        if(first != null) {
                            // The newest notice, item 0, goes into Prefs as JSON under
                            // "json_last_system_msg", and listeners are told through
                            // LastSystemMsgChangedEvent.
                            Prefs.with(context()).putIntoJson("json_last_system_msg", first);

                            // 通知用户最后一条系统消息发生变化
                            EventBus.getDefault().post(new LastSystemMsgChangedEvent());
                        }
                    }
                }

                if (!bLoadMore) {
                    // Example: a refresh returning 20 items with cursor "2" replaces the list with
                    // those 20 and stores "2"; the next load-more sends "2" and appends its items.
                    listData.clear();
                }

                if (resp.getList() != null) {
                    listData.addAll(resp.getList());
                }

                listAdapter.notifyDataSetChanged();

                // A non-empty cursor keeps load-more enabled; an empty one resets the cursor and
                // shows the end-of-list tip.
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
                // A failed reply shows the server message, falling back to the generic network
                // error text when it is empty.
                String msg = resp.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }
}

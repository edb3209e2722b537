/*
 * Lists friends with paging and pull-to-refresh, and offers a nickname search whose results appear
 * in a second list over the first. Both lists use the same friend-list request: the main list
 * sends a paging cursor, while the search sends a nickname and always asks for the first page. The
 * inSearch flag records whether the search toolbar is open; the "type" extra, the search icon and
 * the cancel button set it. Search responses that arrive after cancel are dropped. A tap on a row
 * in either list opens the profile or starts a one-to-one chat.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterUserFriendsBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.FriendslistRequest;
import com.garrivex.study.model.api.resp.UserListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.chat.activity.ChatPairActivity;
import com.garrivex.study.ui.ucenter.adapter.UserFriendListAdapter;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

public class UserFriendsActivity extends BaseActivity {

    /**
     * Value of the "type" extra that opens the screen with the search toolbar already showing.
     */
    public static final String TYPE_SEARCH = "type_search";

    ActivityUcenterUserFriendsBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_friends);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //==============================================================================================

        Intent intent = getIntent();

        if (intent != null) {
            extraType = intent.getStringExtra("type");
        }

        //==============================================================================================

        listAdapter = new UserFriendListAdapter(context(), listData);

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                UserFriendsActivity.this.onClickItemArea(view, position, area);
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

        //==============================================================================================

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefreshSearch);

        // The search list uses its refresh layout only as a spinner: pulling is disabled, and the
        // layout stays hidden until the first search.
        dataBinding.layoutSwipeRefreshSearch.setEnabled(false);

        dataBinding.layoutSwipeRefreshSearch.setVisibility(View.GONE);

        listAdapterSearch = new UserFriendListAdapter(context(), listDataSearch);

        listAdapterSearch.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                UserFriendsActivity.this.onClickSearchItemArea(view, position, area);
            }
        });

        dataBinding.recyclerViewSearch.setAdapter(listAdapterSearch);

        //==============================================================================================

        ViewClickBinder.bindClick(
                v -> onClickView(v),
                dataBinding.ivNavBack,
                dataBinding.ivNavSearch,

                dataBinding.toolbarCancel
        );

        // Only the keyboard's search action starts a search and is consumed; other actions, or an
        // exception while reading the text, return false so the editor handles them as usual.
        dataBinding.toolbarEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if( actionId == EditorInfo.IME_ACTION_SEARCH){
                    try {
                        doRequestSearchList(dataBinding.toolbarEditor.getText() != null ? dataBinding.toolbarEditor.getText().toString() : null);

                        return true;
                    }catch (Exception e){
                        // ignore
                    }
                }
                return false;
            }
        });

        //==============================================================================================

        if (TYPE_SEARCH.equals(extraType)) {
            // Search mode swaps the display toolbar for the search toolbar; the friend list still
            // loads underneath in both modes.
            dataBinding.layoutToolbarDisplay.setVisibility(View.GONE);
            dataBinding.layoutToolbarSearch.setVisibility(View.VISIBLE);

            inSearch = true;
        }
        else {
            dataBinding.layoutToolbarDisplay.setVisibility(View.VISIBLE);
            dataBinding.layoutToolbarSearch.setVisibility(View.GONE);

            inSearch = false;
        }

        // The spinner is switched on by hand because this first load is not started by a pull.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        doRequestGetList(false);
    }

    //############################################################

    String strNextPage;

    String extraType;

    /**
     * Created at declaration, so it already exists when onCreate hands it to the adapter; the
     * adapter and this activity share this one list.
     */
    final List<UserBean> listData = new ArrayList<>();

    UserFriendListAdapter listAdapter;

    //############################################################

    private void doRequestGetList(final boolean isMore) {
        // A refresh clears the cursor to request the first page; a next-page call sends the cursor
        // kept from the last response.
        if (!isMore) {
            strNextPage = "";
        }

        FriendslistRequest request = new FriendslistRequest();

        request.setP(strNextPage);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(
                request,
                new RetrofitService.DataCallback<UserListResponse>() {

                    @Override
                    public void onComplete(UserListResponse resp) {
                        onResponseGetList(isMore, resp);
                    }
                }
        );
    }

    private void onResponseGetList(boolean isMore, UserListResponse resp) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        // The next-page footer is marked complete after every response, refreshes included.
        dataBinding.recyclerView.notifyNextPageComplete();

        if (resp != null) {
            if (resp.isSuccess()) {
                // A refresh replaces the rows, while a next page appends to them.
                if (!isMore) {
                    listData.clear();
                }
                if (resp.getList() != null) {
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty p is kept for the next onNextPage request; an empty one clears the
                // cursor and shows the end-of-list tip.
                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                }
                else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                    else {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            }
            else {
                // A failure leaves the current rows as they are and shows the server message, or
                // the generic network error when it is empty or the response is null.
                String errorMsg = resp.getMsg();
                toast(TextUtils.isEmpty(errorMsg) ? getString(R.string.net_error) : errorMsg);
            }
        }
        else {
            toast(getString(R.string.net_error));
        }
    }

    //############################################################

    boolean inSearch = false;

    /**
     * Holds only the results of the latest search; each successful search replaces them.
     */
    final List<UserBean> listDataSearch = new ArrayList<>();

    UserFriendListAdapter listAdapterSearch;

    private void doRequestSearchList(String nickname) {

        // The keyboard is hidden before the empty check, so it closes even when the search is
        // refused.
        DakUtil.hideSoftInputFromWindow(context(), dataBinding.toolbarEditor);

        // An empty or null nickname shows a hint and sends nothing.
        if (TextUtils.isEmpty(nickname)) {
            toastForLong("请输入要搜索的用户昵称~");
            return;
        }

        if (dataBinding.layoutSwipeRefreshSearch.getVisibility() != View.VISIBLE) {
            dataBinding.layoutSwipeRefreshSearch.setVisibility(View.VISIBLE);
        }
        dataBinding.layoutSwipeRefreshSearch.setRefreshing(true);

        FriendslistRequest request = new FriendslistRequest();

        request.setNickname(nickname);

        // The search asks only for the first page; the cursor it returns is not kept, and the
        // search list has no next-page listener.
        request.setP("");

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(
                request,
                new RetrofitService.DataCallback<UserListResponse>() {

                    @Override
                    public void onComplete(UserListResponse resp) {
                        onResponseSearchList(resp);
                    }
                }
        );
    }

    private void onResponseSearchList(UserListResponse resp) {
        dataBinding.layoutSwipeRefreshSearch.setRefreshing(false);

        // If cancel was pressed while the request was in flight, the result is discarded so the
        // hidden list is not refilled; the spinner has already been stopped above.
        if (!inSearch) {
            return;
        }

        if (resp != null) {
            if (resp.isSuccess()) {
                // Search results replace the old ones and are never appended.
                listDataSearch.clear();

                if (resp.getList() != null) {
                    listDataSearch.addAll(resp.getList());
                }
                listAdapterSearch.notifyDataSetChanged();
            }
            else {
                String errorMsg = resp.getMsg();
                toast(TextUtils.isEmpty(errorMsg) ? getString(R.string.net_error) : errorMsg);
            }
        }
        else {
            toast(getString(R.string.net_error));
        }

    }

    //############################################################

    private void onClickView(View v) {

        // A null view maps to -1 so that it falls through every branch.
        int viewId = v != null ? v.getId() : -1;

        if (dataBinding.ivNavBack.getId() == viewId) {
            finish();
        }
        else if (dataBinding.ivNavSearch.getId() == viewId) {
            // Opening search leaves earlier results in listDataSearch; their layout becomes
            // visible again only when the next search runs.
            dataBinding.layoutToolbarDisplay.setVisibility(View.GONE);
            dataBinding.layoutToolbarSearch.setVisibility(View.VISIBLE);

            dataBinding.toolbarEditor.requestFocus();

            inSearch = true;
        }
        else if (dataBinding.toolbarCancel.getId() == viewId) {
            // Cancel hides the results, clears the query and the keyboard, and clears inSearch so
            // that a late search response is ignored.
            dataBinding.layoutToolbarDisplay.setVisibility(View.VISIBLE);
            dataBinding.layoutSwipeRefreshSearch.setVisibility(View.GONE);
            dataBinding.layoutToolbarSearch.setVisibility(View.GONE);

            dataBinding.toolbarEditor.setText("");

            DakUtil.hideSoftInputFromWindow(context(), dataBinding.toolbarEditor);

            inSearch = false;
        }

    }

    //############################################################

    private void onClickItemArea(View view, int position, int area) {
        // Positions are resolved against the main list's adapter, and a missing item is ignored.
        UserBean item = listAdapter.getItem(position);

        if (item == null) {
            return;
        }

        if (UserFriendListAdapter.AREA_ID_ITEM == area) {

            UcenterProfileActivity.startProfile(context(), item);

        }
        else if (UserFriendListAdapter.AREA_ID_CHAT == area) {

            // The chat screen receives an IMUserInfo under the "item" extra, built from the row's
            // getIMUid value rather than its uid, together with its nickname and avatar.
            Intent intent = new Intent(context(), ChatPairActivity.class);
            intent.putExtra("item", new IMUserInfo().setUserId(item.getIMUid()).setUserName(item.getNickname()).setAvatarURL(item.getAvatar()));
            startActivity(intent);

        }
    }

    private void onClickSearchItemArea(View view, int position, int area) {
        // Same actions as onClickItemArea, but the item is looked up in the search adapter because
        // these positions refer to listDataSearch.
        UserBean item = listAdapterSearch.getItem(position);

        if (item == null) {
            return;
        }

        if (UserFriendListAdapter.AREA_ID_ITEM == area) {

            UcenterProfileActivity.startProfile(context(), item);

        }
        else if (UserFriendListAdapter.AREA_ID_CHAT == area) {

            Intent intent = new Intent(context(), ChatPairActivity.class);
            intent.putExtra("item", new IMUserInfo().setUserId(item.getIMUid()).setUserName(item.getNickname()).setAvatarURL(item.getAvatar()));
            startActivity(intent);

        }
    }

    //############################################################
}

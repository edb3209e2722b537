/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one. onCreate
 * wires the adapter, pull-to-refresh and next-page listener, then starts the first load.
 * doRequestGetList sends the page request, and onResponseGetList merges the result into listData,
 * which the adapter shares by reference. The paging cursor in strNextPage is the state carried
 * between calls: it is cleared for a refresh and replaced from each successful response. Follow
 * taps go through onClickItemArea, which requires a login and picks follow or unfollow from the
 * item's attention flag; the matching response handler then flips that flag in place and redraws.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterUserFansBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.AttentionUserRequest;
import com.garrivex.study.model.api.req.CancelAttentionUserRequest;
import com.garrivex.study.model.api.req.UserFansListRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.UserListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.ucenter.adapter.UserFansListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserFansActivity extends BaseActivity {

    ActivityUcenterUserFansBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_fans);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //==============================================================================================

        Intent intent = getIntent();

        if (intent != null) {
            // The optional "user" extra picks whose fans are listed; when it is absent or the
            // intent is null, extraUser stays null and the request falls back to the signed-in
            // user's uid from Prefs.
            extraUser = intent.getParcelableExtra("user");
        }

        //==============================================================================================

        listData = new ArrayList<>();

        // The adapter holds this same list object, so the later clear and addAll calls on
        // listData, followed by notifyDataSetChanged, are what update the rows; listData must be
        // created before this line.
        listAdapter = new UserFansListAdapter(context(), listData);

        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                UserFansActivity.this.onClickItemArea(view, position, area);
            }
        });

        dataBinding.recyclerView.setAdapter(listAdapter);

        // Scrolling near the end asks for more rows; isMore true keeps the current cursor and
        // appends instead of replacing.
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

        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        // The spinner is switched on by hand because this first load is started directly rather
        // than by a pull; onResponseGetList switches it off.
        doRequestGetList(false);
    }

    //############################################################

    UserBean extraUser;

    /**
     * Paging cursor copied from the response's p field; an empty string requests the first page,
     * and it is emptied again once the last page arrives.
     */
    String strNextPage;

    List<UserBean> listData;

    UserFansListAdapter listAdapter;

    /**
     * A refresh (isMore false) resets the cursor so the server returns the first page; a next-page
     * call sends whatever cursor the last response left.
     */
    private void doRequestGetList(final boolean isMore) {
        if (!isMore) {
            strNextPage = "";
        }

        String uid;

        if (extraUser != null) {
            uid = extraUser.getUid();
        }
        else {
            uid = Prefs.with(context()).getUid();
        }

        UserFansListRequest request = new UserFansListRequest();

        request.setUid(uid);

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

    /**
     * Both loading indicators are stopped before the result is checked, so they also end on
     * failure; the next-page footer is completed only for isMore calls.
     */
    private void onResponseGetList(boolean isMore, UserListResponse resp) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (isMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (resp != null) {
            if (resp.isSuccess()) {
                // A refresh drops the old rows before adding the new page, while a next page
                // appends, so a first page of 20 plus a second of 20 gives 40 rows.
                if (!isMore) {
                    listData.clear();
                }
                if (resp.getList() != null) {
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty p means the server has more, and storing it here is what the next
                // onNextPage request sends; otherwise the cursor is cleared and the end-of-list
                // tip is shown whether or not any rows loaded.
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
                // A failure keeps the current rows and shows the server message, or the generic
                // network error when that message is empty; a null response gets the generic
                // error.
                String errorMsg = resp.getMsg();
                toast(TextUtils.isEmpty(errorMsg) ? getString(R.string.net_error) : errorMsg);
            }
        }
        else {
            toast(getString(R.string.net_error));
        }
    }

    //############################################################

    private void doRequestFollow(@NonNull final UserBean item) {
        // A blocking loading dialog stays up until onResponseFollow hides it; the target user is
        // named by its uid in the ouid field.
        showLoadingDialog(null);

        AttentionUserRequest request = new AttentionUserRequest();
        request.setOuid(item.getUid());

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(
                request,
                new RetrofitService.DataCallback<JsonResponse>() {

                    @Override
                    public void onComplete(JsonResponse resp) {
                        onResponseFollow(item, resp);
                    }
                }
        );
    }

    private void onResponseFollow(UserBean item, JsonResponse resp) {
        hideLoadingDialog();

        if (resp != null) {
            if (resp.isSuccess()) {
                // On success the flag is set to "1" on the shared list item itself, which is what
                // the adapter draws and the next tap reads; nothing is reloaded.
                item.setIsattention("1");

                listAdapter.notifyDataSetChanged();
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

    private void doRequestCancelFollow(@NonNull final UserBean item) {
        showLoadingDialog(null);

        CancelAttentionUserRequest request = new CancelAttentionUserRequest();
        request.setOuid(item.getUid());

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(
                request,
                new RetrofitService.DataCallback<JsonResponse>() {

                    @Override
                    public void onComplete(JsonResponse resp) {
                        onResponseCancelFollow(item, resp);
                    }
                }
        );
    }

    private void onResponseCancelFollow(UserBean item, JsonResponse resp) {
        hideLoadingDialog();

        if (resp != null) {
            if (resp.isSuccess()) {
                // Setting "0" makes the next tap on this row send a follow request again.
                item.setIsattention("0");

                listAdapter.notifyDataSetChanged();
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

    private void onClickItemArea(View view, int position, int area) {
        // A tap with no item at that position is ignored. The item area opens the profile; the
        // follow area first needs a login, and without one it opens the login screen and sends no
        // request.
        UserBean item = listAdapter.getItem(position);

        if (item == null) {
            return;
        }

        if (UserFansListAdapter.AREA_ID_ITEM == area) {
            UcenterProfileActivity.startProfile(context(), item);
        }
        else if (UserFansListAdapter.AREA_ID_FOLLOW == area) {

            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(UserFansActivity.this);
                return;
            }

            // Only the exact string "1" counts as already followed; any other value, including
            // null, sends a follow request.
            if ("1".equals(item.getIsattention())) {
                doRequestCancelFollow(item);
            }
            else {
                doRequestFollow(item);
            }

        }
    }

    //############################################################
}

/*
 * Lists the users followed by a given user, with paging, pull-to-refresh and a follow/unfollow
 * toggle on each row. The user comes from the "user" Parcelable extra; without it, the logged-in
 * uid from Prefs is used. Loading is a request/response pair that shares the strNextPage cursor.
 * Follow and unfollow are pairs too: the request shows a loading dialog, and the response hides it
 * and, on success, sets the row's isattention flag in place and refreshes the adapter. Toggling
 * requires login and otherwise opens the login screen.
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
import com.garrivex.study.databinding.ActivityUcenterUserAttentionsBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.AttentionUserListRequest;
import com.garrivex.study.model.api.req.AttentionUserRequest;
import com.garrivex.study.model.api.req.CancelAttentionUserRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.UserListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.ucenter.adapter.UserFollowListAdapter;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserAttentionsActivity extends BaseActivity {

    ActivityUcenterUserAttentionsBinding dataBinding;
    UserFollowListAdapter listAdapter;

    /**
     * Created once in onCreate and handed to the adapter, so responses change this list in place.
     */
    List<UserBean> listData;
    String strNextPage;
    /**
     * Null when the intent has no "user" extra, in which case the list is requested for the
     * logged-in user.
     */
    UserBean extraUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_attentions);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null){
            extraUser = intent.getParcelableExtra("user");
        }

        listData = new ArrayList<>();
        listAdapter = new UserFollowListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemChildView, int position, int areaType) {
                onClickItemArea(itemChildView, position, areaType);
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
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        doRequestGetList(false);
    }

    private void doRequestGetList(final boolean nextPage){
        if (!nextPage) {
            strNextPage = "";
        }

        // The uid is resolved on every request rather than cached, so without an extra user each
        // page reads the current Prefs uid.
        String uid = null;
        if (extraUser != null){
            uid = extraUser.getUid();
        }else{
            uid = Prefs.with(context()).getUid();
        }

        AttentionUserListRequest request = new AttentionUserListRequest();
        request.setUid(uid);
        request.setP(strNextPage);
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<UserListResponse>() {
                    @Override
                    public void onComplete(UserListResponse data) {
                        onResponseGetList(nextPage, data);
                    }
                });
    }

    private void onResponseGetList(boolean nextPage, UserListResponse response){
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        // Unlike the message list, the next-page indicator is reset here only for next-page
        // responses.
        if (nextPage) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (response != null){
            if (response.isSuccess()){
                if (!nextPage){
                    listData.clear();
                }

                if (response.getList() != null){
                    listData.addAll(response.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty "p" becomes the cursor for the next scroll-triggered load; an empty
                // one clears the cursor and shows the end-of-list tips.
                if (!TextUtils.isEmpty(response.getP())){
                    strNextPage = response.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                }else{
                    strNextPage = "";
                    if (listData.size() > 0){
                        dataBinding.recyclerView.notifyNextPageTips();
                    }else{
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            }else{
                // On failure the list stays as it was and the server message, or the generic
                // network-error string, is shown.
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg)? getString(R.string.net_error): msg);
            }
        }else{
            toast(getString(R.string.net_error));
        }
    }

    /**
     * The row object itself is captured, so the response updates that same object without looking
     * it up by position again.
     */
    private void doRequestFollow(@NonNull final UserBean item){
        showLoadingDialog(null);

        AttentionUserRequest request = new AttentionUserRequest();
        request.setOuid(item.getUid());
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse data) {
                        onResponseFollow(item, data);
                    }
                });
    }

    private void onResponseFollow(UserBean targetItem, JsonResponse response) {
        // Hidden first on every outcome, which balances the showLoadingDialog call made by the
        // request.
        hideLoadingDialog();

        if (response != null){
            if (response.isSuccess()){
                // "1" is the value onClickItemArea treats as followed, so the row's next tap sends
                // an unfollow request.
                targetItem.setIsattention("1");
                listAdapter.notifyDataSetChanged();

            }else{
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg)? getString(R.string.net_error): msg);
            }
        }else{
            toast(getString(R.string.net_error));
        }
    }

    private void doRequestCancelFollow(@NonNull final UserBean item){
        showLoadingDialog(null);

        CancelAttentionUserRequest request = new CancelAttentionUserRequest();
        request.setOuid(item.getUid());
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse data) {
                        onResponseCancelFollow(item, data);
                    }
                });
    }

    private void onResponseCancelFollow(UserBean targetItem, JsonResponse response) {
        hideLoadingDialog();

        if (response != null){
            if (response.isSuccess()){
                // Any value other than "1" counts as not followed, so the row's next tap sends a
                // follow request.
                targetItem.setIsattention("0");
                listAdapter.notifyDataSetChanged();

            }else{
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg)? getString(R.string.net_error): msg);
            }
        }else{
            toast(getString(R.string.net_error));
        }
    }

    private void onClickItemArea(View itemChildView, int position, int areaType) {
        UserBean item = listAdapter.getItem(position);
        // A null item ends the click with no action.
        if (item == null){
            return;
        }

        // 1: open profile, 2: toggle follow
        if (UserFollowListAdapter.AREA_ID_ITEM == areaType){
            UcenterProfileActivity.startProfile(context(), item);
        }else if (UserFollowListAdapter.AREA_ID_FOLLOW == areaType){
            // A user who is not logged in is sent to login and no request is made; the tap must be
            // repeated afterwards.
            if (!Prefs.with(context()).isUserLogin()){
                UcenterLoginActivity.startLogin(this);
                return;
            }

            // Only exactly "1" counts as followed; null or any other value sends a follow request.
            if ("1".equals(item.getIsattention())){
                doRequestCancelFollow(item);
            }else{
                doRequestFollow(item);
            }
        }
    }

}

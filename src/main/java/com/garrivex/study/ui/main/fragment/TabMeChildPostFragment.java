/*
 * Lists the logged-in user's own posts. The adapter wraps the shared listData list, and every
 * change to that list is followed by notifyDataSetChanged. The swipe-refresh layout cannot be
 * pulled; it only shows a spinner while a load runs. onResume decides whether to call reloadData.
 * reloadData either requests the first page through doRequestGetList or, when the user is logged
 * out, empties the list. The network callback passes the result to onResponseGetList, which either
 * replaces the list or appends to it. Tapping a post opens its detail screen.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabMeChildPostBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.UserPostListRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;

import java.util.ArrayList;
import java.util.List;

// 我的 - 帖子
public class TabMeChildPostFragment extends BaseFragment {
    ForumIndexPostListAdapter listAdapter;

    /**
     * The adapter reads this list directly, so it is only ever changed in place and never
     * reassigned.
     */
    final List<UGCPost> listData = new ArrayList<>();

    /**
     * Page token sent as the request's p field. It is reset to an empty string for a fresh
     * first-page load.
     */
    String strNextPage;

    FragmentMainTabMeChildPostBinding dataBinding;

    /**
     * Login state recorded at the last reloadData. onResume compares it with the current state to
     * notice a login or logout.
     */
    boolean isUserLogin = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle bundle = getArguments();
        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new ForumIndexPostListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());

        listAdapter.setOnItemAreaClickListener(this::onClickItemArea);

        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        // Disabling the layout blocks pull-to-refresh by hand, but setRefreshing still shows the
        // spinner while a load runs.
        dataBinding.layoutSwipeRefresh.setEnabled(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_me_child_post;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception thrown by the check or the reload is swallowed, which leaves the list as
        // it was.
        try {
            // When the one-shot check is true, the list reloads only if the login state has
            // changed since the last load; otherwise it always reloads.
            if(peekOnResumeAgainOneshot()){
                if(isUserLogin != Prefs.with(context()).isUserLogin()){
                    reloadData();
                }
            }else{
                reloadData();
            }
        }catch (Exception ignore){
        }
    }

    private void reloadData(){
        // The state is stored before branching, so the next onResume compares against this load.
        isUserLogin = Prefs.with(context()).isUserLogin();

        if(isUserLogin){
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            doRequestGetList(false);
        }else{
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            // When logged out, the list is emptied so that no earlier user's posts remain on
            // screen.
            listData.clear();
            listAdapter.notifyDataSetChanged();
        }
    }

    private void doRequestGetList(final boolean isMore) {
        if(!isMore){
            strNextPage = "";
        }

        final UserPostListRequest request = new UserPostListRequest();
        // The request asks for the stored uid, which makes this the current user's own post list.
        request.setOuid(Prefs.with(context()).getUid());
        request.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse response) {
                        onResponseGetList(isMore, response);
                    }
                });
    }

    private void onResponseGetList(boolean isMore, ForumPostListResponse response) {
        // The spinner stops on every callback, including a null or failed response.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if(response != null && response.isSuccess()){
            // A fresh load replaces the list and a "more" load appends to it. For example, with 10
            // items shown, a fresh result of 5 leaves 5 items, and a more result of 5 leaves 15. A
            // failed response leaves the list untouched.
            if(!isMore){
                listData.clear();
            }

            final List<UGCPost> listItem = response.getList();
            if(listItem != null && !listItem.isEmpty()){
                listData.addAll(listItem);
            }

            listAdapter.notifyDataSetChanged();
        }
    }

    private void onClickItemArea(View view, int position, int viewId) {
        // A position with no item is ignored.
        UGCPost item = listAdapter.getItem(position);
        if(item == null){
            return;
        }

        // 101: click on the post item itself
        if(ForumIndexPostListAdapter.AREA_ID_ITEM == viewId){
            final Intent intent = new Intent(context(), ForumPostDetailActivity.class);
            // The whole post is passed as the "item" extra. For this overload of putExtra to
            // compile, UGCPost must be Serializable or Parcelable.
            intent.putExtra("item",item);
            startActivity(intent);
            return;
        }
    }
}

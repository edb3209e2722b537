/*
 * Shows the study rooms of one category, passed as the parcelable "item" extra, in a two-column
 * grid. The grid loads on start and on swipe refresh. doRequestGetListData sends the category id
 * and page token, and onResponseGetListData replaces or appends listData and refreshes the
 * adapter. Tapping a room opens StudyRoomActivity with that room for a logged-in user; other users
 * are sent to login.
 */
package com.garrivex.study.ui.study.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityStudyPhaseDisplayBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.IndexroomRequest;
import com.garrivex.study.model.api.resp.StudyRoomListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.study.adapter.StudyPhaseRoomListAdapter;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

public class StudyPhaseDisplayActivity extends BaseActivity {
    ActivityStudyPhaseDisplayBinding dataBinding;
    StudyCategoryBean extraItem;

    final List<StudyRoomBean> listData = new ArrayList<>();
    StudyPhaseRoomListAdapter listAdapter;

    /**
     * Page token sent as the request's p value; a fresh load resets it to an empty string.
     */
    String strNextPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_phase_display);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if(intent != null){
            extraItem = intent.getParcelableExtra("item");
        }

        // Without a category there is nothing to request, so the screen closes before any view
        // setup.
        if(null == extraItem){
            finish();
            return;
        }

        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle(extraItem.getTopic());
        }

        listAdapter = new StudyPhaseRoomListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int position, int area) {
                onClickItemArea(v, position , area);
            }
        });

        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(context(), 2));
        dataBinding.recyclerView.addItemDecoration(new MyGridItemDecorator(context()));
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestGetListData(false);
            }
        });
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the first load is requested directly.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestGetListData(false);
    }

    /**
     * With isMore false the page token is reset, so the first page is requested. The flag is
     * passed on to the response handler, which uses it to choose between replacing and appending.
     */
    private void doRequestGetListData(boolean isMore){
        if(!isMore){
            strNextPage = "";
        }

        IndexroomRequest request = new IndexroomRequest();
        request.setCategoryid(extraItem.getId());
        request.setModelInNormal();
        request.setP(strNextPage);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<StudyRoomListResponse>() {
            @Override
            public void onComplete(StudyRoomListResponse resp) {
                onResponseGetListData(isMore,resp);
            }
        });
    }

    /**
     * Stops the spinner in every case. On success a fresh load clears the list first and a
     * more-load appends; a null list adds nothing, and an empty result shows a toast. On failure
     * it toasts the server message or net_error.
     */
    private void onResponseGetListData(boolean isMore,StudyRoomListResponse resp){
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (resp != null) {
            if (resp.isSuccess()) {
                if(!isMore){
                    listData.clear();
                }
                if(resp.getList() != null){
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();
                if(listData.isEmpty()){
                    toastForLong("暂无数据");
                }
            } else {
                String strMsg = resp.getMsg();
                toast(TextUtils.isEmpty(strMsg) ? getString(R.string.net_error) : strMsg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Login is checked before the position, so a logged-out tap goes to login even on a stale
     * position. A position outside listData is ignored.
     */
    private void onClickItemArea(View v, int position, int area){
        if(!Prefs.with(context()).isUserLogin()){
            UcenterLoginActivity.startLogin(StudyPhaseDisplayActivity.this);
            return;
        }
        if(position < 0 || position >= listData.size()){
            return;
        }
        StudyRoomBean item = listData.get(position);
        Intent intent = new Intent(context(), StudyRoomActivity.class);
        intent.putExtra("item",item);
        startActivity(intent);
    }

    /**
     * Gives grid items uneven horizontal insets. Even positions, the left column, get 15dp left
     * and 8dp right; odd positions get the reverse. The outer edges are therefore 15dp and the gap
     * between columns is 8dp + 8dp = 16dp.
     */
    private static class MyGridItemDecorator extends RecyclerView.ItemDecoration{
        int dp15;
        int dp8;

        public MyGridItemDecorator(Context context){
            dp15 = UICompat.dpToPx(context,15);
            dp8 = UICompat.dpToPx(context,8);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Default of 8dp on both sides, kept for views that have no layout position.
            outRect.right = outRect.left = dp8;
            try {
                int position = parent.getChildLayoutPosition(view);
                if(RecyclerView.NO_POSITION != position){
                    if(position % 2 == 0){
                        outRect.left = dp15;
                        outRect.right = dp8;
                    }else{
                        outRect.left = dp8;
                        outRect.right = dp15;
                    }
                }
            } catch(Exception e) {}
        }
    }

}

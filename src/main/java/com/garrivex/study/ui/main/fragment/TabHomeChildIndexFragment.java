/*
 * Builds the home index screen: a list header holding a one-row grid of study categories plus
 * search, create-room and quick-join entries, above a paged list of live study rooms. The category
 * list is cached in Prefs as JSON under "json_index_study_room_cates", so the header shows the
 * last known categories before the network answers. Calls run in a fixed order: onViewCreated
 * builds the header from the cache and requests categories. The category response, whether it
 * succeeds or not, then starts the first room request. Rooms page with strNextPage the same way as
 * the forum list, and listData and listDataPhase are the lists the two adapters display.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabHomeChildIndexBinding;
import com.garrivex.study.databinding.ListHeaderMainIndexStudyRoomBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.model.api.req.GetcategorylistRequest;
import com.garrivex.study.model.api.req.IndexroomRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.model.api.resp.StudyRoomListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.activity.SearchEntryActivity;
import com.garrivex.study.ui.main.adapter.IndexStudyPhase2ListAdapter;
import com.garrivex.study.ui.main.adapter.IndexStudyRoomListAdapter;
import com.garrivex.study.ui.study.activity.CreateStudyRoomActivity;
import com.garrivex.study.ui.study.activity.StudyPhaseDisplayActivity;
import com.garrivex.study.ui.study.activity.StudyRoomActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;

import dev.droidx.app.model.BeanListCompat;
import dev.droidx.app.module.compat.UICompat;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TabHomeChildIndexFragment extends BaseFragment {

    FragmentMainTabHomeChildIndexBinding dataBinding;

    ListHeaderMainIndexStudyRoomBinding listHeaderDataBinding;

    IndexStudyRoomListAdapter listAdapter;
    IndexStudyPhase2ListAdapter listAdapterPhase;
    /**
     * This manager is reused while it is non-null and is cleared in onDestroyView.
     */
    GridLayoutManager listHeaderPhaseLayoutManager;

    /**
     * This list is shared with the phase adapter and is always refilled from the Prefs cache,
     * never filled directly from a response.
     */
    final List<StudyCategoryBean> listDataPhase = new ArrayList<>();

    /**
     * This list is shared with the room adapter and is only changed in place.
     */
    final List<StudyRoomBean> listData = new ArrayList<>();
    /**
     * This is the room paging cursor; an empty string means the first page.
     */
    String strNextPage;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_home_child_index;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        initToolbar();

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // This must run first because it creates listHeaderDataBinding, which is added to the room
        // list as a header just below.
        bindViewForRoomHeader();

        listAdapter = new IndexStudyRoomListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int position, int clickType) {
                onClickItemArea(position, clickType);
            }
        });
        if (listHeaderDataBinding != null) {
            dataBinding.recyclerView.addHeaderView(listHeaderDataBinding.getRoot());
        }
        dataBinding.recyclerView.setAdapter(listAdapter);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads only the rooms. Categories are requested once per view
                // creation.
                doRequestIndexStudyRooms(false);
            }
        });
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView rv) {
                doRequestIndexStudyRooms(true);
            }
        });

        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // The spinner is set here but is only turned off by the room response, which comes after
        // the category response.
        doRequestIndexStudyPhases();
    }

    private void initToolbar() {
    }

    /**
     * The header is inflated with attachToRoot false because it is attached through addHeaderView.
     * Cached categories are loaded before the adapter is attached, so the header shows
     * immediately. The grid's span count is set to the number of categories so they all sit in one
     * row; for example, four cached categories give a span of 4 with one item per column.
     * Scrolling is disabled both ways so the grid never scrolls inside the outer list.
     */
    private void bindViewForRoomHeader() {
        listHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                R.layout.list_header_main_index_study_room, dataBinding.recyclerView, false);

        //phase
        listAdapterPhase = new IndexStudyPhase2ListAdapter(context(), listDataPhase);
        loadStudyPhaseCacheData();

        listAdapterPhase.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int position, int clickType) {
                onClickPhaseItemArea(position, clickType);
            }
        });

        if (listHeaderPhaseLayoutManager == null) {
            // The span count starts at 1 and is raised once categories are known. An empty list
            // never sets it to 0.
            listHeaderPhaseLayoutManager = new GridLayoutManager(context(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }
        listHeaderDataBinding.recyclerViewPhase.setLayoutManager(listHeaderPhaseLayoutManager);
        listHeaderDataBinding.recyclerViewPhase.addItemDecoration(new MyPhaseGridItemDecorator(context()));

        listHeaderDataBinding.recyclerViewPhase.setAdapter(listAdapterPhase);

        if (!listDataPhase.isEmpty()) {
            if (listHeaderPhaseLayoutManager != null) {
                listHeaderPhaseLayoutManager.setSpanCount(listDataPhase.size());
            }
        }

        updateHeaderLayoutStudyPhaseSection();

        // The recommend section stays hidden until at least one room has loaded.
        listHeaderDataBinding.layoutSectionRecommend.setVisibility(View.GONE);

        ViewClickBinder.bindClick(v -> {
            onClickView(v);
        }, listHeaderDataBinding.layoutSearchEntry
                , listHeaderDataBinding.layoutCreateRoom
                , listHeaderDataBinding.layoutFastJoinRoom);
    }

    /**
     * The list is cleared first, so a missing cache leaves it empty. The TypeToken keeps the
     * generic element type so the JSON is read back as StudyCategoryBean items.
     */
    private void loadStudyPhaseCacheData() {
        listDataPhase.clear();

        Type type = new TypeToken<BeanListCompat<StudyCategoryBean>>() {
        }.getType();
        BeanListCompat<StudyCategoryBean> cacheBeanList = Prefs.with(context()).readFromTypedJson("json_index_study_room_cates", type);
        if (cacheBeanList != null) {
            listDataPhase.addAll(cacheBeanList.getList());
        }
    }

    /**
     * The whole category section is hidden when there are no categories, rather than leaving an
     * empty grid.
     */
    private void updateHeaderLayoutStudyPhaseSection() {
        if (listHeaderDataBinding == null) {
            return;
        }
        if (listDataPhase.isEmpty()) {
            listHeaderDataBinding.layoutPhaseContainer.setVisibility(View.GONE);
        } else {
            listHeaderDataBinding.layoutPhaseContainer.setVisibility(View.VISIBLE);
        }
    }


    private void doRequestIndexStudyPhases() {
        GetcategorylistRequest req = new GetcategorylistRequest();

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse studyCategoryListResponse) {
                        onResponseIndexStudyPhases(studyCategoryListResponse);
                    }
                });
    }

    /**
     * On success the list is written to the cache and then read back, so listDataPhase always
     * matches what is stored. The span count and visibility are updated after that. On failure or
     * a null response the cached categories stay on screen. In every case the first page of rooms
     * is requested next.
     */
    private void onResponseIndexStudyPhases(StudyCategoryListResponse resp) {
        if (resp != null && resp.isSuccess()) {
            List<StudyCategoryBean> cateList = resp.getList();

            BeanListCompat cacheBeanList = new BeanListCompat();
            cacheBeanList.addList(cateList);

            Type type = new TypeToken<BeanListCompat<StudyCategoryBean>>() {
            }.getType();
            Prefs.with(context()).putIntoTypedJson("json_index_study_room_cates", cacheBeanList, type);

            loadStudyPhaseCacheData();
            listAdapterPhase.notifyDataSetChanged();
            if (!listDataPhase.isEmpty()) {
                if (listHeaderPhaseLayoutManager != null) {
                    listHeaderPhaseLayoutManager.setSpanCount(listDataPhase.size());
                }
            }

            updateHeaderLayoutStudyPhaseSection();
        }

        doRequestIndexStudyRooms(false);
    }

    /**
     * For a fresh load the cursor is cleared so the server returns page one. The flag is captured
     * in the callback to choose between replace and append.
     */
    private void doRequestIndexStudyRooms(boolean isNextPage) {
        if (!isNextPage) {
            strNextPage = "";
        }

        IndexroomRequest req = new IndexroomRequest();
        req.setModelInLive();
        req.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<StudyRoomListResponse>() {
                    @Override
                    public void onComplete(StudyRoomListResponse studyRoomListResponse) {
                        onResponseIndexStudyRooms(isNextPage, studyRoomListResponse);
                    }
                });
    }

    /**
     * The spinner is stopped and load-more is released on every outcome. Success either replaces
     * or appends rooms and updates the cursor; an empty p ends paging and shows the end tip only
     * when rooms exist. The first non-empty result reveals the recommend section. Failure keeps
     * the list and shows the server message or a generic error.
     */
    private void onResponseIndexStudyRooms(boolean isNextPage, @Nullable StudyRoomListResponse resp) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (isNextPage) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (resp != null) {
            if (resp.isSuccess()) {

                if (!isNextPage) {
                    listData.clear();
                }
                listData.addAll(resp.getList());
                listAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }


                if (listHeaderDataBinding != null && !listData.isEmpty()) {
                    if (listHeaderDataBinding.layoutSectionRecommend.getVisibility() != View.VISIBLE) {
                        listHeaderDataBinding.layoutSectionRecommend.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                String strErrorMsg = resp.getMsg();
                toast(TextUtils.isEmpty(strErrorMsg) ? getString(R.string.net_error) : strErrorMsg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets its own grid: a layout manager serves one RecyclerView only.
        listHeaderPhaseLayoutManager = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * The bounds check drops clicks whose position no longer exists in the category list.
     */
    private void onClickPhaseItemArea(int position, int clickType) {
        if (position >= 0 && position < listDataPhase.size()) {
            StudyCategoryBean item = listDataPhase.get(position);
            Intent intent = new Intent(context(), StudyPhaseDisplayActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        }
    }

    /**
     * The bounds check drops clicks whose position no longer exists in the room list. The room is
     * passed as the "item" extra.
     */
    private void onClickItemArea(int position, int clickType) {
        if (position >= 0 && position < listData.size()) {
            StudyRoomBean item = listData.get(position);
            Intent intent = new Intent(context(), StudyRoomActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        }
    }

    /**
     * Creating a room and quick-joining both require a logged-in user; otherwise the login screen
     * opens. Quick join opens the room screen with type "type_random" instead of a specific room.
     */
    private void onClickView(View v) {
        if (listHeaderDataBinding == null) {
            return;
        }

        int vId = v.getId();
        if (listHeaderDataBinding.layoutCreateRoom.getId() == vId) {
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
            } else {
                startActivity(new Intent(context(), CreateStudyRoomActivity.class));
            }
        } else if (listHeaderDataBinding.layoutFastJoinRoom.getId() == vId) {
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(requireActivity());
            } else {
                Intent intent = new Intent(context(), StudyRoomActivity.class);
                intent.putExtra("type", "type_random");
                startActivity(intent);
            }
        } else if (listHeaderDataBinding.layoutSearchEntry.getId() == vId) {
            startActivity(new Intent(context(), SearchEntryActivity.class));
        }
    }

    /**
     * Adds a 10dp gap on the right of each category cell, the last one included, and none on the
     * left. The pixel value is converted once in the constructor.
     */
    public static class MyPhaseGridItemDecorator extends RecyclerView.ItemDecoration {

        int dp10;

        public MyPhaseGridItemDecorator(Context context) {
            dp10 = UICompat.dpToPx(context, 10);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = dp10;
        }
    }
}

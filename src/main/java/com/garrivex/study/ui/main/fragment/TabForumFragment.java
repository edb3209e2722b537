/*
 * Shows a paged list of forum posts filtered by post type, with pull-to-refresh, load-more, a
 * filter popup, and entries for search and for adding a post. onViewCreated wires the adapter and
 * listeners, then requests the first page. A refresh or a filter change requests the first page
 * again with the cursor reset, while the list's next-page listener requests with the stored
 * cursor. Every response goes through onResponsePostList, which either replaces or appends to
 * listData and updates strNextPage. strFilterSel and strNextPage are read by every request, and
 * listData is the same list the adapter displays.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabForumBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.IndexPostRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.activity.ForumAddPostActivity;
import com.garrivex.study.ui.forum.activity.ForumPostDetailActivity;
import com.garrivex.study.ui.forum.adapter.ForumIndexPostListAdapter;
import com.garrivex.study.ui.main.activity.SearchEntryActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.app.module.compat.UICompat;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

public class TabForumFragment extends BaseFragment {

    FragmentMainTabForumBinding dataBinding;

    /**
     * This same instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    final List<UGCPost> listData = new ArrayList<>();

    /**
     * This is the filter code sent as the request code. It starts as "all", which matches the
     * "all" option in the filter popup.
     */
    String strFilterSel = "all";
    /**
     * This is the paging cursor taken from the server's p value. An empty string asks for the
     * first page.
     */
    String strNextPage;

    ForumIndexPostListAdapter listAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_forum;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        dataBinding = DataBindingUtil.bind(view);

        listAdapter = new ForumIndexPostListAdapter(context(), listData);
        listAdapter.bindLifecycle(getLifecycle());
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int position, int clickType) {
                onClickItemArea(v, position, clickType);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        // Lifts the floating add-post button by 4dp so it casts a shadow above the list.
        ViewCompat.setElevation(dataBinding.layoutFloatAddPost, UICompat.dpToPx(context(), 4));

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always reloads from the first page with the current filter.
                doRequestPostList(false);
            }
        });
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView rv) {
                doRequestPostList(true);
            }
        });

        // A single handler serves all three views; onClickView tells them apart by view id.
        ViewClickBinder.bindClick(v -> {
            onClickView(v);
        }, dataBinding.layoutPostFilter
                , dataBinding.ivToolbarSearch
                , dataBinding.layoutFloatAddPost);

        // The spinner is shown by hand for the first load, and onResponsePostList turns it off
        // again.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    /**
     * Builds the filter popup each time it is opened. Each option's view id is mapped to the
     * filter code sent to the server, and the popup is shown as a dropdown under the filter bar.
     */
    private void showFilterDialog() {
        View dialogView = LayoutInflater.from(context()).inflate(R.layout.dialog_main_forum_index_filter, null);

        PopupWindow dialog = UICompat.generatePopupWindow(context(), dialogView, true);
        dialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View layoutDialogContainer = dialog.getContentView().findViewById(R.id.layout_dialog_container);

        TextView tvFilterAll = dialog.getContentView().findViewById(R.id.tv_filter_all);
        TextView tvFilterVideo = dialog.getContentView().findViewById(R.id.tv_filter_video);
        TextView tvFilterImage = dialog.getContentView().findViewById(R.id.tv_filter_image);
        TextView tvFilterText = dialog.getContentView().findViewById(R.id.tv_filter_text);

        ViewCompat.setElevation(layoutDialogContainer, UICompat.dpToPx(context(), 4));

        // A lookup of an unknown id returns null, and onFilterSelected ignores a null code, so
        // stray clicks change nothing.
        SparseArrayCompat<String> idWithActionMap = new SparseArrayCompat<>();
        idWithActionMap.put(tvFilterAll.getId(), "all");
        idWithActionMap.put(tvFilterVideo.getId(), "video");
        idWithActionMap.put(tvFilterImage.getId(), "picture");
        idWithActionMap.put(tvFilterText.getId(), "txt");

        // consume clicks on the container so they don't reach the popup background
        layoutDialogContainer.setOnClickListener(v -> {

        });

        ViewClickBinder.bindClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the filter is applied, so it closes even when the
                // selection is ignored.
                dialog.dismiss();

                int clickId = v != null ? v.getId() : -1;
                // Example: tapping the video option sets the code "video" and copies that option's
                // label into the filter bar.
                String strSelName = v instanceof TextView ? ((TextView) v).getText().toString() : null;
                onFilterSelected(idWithActionMap.get(clickId), strSelName);
            }
        }, tvFilterAll, tvFilterVideo, tvFilterImage, tvFilterText);
        dialog.showAsDropDown(dataBinding.layoutPostFilter, 0, 0);
    }

    /**
     * An empty or null code leaves the current filter and list untouched. An empty label keeps the
     * old bar text but still applies the code. Any applied filter reloads the list from the first
     * page.
     */
    private void onFilterSelected(String filter, String filterName) {
        if (TextUtils.isEmpty(filter)) {
            return;
        }

        this.strFilterSel = filter;
        if (!TextUtils.isEmpty(filterName)) {
            dataBinding.tvFilterName.setText(filterName);
        }

        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        doRequestPostList(false);
    }

    /**
     * For a fresh load the cursor is cleared first, so the server returns page one for
     * strFilterSel. The isNextPage flag is captured in the callback so the response knows whether
     * to replace or append. The callback is bound to the fragment lifecycle through bindLifecycle.
     */
    private void doRequestPostList(boolean isNextPage) {
        if (!isNextPage) {
            strNextPage = "";
        }

        IndexPostRequest req = new IndexPostRequest();
        req.setCode(strFilterSel);
        req.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse forumPostListResponse) {
                        onResponsePostList(isNextPage, forumPostListResponse);
                    }
                });
    }

    /**
     * The spinner is stopped and load-more is released on every outcome, including failures, so
     * neither stays stuck. On success, a first page replaces listData and a later page appends to
     * it; a null list adds nothing. On failure listData is left as it was, and a toast shows the
     * server message or the generic network error.
     */
    private void onResponsePostList(boolean isNextPage, @Nullable ForumPostListResponse resp) {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (isNextPage) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (resp != null) {
            if (resp.isSuccess()) {

                if (!isNextPage) {
                    listData.clear();
                }

                if (resp.getList() != null) {
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();

                // A non-empty p is stored and enables further paging. An empty p ends paging, and
                // the end-of-list tip appears only if some posts are shown.
                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The adapter may yield no item for the position, in which case the click is dropped. A body
     * click opens the post detail with the post as the "item" extra. A header click opens the
     * author's profile only when the post carries user info.
     */
    public void onClickItemArea(View v, int position, int clickType) {
        UGCPost item = listAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // 101: item body, 102: author header
        if (ForumIndexPostListAdapter.AREA_ID_ITEM == clickType) {
            Intent intent = new Intent(context(), ForumPostDetailActivity.class);
            intent.putExtra("item", item);
            startActivity(intent);
        } else if (ForumIndexPostListAdapter.AREA_ID_PROFILE == clickType) {
            if (item.getUserInfo() != null) {
                UcenterProfileActivity.startProfile(context(), item.getUserInfo());
            }
        }
    }


    /**
     * Adding a post requires a logged-in user; otherwise the login screen opens instead. Search is
     * opened with type "type_post" so it searches posts.
     */
    private void onClickView(View v) {
        if (dataBinding == null) {
            return;
        }

        if (v == null) return;

        int vId = v.getId();
        if (dataBinding.layoutFloatAddPost.getId() == vId) {
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(getActivity());
            } else {
                startActivity(new Intent(context(), ForumAddPostActivity.class));
            }
        } else if (dataBinding.layoutPostFilter.getId() == vId) {
            showFilterDialog();
        } else if (dataBinding.ivToolbarSearch.getId() == vId) {
            Intent intent = new Intent(context(), SearchEntryActivity.class);
            intent.putExtra("type", "type_post");
            startActivity(intent);
        }
    }
}

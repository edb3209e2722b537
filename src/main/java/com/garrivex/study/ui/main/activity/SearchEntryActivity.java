/*
 * Search start screen: the user types a keyword or taps a hot keyword or a history entry, and is
 * sent to SearchResultActivity with that keyword and the "type" extra this screen was started
 * with. This screen then finishes. Hot keywords come from a JSON cache in Prefs, or from a network
 * request when the cache is empty. Either way they are cut to at most 20 in random order before
 * display. History is read from SearchHistoryModel, and every search path writes its keyword there
 * before leaving.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainSearchEntryBinding;
import com.garrivex.study.model.api.req.HotkeywordsRequest;
import com.garrivex.study.model.api.resp.HotkeywordsResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.adapter.SearchHistoryListAdapter;
import com.garrivex.study.ui.main.adapter.SearchHotKeywordsFlexListAdapter;
import com.garrivex.study.ui.main.model.SearchHistoryModel;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtPromptDialog;
import dev.droidx.widget.list.TdRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 搜索
 */
public class SearchEntryActivity extends BaseActivity {

    ActivityMainSearchEntryBinding dataBinding;

    SearchHotKeywordsFlexListAdapter listAdapterHot;
    /**
     * Backing list handed to listAdapterHot; it is cleared and refilled in place so the adapter
     * keeps seeing the same list.
     */
    List<String> listDataHot;

    SearchHistoryListAdapter listAdapterHistory;
    /**
     * Backing list handed to listAdapterHistory and, like the hot list, only ever changed in
     * place.
     */
    List<String> listDataHistory;

    /**
     * Search category from the "type" extra, null if absent; passed unchanged to
     * SearchResultActivity, where it picks the opening tab.
     */
    String extraType;

    SearchHistoryModel searchHistoryModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_search_entry);

        initToolbar();

        Intent intent = getIntent();
        if (null != intent) {
            extraType = intent.getStringExtra("type");
        }

        searchHistoryModel = new SearchHistoryModel(this);

        // ------------------------------------------- 热门关键词
        this.listDataHot = new ArrayList<>();
        this.listAdapterHot = new SearchHotKeywordsFlexListAdapter(context(), this.listDataHot);
        // Scrolling is disabled on both axes, so keywords wrap into rows from the left and this
        // list does not scroll on its own.
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(SearchEntryActivity.this, FlexDirection.ROW) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        dataBinding.recyclerViewHot.setLayoutManager(flexboxLayoutManager);
        dataBinding.recyclerViewHot.setAdapter(this.listAdapterHot);
        dataBinding.recyclerViewHot.setOnItemClickListener(new TdRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position indexes listDataHot directly, so the adapter must be notified after
                // every change to that list.
                handleHotItemClick(listDataHot.get(position));
            }
        });
        // The hot section stays hidden until either the cache or the network response supplies at
        // least one keyword.
        dataBinding.layoutHotkeywordsContainer.setVisibility(View.GONE);
        loadHotKeywords();

        // ------------------------------------------- 搜索历史
        this.listDataHistory = new ArrayList<>();
        this.listAdapterHistory = new SearchHistoryListAdapter(context(), listDataHistory);
        dataBinding.recyclerViewHistory.setAdapter(this.listAdapterHistory);
        dataBinding.recyclerViewHistory.setOnItemClickListener(new TdRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                handleHistoryItemClick(listDataHistory.get(position));
            }
        });
        dataBinding.ivActionClearHistory.setOnClickListener(v -> onClickClearHistory());
        loadHistory();
    }

    /**
     * The toolbar starts with a tappable hint in place of the edit field. Tapping the hint swaps
     * them, focuses the editor and opens the soft keyboard.
     */
    private void initToolbar() {
        dataBinding.toolbarEditorTips.setVisibility(View.VISIBLE);
        dataBinding.toolbarEditor.setVisibility(View.GONE);
        dataBinding.toolbarCancel.setOnClickListener(v -> finish());
        dataBinding.toolbarEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 3 runs a search and consumes the event; any other action
                // returns false and is left to default handling.
                if (i == 3) {
                    handleSearch(dataBinding.toolbarEditor.getText().toString());
                    return true;
                } else {
                    return false;
                }
            }
        });
        dataBinding.toolbarEditorTips.setOnClickListener(v -> {
            try {
                dataBinding.toolbarEditorTips.setVisibility(View.GONE);
                dataBinding.toolbarEditor.setVisibility(View.VISIBLE);
                dataBinding.toolbarEditor.requestFocus();
                DakUtil.showSoftInputFromWindow(context(), dataBinding.toolbarEditor);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Reads the cached HotkeywordsResponse stored as JSON under "json_hot_keywords". A null
     * response, a null list or an empty list leaves the local list empty and triggers a network
     * request. Otherwise the cached words are shuffled down to at most 20 and shown at once, with
     * no request made.
     */
    private void loadHotKeywords() {
        List<String> list = new ArrayList<>();
        HotkeywordsResponse response = Prefs.with(context()).readFromJson("json_hot_keywords", HotkeywordsResponse.class);
        if (null != response && null != response.getList() && !response.getList().isEmpty()) {
            list.addAll(response.getList());
        }
        if (list.isEmpty()) {
            performRequestHotKeyWords();
        } else {
            randomHotKeywords(list);
            dataBinding.layoutHotkeywordsContainer.setVisibility(View.VISIBLE);
            listDataHot.clear();
            listDataHot.addAll(list);
            listAdapterHot.refreshTagColor();
            listAdapterHot.notifyDataSetChanged();
        }
    }

    /**
     * Draws up to 20 entries at random without repeats, removing each pick from the source. It
     * then replaces the caller's list contents with the picks, so the list passed in is changed in
     * place. For example, from 35 keywords 20 are drawn and the other 15 are dropped; from 5
     * keywords all 5 remain, in random order. Null or empty input is left untouched.
     */
    private void randomHotKeywords(List<String> list) {

        if (null == list || list.isEmpty()) {
            return;
        }

        //随机筛选20个热词
        int size = Math.min(list.size(), 20);
        List<String> list1 = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < size; i++) {
            int index;
            // With exactly one entry left, index 0 is taken directly instead of calling nextInt.
            if (list.size() > 1) {
                index = random.nextInt(list.size());
            } else if (list.size() > 0) {
                index = 0;
            } else {
                break;
            }
            list1.add(list.get(index));
            list.remove(index);
        }
        list.clear();
        list.addAll(list1);
    }

    /**
     * Replaces the displayed history with SearchHistoryModel.get() and hides the whole history
     * section when that list is empty.
     */
    private void loadHistory() {
        listDataHistory.clear();
        listDataHistory.addAll(searchHistoryModel.get());
        listAdapterHistory.notifyDataSetChanged();
        if (!listDataHistory.isEmpty()) {
            dataBinding.layoutHistoryContainer.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutHistoryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * History is cleared only after the user confirms in the prompt; the cancel button has no
     * listener, so cancelling clears nothing.
     */
    private void onClickClearHistory() {
        NtPromptDialog.from(SearchEntryActivity.this)
                .setMsg("确定要清空搜索历史吗?")
                .setCancelButton("取消", null)
                .setOkButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored history, displayed list and section visibility are reset together
                        // so that the screen and the storage agree.
                        searchHistoryModel.clear();
                        listDataHistory.clear();
                        listAdapterHistory.notifyDataSetChanged();
                        dataBinding.layoutHistoryContainer.setVisibility(View.GONE);
                    }
                })
                .show();
    }


    /**
     * Posts a JSON hot-keyword request bound to this activity's lifecycle and hands the result to
     * handleResponseHotKeyWords.
     */
    private void performRequestHotKeyWords() {
        HotkeywordsRequest request = new HotkeywordsRequest();
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<HotkeywordsResponse>() {
                    @Override
                    public void onComplete(HotkeywordsResponse response) {
                        handleResponseHotKeyWords(response);
                    }
                });
    }

    /**
     * Only a non-null successful response changes the display. Its list is shuffled and cut to 20
     * in place, then copied into listDataHot. A successful response with a null list clears the
     * hot keywords. In that case the section stays hidden, as it was set in onCreate.
     */
    private void handleResponseHotKeyWords(HotkeywordsResponse response) {
        if (null != response && response.isSuccess()) {
            listDataHot.clear();
            if (null != response.getList()) {
                randomHotKeywords(response.getList());
                listDataHot.addAll(response.getList());
            }
            listAdapterHot.refreshTagColor();
            listAdapterHot.notifyDataSetChanged();
            if (!listDataHot.isEmpty()) {
                dataBinding.layoutHotkeywordsContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty keywords are ignored. Otherwise the keyword is recorded in history and the result
     * screen is opened with "item" and "type". This screen then finishes, so going back does not
     * return here.
     */
    private void handleHotItemClick(String keyword) {

        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        searchHistoryModel.put(keyword);

        Intent intent = new Intent(context(), SearchResultActivity.class);
        intent.putExtra("item", keyword);
        intent.putExtra("type", extraType);
        startActivity(intent);

        finish();
    }

    /**
     * Follows the same steps as a hot keyword tap: record, open results, finish.
     */
    private void handleHistoryItemClick(String keyword) {

        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        searchHistoryModel.put(keyword);

        Intent intent = new Intent(context(), SearchResultActivity.class);
        intent.putExtra("item", keyword);
        intent.putExtra("type", extraType);
        startActivity(intent);

        finish();
    }

    /**
     * The keyboard is hidden before the empty check, so an empty search still closes it, shows a
     * toast and keeps the screen open. TextUtils.isEmpty treats whitespace-only input as
     * non-empty, so such input is searched.
     */
    private void handleSearch(String keyword) {

        DakUtil.hideSoftInputFromWindow(context(), dataBinding.toolbarEditor);

        if (TextUtils.isEmpty(keyword)) {
            toastForLong("请输入搜索内容");
            return;
        }

        searchHistoryModel.put(keyword);

        Intent intent = new Intent(context(), SearchResultActivity.class);
        intent.putExtra("item", keyword);
        intent.putExtra("type", extraType);
        startActivity(intent);

        finish();
    }
}

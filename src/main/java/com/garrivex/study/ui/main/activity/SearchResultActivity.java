/*
 * Shows search results for the keyword in the "item" extra across five ViewPager tabs: study room,
 * Q&A, material, post and user. Each tab fragment gets the keyword as its "item" argument and its
 * title from tagTitleMap, and the "type" extra picks the tab that opens first. A new keyword typed
 * in the toolbar is recorded in SearchHistoryModel, stored as the current key and posted as a
 * SearchKeyChangedEvent on EventBus. onQuerySearchKey returns that current key through the
 * ISearchResultView contract.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainSearchResultBinding;
import com.garrivex.study.model.event.main.SearchKeyChangedEvent;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.main.contract.SearchResultContract;
import com.garrivex.study.ui.main.fragment.TabSearchMaterialFragment;
import com.garrivex.study.ui.main.fragment.TabSearchPostFragment;
import com.garrivex.study.ui.main.fragment.TabSearchQnaFragment;
import com.garrivex.study.ui.main.fragment.TabSearchStudyRoomFragment;
import com.garrivex.study.ui.main.fragment.TabSearchUserFragment;
import com.garrivex.study.ui.main.model.SearchHistoryModel;

import dev.droidx.kit.util.DakUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity implements SearchResultContract.ISearchResultView {

    // 自习室
    public final static String TAG_FRAGMENT_STUDY_ROOM = "tag_fragment_study_room";

    // 问答
    public final static String TAG_FRAGMENT_QNA = "tag_fragment_qna";

    // 资料
    public final static String TAG_FRAGMENT_MATERIAL = "tag_fragment_material";

    // 帖子
    public final static String TAG_FRAGMENT_POST = "tag_fragment_post";

    // 用户
    public final static String TAG_FRAGMENT_USER = "tag_fragment_user";

    /**
     * Values accepted in the "type" extra, each mapped to a tab index in onCreate.
     * TYPE_STUDY_ROOM, like a missing or unknown value, leaves the first tab selected.
     */
    public final static String TYPE_STUDY_ROOM = "type_study_room";
    public final static String TYPE_QNA = "type_qna";
    public final static String TYPE_MATERIAL = "type_material";
    public final static String TYPE_POST = "type_post";
    public final static String TYPE_USER = "type_user";

    ActivityMainSearchResultBinding dataBinding;

    /**
     * Current search key: it starts as the "item" extra and is replaced by each non-empty toolbar
     * search.
     */
    String extraItem;
    String extraType;

    SearchHistoryModel searchHistoryModel;

    /**
     * Title text keyed by the TAG_FRAGMENT constants; here it is used only to give each fragment
     * its title.
     */
    final HashMap<String, String> tagTitleMap = new HashMap<>();
    /**
     * Titles copied from the fragments in tab order. getPageTitle reads from this list, so its
     * order must match fragmentList.
     */
    final List<String> fragmentTitleList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_search_result);

        Intent intent = getIntent();
        if (null != intent) {
            this.extraItem = intent.getStringExtra("item");
            this.extraType = intent.getStringExtra("type");
        }
        // Without a keyword there is nothing to search, so the screen closes. The return keeps the
        // toolbar and tab setup from running after finish.
        if (TextUtils.isEmpty(this.extraItem)) {
            finish();
            return;
        }

        initToolbar();

        searchHistoryModel = new SearchHistoryModel(this);

        tagTitleMap.clear();
        tagTitleMap.put(TAG_FRAGMENT_STUDY_ROOM, "自习室");
        tagTitleMap.put(TAG_FRAGMENT_QNA, "问答");
        tagTitleMap.put(TAG_FRAGMENT_MATERIAL, "资料");
        tagTitleMap.put(TAG_FRAGMENT_POST, "帖子");
        tagTitleMap.put(TAG_FRAGMENT_USER, "用户");

        // Existing tabs are removed; setupWithViewPager then rebuilds them from the adapter's page
        // titles.
        dataBinding.layoutTabs.removeAllTabs();

        // Fragments are added in a fixed order that the tab indices below rely on: 0 study room, 1
        // Q&A, 2 material, 3 post, 4 user.
        List<BaseFragment> fragmentList = new ArrayList<BaseFragment>() {{

            // 自习室
            TabSearchStudyRoomFragment fragmentStudyRoom = new TabSearchStudyRoomFragment();
            fragmentStudyRoom.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_STUDY_ROOM));
            Bundle argsStudyRoom = new Bundle();
            argsStudyRoom.putString("item", extraItem);
            fragmentStudyRoom.setArguments(argsStudyRoom);
            add(fragmentStudyRoom);

            // 问答
            TabSearchQnaFragment fragmentQna = new TabSearchQnaFragment();
            fragmentQna.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_QNA));
            Bundle argsQna = new Bundle();
            argsQna.putString("item", extraItem);
            fragmentQna.setArguments(argsQna);
            add(fragmentQna);

            // 资料
            TabSearchMaterialFragment fragmentMaterial = new TabSearchMaterialFragment();
            fragmentMaterial.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_MATERIAL));
            Bundle argsMaterial = new Bundle();
            argsMaterial.putString("item", extraItem);
            fragmentMaterial.setArguments(argsMaterial);
            add(fragmentMaterial);

            // 帖子
            TabSearchPostFragment fragmentPost = new TabSearchPostFragment();
            fragmentPost.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_POST));
            Bundle argsPost = new Bundle();
            argsPost.putString("item", extraItem);
            fragmentPost.setArguments(argsPost);
            add(fragmentPost);

            // 用户
            TabSearchUserFragment fragmentUser = new TabSearchUserFragment();
            fragmentUser.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_USER));
            Bundle argsUser = new Bundle();
            argsUser.putString("item", extraItem);
            fragmentUser.setArguments(argsUser);
            add(fragmentUser);
        }};

        fragmentTitleList.clear();
        for (BaseFragment fragment : fragmentList) {
            fragmentTitleList.add(fragment.getFragmentTitle());
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. getItem
        // returns the instances built above rather than creating new ones.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Positions outside the title list get an empty title instead of an
                // IndexOutOfBoundsException.
                if (position < 0 || position >= fragmentTitleList.size()) {
                    return "";
                }
                return fragmentTitleList.get(position);
            }
        };
        dataBinding.viewPager.setAdapter(adapter);
        // A limit of 4 with five pages keeps every other page's fragment alive, so switching tabs
        // does not tear them down.
        dataBinding.viewPager.setOffscreenPageLimit(4);
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);

        // For example, "type_post" selects index 3, the post tab; null or any other string stays
        // at 0.
        int currentItemIndex = 0;
        if (TYPE_QNA.equals(extraType)) {
            currentItemIndex = 1;
        } else if (TYPE_MATERIAL.equals(extraType)) {
            currentItemIndex = 2;
        } else if (TYPE_POST.equals(extraType)) {
            currentItemIndex = 3;
        } else if (TYPE_USER.equals(extraType)) {
            currentItemIndex = 4;
        }
        dataBinding.viewPager.setCurrentItem(currentItemIndex);
    }

    /**
     * The hint and the edit field both start with the current keyword, and the cursor is placed at
     * its end. Tapping the hint swaps in the editor and opens the keyboard.
     */
    private void initToolbar() {
        dataBinding.toolbarEditorTips.setVisibility(View.VISIBLE);
        dataBinding.toolbarEditor.setVisibility(View.GONE);
        dataBinding.toolbarCancel.setOnClickListener(v -> finish());
        dataBinding.toolbarEditorTips.setText(this.extraItem);
        dataBinding.toolbarEditor.setText(this.extraItem);
        try {
            dataBinding.toolbarEditor.setSelection(null != this.extraItem ? this.extraItem.length() : 0);
        } catch (Exception ignore) {
        }
        dataBinding.toolbarEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 3 runs a search and consumes the event; other actions
                // return false.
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
     * Unlike the entry screen, no new activity is started; the tabs learn of the new keyword only
     * through the posted event. An empty keyword shows a toast and leaves the key unchanged.
     * extraItem is set before posting, so any code that handles the event and calls
     * onQuerySearchKey gets the new key.
     */
    private void handleSearch(String keyword) {

        DakUtil.hideSoftInputFromWindow(context(), dataBinding.toolbarEditor);

        if (TextUtils.isEmpty(keyword)) {
            toastForLong("请输入搜索内容");
            return;
        }

        searchHistoryModel.put(keyword);

        this.extraItem = keyword;
        EventBus.getDefault().post(new SearchKeyChangedEvent(this.extraItem));
    }

    /**
     * Returns the original extra until a toolbar search replaces it.
     */
    @Override
    public String onQuerySearchKey() {
        return this.extraItem;
    }
}

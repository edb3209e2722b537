/*
 * Hosts three favorites fragments in a swipeable pager with a tab strip. initViewPager builds the
 * fragments in a fixed order and gives each its title from tagTitleMap. It then copies those
 * titles into fragmentTitleList for the tabs and hands both lists to a FragmentPagerAdapter.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterUserFavoritesBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.ucenter.fragment.UserFavoriteMaterialFragment;
import com.garrivex.study.ui.ucenter.fragment.UserFavoritePostFragment;
import com.garrivex.study.ui.ucenter.fragment.UserFavoriteQnaFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserFavoritesActivity extends BaseActivity {

    public final static String TAG_FRAGMENT_QNA = "tag_fragment_qna";
    public final static String TAG_FRAGMENT_MATERIAL = "tag_fragment_material";
    public final static String TAG_FRAGMENT_POST = "tag_fragment_post";
    public final static String TAG_FRAGMENT_STUDY = "tag_fragment_study";

    /**
     * Maps a fragment tag constant to its tab title; it is filled in initViewPager.
     */
    final HashMap<String, String> tagTitleMap = new HashMap<>();

    /**
     * Tab titles in the same order as the pager's fragments, so index i of this list labels page
     * i.
     */
    final List<String> fragmentTitleList = new ArrayList<>();

    ActivityUcenterUserFavoritesBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_favorites);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initViewPager();
    }

    private void initViewPager() {
        // The map, the title list and the tab strip are cleared first, so a second call rebuilds
        // them instead of adding duplicates.
        tagTitleMap.clear();
        tagTitleMap.put(TAG_FRAGMENT_QNA, "问答");
        tagTitleMap.put(TAG_FRAGMENT_MATERIAL, "资料");
        tagTitleMap.put(TAG_FRAGMENT_POST, "帖子");

        dataBinding.layoutTabs.removeAllTabs();

        final List<BaseFragment> fragmentList = new ArrayList<>();

        UserFavoriteQnaFragment qnaFragment = new UserFavoriteQnaFragment();
        qnaFragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_QNA));
        fragmentList.add(qnaFragment);

        UserFavoriteMaterialFragment materialFragment = new UserFavoriteMaterialFragment();
        materialFragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_MATERIAL));
        fragmentList.add(materialFragment);

        UserFavoritePostFragment postFragment = new UserFavoritePostFragment();
        postFragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_POST));
        fragmentList.add(postFragment);

        fragmentTitleList.clear();

        for (BaseFragment f : fragmentList) {
            fragmentTitleList.add(f.getFragmentTitle());
        }

        // The fragments are created once and held in fragmentList; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is moved to the resumed
        // state.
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
                // An out-of-range position gets an empty title rather than an exception.
                if (position >= 0 && position < fragmentTitleList.size()) {
                    return fragmentTitleList.get(position);
                }
                return "";
            }
        };

        dataBinding.viewPager.setAdapter(adapter);

        // A limit of 4 is above the three pages, so every page stays loaded once it has been
        // created.
        dataBinding.viewPager.setOffscreenPageLimit(4);

        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);

        dataBinding.viewPager.setCurrentItem(0);
    }

}

/*
 * Shows two fragment pages, created study rooms (UserCreatedStudyRoomFragment) and favorites
 * (UserFavoriteStudyFragment), under a tab bar. onCreate binds the layout, turns on the up arrow
 * and calls initViewPager. That method names each fragment through tagTitleMap, copies the titles
 * into fragmentTitleList in page order, and installs an adapter that serves those fragments and
 * titles to the ViewPager and its linked tabs.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterUserStudyRoomsBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.ucenter.fragment.UserCreatedStudyRoomFragment;
import com.garrivex.study.ui.ucenter.fragment.UserFavoriteStudyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserStudyRoomsActivity extends BaseActivity {

    ActivityUcenterUserStudyRoomsBinding dataBinding;

    public static final String TAG_FRAGMENT_CREATE = "tag_fragment_create";
    public static final String TAG_FRAGMENT_FAVORITE = "tag_fragment_favorite";
    /**
     * Holds the two tab titles keyed by TAG_FRAGMENT_CREATE and TAG_FRAGMENT_FAVORITE; it is
     * rebuilt on each initViewPager call.
     */
    final HashMap<String, String> tagTitleMap = new HashMap<>();
    /**
     * Ordered tab labels; position 0 is the created page, position 1 the favorite page.
     */
    final List<String> fragmentTitleList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_study_rooms);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initViewPager();
    }

    private void initViewPager() {
        tagTitleMap.clear();

        tagTitleMap.put(TAG_FRAGMENT_CREATE, "创建");
        tagTitleMap.put(TAG_FRAGMENT_FAVORITE, "收藏");

        // Clears stale tabs before setupWithViewPager fills the bar from getPageTitle.
        dataBinding.layoutTabs.removeAllTabs();
        List<BaseFragment> child = new ArrayList<>();
        BaseFragment fragment = new UserCreatedStudyRoomFragment();
        fragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_CREATE));
        child.add(fragment);
        fragment = new UserFavoriteStudyFragment();
        fragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_FAVORITE));
        child.add(fragment);
        fragmentTitleList.clear();
        for (BaseFragment fg : child)
            fragmentTitleList.add(fg.getFragmentTitle());

        // The fixed child list gives getCount a constant 2. Only the current page is resumed
        // because of RESUME_ONLY_CURRENT_FRAGMENT.
        FragmentPagerAdapter fpa = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return child.get(position);
            }

            @Override
            public int getCount() {
                return child.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 or 1 returns an empty title.
                if (position < 0 || position >= fragmentTitleList.size())
                    return "";

                return fragmentTitleList.get(position);
            }
        };

        dataBinding.viewPager.setAdapter(fpa);
        // A limit of 4 is more than the two pages, so both pages stay attached after their first
        // creation.
        dataBinding.viewPager.setOffscreenPageLimit(4);
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);

        // Opens on the created-rooms page.
        dataBinding.viewPager.setCurrentItem(0);
    }
}

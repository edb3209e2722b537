/*
 * Shows the user's Q&A, material and post fragments (UserLikeQnaFragment,
 * UserLikeMaterialFragment, UserLikePostFragment) as swipeable pages under a tab bar. onCreate
 * binds the layout and enables the up arrow. If no user is logged in, it finishes the screen.
 * Otherwise initViewPager creates the three fragments, copies their titles into fragmentTitleList
 * in page order, and hands both to an adapter whose getPageTitle supplies the tab labels.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterUserLikesBinding;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.ucenter.fragment.UserLikeMaterialFragment;
import com.garrivex.study.ui.ucenter.fragment.UserLikePostFragment;
import com.garrivex.study.ui.ucenter.fragment.UserLikeQnaFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserLikesActivity extends BaseActivity {

    ActivityUcenterUserLikesBinding dataBinding;

    public static final String TAG_FRAGMENT_QNA = "tag_fragment_qna";
    public static final String TAG_FRAGMENT_MATERIAL = "tag_fragment_material";
    public static final String TAG_FRAGMENT_POST = "tag_fragment_post";
    /**
     * Maps each tag constant to its tab title. It is cleared and refilled on every initViewPager
     * call, so a rerun rebuilds the same three entries.
     */
    final HashMap<String, String> tagTitleMap = new HashMap<>();
    /**
     * Index i holds the title of page i, so it must be filled in the same order as the child list.
     */
    final List<String> fragmentTitleList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_user_likes);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The layout is already set before this check. The return keeps a screen that is closing
        // from building pager fragments.
        if (!Prefs.with(context()).isUserLogin()) {
            finish();
            return;
        }

        initViewPager();
    }

    private void initViewPager() {
        tagTitleMap.clear();

        tagTitleMap.put(TAG_FRAGMENT_QNA, "问答");
        tagTitleMap.put(TAG_FRAGMENT_MATERIAL, "资料");
        tagTitleMap.put(TAG_FRAGMENT_POST, "帖子");

        // Drops any existing tabs; setupWithViewPager below recreates them from the adapter's page
        // titles.
        dataBinding.layoutTabs.removeAllTabs();
        List<BaseFragment> child = new ArrayList<>();
        BaseFragment fragment = new UserLikeQnaFragment();
        fragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_QNA));
        child.add(fragment);
        fragment = new UserLikeMaterialFragment();
        fragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_MATERIAL));
        child.add(fragment);
        fragment = new UserLikePostFragment();
        fragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_POST));
        child.add(fragment);
        fragmentTitleList.clear();
        for (BaseFragment fg : child)
            fragmentTitleList.add(fg.getFragmentTitle());

        // RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages below the resumed state, so only the
        // visible fragment gets onResume. FragmentPagerAdapter first looks for a fragment it
        // already added at a position, so after recreation it uses the restored fragments, not
        // these new ones.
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
                // An out-of-range position gets an empty title instead of an
                // IndexOutOfBoundsException.
                if (position < 0 || position >= fragmentTitleList.size())
                    return "";

                return fragmentTitleList.get(position);
            }
        };

        dataBinding.viewPager.setAdapter(fpa);
        // The limit of 4 is more than the three pages, so no created page is ever destroyed while
        // swiping.
        dataBinding.viewPager.setOffscreenPageLimit(4);
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);

        // Starts on the first page, the one built from TAG_FRAGMENT_QNA.
        dataBinding.viewPager.setCurrentItem(0);
    }
}

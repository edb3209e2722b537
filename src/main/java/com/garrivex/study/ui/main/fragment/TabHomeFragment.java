/*
 * Builds a two-page tabbed pager for the home tab. Two child fragments are created, titled from a
 * tag-to-title map, and kept in a list, and their titles are copied into a parallel title list. A
 * FragmentPagerAdapter serves pages and titles from those two lists. The tab layout is then linked
 * to the pager, so it draws one tab per page from the adapter's titles. onViewCreated must bind
 * the layout before initViewPager runs, because that method reads the binding throughout.
 */
package com.garrivex.study.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabHomeBinding;
import com.garrivex.study.ui.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabHomeFragment extends BaseFragment  {
    public static final String TAG_FRAGMENT_INDEX = "tag_fragment_index";
    public static final String TAG_FRAGMENT_MATERIAL = "tag_fragment_material";

    // fragment 标题
    final HashMap<String,String> tagTitleMap = new HashMap<>();

    // fragment 标题列表
    final List<String> fragmentTitleList = new ArrayList<>();

    FragmentMainTabHomeBinding dataBinding;

    public TabHomeFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle bundle = getArguments();
        // This has to be set before initViewPager, which uses dataBinding on its first layout
        // access.
        dataBinding = DataBindingUtil.bind(view);

        initViewPager();

        bindViewEvent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_home;
    }

    private void initViewPager() {
        tagTitleMap.clear();
        tagTitleMap.put(TAG_FRAGMENT_INDEX,"首页");
        tagTitleMap.put(TAG_FRAGMENT_MATERIAL,"资料");

        // Clears tabs left over from an earlier setup before setupWithViewPager rebuilds them from
        // the adapter.
        dataBinding.layoutTabs.removeAllTabs();

        final List<BaseFragment> fragmentList = new ArrayList<>();

        final TabHomeChildIndexFragment tabHomeChildIndexFragment = new TabHomeChildIndexFragment();
        tabHomeChildIndexFragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_INDEX));

        fragmentList.add(tabHomeChildIndexFragment);

        final TabHomeChildMaterialFragment tabHomeChildMaterialFragment = new TabHomeChildMaterialFragment();
        tabHomeChildMaterialFragment.setFragmentTitle(tagTitleMap.get(TAG_FRAGMENT_MATERIAL));

        fragmentList.add(tabHomeChildMaterialFragment);

        // Cleared so that a repeated setup does not append to the old titles. Without it, a second
        // call would leave four titles for two pages.
        fragmentTitleList.clear();

        for(BaseFragment item : fragmentList){
            fragmentTitleList.add(item.getFragmentTitle());
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible child reaches RESUMED and
        // the others stop at STARTED. getItem returns the instances built above rather than
        // creating new ones.
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                // A position outside the title list gives an empty title instead of an
                // IndexOutOfBoundsException.
                if(position >= 0 && position < fragmentTitleList.size()){
                    return fragmentTitleList.get(position);
                }

                return "";
            }
        };


        dataBinding.viewPager.setAdapter(pagerAdapter);
        dataBinding.viewPager.setOffscreenPageLimit(3);
        // Creates one tab per adapter page, labelled with getPageTitle, and keeps tab selection
        // and page swipes in step.
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);

        dataBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void onClickView(View view) {
        final int viewId = view.getId();
    }

    private void bindViewEvent() {
    }

}

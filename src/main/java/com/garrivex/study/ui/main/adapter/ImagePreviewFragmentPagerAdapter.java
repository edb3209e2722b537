/*
 * Pages through a list of picture strings, building an ImagePreviewFragment for each position from
 * the string the base adapter returns for it through getBean.
 */
package com.garrivex.study.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrivex.study.ui.main.fragment.ImagePreviewFragment;

import dev.droidx.widget.list.adapter.ListFragmentPagerAdapter;

import java.util.List;

public class ImagePreviewFragmentPagerAdapter extends ListFragmentPagerAdapter<String> {

    public ImagePreviewFragmentPagerAdapter(FragmentManager fm,List<String> pics) {
        super(fm, pics);
    }

    @Override
    public Fragment getItem(int position) {
        return ImagePreviewFragment.newInstance(getBean(position));
    }

}

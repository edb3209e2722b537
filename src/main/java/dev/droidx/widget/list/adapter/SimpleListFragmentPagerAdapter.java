/*
 * Package-private pager adapter whose pages come from a list of strings, with the page count equal
 * to that list's size.
 */
package dev.droidx.widget.list.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

class SimpleListFragmentPagerAdapter extends ListFragmentPagerAdapter<String> {

    public SimpleListFragmentPagerAdapter(FragmentManager fm, List<String> data) {
        super(fm, data);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}

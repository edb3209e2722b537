/*
 * Pager adapter base that makes one page per list element and leaves fragment creation to
 * subclasses; only the shown page's fragment is resumed.
 */
package dev.droidx.widget.list.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class ListFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    private List<T> listData;

    /**
     * Throws when the list is null or the index is out of range.
     */
    public T getBean(int position) {
        return listData.get(position);
    }

    public ListFragmentPagerAdapter(FragmentManager fm, List<T> data) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listData = data;
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }
}

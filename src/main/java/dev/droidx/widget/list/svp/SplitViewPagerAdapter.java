/*
 * Holds the item list that SplitViewPager pages through and answers its questions about items per
 * page, the minimum page count and the blank page. It turns each requested start-to-end range into
 * a list of items for the subclass's abstract view builder. A null list counts as zero items.
 */
package dev.droidx.widget.list.svp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the items that {@link SplitViewPager} splits into pages.
 *
 * @param <T> item type
 */
public abstract class SplitViewPagerAdapter<T> {

    /**
     * updated when the page count is computed
     */
    protected int lastPageCount = -1;
    /**
     * This is the list as passed in, so later changes to it show up after applyDataSetChanged.
     */
    private List<T> listData;
    protected Context context;

    public SplitViewPagerAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
    }

    public T getItem(int position) {
        // Out-of-range positions or a null list return null instead of throwing.
        if (listData != null && position >= 0 && position < listData.size()) {
            return listData.get(position);
        } else {
            return null;
        }
    }

    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    public void onDestroyItem(ViewGroup container, int pagerPosition) {
    }

    @NonNull
    public View instantiateItem(ViewGroup container, int pagerPosition, int splitStart, int splitEnd) {
        // A fresh list is built for each page.
        List<T> splitList = new ArrayList<>();
        if (listData != null) {
            // The range is half-open. When start is not below end, as on a blank page, the list
            // stays empty. Copying stops at the first index outside the data.
            while (splitStart < splitEnd) {
                if (splitStart >= 0 && splitStart < listData.size()) {
                    splitList.add(listData.get(splitStart));
                } else {
                    break;
                }
                splitStart++;
            }
        }
        return instantiateItem(container, pagerPosition, splitList);
    }

    @NonNull
    public abstract View instantiateItem(ViewGroup container, int pagerPosition, @NonNull List<T> splitList);


    /**
     * min should be 1,never 0
     */
    public abstract int getItemCountPerPage();

    /**
     * @return should be >=1
     */
    public int getMinPageCount() {
        return 1;
    }

    /**
     * @return default is false
     */
    public boolean shouldInsetBlankPage() {
        // Returning true adds one extra page after the item pages, whose view is built from an
        // empty list.
        return false;
    }

    /**
     * called in getCount
     */
    public void onPageCountChanged(int pageCount) {

    }


}

/*
 * A ViewPager whose pages are each built from a consecutive run of a SplitViewPagerAdapter's
 * items. setSplitAdapter stores the split adapter and installs an inner PagerAdapter. That adapter
 * derives the page count by ceiling division and hands the split adapter a half-open item range
 * for each page. It marks every page as changed, so applyDataSetChanged rebuilds every page. The
 * public setAdapter is blocked, so setSplitAdapter is the only way to attach data.
 */
package dev.droidx.widget.list.svp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that splits the items of a {@link SplitViewPagerAdapter} into pages
 * of a fixed item count; pages are not cached and are rebuilt on every data set change.
 */
public class SplitViewPager extends ViewPager {

    /**
     * Both stay null until setSplitAdapter runs, so applyDataSetChanged does nothing before then.
     */
    PagerAdapter pagerAdapter;
    SplitViewPagerAdapter splitAdapter;

    public SplitViewPager(Context context) {
        this(context, null);
    }

    public SplitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setSplitAdapter(@NonNull SplitViewPagerAdapter splitAdapter) {
        this.splitAdapter = splitAdapter;
        // A new inner adapter is made on each call, so replacing the split adapter also resets the
        // pager's pages.
        this.pagerAdapter = new MyPagerAdapter();
        super.setAdapter(pagerAdapter);
    }

    public void applyDataSetChanged() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // setSplitAdapter reaches the real adapter setter through super, which skips this
        // override.
        throw new IllegalArgumentException("SplitViewPager.setAdapter not allow");
    }

    private void init(Context context, AttributeSet attrs) {
    }

    class MyPagerAdapter extends PagerAdapter {
        /**
         * These floors clamp the split adapter's values, so a per-page count of zero or less
         * cannot cause a division by zero.
         */
        private final static int Min_item_count_per_page = 1;
        private final static int Min_page_count = 1;
        private final static int Min_item_count = 0;

        public MyPagerAdapter() {
        }

        @Override
        public int getCount() {
            if (splitAdapter != null) {
                int itemCountPerPage = Math.max(splitAdapter.getItemCountPerPage(), Min_item_count_per_page);
                int itemCount = Math.max(splitAdapter.getItemCount(), Min_item_count);
                int pageCountMin = Math.max(splitAdapter.getMinPageCount(), Min_page_count);
                int size;
                // Ceiling division: 7 items at 3 per page gives 7/3+1 = 3 pages, while 6 items
                // give 2 pages.
                if (itemCount % itemCountPerPage == 0) {
                    size = itemCount / itemCountPerPage;
                } else {
                    size = itemCount / itemCountPerPage + 1;
                }
                // The blank page is counted before the minimum is applied, so with 0 items and a
                // minimum of 1 the result is still 1.
                if (splitAdapter.shouldInsetBlankPage()) {
                    size++;
                }
                size = Math.max(size, pageCountMin);

                // The pager calls getCount often, so the callback fires only when the size
                // changes. Because lastPageCount starts at -1, the first call always fires.
                if (splitAdapter.lastPageCount != size) {
                    splitAdapter.onPageCountChanged(size);
                    splitAdapter.lastPageCount = size;
                }
                return size;
            } else {
                return 0;
            }
        }

        public int calcSplitItemStartPosition(int pagerPosition) {
            // Page 2 at 3 per page starts at item 6. Without a split adapter the result is -1.
            return splitAdapter != null ? pagerPosition * Math.max(splitAdapter.getItemCountPerPage(), Min_item_count_per_page) : -1;
        }

        public int calcSplitItemEndPosition(int pagerPosition) {
            // The end index is exclusive and capped at the item count. With 7 items at 3 per page,
            // page 2 ends at min(9, 7) = 7. A trailing blank page 3 gets the range 9 to 7, which
            // is an empty slice.
            return splitAdapter != null ? Math.min((pagerPosition + 1) * Math.max(splitAdapter.getItemCountPerPage(), Min_item_count_per_page),
                    Math.max(splitAdapter.getItemCount(), Min_item_count)) : -1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
            View view = null;
            if (splitAdapter != null) {
                view = splitAdapter.instantiateItem(container, pagerPosition, calcSplitItemStartPosition(pagerPosition), calcSplitItemEndPosition(pagerPosition));
            }
            if (view != null) {
                container.addView(view);
                return view;
            } else {
                // A page view is required, because the view itself is the key that
                // isViewFromObject compares.
                throw new IllegalArgumentException("SplitViewPager.instantiateItem should not be null");
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int splitPosition, Object object) {
            // The object passed in is the view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
            if (splitAdapter != null) {
                splitAdapter.onDestroyItem(container, splitPosition);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate
            // every page instead of keeping any.
            return POSITION_NONE;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

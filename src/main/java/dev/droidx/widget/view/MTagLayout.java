/*
 * Shows string tags in wrapping, non-scrolling flexbox rows. The caller sets an AdapterDelegate,
 * then calls setListData. The first such call builds the adapter through the delegate and passes
 * it the view's own mListData. Each later call refills that same list in place, assigns tag colors
 * if the adapter is a SimpleTagListAdapter, and notifies the adapter. When the delegate enables
 * clicks, a tapped position is mapped back to its tag string and passed to the delegate.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * tag 自适应，高度自适应
 */
public class MTagLayout extends TdRecyclerView {

    /**
     * Must be set before setListData, because the adapter and click listener are only built when a
     * delegate exists.
     */
    AdapterDelegate mAdapterDelegate;
    ArrayRecyclerAdapter<String> mListAdapter;
    /**
     * Final and only ever cleared and refilled, so any adapter built on it keeps pointing at the
     * current tags.
     */
    final List<String> mListData = new ArrayList<>();

    public MTagLayout(Context context) {
        super(context);
        myInit(context, null);
    }

    public MTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context, attrs);
    }

    private void myInit(Context context, AttributeSet attrs) {
        try {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW) {
                @Override
                public boolean canScrollHorizontally() {
                    // disable RecyclerView's scroll
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    // disable RecyclerView's scroll
                    return false;
                }
            };
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setAlignItems(AlignItems.FLEX_START);
            setLayoutManager(layoutManager);
        } catch (Exception ignore) {
        }
    }

    public void setAdapterDelegate(AdapterDelegate delegate) {
        this.mAdapterDelegate = delegate;
    }

    /**
     * Null and empty strings are skipped. For example, ["a", "", null, "b"] leaves two tags. A
     * null list clears everything. Without an adapter the call does nothing.
     */
    public void setListData(List<String> listData) {
        ensureListAdapter();
        if (mListAdapter == null) {
            return;
        }

        mListData.clear();
        if (listData != null) {
            for (String tag : listData) {
                if (!TextUtils.isEmpty(tag)) {
                    mListData.add(tag);
                }
            }
        }

        // Colors are refreshed after the refill so that the count check in refreshTagColor sees
        // the new size.
        if (mListAdapter instanceof SimpleTagListAdapter) {
            ((SimpleTagListAdapter) mListAdapter).refreshTagColor();
        }

        mListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the adapter once. enableItemClick is asked only at that moment, so changing the
     * answer later has no effect.
     */
    private void ensureListAdapter() {
        if (mListAdapter != null) {
            return;
        }

        if (mAdapterDelegate == null) {
            return;
        }

        mListAdapter = mAdapterDelegate.onCreateAdapter(mListData);
        setAdapter(mListAdapter);
        if (mAdapterDelegate.enableItemClick()) {
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    try {
                        // Guards against positions outside the current list, for example after the
                        // list shrank; any failure in the callback is swallowed.
                        if (position >= 0 && position < mListData.size()) {
                            String tag = mListData.get(position);
                            if (mAdapterDelegate != null) {
                                mAdapterDelegate.onItemClick(tag);
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            });
        }
    }

    public static interface AdapterDelegate {
        ArrayRecyclerAdapter<String> onCreateAdapter(List<String> lstData);

        boolean enableItemClick();

        void onItemClick(String tag);
    }

    /**
     * Keeps one TagColor per item. Subclasses fetch them by position with obtainTagColor when
     * binding.
     */
    public static abstract class SimpleTagListAdapter extends ArrayRecyclerAdapter<String> {
        final List<TagColor> tagColors = new ArrayList<>();

        public SimpleTagListAdapter(Context context, List<String> mData) {
            super(context, mData);
        }

        /**
         * Colors are reshuffled only when the item count changes. For example, 3 items followed by
         * another 3 keep their colors, while 3 followed by 5 get a fresh random set of 5. An empty
         * adapter keeps its old colors.
         */
        public void refreshTagColor() {
            if (getItemCount() <= 0) {
                return;
            }
            if (tagColors.size() == getItemCount()) {
                return;
            }

            List<TagColor> tagColors = TagColor.getRandomColors(getItemCount());
            this.tagColors.clear();
            this.tagColors.addAll(tagColors);
        }

        @NonNull
        protected TagColor obtainTagColor(int index) {
            // An out-of-range index, such as one from before colors were assigned, gets a fresh
            // TagColor with the default colors instead of null.
            TagColor tagColor = index >= 0 && index < tagColors.size()
                    ? tagColors.get(index) : null;

            return tagColor == null ? new TagColor() : tagColor;
        }

    }

    /**
     * Holds the border, background and text colors for one tag. Random sets are drawn from the
     * fixed table below.
     */
    public static class TagColor {
        public static final int[] tagColors = {
                Color.parseColor("#90C5F0"),
                Color.parseColor("#91CED5"),
                Color.parseColor("#F88F55"),
                Color.parseColor("#C0AFD0"),
                Color.parseColor("#E78F8F"),
                Color.parseColor("#67CCB7"),
                Color.parseColor("#F6BC7E")};

        /**
         * Defaults used when no generated color exists. Border and background start equal, and
         * text is white.
         */
        public int borderColor = Color.parseColor("#49C120");
        public int backgroundColor = Color.parseColor("#49C120");
        public int textColor = Color.WHITE;

        @NonNull
        private static int[] getRandomColorPool() {
            // Returns the whole table rotated by a random offset, not shuffled. For example, with
            // offset 5 of 7 colors, the order is table entries 5, 6, 0, 1, 2, 3, 4.
            int[] random = new int[tagColors.length];
            int rand = new Random().nextInt(tagColors.length);
            for (int i = 0; i < tagColors.length; i++) {
                int index = (rand + i) % tagColors.length;
                random[i] = tagColors[index];
            }
            return random;
        }

        @NonNull
        public static List<TagColor> getRandomColors(int count) {
            List<TagColor> colors = new ArrayList<>();
            int[] colorPool = getRandomColorPool();
            for (int i = 0; i < count; i++) {
                TagColor tc = new TagColor();
                // Border and background take the same pool color, and text stays white. Past the
                // pool size, colors repeat: with 9 tags and 7 colors, tags 7 and 8 reuse pool[0]
                // and pool[1].
                tc.backgroundColor = tc.borderColor = colorPool[i % colorPool.length];
                colors.add(tc);
            }
            return colors;
        }
    }


}

package dev.droidx.widget.list.recycler.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TestLayoutManager extends RecyclerView.LayoutManager{
    /**
     * These hold the anchor that onLayoutChildren fills from: an adapter position and the top of
     * its child.
     */
    private int layoutFirstVisiblePosition = 0;
    private int layoutFirstChildTop = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets measureChild size each item by its own content, which the row-wrapping
        // logic depends on.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        return params;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are ignored, so no predictive item animations are laid out.
        if(state.isPreLayout())return;

        if(getItemCount() == 0)
        {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // With no children attached, layout starts at position 0 below the top padding. Otherwise
        // the first visible child is the anchor, so a relayout keeps the current scroll position.
        if(getChildCount() == 0)
        {
            layoutFirstVisiblePosition = 0;
            layoutFirstChildTop = getPaddingTop();
        } else {
            final int topPosition = findFirstVisibleItemPosition();
            final View anchorView = topPosition != RecyclerView.NO_POSITION ? findViewByPosition(topPosition) : null;
            if (topPosition != RecyclerView.NO_POSITION && anchorView != null) {
                layoutFirstVisiblePosition = topPosition;
                layoutFirstChildTop = getDecoratedTop(anchorView);
            }
        }

        fillLayout(recycler, 0, 0);
    }

    private int fillLayout(RecyclerView.Recycler recycler, int direction, int inc)
    {
        if(direction == 0)
        {
            // Every attached view goes to scrap, then the loop below re-adds views from the
            // anchor; getViewForPosition hands back scrapped views before binding new ones, and
            // any left unused are recycled at the end.
            detachAndScrapAttachedViews(recycler);

            int left = getPaddingLeft();
            int top = layoutFirstChildTop;
            int right = getWidth() - getPaddingRight();

            int itemCount = getItemCount();
            int pos = layoutFirstVisiblePosition;
            int maxHeight = 0;
            while (pos < itemCount)
            {
                View child = recycler.getViewForPosition(pos);
                addView(child);

                measureChild(child, 0, 0);

                // Items flow left to right and wrap to a new row once the next item would pass the
                // right padding edge. With a width of 300, no padding and 120-wide items, a row
                // holds 0–120 and 120–240, and the third item wraps because 240 + 120 = 360 > 300.
                if(left + getDecoratedMeasuredWidth(child) <= right)
                {
                    layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child),
                            top + getDecoratedMeasuredHeight(child));
                    left += getDecoratedMeasuredWidth(child);
                    maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                } else {
                    left = getPaddingLeft();
                    // The next row starts below the tallest item of the finished row, not below
                    // the last one placed.
                    top += maxHeight;
                    maxHeight = 0;

                    // The fill only stops when a new row would start below the view; the child
                    // already fetched for that row is recycled so it does not stay attached.
                    if(top > getHeight())
                    {
                        removeAndRecycleView(child, recycler);
                        break;
                    }

                    layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child),
                            top + getDecoratedMeasuredHeight(child));
                    left += getDecoratedMeasuredWidth(child);
                    maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                }
                pos++;
            }
        } else if(direction > 0)
        {
            final int bottomPosition = findLastVisibleItemPosition();
            final View anchorView = bottomPosition != RecyclerView.NO_POSITION ? findViewByPosition(bottomPosition) : null;
            if(bottomPosition != RecyclerView.NO_POSITION && anchorView != null)
            {
                // New items continue on the row of the last visible item, starting at its right
                // edge.
                int left = getDecoratedRight(anchorView);
                int top = getDecoratedTop(anchorView);
                int maxHeight = getDecoratedMeasuredHeight(anchorView);
                // The row height covers every attached item sharing the anchor's top.
                for(int n = 0; n < getChildCount(); n++)
                {
                    View rowChild = getChildAt(n);
                    if(rowChild != null && getDecoratedTop(rowChild) == top)
                    {
                        maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(rowChild));
                    }
                }

                int right = getWidth() - getPaddingRight();

                int itemCount = getItemCount();
                int pos = bottomPosition + 1;
                while (pos < itemCount)
                {
                    View child = recycler.getViewForPosition(pos);
                    addView(child);

                    measureChild(child, 0, 0);

                    if(left + getDecoratedMeasuredWidth(child) <= right)
                    {
                        layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child),
                                top + getDecoratedMeasuredHeight(child));
                        left += getDecoratedMeasuredWidth(child);
                        maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                    } else {
                        left = getPaddingLeft();
                        top += maxHeight;
                        maxHeight = 0;

                        if(top > getHeight())
                        {
                            removeAndRecycleView(child, recycler);
                            break;
                        }

                        layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child),
                                top + getDecoratedMeasuredHeight(child));
                        left += getDecoratedMeasuredWidth(child);
                        maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                    }
                    pos++;
                }
            }
        } else {
            // 当向下滑动direction大于0 那反过来向上滑动时direction小于0
            final int topPosition = findFirstVisibleItemPosition();
            final View anchorView = topPosition != RecyclerView.NO_POSITION ? findViewByPosition(topPosition) : null;
            if(topPosition != RecyclerView.NO_POSITION && anchorView != null)
            {
                // Items are added right to left from the first visible item's left edge, and rows
                // are built upward.
                int right = getDecoratedLeft(anchorView);
                int top = getDecoratedTop(anchorView);
                int maxHeight = getDecoratedMeasuredHeight(anchorView);

                // Views of the row being built above the anchor's row; null while still on that row.
                List<View> rowViews = null;
                int pos = topPosition - 1;
                while (pos >= 0)
                {
                    View child = recycler.getViewForPosition(pos);
                    addView(child);
                    measureChild(child, 0, 0);

                    if(right - getDecoratedMeasuredWidth(child) >= getPaddingLeft())
                    {
                        // A taller item lifts the upper row so it still ends on the row below it.
                        if(rowViews != null && getDecoratedMeasuredHeight(child) > maxHeight)
                        {
                            int grow = getDecoratedMeasuredHeight(child) - maxHeight;
                            for(View v : rowViews) v.offsetTopAndBottom(-grow);
                            top -= grow;
                        }
                        layoutDecoratedWithMargins(child, right - getDecoratedMeasuredWidth(child), top, right, top + getDecoratedMeasuredHeight(child));
                        right -= getDecoratedMeasuredWidth(child);
                        maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                        if(rowViews != null) rowViews.add(child);
                    } else {
                        // The row above ends where the forward fill ends it.
                        right = forwardLeft(recycler, pos, getDecoratedMeasuredWidth(child)) + getDecoratedMeasuredWidth(child);
                        top -= getDecoratedMeasuredHeight(child);
                        maxHeight = 0;
                        rowViews = new ArrayList<View>();

                        // The fill stops once a new row would end entirely above the top of the
                        // view.
                        if(top + getDecoratedMeasuredHeight(child) < 0)
                        {
                            removeAndRecycleView(child, recycler);
                            break;
                        }

                        layoutDecoratedWithMargins(child, right - getDecoratedMeasuredWidth(child), top, right,
                                top + getDecoratedMeasuredHeight(child));
                        right -= getDecoratedMeasuredWidth(child);
                        maxHeight = Math.max(maxHeight, getDecoratedMeasuredHeight(child));
                        rowViews.add(child);
                    }
                    pos--;
                }
            }
        }
        if(direction != 0)
        {
            // Views pushed past the top or bottom by the offset go to scrap once the new ones are
            // in place, and recycleScrapChildren below removes them.
            detachOffScreenChildren(recycler);
        }
        // 为了上下滑动避免视图(超出屏幕的销毁)越来越多
        recycleScrapChildren(recycler);
        return 0;
    }

    /**
     * The left edge that the forward fill, which lays the rows from position 0, gives the item at
     * position with the given width: a row takes items until the next would cross the right
     * padding edge. The items before it are measured here and handed back to the recycler.
     */
    private int forwardLeft(RecyclerView.Recycler recycler, int position, int width)
    {
        final int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        for(int i = 0; i < position; i ++)
        {
            View child = recycler.getViewForPosition(i);
            measureChild(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            recycler.recycleView(child);
            left = (left + childWidth > right ? getPaddingLeft() : left) + childWidth;
        }
        return left + width > right ? getPaddingLeft() : left;
    }

    /**
     * 移除出了屏幕的视图
     */
    private void detachOffScreenChildren(RecyclerView.Recycler recycler) {
        List<View> detaches = new ArrayList<View>();
        int count = getChildCount();
        for(int n = 0; n < count; n ++)
        {
            View child = getChildAt(n);
            if(child == null)continue;
            if(getDecoratedTop(child) > getHeight())
            {
                // 头部出屏幕
                detaches.add(child);
            } else if(getDecoratedBottom(child) < 0)
            {
                // 底部出屏幕
                detaches.add(child);
            }

        }

        for(View v : detaches)
        {
            detachAndScrapView(v, recycler);
        }
    }

    /**
     * 回收废弃的视图
     */
    private void recycleScrapChildren(RecyclerView.Recycler recycler) {
        List<RecyclerView.ViewHolder> scraps = recycler.getScrapList();
        List<RecyclerView.ViewHolder> scpys = new ArrayList<RecyclerView.ViewHolder>();
        // The scrap list is copied first because recycling a scrapped view removes it from that
        // list, which would disturb iteration over the live list.
        scpys.addAll(scraps);

        for(RecyclerView.ViewHolder vh : scpys)
        {
            View v = vh.itemView;
            removeAndRecycleView(v, recycler);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing can scroll without items or attached children, so no distance is consumed.
        if(getItemCount() == 0 || getChildCount() == 0)return 0;

        int consume = 0;

        if(dy > 0)
        {
            // 向下滑动
            boolean toBottom = findLastVisibleItemPosition() == getItemCount() - 1;
            if(!toBottom)
            {
                // 没有滑动到最底部
                consume = dy;
            } else {
                View bottomChild = findLastVisibleItemPosition() != RecyclerView.NO_POSITION ? findViewByPosition(findLastVisibleItemPosition()) : null;
                if(bottomChild == null)
                {
                    consume = 0;
                } else {
                    // 底部item的底部 大于 屏幕的底部
                    if(getDecoratedBottom(bottomChild) > getHeight() - getPaddingBottom())
                    {
                        int underOutHeight = getDecoratedBottom(bottomChild) - (getHeight() - getPaddingBottom());
                        consume = Math.min(Math.abs(dy), underOutHeight);
                    }
                }
            }
        } else if(dy < 0)
        {
            // 向上滑动
            boolean toTop = findFirstVisibleItemPosition() == 0;
            if(!toTop)
            {
                consume = dy;
            } else {
                View topChild = findFirstVisibleItemPosition() != RecyclerView.NO_POSITION ? findViewByPosition(findFirstVisibleItemPosition()) : null;
                if(topChild == null)
                {
                    consume = 0;
                } else {
                    if(getDecoratedTop(topChild) < getPaddingTop())
                    {
                        int overOutHeight = getPaddingTop() - getDecoratedTop(topChild);
                        consume = -1 * Math.min(Math.abs(dy), overOutHeight);
                    }
                }
            }
        }

        // Children move opposite to the finger delta, so a positive dy shifts them up.
        int adjust = -1 * consume;
        if(Math.abs(adjust) != 0)
        {
            offsetChildrenVertical(adjust);
            fillLayout(recycler, dy > 0 ? 1 : -1, Math.abs(adjust));
        }
        // RecyclerView treats the returned amount as what was actually scrolled, so returning less
        // than dy ends the scroll at the edge.
        return consume;
    }


    /**
     * 当前可见视图的第一个
     */
    public int findFirstVisibleItemPosition()
    {
        int count = getChildCount();

        int minId = -1;
        // Child index order need not match adapter order, so every child is scanned. The result is
        // -1, which equals NO_POSITION, when no child has a position.
        for(int n = 0; n < count; n ++)
        {
            View child = getChildAt(n);
            if(child == null)continue;

            int pos = getPosition(child);
            if(pos == RecyclerView.NO_POSITION)continue;

            if(minId != RecyclerView.NO_POSITION)
            {
                minId = Math.min(minId, pos);
            } else {
                minId = pos;
            }
        }
        return minId;
    }

    /**
     * 当前可见视图最后一个
     */
    public int findLastVisibleItemPosition()
    {
        int count = getChildCount();

        int maxId = -1;
        for(int n = 0; n < count; n ++)
        {
            View child = getChildAt(n);
            if(child == null)continue;

            int pos = getPosition(child);
            if(pos == RecyclerView.NO_POSITION)continue;

            if(maxId != RecyclerView.NO_POSITION)
            {
                maxId = Math.max(maxId, pos);
            } else {
                maxId = pos;
            }
        }
        return maxId;
    }
}

package com.garrivex.study.ui.main.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout with vertical scrolling. Items go left to right and wrap to a new row when the next
 * one would cross the right padding edge. Only rows that start within the view's height are laid
 * out.
 */
public class TestLayoutManager extends RecyclerView.LayoutManager {
    //记录第一个可见的位置
    private int layoutFirstVisiblePosition = 0;
    //记录第一个可见的view的topline。//后续步骤为了使itemview在topline之后填充
    private int layoutFirstChildTop = 0;

    /**
     * 自定义布局管理器的item布局LayoutParams
     **/
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing is laid out in the pre-layout pass.
        if (state.isPreLayout()) {
            return;
        }

        // With an empty adapter, every attached view is recycled and nothing is filled.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // The first layout starts at position 0 below the top padding. A relayout keeps the
        // current first item and its top, so the scroll position survives.
        if (getChildCount() == 0) {
            layoutFirstVisiblePosition = 0;
            layoutFirstChildTop = getPaddingTop();
        } else {
            int firstPos = findFirstVisibleItemPosition();
            View firstVisibleView = firstPos != RecyclerView.NO_POSITION ? findViewByPosition(firstPos) : null;
            if (firstPos != RecyclerView.NO_POSITION && null != firstVisibleView) {
                layoutFirstVisiblePosition = firstPos;
                layoutFirstChildTop = getDecoratedTop(firstVisibleView);
            }
        }
        fillLayout(recycler, 0, 0);
    }

    /**
     * 填充布局
     *
     * @param scrollOffset 滚动的位移
     */
    private int fillLayout(RecyclerView.Recycler recycler, int direction, int scrollOffset) {
        // Full relayout. Every child goes to scrap first, and views not reused below are recycled
        // at the end by recycleScrapChildren.
        if (direction == 0) {
            detachAndScrapAttachedViews(recycler);

            int left = getPaddingLeft();
            int lineTop = layoutFirstChildTop;
            final int right = getWidth() - getPaddingRight();
            // lineJianjie is the height of the tallest child in the current row, and the next row
            // starts that far below. Example: right edge 300 and items 120 wide. Two fit (0 to
            // 240); the third would end at 360, so it wraps.
            int lineJianjie = 0;
            solution:
            for (int i = layoutFirstVisiblePosition; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChild(child, 0, 0);
                if ((left + getDecoratedMeasuredWidth(child)) > right) {
                    //换行
                    lineTop += lineJianjie;//顶部坐标layoutFirstChildTop增加
                    lineJianjie = 0;//换行，重置行间距
                    final int left2 = getPaddingLeft();
                    final int top2 = lineTop;
                    final int right2 = left2+getDecoratedMeasuredWidth(child);
                    final int bottom2 = top2+getDecoratedMeasuredHeight(child);
                    // Stops at the first row whose top is below the view, so later items are never
                    // created.
                    if (top2 > getHeight()) {
                        removeAndRecycleView(child, recycler);//超出屏幕底部的就删掉其余不填充了
                        break solution;
                    } else {
                        layoutDecoratedWithMargins(child, left2, top2, right2, bottom2);
                        left = right2;
                        lineJianjie = Math.max(lineJianjie, bottom2-top2);
                    }
                } else {
                    final int left1 = left;
                    final int top1 = lineTop;
                    final int right1 = left + getDecoratedMeasuredWidth(child);
                    final int bottom1 = top1 + getDecoratedMeasuredHeight(child);
                    layoutDecoratedWithMargins(child, left1, top1, right1, bottom1);
                    left += getDecoratedMeasuredWidth(child);
                    lineJianjie = Math.max(lineJianjie, bottom1 - top1);//新增的view
                }
            }
        } else if (direction > 0) {//需要向下填充
            final int left = getPaddingLeft();
            final int right = getWidth() - getPaddingRight();
            int lastPos = findLastVisibleItemPosition();
            final View lastVisibleView = lastPos != RecyclerView.NO_POSITION ? findViewByPosition(lastPos) : null;
            if (lastPos != RecyclerView.NO_POSITION && null != lastVisibleView) {
                // New items continue on the last attached item's row, starting at its right edge.
                // The row height is seeded from the tallest attached item in that row.
                int leftOffset = getDecoratedRight(lastVisibleView);
                int topOffset = getDecoratedTop(lastVisibleView);
                int lineJianjie = getDecoratedMeasuredHeight(lastVisibleView);
                for (int j = 0; j < getChildCount(); j++) {
                    View rowChild = getChildAt(j);
                    if (rowChild != null && getDecoratedTop(rowChild) == topOffset) {
                        lineJianjie = Math.max(lineJianjie, getDecoratedMeasuredHeight(rowChild));
                    }
                }
                solution:
                for (int i = lastPos + 1; i < getItemCount(); i++) {
                    View child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChild(child, 0, 0);
                    if ((leftOffset + getDecoratedMeasuredWidth(child)) > right) {
                        //换行
                        leftOffset = left;
                        topOffset += lineJianjie;
                        final int left2 = leftOffset;
                        final int top2 = topOffset;
                        final int right2 = left2+getDecoratedMeasuredWidth(child);
                        final int bottom2 = top2+getDecoratedMeasuredHeight(child);
                        if (top2 > getHeight()) {
                            removeAndRecycleView(child, recycler);//超出屏幕底部的就删掉其余不填充了
                            break solution;
                        } else {
                            layoutDecoratedWithMargins(child, left2, top2, right2, bottom2);
                            leftOffset += getDecoratedMeasuredWidth(child);//左坐标向右拓展
                            lineJianjie = Math.max(0, bottom2 - top2);//换行，行高重新计算
                        }
                    } else {
                        final int left1 = leftOffset;
                        final int top1 = topOffset;
                        final int right1 = left1 + getDecoratedMeasuredWidth(child);
                        final int bottom1 = top1 + getDecoratedMeasuredHeight(child);
                        layoutDecoratedWithMargins(child, left1, top1, right1, bottom1);
                        leftOffset += getDecoratedMeasuredWidth(child);//左坐标向右拓展
                        lineJianjie = Math.max(lineJianjie, bottom1 - top1);//新增的view
                    }
                }
            }
        } else {//需要向上填充
            final int left = getPaddingLeft();
            final int right = getWidth() - getPaddingRight();
            int firstPos = findFirstVisibleItemPosition();
            final View firstVisibleView = firstPos != RecyclerView.NO_POSITION ? findViewByPosition(firstPos) : null;
            if (firstPos != RecyclerView.NO_POSITION && null != firstVisibleView) {
                //从第一个可见的view开始向前补充view
                int leftOffset = getDecoratedLeft(firstVisibleView);
                int topOffset = getDecoratedTop(firstVisibleView);
                int lineJianjie = getDecoratedMeasuredHeight(firstVisibleView);
                final List<View> rowViews = new ArrayList<>();
                solution:
                for (int i = firstPos - 1; i >= 0; i--) {
                    View child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChild(child, 0, 0);
                    if ((leftOffset - getDecoratedMeasuredWidth(child)) < left) {
                        //换行: the row above ends where the forward fill ends it
                        leftOffset = forwardLeft(recycler, i, getDecoratedMeasuredWidth(child)) + getDecoratedMeasuredWidth(child);
                        topOffset -= getDecoratedMeasuredHeight(child);
                        rowViews.clear();
                        final int left2 = leftOffset - getDecoratedMeasuredWidth(child);
                        final int top2 = topOffset;
                        final int right2 = leftOffset;
                        final int bottom2 = top2+getDecoratedMeasuredHeight(child);
                        // Stops once a new row lies entirely above the view.
                        if (bottom2 < 0) {
                            removeAndRecycleView(child, recycler);//超出屏幕顶部的就删掉其余不填充了
                            break solution;
                        } else {
                            layoutDecoratedWithMargins(child, left2, top2, right2, bottom2);
                            rowViews.add(child);
                            leftOffset -= getDecoratedMeasuredWidth(child);//左坐标向左移动
                            lineJianjie = Math.max(0, bottom2 - top2);//换行，行高重新计算
                        }
                    } else {
                        if (!rowViews.isEmpty()) {
                            if (getDecoratedMeasuredHeight(child) > lineJianjie) {
                                for (View v : rowViews) {
                                    v.offsetTopAndBottom(lineJianjie - getDecoratedMeasuredHeight(child));
                                }
                                topOffset += lineJianjie - getDecoratedMeasuredHeight(child);
                            }
                            rowViews.add(child);
                        }
                        final int left1 = leftOffset - getDecoratedMeasuredWidth(child);
                        final int top1 = topOffset;
                        final int right1 = leftOffset;
                        final int bottom1 = top1 + getDecoratedMeasuredHeight(child);
                        layoutDecoratedWithMargins(child, left1, top1, right1, bottom1);
                        leftOffset -= getDecoratedMeasuredWidth(child);//左坐标向左移动
                        lineJianjie = Math.max(lineJianjie, bottom1 - top1);//新增的view
                    }
                }
            }
        }
        if (direction != 0) {
            // Views lying fully outside 0..height are scrapped once the new ones are in place.
            detachOffScreenChildren(recycler);
        }
        recycleScrapChildren(recycler);
        return 0;
    }

    /**
     * The left edge that the forward fill, which lays the rows from position 0, gives the item at
     * position with the given width: a row takes items until the next would cross the right
     * padding edge. The items before it are measured here and handed back to the recycler.
     */
    private int forwardLeft(RecyclerView.Recycler recycler, int position, int width) {
        final int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        for (int i = 0; i < position; i++) {
            View child = recycler.getViewForPosition(i);
            measureChild(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            recycler.recycleView(child);
            left = (left + childWidth > right ? getPaddingLeft() : left) + childWidth;
        }
        return left + width > right ? getPaddingLeft() : left;
    }

    /**
     * Children are collected first and detached afterwards, because detaching inside the loop
     * would shift getChildAt indices.
     */
    private void detachOffScreenChildren(RecyclerView.Recycler recycler) {
        List<View> removeList = new ArrayList<>();
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if (getDecoratedTop(child) > getHeight()) {
                removeList.add(child);
            } else if (getDecoratedBottom(child) < 0) {
                removeList.add(child);
            }
        }
        for (View v : removeList) {
            detachAndScrapView(v, recycler);
        }
    }

    /**
     * 回收缓存的view
     */
    private void recycleScrapChildren(RecyclerView.Recycler recycler) {
        // Iterates a copy because removeAndRecycleView takes each view out of the scrap list while
        // the loop runs.
        List<RecyclerView.ViewHolder> scrapList = recycler.getScrapList();
        List<RecyclerView.ViewHolder> array = new ArrayList<RecyclerView.ViewHolder>();
        array.addAll(scrapList);
        for (RecyclerView.ViewHolder r : array) {
            removeAndRecycleView(r.itemView, recycler);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // There is nothing to scroll without items or attached children.
        if (getItemCount() == 0 || getChildCount() == 0) {
            return 0;
        }
        int realOffset = dy;//实际滑动的距离， 可能会在边界处被修复
        // A positive dy moves content up and reveals later items.
        int direction = dy > 0 ? 1 : -1; //滑动方向，1向下  -1向上
        if (dy > 0) {
            int lastPos = findLastVisibleItemPosition();
            boolean isLast = lastPos == getItemCount() - 1;
            if (isLast) {
                View lastView = lastPos != RecyclerView.NO_POSITION ? findViewByPosition(lastPos) : null;
                if (lastPos != RecyclerView.NO_POSITION && null != lastView) {
                    //最后一个item可见,需要判断最后一个底部是否在底部
                    int viewBottom = getDecoratedBottom(lastView);
                    // Example: height 1000, no bottom padding, last item bottom at 1040, dy 100.
                    // Only 40 is scrolled, so the last item ends flush with the bottom padding.
                    if (viewBottom > getHeight() - getPaddingBottom()) {
                        //最底部view的底部超出底部，还可以继续滑动
                        int travel = viewBottom - (getHeight() - getPaddingBottom());
                        realOffset = Math.min(Math.abs(dy), travel);//使用较小的距离滑动，避免滑过头(最后一个view会超过底部的)
                    } else {
                        realOffset = 0;
                    }
                } else {
                    realOffset = 0;
                }
            }
        } else if (dy < 0) {
            int firstPos = findFirstVisibleItemPosition();
            boolean isFirst = firstPos == 0;
            if (isFirst) {
                View firstView = firstPos != RecyclerView.NO_POSITION ? findViewByPosition(firstPos) : null;
                if (firstView != null) {
                    int viewTop = getDecoratedTop(firstView);
                    int parentTop = getPaddingTop();
                    // Upward scrolling is limited to the part of item 0 hidden above the top
                    // padding.
                    if (viewTop < parentTop) {
                        int hideLength = parentTop - viewTop;
                        realOffset = Math.min(Math.abs(dy), hideLength);
                        realOffset *= -1;
                    } else {
                        realOffset = 0;
                    }
                } else {
                    realOffset = 0;
                }
            }
        }
        // offsetChildrenVertical moves children down for positive values, so the offset is
        // negated. The return value carries dy's sign and is the distance actually consumed.
        realOffset *= -1;
        if (Math.abs(realOffset) == 0) {
            return 0;
        }

        //子view布局偏移
        offsetChildrenVertical(realOffset);
        // Children are shifted before filling, so the fill sees their new positions when scrapping
        // off-screen views and adding new ones.
        fillLayout(recycler, direction > 0 ? 1 : -1, Math.abs(realOffset));
        return -realOffset;
    }

    /**
     * 寻找第一个可见的位置
     */
    public int findFirstVisibleItemPosition() {
        final int childCount = getChildCount();
        int firstPosition = -1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null) {
                int pos = getPosition(child);
                if (pos != RecyclerView.NO_POSITION) {
                    if (firstPosition != -1) {
                        firstPosition = Math.min(firstPosition, pos);
                    } else {
                        firstPosition = pos;
                    }
                }
            }
        }
        return firstPosition;
    }

    /**
     * 寻找最后一个可见的位置
     */
    public int findLastVisibleItemPosition() {
        final int childCount = getChildCount();
        int lastPosition = -1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null) {
                int pos = getPosition(child);
                if (pos != RecyclerView.NO_POSITION) {
                    if (lastPosition != -1) {
                        lastPosition = Math.max(lastPosition, pos);
                    } else {
                        lastPosition = pos;
                    }
                }
            }
        }
        return lastPosition;
    }
}

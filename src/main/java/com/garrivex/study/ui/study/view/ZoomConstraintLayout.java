/*
 * Lays out its non-guideline children as a grid of 128:72 tiles by rebuilding a ConstraintSet. The
 * grid has two columns normally, or three while a child is expanded; the expanded child is sorted
 * first and fills a row alone. Each child's nested LayoutParams carries an index that sets its
 * order and an inExpand flag, and expandChild toggles that flag and rebuilds. buildLayoutRules
 * sorts the children, counts rows with resolveLayoutLines, takes each row from resolveViewsInLine
 * and chains it left to right beneath the row above. Guidelines at 33% and 67% give short
 * three-column rows their right edge.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import com.garrivex.study.R;

import dev.droidx.kit.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ZoomConstraintLayout extends ConstraintLayout {

    /**
     * Aspect ratio applied to every tile through setDimensionRatio.
     */
    private static final String CHILD_LAYOUT_RATIO_DEFAULT = "128:72";

    /**
     * Columns per row when no child is expanded; MAX_COLUMNS_EXPANDED applies while any child has
     * inExpand set.
     */
    private static final int MAX_COLUMNS = 2;
    private static final int MAX_COLUMNS_EXPANDED = 3;

    public ZoomConstraintLayout(Context context) {
        this(context, null);
    }

    public ZoomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initGuidelines(context);
    }

    /**
     * Adds the 33% and 67% guidelines only when absent. Short rows in the three-column layout end
     * their last tile on one of them.
     */
    protected void initGuidelines(Context context) {

        if (findViewById(R.id.view_guide_line_v1) == null) {

            Guideline guideline = new Guideline(context);

            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.orientation = ConstraintLayout.LayoutParams.VERTICAL;
            lp.guidePercent = 0.33f;
            guideline.setLayoutParams(lp);
            guideline.setId(R.id.view_guide_line_v1);

            addView(guideline);
        }

        if (findViewById(R.id.view_guide_line_v2) == null) {

            Guideline guideline = new Guideline(context);

            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.orientation = ConstraintLayout.LayoutParams.VERTICAL;
            lp.guidePercent = 0.67f;
            guideline.setLayoutParams(lp);
            guideline.setId(R.id.view_guide_line_v2);

            addView(guideline);
        }
    }

    /**
     * Each child's index becomes its position among all children, guidelines included, so indexes
     * may skip numbers but follow child order. Every expand flag is cleared as well, and children
     * without the nested LayoutParams are left untouched.
     */
    protected void resetChildrenOrderIndex() {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (isChildOfGuide(child)) {
                continue;
            }

            LayoutParams lp = null;
            if (child != null && child.getLayoutParams() instanceof LayoutParams) {
                lp = (LayoutParams) child.getLayoutParams();
            }

            if (lp != null) {
                lp.inExpand = false;
                lp.index = i;
            }
        }
    }

    /**
     * Returns null, not an empty array, when there are no children; otherwise returns the
     * non-guideline children sorted by ViewComparator, with expanded tiles first and then
     * ascending index.
     */
    protected View[] resortChildren() {

        //
        // view 重运算排列队列, 过滤 Guide
        //

        List<View> listView = new ArrayList<>();

        View[] views = null;

        if (getChildCount() > 0) {

            //
            // 先过滤 Guide View
            //

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isChildOfGuide(child)) {
                    continue;
                }
                listView.add(child);
            }


            //
            // 重排序
            //

            Collections.sort(listView, new ViewComparator());

            views = new View[listView.size()];
            listView.toArray(views);
        }

        return views;
    }

    /**
     * Counts rows without building them, so it must agree with resolveViewsInLine. Example: five
     * normal tiles in two columns give 3 rows (2, 2, 1), because the second and fourth tiles each
     * close a row and the fifth is left over. With one expanded tile and three others, the
     * expanded tile is one row and the other three fill a second.
     */
    protected int resolveLayoutLines(View[] views) {
        //
        // 计算布局行数, 展开项独占一行
        //
        View lastExpandView = lastExpandedView();
        boolean anchorInExpand = lastExpandView != null;
        final int line_max_columns = (anchorInExpand ? MAX_COLUMNS_EXPANDED : MAX_COLUMNS);

        int lines = 0;
        int inlineCnt = 0;

        if (views != null && views.length > 0) {

            for (int i = 0; i < views.length; i++) {

                View child = views[i];
                if (isChildOfGuide(child)) {
                    continue;
                }

                LayoutParams lp = null;
                if (child != null && child.getLayoutParams() instanceof LayoutParams) {
                    lp = (LayoutParams) child.getLayoutParams();
                }

                if (lp != null) {
                    if (lp.inExpand) {
                        if (inlineCnt > 0) {
                            lines++;
                            inlineCnt = 0;
                        }
                        lines++; // 独占一行
                        continue;
                    }
                    else if (inlineCnt + 1 >= line_max_columns) { // 换行
                        lines++;
                        inlineCnt = 0;
                        continue;
                    }
                }

                inlineCnt++;
            }

            // A partly filled last row still counts as a row.
            if (inlineCnt > 0) {
                lines++;
            }
        }

        return lines;

    }

    /**
     * Collects the row that starts at position i of the sorted array. A tile that reaches the
     * column limit is added before the loop breaks, so it ends the row; an expanded tile met at
     * the start of a row is returned alone. Returns null when nothing is collected.
     */
    protected View[] resolveViewsInLine(View[] views, int i) {
        View lastExpandView = lastExpandedView();
        boolean anchorInExpand = lastExpandView != null;
        final int line_max_columns = (anchorInExpand ? MAX_COLUMNS_EXPANDED : MAX_COLUMNS);


        View[] viewsInLine = null;

        if (views != null && views.length > 0) {

            int inlineCnt = 0;

            List<View> listViewInLine = new ArrayList<>();

            for (; i < views.length; i++) {

                //
                // 获取行内数量元素, 不处理 Guide 无需渲染
                //

                View child = views[i];
                if (isChildOfGuide(child)) {
                    continue;
                }

                listViewInLine.add(child);

                LayoutParams lp = null;
                if (child != null && child.getLayoutParams() instanceof LayoutParams) {
                    lp = (LayoutParams) child.getLayoutParams();
                }

                if (lp != null) {
                    if (lp.inExpand) {
                        if (inlineCnt > 0) {
                            break; // 换行
                        } else {
                            listViewInLine.clear();
                            listViewInLine.add(child);
                            break; // 换行
                        }
                    }
                    else if (inlineCnt + 1 >= line_max_columns) { // 换行
                        break;
                    }
                }

                inlineCnt++;
            }

            if (!listViewInLine.isEmpty()) {
                viewsInLine = new View[listViewInLine.size()];
                listViewInLine.toArray(viewsInLine);
            }
        }

        return viewsInLine;
    }

    protected void buildLayoutRules() {
        buildLayoutRules(false);
    }

    /**
     * Builds every constraint in a new ConstraintSet and applies it, so earlier constraints on
     * these children are replaced. idx advances through the sorted array by the size of each
     * returned row.
     */
    protected void buildLayoutRules(boolean sorted) {

        if (getChildCount() <= 0) {
            return;
        }

        ConstraintSet cs = new ConstraintSet();

        View[] views = null;

        //
        // view 重运算排列队列, 过滤 Guide
        //
        views = resortChildren();

        final int lines = resolveLayoutLines(views);
        // Same column limit as the two helpers; it decides below how the last tile of a short row
        // ends.
        final int line_max_columns = (lastExpandedView() != null ? MAX_COLUMNS_EXPANDED : MAX_COLUMNS);

        //
        // 重计算排版, 按行处理
        //

        int idx = 0;
        View upView = null;

        for (int j = 0; j < lines; j++) {

            View[] viewsInLine = null;

            //
            // 获取行内数量元素, 不处理 Guide 无需渲染
            //
            viewsInLine = resolveViewsInLine(views, idx);

            if (viewsInLine == null || viewsInLine.length <= 0) {
                continue;
            }

            idx += viewsInLine.length;

            //
            // 按行处理
            //

            for (int i = 0; i < viewsInLine.length; i++) {

                View child = viewsInLine[i];
                if (child == null) {
                    continue;
                }

                if (isChildOfGuide(child)) {
                    continue;
                }

                View leftView = (i > 0) ? viewsInLine[i - 1] : null;
                View rightView = (i < viewsInLine.length - 1) ? viewsInLine[i + 1] : null;

                // Children without an id (-1, View.NO_ID) get no constraints, but they still
                // occupy a slot in their row.
                if (-1 == child.getId()) {
                    continue;
                }

                LayoutParams lp = null;
                if (child.getLayoutParams() instanceof LayoutParams) {
                    lp = (LayoutParams) child.getLayoutParams();
                }

                // Width and height are both left to constraints, and the ratio set at the end of
                // the loop derives one dimension from the other.
                cs.constrainWidth(child.getId(), ConstraintSet.MATCH_CONSTRAINT);
                cs.constrainHeight(child.getId(), ConstraintSet.MATCH_CONSTRAINT);

                // top connects to parent top, or to the bottom of the previous line's first view
                if (upView != null) {
                    cs.connect(child.getId(), ConstraintSet.TOP, upView.getId(), ConstraintSet.BOTTOM);
                } else {
                    cs.connect(child.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                }

                // left connects to the left neighbour's right, or to parent left
                if (leftView != null) {
                    cs.connect(child.getId(), ConstraintSet.LEFT, leftView.getId(), ConstraintSet.RIGHT);
                } else {
                    cs.connect(child.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                }

                // right view
                if (rightView != null) {
                    cs.connect(child.getId(), ConstraintSet.RIGHT, rightView.getId(), ConstraintSet.LEFT);
                } else {

                    // The right edge of a row's last tile sets how wide the row is.
                    if (lp != null && lp.inExpand) {
                        // 展开时
                        cs.connect(child.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    }
                    else if (viewsInLine.length < line_max_columns && line_max_columns == MAX_COLUMNS) {
                        // A lone tile in a two-column row keeps the column width, aligned left.
                        cs.connect(child.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                        // Example: a fifth tile alone in two-column mode spans both parent edges
                        // but is capped at 50% width with bias 0, so it sits in the left half.
                        cs.constrainPercentWidth(child.getId(), 1f / MAX_COLUMNS);
                        cs.setHorizontalBias(child.getId(), 0f);
                    }
                    else if (viewsInLine.length < line_max_columns) {

                        View line_v1 = findViewById(R.id.view_guide_line_v1);
                        View line_v2 = findViewById(R.id.view_guide_line_v2);

                        if (line_v1 != null && line_v2 != null) {

                            // Example in three-column mode: a row of one tile ends on the 33%
                            // guideline, and a row of two chains to the 67% guideline, so each
                            // tile takes about a third of the width.
                            if (viewsInLine.length == 1) {
                                cs.connect(child.getId(), ConstraintSet.RIGHT, R.id.view_guide_line_v1, ConstraintSet.RIGHT);
                            } else if (viewsInLine.length == 2) {
                                cs.connect(child.getId(), ConstraintSet.RIGHT, R.id.view_guide_line_v2, ConstraintSet.RIGHT);
                            } else {
                                // error 补充处理
                                cs.connect(child.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                            }
                        } else {
                            // error 补充处理
                            cs.connect(child.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                        }
                    }
                    else {
                        // full view
                        cs.connect(child.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                    }
                }

                cs.setDimensionRatio(child.getId(), CHILD_LAYOUT_RATIO_DEFAULT);
            }

            // first is current line item
            upView = viewsInLine[0];
        }

        cs.applyTo(this);
    }

    private boolean isChildOfGuide(View child) {
        return child instanceof Guideline;
    }

    /**
     * Children must use this type to be ordered and expanded. index sets their place after
     * sorting, and inExpand marks the tile shown on its own row.
     */
    public static class LayoutParams extends ConstraintLayout.LayoutParams {

        public int index = 0;
        public boolean inExpand = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Returns the first child in child order whose inExpand is set, or null. A non-null result
     * switches the grid to three columns.
     */
    protected View lastExpandedView() {

        final int count = getChildCount();

        for (int i = 0; i < count; i++) {

            LayoutParams lp = null;

            View child = getChildAt(i);
            if (isChildOfGuide(child)) {
                continue;
            }

            if (child != null && child.getLayoutParams() instanceof LayoutParams) {
                lp = (LayoutParams) child.getLayoutParams();
            }

            if (lp != null && lp.inExpand) {
                return child;
            }
        }

        return null;
    }

    /**
     * Expands or collapses one child and rebuilds the layout; asking for the current state returns
     * without a rebuild. Before expanding, the child found by lastExpandedView is collapsed, so
     * this method leaves one expanded child. Views without the nested LayoutParams are ignored.
     */
    protected void expandChild(View view, boolean expand) {

        View expandedView = view;

        LayoutParams lp = null;

        if (expandedView != null && expandedView.getLayoutParams() instanceof LayoutParams) {
            lp = (LayoutParams) expandedView.getLayoutParams();
        }

        if (lp == null) {
            return;
        }

        if (expand) {

            if (lp.inExpand) {
                return;
            }

            View exview = lastExpandedView();
            if (exview != null && exview != expandedView) {
                LayoutParams lp2 = (LayoutParams) exview.getLayoutParams();
                lp2.inExpand = false;
            }

            lp.inExpand = true;
            buildLayoutRules(true);
        }
        else {

            if (!lp.inExpand) {
                return;
            }

            lp.inExpand = false;
            buildLayoutRules(true);
        }
    }

    /**
     * Sorts expanded tiles first and then by ascending index. Pairs where either view lacks the
     * nested LayoutParams compare as equal, and equal indexes are logged as an error.
     */
    static class ViewComparator implements Comparator<View> {

        @Override
        public int compare(View v1, View v2) {

            LayoutParams lp1 = null;
            LayoutParams lp2 = null;

            if (v1 != null && v1.getLayoutParams() != null && v1.getLayoutParams() instanceof LayoutParams) {
                lp1 = (LayoutParams) v1.getLayoutParams();
            }

            if (v2 != null && v2.getLayoutParams() != null && v2.getLayoutParams() instanceof LayoutParams) {
                lp2 = (LayoutParams) v2.getLayoutParams();
            }

            if (lp1 == null || lp2 == null) {
                return 0;
            }

            if (lp1.inExpand) {
                return -1;
            }

            if (lp2.inExpand) {
                return 1;
            }

            if (lp1.index < lp2.index) {
                return -1;
            }

            if (lp1.index > lp2.index) {
                return 1;
            }

            LogUtil.e("", "ViewComparator.compare: error index equals");

            return 0;
        }
    }
}

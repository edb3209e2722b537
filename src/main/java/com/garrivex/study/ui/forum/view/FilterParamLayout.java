/*
 * Drives a filter bar built from an inflated view: a grid with one column per filter category, and
 * a drop-down panel holding a first-level list and an optional second-level list. initFilterParam
 * copies each category into listDataSection with a default choice and must run before any section
 * is opened, because showFilterParamList looks up raw data in filterData. Clicking a section opens
 * the panel for that category. Picking a leaf (a first-level value with no subs, or any
 * second-level value) writes id, subid and name back into the section entry, closes the panel and
 * notifies the listener. The section adapter's selected position, filterItemSelected, posFirst and
 * posSecond together tie the open panel to one section.
 */
package com.garrivex.study.ui.forum.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garrivex.study.R;
import com.garrivex.study.ui.forum.adapter.FilterParamFirstAdapter;
import com.garrivex.study.ui.forum.adapter.FilterParamSecondAdapter;
import com.garrivex.study.ui.forum.adapter.FilterParamSectionAdapter;

import dev.droidx.widget.filterparam.bean.FilterData;
import dev.droidx.widget.filterparam.bean.FilterItem;
import dev.droidx.widget.filterparam.bean.FilterParam;

import java.util.ArrayList;
import java.util.List;

public class FilterParamLayout implements AdapterView.OnItemClickListener {
    Context context;
    View v;

    GridView grid_view_fp_section;

    FrameLayout layout_fp_list_wrapper;
    LinearLayout layout_fp_list_container;
    ListView list_view_fp_first;
    ListView list_view_fp_second;

    /**
     * Display copies of each category holding key, chosen id, subid and label; the raw FilterData
     * is kept unchanged.
     */
    List<FilterItem> listDataSection;
    List<FilterParam> listDataFirst;
    List<FilterParam> listDataSecond;

    FilterParamSectionAdapter gridAdapterSection;
    FilterParamFirstAdapter listAdapterFirst;
    FilterParamSecondAdapter listAdapterSecond;

    /**
     * Row indexes into listDataFirst and listDataSecond for the open panel; posSecond is -1 when
     * no second-level row is highlighted.
     */
    int posFirst;
    int posSecond;

    OnFilterParamSelectListener selectListener;
    /**
     * The raw category from filterData whose values the panel is currently showing.
     */
    FilterItem filterItemSelected;

    FilterData filterData;

    public FilterParamLayout(Context context, View v) {
        this.context = context;
        this.v = v;

        grid_view_fp_section = v.findViewById(R.id.grid_view_fp_section);

        layout_fp_list_wrapper = v.findViewById(R.id.layout_fp_list_wrapper);
        layout_fp_list_container = v.findViewById(R.id.layout_fp_list_container);
        list_view_fp_first = v.findViewById(R.id.list_view_fp_first);
        list_view_fp_second = v.findViewById(R.id.list_view_fp_second);

        listDataSection = new ArrayList<>();
        gridAdapterSection = new FilterParamSectionAdapter(context, listDataSection);
        grid_view_fp_section.setAdapter(gridAdapterSection);
        grid_view_fp_section.setOnItemClickListener(this);

        listDataFirst = new ArrayList<>();
        listAdapterFirst = new FilterParamFirstAdapter(context, listDataFirst);
        list_view_fp_first.setAdapter(listAdapterFirst);
        list_view_fp_first.setOnItemClickListener(this);

        listDataSecond = new ArrayList<>();
        listAdapterSecond = new FilterParamSecondAdapter(context, listDataSecond);
        list_view_fp_second.setAdapter(listAdapterSecond);
        list_view_fp_second.setOnItemClickListener(this);

        layout_fp_list_wrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the wrapper outside the lists closes the panel and clears the section
                // highlight, so the next section tap opens it again.
                gridAdapterSection.setSelectPosition(-1);
                gridAdapterSection.notifyDataSetChanged();

                dismissFilterParamList();
            }
        });

        // The list container is fixed at five rows plus 4 pixels, so an 88 px row height gives 444
        // px; setFilterListContainerWrapContent replaces this sizing.
        int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.filter_param_list_item_height);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                itemHeight * 5
        );
        // 额外预留4个像素
        layoutParams.height += 4;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layout_fp_list_container.setLayoutParams(layoutParams);

        dismissFilterParamList();
    }

    public void setShowFilterDivider(boolean show) {
        gridAdapterSection.setShowDivider(show);
    }

    public void setUseCustomArrowRes(boolean use, int resExpand, int resCollapse) {
        gridAdapterSection.setUseCustomArrowRes(use, resExpand ,resCollapse);
    }

    public void setFilterSectionStyle(int bkColor, int colorNormal, int colorSelected) {
        grid_view_fp_section.setBackgroundColor(bkColor);
        gridAdapterSection.setUseCustomTextStyle(true, colorNormal, colorSelected);
    }

    /**
     * Lets the container size to its content instead of the fixed five-row height set in the
     * constructor.
     */
    public void setFilterListContainerWrapContent() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layout_fp_list_container.setLayoutParams(layoutParams);
    }

    /**
     * Set this before initFilterParam to receive the notification that reports the initial
     * defaults.
     */
    public void setOnFilterParamSelectListener(OnFilterParamSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void initFilterParam(FilterData filterData) {
        this.filterData = filterData;
        listDataSection.clear();

        List<FilterItem> list = filterData.getData();
        for (int i = 0; i < list.size(); i++) {
            FilterItem org = list.get(i);
            // Categories with no values are left out of the bar entirely.
            if (org.getValues() == null || org.getValues().size() <= 0) {
                continue;
            }

            FilterItem newItem = new FilterItem();
            newItem.setKey(org.getKey());

            /**
             * 优先使用默认选中项, 如果没有, 则使用'全部'选项，如果没有'全部'选项则使用第一个
             */
            FilterParam defaultParam = null;
            List<FilterParam> filterParams = org.getValues();
            for (int j = 0; j < filterParams.size(); j++) {
                // A default taken from isdef sets only id and name; subid stays unset.
                if ("1".equals(filterParams.get(j).getIsdef())) {
                    newItem.setId(filterParams.get(j).getId());
                    newItem.setName(filterParams.get(j).getName());
                    defaultParam = filterParams.get(j);
                    break;
                }
            }

            /**
             * 如果没有默认选中项，找'全部'
             */
            if (defaultParam == null) {
                for (int j = 0; j < filterParams.size(); j++) {
                    if ("-1".equals(filterParams.get(j).getId())) {
                        newItem.setId(filterParams.get(j).getId());
                        // For the "-1" ('all') option, the label is the category's own name rather
                        // than the option's name.
                        newItem.setName(org.getName());
                        defaultParam = filterParams.get(j);
                        break;
                    }
                }
            }

            /**
             * 如果还没有, 使用第一项
             */
            if (defaultParam == null) {
                FilterParam first = filterParams.get(0);

                newItem.setId(first.getId());
                newItem.setName(first.getName());

                // Only this fallback picks a subid: the "-1" sub if one exists (no break, so the
                // last match wins), otherwise the first sub.
                if (first.getSubs() != null && first.getSubs().size() > 0) {
                    boolean hasAll = false;
                    List<FilterParam> subs = first.getSubs();
                    for (int j = 0; j < subs.size(); j++) {
                        if ("-1".equals(subs.get(j).getId())) {
                            newItem.setSubid(subs.get(j).getId());
                            hasAll = true;
                        }
                    }

                    if (!hasAll) {
                        newItem.setSubid(subs.get(0).getId());
                    }
                }
            }

            listDataSection.add(newItem);
        }

        gridAdapterSection.setSelectPosition(-1);
        gridAdapterSection.notifyDataSetChanged();

        // One grid column per kept category, so every section shares a single row.
        grid_view_fp_section.setNumColumns(listDataSection.size());

        // The listener is notified immediately so callers can read the default ids without a user
        // action.
        notifyFilterParamSelected();
        dismissFilterParamList();
    }

    public void showFilterParamList(FilterItem item) {
        String mainId = item.getId();
        String subID = item.getSubid();

        // Null ids become "" so the equals checks below can match nothing instead of throwing.
        if (mainId == null) {
            mainId = "";
        }

        if (subID == null) {
            subID = "";
        }

        FilterItem rawItem = null;
        // The display copy carries only the key and selection, so the raw values are looked up in
        // filterData by key.
        for (int i = 0; i < filterData.getData().size(); i++) {
            if (item.getKey().equals(filterData.getData().get(i).getKey())) {
                rawItem = filterData.getData().get(i);
                break;
            }
        }

        /**
         * 不合法输入不处理
         */
        if (rawItem == null) {
            return;
        }

        filterItemSelected = rawItem;

        List<FilterParam> list =  rawItem.getValues();

        // If any value has subs, the second list is shown for every first-level row, even when it
        // is empty.
        boolean hasSubParamList = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSubs() == null || list.get(i).getSubs().size() <= 0) {
                continue;
            }

            hasSubParamList = true;
            break;
        }

        /**
         * 初始化选中项
         */
        posFirst = 0;
        posSecond = -1;

        // Example: mainId "3" at index 2 with subs, and a subID that matches none of them, gives
        // posFirst 2 and posSecond -1. An unknown mainId leaves row 0 highlighted.
        for (int i = 0; i < list.size(); i++) {
            FilterParam param = list.get(i);
            if (mainId.equals(param.getId())) {
                posFirst = i;

                if (param.getSubs() == null || param.getSubs().size() <= 0) {
                    break;
                }

                List<FilterParam> subs = list.get(i).getSubs();
                for (int j = 0; j < subs.size(); j++) {
                    if (subID.equals(subs.get(j).getId())) {
                        posSecond = j;
                        break;
                    }
                }

                break;
            }
        }

        listDataFirst.clear();
        listDataFirst.addAll(list);
        listAdapterFirst.setSelectPosition(posFirst);
        listAdapterFirst.notifyDataSetChanged();

        list_view_fp_first.setSelection(posFirst);

        if (hasSubParamList) {
            listDataSecond.clear();
            if (list.get(posFirst).getSubs() != null && list.get(posFirst).getSubs().size() > 0) {
                listDataSecond.addAll(list.get(posFirst).getSubs());
            }
            listAdapterSecond.setSelectPosition(posSecond);
            listAdapterSecond.notifyDataSetChanged();

            // With no highlighted sub, the second list scrolls to the top.
            if (-1 == posSecond) {
                list_view_fp_second.setSelection(0);
            } else {
                list_view_fp_second.setSelection(posSecond);
            }

            list_view_fp_second.setVisibility(View.VISIBLE);
        } else {
            list_view_fp_second.setVisibility(View.GONE);
        }

        layout_fp_list_wrapper.setVisibility(View.VISIBLE);
    }

    public void dismissFilterParamList() {
        layout_fp_list_wrapper.setVisibility(View.GONE);
    }

    public void notifyFilterParamSelected() {
        if (selectListener != null) {
            selectListener.onFilterParamSelected(this);
        }
    }

    public String getFilterParamId(String key) {
        for (int i = 0; i < listDataSection.size(); i++) {
            if (key.equals(listDataSection.get(i).getKey())) {
                return listDataSection.get(i).getId();
            }
        }
        return "";
    }

    public String getFilterParamSubid(String key) {
        for (int i = 0; i < listDataSection.size(); i++) {
            if (key.equals(listDataSection.get(i).getKey())) {
                return listDataSection.get(i).getSubid();
            }
        }
        return "";
    }

    /**
     * Tapping the already open section closes the panel; tapping another section switches the
     * panel to that category.
     */
    private void onItemClickSection(AdapterView<?> parent, View view, int position, long id) {
        int selectedPosition = gridAdapterSection.getSelectedPosition();
        if (selectedPosition == position) {
            gridAdapterSection.setSelectPosition(-1);
            gridAdapterSection.notifyDataSetChanged();

            dismissFilterParamList();
        } else {
            gridAdapterSection.setSelectPosition(position);
            gridAdapterSection.notifyDataSetChanged();

            showFilterParamList(listDataSection.get(position));
        }
    }

    private void onItemClickFirstList(AdapterView<?> parent, View view, int position, long id) {
        FilterParam param = listDataFirst.get(position);

        boolean hasSubList = (param.getSubs() != null && param.getSubs().size() > 0);
        // A first-level row with subs only swaps in its sub list, and nothing is committed until a
        // second-level row is picked; tapping the current row again does nothing.
        if (hasSubList) {
            /**
             * 有二级菜单时更新子选项列表
             */
            if (position != posFirst) {
                posFirst = position;
                posSecond = -1;

                listAdapterFirst.setSelectPosition(posFirst);
                listAdapterFirst.notifyDataSetChanged();

                listDataSecond.clear();
                listDataSecond.addAll(param.getSubs());
                listAdapterSecond.setSelectPosition(posSecond);
                listAdapterSecond.notifyDataSetChanged();

                list_view_fp_second.setSelection(0);
            }
        } else {

            /**
             * 无二级菜单的情况，直接更新GridSection & 隐藏二级菜单
             * 同时通知更新
             */
            if (filterItemSelected != null) {
                String key = filterItemSelected.getKey();

                int position2 = gridAdapterSection.getSelectedPosition();
                // The commit happens only while a section is highlighted and its key matches the
                // category shown in the panel; otherwise the click is ignored.
                if (-1 != position2 && key.equals(listDataSection.get(position2).getKey())) {
                    listDataSection.get(position2).setId(param.getId());
                    // A leaf chosen at the first level clears any previous subid.
                    listDataSection.get(position2).setSubid("");
                    if ("-1".equals(param.getId())) {
                        listDataSection.get(position2).setName(filterItemSelected.getName());
                    } else {
                        listDataSection.get(position2).setName(param.getName());
                    }

                    gridAdapterSection.setSelectPosition(-1);
                    gridAdapterSection.notifyDataSetChanged();

                    dismissFilterParamList();
                    notifyFilterParamSelected();
                }
            }
        }
    }

    private void onItemClickSecondList(AdapterView<?> parent, View view, int position, long id) {
        // The first-level row comes from posFirst rather than from the click, so it must still
        // match the sub list being shown.
        FilterParam first = listDataFirst.get(posFirst);
        FilterParam second = listDataSecond.get(position);

        if (filterItemSelected != null) {
            String key = filterItemSelected.getKey();

            int position2 = gridAdapterSection.getSelectedPosition();
            if (-1 != position2 && key.equals(listDataSection.get(position2).getKey())) {
                listDataSection.get(position2).setId(first.getId());
                listDataSection.get(position2).setSubid(second.getId());
                // Picking the "-1" sub labels the section with its first-level parent's name.
                if ("-1".equals(second.getId())) {
                    listDataSection.get(position2).setName(first.getName());
                } else {
                    listDataSection.get(position2).setName(second.getName());
                }

                gridAdapterSection.setSelectPosition(-1);
                gridAdapterSection.notifyDataSetChanged();

                dismissFilterParamList();
                notifyFilterParamSelected();
            }
        }
    }

    /**
     * A single listener serves all three views, so the source view is identified by reference
     * before dispatching.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /**
         * 分组
         */
        if (grid_view_fp_section == parent) {
            onItemClickSection(parent, view, position, id);
        }

        /**
         * 一级
         */
        else if (list_view_fp_first == parent) {
            onItemClickFirstList(parent, view, position, id);
        }

        /**
         * 二级
         */
        else if (list_view_fp_second == parent) {
            onItemClickSecondList(parent, view, position, id);
        }
    }

    /**
     * Called after initFilterParam and after each committed selection; it passes the layout so the
     * receiver can read values with getFilterParamId and getFilterParamSubid.
     */
    public interface OnFilterParamSelectListener {
        void onFilterParamSelected(FilterParamLayout layout);
    }
}

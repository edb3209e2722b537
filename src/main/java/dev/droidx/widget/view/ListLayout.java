/*
 * Lays out one view per adapter position inside a LinearLayout, without recycling, and can insert
 * divider views between them. setAdapter builds the children once and keeps the item views in
 * viewList, whose indices are adapter positions even though dividers sit between them among the
 * children. A click on an item is matched back to its position, then can mark it selected, scroll
 * the parent to bring it into view, and inform the click listener. The visibility queries and
 * auto-scroll work on the scroll offset and size of the direct parent.
 */
package dev.droidx.widget.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import dev.droidx.kit.util.DakUtil;

import java.util.ArrayList;
import java.util.List;

public class ListLayout extends LinearLayout implements View.OnClickListener {
    //adapter
    private BaseAdapter adapter;
    //item分隔符布局
    private int dividerResId;
    //是否item自动选中样式
    private boolean isItemSelectable;
    //被选中的item位置索引
    private int selItemIndex;
    //是否自动滚动到可见位置(滚动选中的item到居中)
    private boolean isAutoFitScroll;
    //item点击事件
    private OnItemClickListener itemClickListener;
    //其他布局监听器
    private OnLayoutListener layoutListener;
    //item view集合
    private List<View> viewList;

    public ListLayout(Context context) {
        super(context);
        myInit(context, null);
    }

    public ListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        myInit(context, attributeSet);
    }

    /**
     * A dividerResId of -1 means no divider layout; dividers then come from the OnLayoutListener
     * when one is set.
     */
    private void myInit(Context context, AttributeSet attributeSet){
        viewList = new ArrayList<>();
        //设置默认分隔符样式
        dividerResId = -1;
        //默认关闭自动滑动
        setAutoFitScroll(false);
    }

    //设置适配器
    public void setAdapter(BaseAdapter listAdapter){
        //清除上一个布局
        viewList.clear();
        // The divider style, layout listener, selection flag and selection index must be set
        // before this call, since they are applied only while the children are built here. A null
        // adapter leaves the layout empty.
        removeAllViews();
        if(listAdapter == null){
            return;
        }
        adapter = listAdapter;
        for (int i = 0; i < adapter.getCount(); i++){
            // Each item view is created fresh with no convert view, and this layout handles its
            // clicks.
            View view = adapter.getView(i, null, this);
            viewList.add(view);
            addView(view);
            view.setOnClickListener(this);
            // A divider follows every item but the last: three items give item, divider, item,
            // divider, item.
            if(i<adapter.getCount()-1){
                //添加分隔线
                addDividerView(i);
            }
        }

        if(isItemSelectable){
            // Applies the index set earlier through setSelItemIndex, which may have been called
            // before any adapter existed.
            makeItemSelection(selItemIndex);
        }
        requestLayout();
        invalidate();
    }

    //获取适配器
    public BaseAdapter getAdapter(){
        return adapter;
    }

    //获取元素个数
    public int getItemCount(){
        return viewList.size();
    }

    //获取item
    public View getItemAt(int position){
        if(position >= viewList.size()){
            return null;
        }
        return viewList.get(position);
    }

    //获取第一个可见位置 (当前不可见则返回-1;只返回第一个可见位置)
    public int getFirstVisiblePosition(){
        // Returns the first item whose leading edge (left or top) is at or past the parent's
        // scroll offset. With scrollX 150 and items starting at 0, 100 and 200 it returns 2, so a
        // partly scrolled-off item is not counted. It returns -1 with no parent or when no item
        // starts past the offset.
        View itemParent = (View) getParent();
        if(itemParent == null){
            return -1;
        }
        //父布局滚动距离
        int scrollX = itemParent.getScrollX();
        int scrollY = itemParent.getScrollY();
        if(getOrientation() == HORIZONTAL){
            for (int i = 0; i < getItemCount(); i++){
                //如果此item在父布局内是可见的
                if(getItemAt(i).getLeft() - scrollX >= 0){
                    return i;
                }
            }
        }else{
            for (int i = 0; i < getItemCount(); i++){
                //如果此item在父布局内是可见的
                if(getItemAt(i).getTop() - scrollY >= 0){
                    return i;
                }
            }
        }
        return -1;
    }

    //获取最后一个可见位置 (当前不可见则返回-1;只返回最后一个可见位置)
    public int getLastVisiblePosition(){
        // Returns the item before the first one whose leading edge lies at or beyond the parent's
        // visible width or height. With scrollX 0, parent width 300 and items starting at 0, 150
        // and 300 it returns 1; if every item starts inside it returns the last index, and with no
        // items -1.
        View itemParent = (View) getParent();
        if(itemParent == null){
            return -1;
        }
        //父布局滚动距离
        int scrollX = itemParent.getScrollX();
        int scrollY = itemParent.getScrollY();
        //父布局可见宽度
        int parentVisibleWidth = itemParent.getWidth();
        //父布局可见高度
        int parentVisibleHeight = itemParent.getHeight();
        if(getOrientation() == HORIZONTAL){
            for (int i = 0; i < getItemCount(); i++){
                //如果此item在父布局内是可见的
                if(getItemAt(i).getLeft() - scrollX < parentVisibleWidth){
                    //可见,继续查找
                }else{
                    //不可见,返回前一个
                    return i-1;
                }
            }
        }else{
            for (int i = 0; i < getItemCount(); i++){
                //如果此item在父布局内是可见的
                if(getItemAt(i).getTop() - scrollY < parentVisibleHeight){
                    //可见,继续查找
                }else{
                    //不可见,返回前一个
                    return i-1;
                }
            }
        }
        return getItemCount() - 1;
    }

    //添加分隔符
    private void addDividerView(int position){
        // A divider layout resource takes precedence over the listener; inflating with this layout
        // as root attaches the divider right after the item just added.
        if(dividerResId != -1){
            LayoutInflater.from(getContext()).inflate(dividerResId, this);
        }else if(layoutListener != null){
            layoutListener.makeDividerView(this, position);
        }
    }

    //设置是否自动滚动显示到居中
    public void setAutoFitScroll(boolean isAuto){
        isAutoFitScroll = isAuto;
    }

    //设置item点击为被选中效果
    public void setItemSelectable(boolean enable){
        isItemSelectable = enable;
    }

    //设置默认选中的原始索引(防止还没设置适配器时无效)
    public void setSelItemIndex(int position){
        selItemIndex = position;
    }

    //自动定位滚动到合适用户可视角度
    private void makeAutoFitScroll(int selPosition){
        //为数据不能充满View,对居中的时候有所取舍
        //1: 短(数据容器大于View, 但数据总量不足,可滑动可居中)
        //2: 长(数据容器小于View,无须滑动只能靠左显示)
        View itemParent = (View) getParent();
        if(itemParent == null){
            return;
        }
        // Only horizontal layouts scroll; in vertical orientation nothing happens. The first item
        // scrolls the parent to 0 and the last scrolls it by this layout's full width.
        if(getOrientation() == HORIZONTAL){
            if (selPosition == 0){
                //走到头了
                itemParent.scrollTo(0, 0);
            }else if(selPosition == getItemCount()-1){
                //走到最后了
                itemParent.scrollTo(getWidth(), 0);
            }else{
                //只要不是第一个和最后一个,其他都滑动到居中处
                int fixScreenWidth = DakUtil.getScreenSize((Activity) getContext()).x;
                int fixSelWidth = getItemAt(selPosition).getWidth();
                View selView = getItemAt(selPosition);
                // Puts the item's center one third of the screen width from the left edge, clamped
                // at 0: item left 600, width 120 and screen 1080 give 600 - 360 + 60 = 300.
                int scrollTo = Math.max((selView.getLeft() - (fixScreenWidth/3))+(selView.getWidth()/2), 0);
                itemParent.scrollTo(scrollTo, 0);
            }
        }
    }

    //item被选中
    private void makeItemSelection(int selPosition){
        //只选中指定位置的item,其他item不选中
        for (int i = 0; i < viewList.size(); i++){
            // Exactly one item ends selected, or none when the index matches no item; setSelected
            // is called only where the state changes. The index is stored so a later setAdapter
            // restores it.
            View itemView = viewList.get(i);
            if(i == selPosition){
                if(!itemView.isSelected()){
                    itemView.setSelected(true);
                }
            }else{
                if(itemView.isSelected()){
                    itemView.setSelected(false);
                }
            }
        }
        selItemIndex = selPosition;
        postInvalidate();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    //自定义分隔符布局
    public void setDividerResourceId(int resourceId){
        dividerResId = resourceId;
    }

    //设置布局监听器(在用户需要时默认布局不能完全满足需求时用)
    public void setOnLayoutListener(OnLayoutListener layoutListener){
        this.layoutListener = layoutListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after the children have been positioned, so the listener can read their final
        // bounds.
        if(layoutListener != null){
            layoutListener.onLayoutEnded(this, changed);
        }
    }

    //监听器
    public class OnLayoutListener{
        //子布局结束
        public void onLayoutEnded(ListLayout listLayout, boolean changed){
        }
        //自定义分隔符布局(在fix index后面)
        public void makeDividerView(ListLayout listLayout, int fixIndex){
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against viewList; views not in the list are
        // ignored. Selection and scrolling happen before the listener is called, so it sees the
        // updated state.
        int finalPosition = -1;
        for (int i = 0; i < viewList.size(); i++){
            if(v == viewList.get(i)){
                finalPosition = i;
                break;
            }
        }
        if(-1 != finalPosition){
            //被选用,是否需要居中处理
            if(isItemSelectable){
                makeItemSelection(finalPosition);
            }
            if(isAutoFitScroll){
                makeAutoFitScroll(finalPosition);
            }
            if(itemClickListener != null){
                itemClickListener.onItemClick(this, finalPosition, v);
            }
        }
    }

    public static interface OnItemClickListener{
        void onItemClick(ListLayout layout, int position, View clickedView);
    }
}

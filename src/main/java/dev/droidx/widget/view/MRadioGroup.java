/*
 * Keeps at most one child, identified by view id, in the selected state and reports each change to
 * a single listener. applySelect clears the old child's selection, sets the new one, stores the id
 * and then notifies; -1 stands for no selection.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MRadioGroup extends LinearLayout {

    public MRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        myInit(context, attributeSet);
    }

    public MRadioGroup(Context context) {
        this(context, null);
    }

    private void myInit(Context context, AttributeSet attributeSet){

    }

    //view 被选中改变接口
    public static interface OnSelectChangeListener{
        void onSelectChanged(MRadioGroup group, int selViewId);
    }

    OnSelectChangeListener selectChangeListener;
    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener){
        this.selectChangeListener = onSelectChangeListener;
    }

    //当前被选中的id
    int viewIdSel = -1;

    /**
     * 使用指定id标示的子控件进入选中状态
     * */
    public void applySelect(int selViewId){
        // Reselecting the current id returns early, so the listener is not called again.
        if(viewIdSel == selViewId){
            return;
        }
        if(viewIdSel != -1){
            //禁用之前的选用
            for (int i = 0; i < getChildCount(); i++){
                View childAt = getChildAt(i);
                if(childAt.getId() == viewIdSel){
                    if(childAt.isSelected()){
                        childAt.setSelected(false);
                    }
                    break;
                }
            }
        }

        if(selViewId != -1){
            //启用选用
            for (int i = 0; i < getChildCount(); i++){
                View childAt = getChildAt(i);
                if(childAt.getId() == selViewId){
                    if(!childAt.isSelected()){
                        childAt.setSelected(true);
                    }
                    break;
                }
            }
        }
        // The id is stored and reported even when no child carries it.
        viewIdSel = selViewId;
        notifySelectChanged(selViewId);
    }

    private void notifySelectChanged(int selViewId){
        if(selectChangeListener != null){
            selectChangeListener.onSelectChanged(this, selViewId);
        }
    }

}

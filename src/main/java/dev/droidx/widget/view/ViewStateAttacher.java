/*
 * Switches a screen between loading, empty, content or custom states. The view attached to the
 * chosen state is shown and every other attached view is set to GONE. attachToState keeps one view
 * per state key, so a later call for the same state replaces the earlier view. changeState
 * remembers the selection, so repeating the current state does nothing.
 */
package dev.droidx.widget.view;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewStateAttacher {

    /**
     * 加载中，仅展示加载中View，其它View全部隐藏
     */
    public static final int VIEW_STATE_LOADING = 101;

    /**
     * 空内容，仅展示空内容View，其它View全部隐藏
     */
    public static final int VIEW_STATE_EMPTY = 102;

    /**
     * 有内容，展示主体内容，其它View全部隐藏
     */
    public static final int VIEW_STATE_CONTENT = 103;

    /**
     * 自定义状态定义
     */
    public static final int VIEW_STATE_OTHER = 200;


    //key:@attach state value : View
    final HashMap<Integer, View> stateViewMap = new HashMap<>();

    /**
     * -1 means no state has been applied yet, so the first changeState call always updates
     * visibility.
     */
    int stateSel = -1;


    public ViewStateAttacher attachToState(int state, View stateView) {
        if (stateView != null) {
            this.stateViewMap.put(state, stateView);
        }
        return this;
    }


    public void changeStateToLoading() {
        changeState(VIEW_STATE_LOADING);
    }

    public void changeStateToEmpty() {
        changeState(VIEW_STATE_EMPTY);
    }

    public void changeStateToContent() {
        changeState(VIEW_STATE_CONTENT);
    }


    /**
     * A state with no attached view hides all attached views. The selection is recorded even if
     * setting visibility throws.
     */
    public void changeState(int state) {
        if (this.stateSel == state) {
            return;
        }
        try {
            for (Map.Entry<Integer, View> entry : stateViewMap.entrySet()) {
                int key = entry.getKey();
                View val = entry.getValue();
                if (state == key) {
                    val.setVisibility(View.VISIBLE);
                } else {
                    val.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
        this.stateSel = state;
    }

    public boolean isStateInContent() {
        return VIEW_STATE_CONTENT == stateSel;
    }
}

/*
 * Hosts a zoomable grid of LiveStudyAnchorView seats on top of ZoomConstraintLayout.
 * setMaxCountAndPreLayout rebuilds the seat children whenever the count changes, setListData binds
 * beans to seats by position, and the refresh and stop methods pass their calls on to every seat.
 * Children are found by type, so any other children are skipped when counting and indexing. Seat
 * taps go through ChildClickCallback: taps on video or cover toggle that seat's expansion with
 * expandChild, while take-seat and avatar taps reach the outer ClickCallback only for empty or
 * occupied seats respectively.
 */
package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.garrivex.study.R;
import com.garrivex.study.model.api.StudyRoomAnchorBean;

import java.util.ArrayList;
import java.util.List;

public class LiveZoomAnchorLayout extends ZoomConstraintLayout {

    /**
     * Outer listener; it receives only the filtered events that ChildClickCallback passes on.
     */
    public interface ClickCallback {
        void onClickVideoView(LiveStudyAnchorView ava);
        void onClickTakeSeat(LiveStudyAnchorView ava);
        void onClickAvatar(LiveStudyAnchorView ava);
    }

    /**
     * Zero until the first setMaxCountAndPreLayout; calling it again with the same value skips the
     * rebuild.
     */
    int maxCount;
    /**
     * Fixed ids given to seats in creation order; only nine are listed.
     */
    final List<Integer> viewIds = new ArrayList<>();
    /**
     * Kept as a private copy of the beans passed to setListData; getListData hands out this same
     * list.
     */
    final List<StudyRoomAnchorBean> listData = new ArrayList<>();
    
    ClickCallback clickCallback;

    public LiveZoomAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LiveZoomAnchorLayout(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        viewIds.clear();
        viewIds.add(R.id.view_child_0);
        viewIds.add(R.id.view_child_1);
        viewIds.add(R.id.view_child_2);
        viewIds.add(R.id.view_child_3);
        viewIds.add(R.id.view_child_4);
        viewIds.add(R.id.view_child_5);
        viewIds.add(R.id.view_child_6);
        viewIds.add(R.id.view_child_7);
        viewIds.add(R.id.view_child_8);
    }

    // api

    public void setMaxCountAndPreLayout(int maxCount) {
        // Rebuild order: clear existing children, create guidelines, add maxCount seats, then
        // build layout rules. Example: maxCount 4 gives seats with ids view_child_0 to
        // view_child_3 and index 0 to 3.
        if(this.maxCount == maxCount) return;
        if(getAnchorChildCount() > 0 ){
            removeAllViews();
        }
        initGuidelines(getContext());
        for (int i = 0; i < maxCount; i++) {
            addAnchorChildView();
        }
        buildLayoutRules();

        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Example: with 9 seats and 3 beans, seats 0 to 2 get beans and seats 3 to 8 get null, which
     * makes them empty seats. A null list empties every seat.
     */
    public void setListData(List<StudyRoomAnchorBean> list , boolean animate) {
        listData.clear();
        if(null != list)listData.addAll(list);

        for (int i = 0; i < getAnchorChildCount(); i++) {
            LiveStudyAnchorView ava = getAnchorChildAt(i);
            if(null != ava){
                if(i < listData.size()){
                    ava.setAnchor(listData.get(i));
                }else {
                    ava.setAnchor(null);
                }
            }
        }

        refreshAnchorLayout(animate);
    }

    @NonNull
    public List<StudyRoomAnchorBean> getListData() {
        return listData;
    }

    public void refreshAnchorLayout(boolean animate){
        for (int i = 0; i < getAnchorChildCount(); i++) {
            LiveStudyAnchorView ava = getAnchorChildAt(i);
            if(null != ava){
                ava.refreshAnchorLayout(animate);
            }
        }
    }

    public void refreshAnchorTiming(){
        for (int i = 0; i < getAnchorChildCount(); i++) {
            LiveStudyAnchorView ava = getAnchorChildAt(i);
            if(null != ava){
                ava.refreshAnchorTiming();
            }
        }
    }

    /**
     * Reads the inExpand flag from each seat's ZoomConstraintLayout.LayoutParams; a seat with any
     * other params type counts as not expanded.
     */
    public boolean hasAnchorInExpand() {
        for (int i = 0; i < getAnchorChildCount(); i++) {
            LiveStudyAnchorView ava = getAnchorChildAt(i);
            if(null != ava){
                LayoutParams lp = ava.getLayoutParams() instanceof LayoutParams
                                    ? (LayoutParams) ava.getLayoutParams() : null;
                if(null != lp && lp.inExpand){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collapses the first expanded seat found and stops, so at most one seat is collapsed per
     * call.
     */
    public void resetExpandedAnchor(){
        for (int i = 0; i < getAnchorChildCount(); i++) {
            LiveStudyAnchorView ava = getAnchorChildAt(i);
            if(null != ava){
                LayoutParams lp = ava.getLayoutParams() instanceof LayoutParams
                                    ? (LayoutParams) ava.getLayoutParams() : null;
                if(null != lp && lp.inExpand){
                    expandChild(ava, false);
                    return;
                }
            }
        }
    }

    /**
     * Seats without an anchor are skipped; each occupied seat stops its own push or play.
     */
    public void stopPlay(){
        for (int i = 0; i < getAnchorChildCount(); i++) {
            LiveStudyAnchorView ava = getAnchorChildAt(i);
            if(null != ava && ava.getAnchor() != null){
                ava.stopPushOrPlay();
            }
        }
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * The id slot is the seat count before the new seat is added, so this must run before addView.
     * Example: with 3 seats it returns view_child_3; from 9 seats on it returns View.NO_ID.
     */
    private int generateAnchorViewId(){
        int currChildCount = getAnchorChildCount();
        return currChildCount >= 0 && currChildCount < viewIds.size()
                    ? viewIds.get(currChildCount) : View.NO_ID;
    }

    private void addAnchorChildView() {
        LiveStudyAnchorView ava = new LiveStudyAnchorView(getContext());
        ava.setId(generateAnchorViewId());
        // Size 0 by 0; index records the seat's position, the same slot used for its id.
        ZoomConstraintLayout.LayoutParams lp = new ZoomConstraintLayout.LayoutParams(0,0);
        lp.index = getAnchorChildCount();
        ava.setClickCallback(new ChildClickCallback());
        addView(ava, lp);
    }

    /**
     * Counts children by type on each call, so each call scans every child.
     */
    public int getAnchorChildCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof LiveStudyAnchorView){
                count++;
            }
        }
        return count;
    }

    /**
     * The index counts only seats and skips other children; null is returned when it is out of
     * range.
     */
    public LiveStudyAnchorView getAnchorChildAt(int index) {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if(child instanceof LiveStudyAnchorView){
                if(index == count){
                    return (LiveStudyAnchorView) child;
                }
                count++;
            }
        }
        return null;
    }

    /**
     * Inner class, so it reaches the outer clickCallback and expandChild.
     */
    class ChildClickCallback implements com.garrivex.study.ui.study.view.LiveStudyAnchorView.ClickCallback{

        @Override
        public void onClickVideoView(LiveStudyAnchorView ava) {
            LayoutParams alp = ava != null && ava.getLayoutParams() instanceof LayoutParams
                                ? (LayoutParams) ava.getLayoutParams() : null;
            if(null != alp){
                if(alp.inExpand){
                    expandChild(ava , false);
                }else {
                    expandChild(ava , true);
                }
            }
        }

        @Override
        public void onClickTakeSeat(LiveStudyAnchorView ava) {
            if(null == ava) return;
            // Forwarded only for an empty seat; a take-seat tap on an occupied seat is dropped.
            if(null == ava.getAnchor()){
                if(null != clickCallback){
                    clickCallback.onClickTakeSeat(ava);
                }
            }
        }

        @Override
        public void onClickStudyCover(LiveStudyAnchorView ava) {
            LayoutParams alp = ava != null && ava.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) ava.getLayoutParams() : null;
            if(null != alp){
                if(alp.inExpand){
                    expandChild(ava , false);
                }else {
                    expandChild(ava , true);
                }
            }
        }

        @Override
        public void onClickAvatar(LiveStudyAnchorView ava) {
            if(null == ava) return;
            // Forwarded only when the seat has an anchor.
            if(null != ava.getAnchor()){
                if(null != clickCallback){
                    clickCallback.onClickAvatar(ava);
                }
            }
        }
    }
}

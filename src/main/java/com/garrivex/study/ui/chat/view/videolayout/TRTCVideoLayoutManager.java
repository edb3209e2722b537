/*
 * Keeps one video view per user id in insertion order, and reapplies layout params to all of them
 * each time a view is added or removed. The own user id is the only input that decides which view
 * shrinks. All other views fill the parent, and views added later are drawn over earlier ones.
 */
package com.garrivex.study.ui.chat.view.videolayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The video views of a call, one per user. Alone, the own view fills the layout; once another
 * user is in, that user's view fills it and the own view floats small in the top right corner.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {
    /**
     * Insertion order is the order relayout walks; a repeated alloc returns the existing view
     * without moving it.
     */
    private final Map<String, TXCloudVideoView> videoViews = new LinkedHashMap<>();
    /**
     * Until this is set, no view counts as the own view, so every view fills the layout.
     */
    private String mySelfUserId;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
    }

    /**
     * The view of userId, added on first use.
     */
    public TXCloudVideoView allocCloudVideoView(String userId) {
        TXCloudVideoView view = videoViews.get(userId);
        if (view == null) {
            view = new TXCloudVideoView(getContext());
            videoViews.put(userId, view);
            addView(view);
            // Called after addView, so the new view gets its full or small params at once.
            relayout();
        }
        return view;
    }

    public TXCloudVideoView findCloudViewView(String userId) {
        return videoViews.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        // An unknown id does nothing and triggers no relayout.
        TXCloudVideoView view = videoViews.remove(userId);
        if (view != null) {
            removeView(view);
            relayout();
        }
    }

    private void relayout() {
        // Becomes true once any id other than self is present, so an own view that is alone stays
        // full size.
        boolean hasOthers = false;
        for (String userId : videoViews.keySet()) {
            hasOthers |= !TextUtils.equals(userId, mySelfUserId);
        }
        // The small own view is a third of the screen width in a 3:4 portrait shape; on a screen
        // 1080px wide that is 360 by 480px.
        int smallWidth = getResources().getDisplayMetrics().widthPixels / 3;
        for (Map.Entry<String, TXCloudVideoView> entry : videoViews.entrySet()) {
            boolean small = hasOthers && TextUtils.equals(entry.getKey(), mySelfUserId);
            LayoutParams params = small
                    ? new LayoutParams(smallWidth, smallWidth * 4 / 3)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (small) {
                params.addRule(ALIGN_PARENT_TOP);
                params.addRule(ALIGN_PARENT_RIGHT);
            }
            entry.getValue().setLayoutParams(params);
            if (small) {
                // Keeps the small view above full-screen peer views that may have been added after
                // it.
                entry.getValue().bringToFront();
            }
        }
    }
}

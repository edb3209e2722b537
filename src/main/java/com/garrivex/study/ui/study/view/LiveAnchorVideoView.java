package com.garrivex.study.ui.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * An anchor's video. One view per anchor is moved between the tiles that show the anchor
 * (refreshParent); it remembers the anchor view that holds it (ancestor parent), whether it shows
 * the local camera and whether its stream runs. Single and double taps go to the listener.
 */
public class LiveAnchorVideoView extends TXCloudVideoView {
    private boolean needAttach;
    private boolean selfView;
    private boolean playing;
    private String anchorUserId;
    private View ancestorParent;
    private Listener listener;
    private final GestureDetector gestureDetector;

    public LiveAnchorVideoView(Context context) {
        this(context, null);
    }

    public LiveAnchorVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleClick(LiveAnchorVideoView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleClick(LiveAnchorVideoView.this);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * The view that shows the local camera preview.
     */
    public TXCloudVideoView getLocalPreviewView() {
        return this;
    }

    /**
     * Moves this view into parent, filling it, when it is to be attached.
     */
    public void refreshParent(ViewGroup parent) {
        if (parent == null || getParent() == parent) {
            return;
        }
        detach();
        if (needAttach) {
            parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void refreshAncestorParent(View ancestorParent) {
        this.ancestorParent = ancestorParent;
    }

    public View getAncestorParent() {
        return ancestorParent;
    }

    /**
     * Takes this view out of its parent.
     */
    public void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void setNeedAttach(boolean needAttach) {
        this.needAttach = needAttach;
    }

    public boolean isSelfView() {
        return selfView;
    }

    public void setSelfView(boolean selfView) {
        this.selfView = selfView;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSingleClick(View v);

        void onDoubleClick(View v);
    }
}

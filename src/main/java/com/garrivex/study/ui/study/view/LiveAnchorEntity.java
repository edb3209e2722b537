package com.garrivex.study.ui.study.view;

import android.content.Context;

/**
 * Per-anchor state kept by LiveAnchorEntityModel: the anchor's video view, shared by every tile
 * that shows the anchor, and whether the tile needs a refresh.
 */
public class LiveAnchorEntity {
    private LiveAnchorVideoView anchorVideoView;
    private boolean needFresh;

    /**
     * The video view, or null while none was created.
     */
    public LiveAnchorVideoView getAnchorVideoViewExists() {
        return anchorVideoView;
    }

    /**
     * The video view, created on first use.
     */
    public LiveAnchorVideoView getAnchorVideoView(Context context) {
        if (anchorVideoView == null) {
            anchorVideoView = new LiveAnchorVideoView(context);
        }
        return anchorVideoView;
    }

    public boolean isNeedFresh() {
        return needFresh;
    }

    public void setNeedFresh(boolean needFresh) {
        this.needFresh = needFresh;
    }
}

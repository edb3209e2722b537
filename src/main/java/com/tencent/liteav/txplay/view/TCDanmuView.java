package com.tencent.liteav.txplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bullet-comment layer over the video. It holds its shown/paused state; no comments are
 * drawn.
 */
public class TCDanmuView extends View {
    private boolean mPrepared;
    private boolean mPaused;

    public TCDanmuView(Context context) {
        this(context, null);
    }

    public TCDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    /**
     * Shows (and prepares) or hides the layer.
     */
    public void toggle(boolean show) {
        mPrepared = mPrepared || show;
        mPaused = !show;
        setVisibility(show ? VISIBLE : GONE);
    }

    public void release() {
        mPrepared = false;
        mPaused = true;
    }
}

package com.tencent.liteav.txplay.utils;

/**
 * Watches how often the player stalls to load while playing: enterLoading/exitLoading mark each
 * stall, stop ends the watch.
 */
public class TCNetWatcher {
    private boolean mWatching = true;
    private int mLoadingCount;
    private long mLoadingStart;
    private long mLoadingMillis;

    public void enterLoading() {
        if (mWatching && mLoadingStart == 0) {
            mLoadingCount++;
            mLoadingStart = System.currentTimeMillis();
        }
    }

    public void exitLoading() {
        if (mLoadingStart != 0) {
            mLoadingMillis += System.currentTimeMillis() - mLoadingStart;
            mLoadingStart = 0;
        }
    }

    public void stop() {
        exitLoading();
        mWatching = false;
    }
}

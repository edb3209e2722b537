/*
 * Listener for playback start, stop and progress events, broadcast by the manager's notifier.
 */
package com.tencent.liteav.txplay.txvod.listener;

public interface TxPlayerEventCallback {

    void onTxPlayerStart();

    void onTxPlayerStop();

    void onTxUpdateVideoProgress(long currentTime, long totalTime);
}

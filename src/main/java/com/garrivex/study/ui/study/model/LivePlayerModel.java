/*
 * Holds the live streaming state shared by the whole process: at most one pusher for the local
 * stream, and a map of players keyed by string. The lazily created singleton lets any screen reach
 * this state and tear it down. Each stop method catches and logs its own exceptions, so one
 * failing SDK call does not block the rest of the teardown.
 */
package com.garrivex.study.ui.study.model;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePusher;

import dev.droidx.kit.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播状态
 */
public class LivePlayerModel {

    /**
     * Null when nothing is pushing. stopPusher sets it back to null, so calling it twice does
     * nothing the second time.
     */
    public V2TXLivePusher livePusher;
    public final Map<String, V2TXLivePlayer> livePlayerMap = new HashMap<>();
    public boolean isFrontCamera = true;

    private LivePlayerModel() {
    }

    private static LivePlayerModel sInstance;

    public static LivePlayerModel instance() {
        if (sInstance == null) {
            synchronized (LivePlayerModel.class) {
                if (sInstance == null) {
                    sInstance = new LivePlayerModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * The players are stopped even if stopping the pusher fails, because stopPusher catches its
     * own exceptions.
     */
    public void stopPusherAndAllPlayer() {
        try {
            stopPusher();
            stopAllPlayer();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Stops the microphone, camera and screen capture before stopping the push itself, then drops
     * the reference.
     */
    public void stopPusher() {
        try {
            if (livePusher != null) {
                livePusher.stopMicrophone();
                livePusher.stopCamera();
                livePusher.stopScreenCapture();
                livePusher.stopPush();
                livePusher = null;
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Stops every non-null player, then clears the map, so the stopped players cannot be reused by
     * key.
     */
    public void stopAllPlayer() {
        try {
            for (Map.Entry<String, V2TXLivePlayer> entry : livePlayerMap.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    stopPlayer(entry.getValue());
                }
            }
            livePlayerMap.clear();
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public void stopPlayer(V2TXLivePlayer player) {
        try {
            if (player != null) {
                player.stopPlay();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }
}

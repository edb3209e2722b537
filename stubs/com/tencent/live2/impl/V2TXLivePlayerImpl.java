// Stand-in for LiteAV's V2TXLivePlayerImpl: no network or renderer, so it keeps the settings and answers success.
package com.tencent.live2.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private TXCloudVideoView renderView;
    private String playUrl;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return 0;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        return 0;
    }

    /** 0 for a url, -1 for none. */
    @Override
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        // Only stores the url, with nothing downloaded or drawn into the render view, unlike
        // LiteAV, which starts playing the stream.
        playUrl = url;
        return 0;
    }

    @Override
    public int stopPlay() {
        playUrl = null;
        return 0;
    }

    @Override
    public void showDebugView(boolean show) {
    }
}

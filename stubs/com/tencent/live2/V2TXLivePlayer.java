// Stand-in for LiteAV's V2TXLivePlayer (a stream download and renderer: see impl.V2TXLivePlayerImpl).
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    int setRenderView(TXCloudVideoView view);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int setPlayoutVolume(int volume);

    int startPlay(String url);

    int stopPlay();

    void showDebugView(boolean show);
}

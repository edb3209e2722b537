// Stand-in for LiteAV's V2TXLivePusherImpl: no camera or network, so it keeps the settings and answers success.
package com.tencent.live2.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePusherImpl implements V2TXLivePusher {
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final AudioEffectManager audioEffectManager = new AudioEffectManager();
    private TXCloudVideoView renderView;
    private String pushUrl;

    /**
     * The mode is ignored here, unlike LiteAV, which picks the RTMP or RTC protocol from it.
     */
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        return 0;
    }

    @Override
    public int stopCamera() {
        return 0;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public AudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    @Override
    public int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType) {
        return 0;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoResolution resolution, V2TXLiveDef.V2TXLiveVideoResolutionMode mode) {
        return 0;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return 0;
    }

    @Override
    public int setEncoderMirror(boolean mirror) {
        return 0;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        return 0;
    }

    @Override
    public int startMicrophone() {
        return 0;
    }

    @Override
    public int stopMicrophone() {
        return 0;
    }

    @Override
    public int stopScreenCapture() {
        return 0;
    }

    /** 0 for a url, -1 for none. */
    @Override
    public int startPush(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        // Only stores the url, with no stream sent, unlike LiteAV, which starts pushing.
        pushUrl = url;
        return 0;
    }

    @Override
    public int stopPush() {
        pushUrl = null;
        return 0;
    }

    @Override
    public void showDebugView(boolean show) {
    }
}

// Stand-in for LiteAV's V2TXLivePusher (a camera and a stream upload: see impl.V2TXLivePusherImpl).
package com.tencent.live2;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    /** The capture volume control the pusher hands out. */
    class AudioEffectManager {
        private int voiceCaptureVolume = 100;

        public void setVoiceCaptureVolume(int volume) {
            // The volume is only stored. Unlike LiteAV's audio effect manager, it does not change
            // the microphone capture volume.
            voiceCaptureVolume = volume;
        }
    }

    int setRenderView(TXCloudVideoView view);

    int startCamera(boolean frontCamera);

    int stopCamera();

    TXDeviceManager getDeviceManager();

    AudioEffectManager getAudioEffectManager();

    int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType mirrorType);

    int setVideoQuality(V2TXLiveDef.V2TXLiveVideoResolution resolution, V2TXLiveDef.V2TXLiveVideoResolutionMode mode);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setEncoderMirror(boolean mirror);

    int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    int startMicrophone();

    int stopMicrophone();

    int stopScreenCapture();

    int startPush(String url);

    int stopPush();

    void showDebugView(boolean show);
}

// Stand-in for LiteAV's TXDeviceManager: no camera or audio device here, so the settings are only kept.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public enum TXSystemVolumeType {
        TXSystemVolumeTypeAuto
    }

    public enum TXAudioRoute {
        TXAudioRouteSpeakerphone
    }

    private boolean frontCamera = true;
    private boolean autoFocus;
    private boolean torch;
    private float zoomRatio = 1f;
    private TXSystemVolumeType volumeType = TXSystemVolumeType.TXSystemVolumeTypeAuto;
    private TXAudioRoute audioRoute = TXAudioRoute.TXAudioRouteSpeakerphone;

    /**
     * Only records the choice and returns 0, with no camera switched, unlike LiteAV, which changes
     * the capture camera.
     */
    public int switchCamera(boolean front) {
        frontCamera = front;
        return 0;
    }

    public int enableCameraAutoFocus(boolean enable) {
        autoFocus = enable;
        return 0;
    }

    public int setCameraZoomRatio(float ratio) {
        zoomRatio = ratio;
        return 0;
    }

    public boolean enableCameraTorch(boolean enable) {
        torch = enable;
        return true;
    }

    public int setSystemVolumeType(TXSystemVolumeType type) {
        volumeType = type;
        return 0;
    }

    public int setAudioRoute(TXAudioRoute route) {
        audioRoute = route;
        return 0;
    }
}

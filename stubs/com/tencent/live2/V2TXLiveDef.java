// Stand-in for LiteAV's V2TXLiveDef: the settings the live pusher and player take.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveMode {
        TXLiveMode_RTMP, TXLiveMode_RTC
    }

    public enum V2TXLiveMirrorType {
        V2TXLiveMirrorTypeAuto
    }

    public enum V2TXLiveVideoResolution {
        V2TXLiveVideoResolution960x540
    }

    public enum V2TXLiveVideoResolutionMode {
        V2TXLiveVideoResolutionModePortrait
    }

    /**
     * Holds only one constant, unlike LiteAV, which also has the 90, 180 and 270 degree rotations.
     */
    public enum V2TXLiveRotation {
        V2TXLiveRotation0
    }

    public enum V2TXLiveAudioQuality {
        V2TXLiveAudioQualityDefault
    }

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill
    }
}

// Stand-in for LiteAV's TXLiveUtils: tells an RTC url (trtc://) from an RTMP one.
package com.tencent.live2.trtc;

import com.tencent.live2.V2TXLiveDef;

public class TXLiveUtils {
    public static V2TXLiveDef.V2TXLiveMode parseLiveMode(String url) {
        return url != null && url.startsWith("trtc://")
                ? V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC : V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP;
    }
}

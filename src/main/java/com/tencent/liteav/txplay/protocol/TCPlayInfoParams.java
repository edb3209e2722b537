package com.tencent.liteav.txplay.protocol;

import com.tencent.liteav.txplay.SuperPlayerModel;

/**
 * Which cloud video to ask play information for.
 */
public class TCPlayInfoParams {
    public int appId;
    public String fileId;
    public SuperPlayerModel.SuperPlayerVideoId videoId;
    public SuperPlayerModel.SuperPlayerVideoIdV2 videoIdV2;
}

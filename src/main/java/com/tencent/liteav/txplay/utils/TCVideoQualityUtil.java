package com.tencent.liteav.txplay.utils;

import com.tencent.liteav.txplay.bean.TCVideoQuality;
import com.tencent.rtmp.TXBitrateItem;

import java.util.List;

/**
 * Turns a bitrate of a multi-bitrate stream into a quality the controls can list.
 */
public class TCVideoQualityUtil {

    /**
     * Named after the stream's resolution names, by the bitrate's index; the index itself when
     * the list has no name for it.
     */
    public static TCVideoQuality convertToVideoQuality(TXBitrateItem bitrate, List<String> resolutionNames) {
        String name = String.valueOf(bitrate.index);
        if (resolutionNames != null && bitrate.index >= 0 && bitrate.index < resolutionNames.size()) {
            name = resolutionNames.get(bitrate.index);
        }
        return new TCVideoQuality(bitrate.index, name, null);
    }

    /**
     * Named after its position among the stream's bitrates (sorted from low to high).
     */
    public static TCVideoQuality convertToVideoQuality(TXBitrateItem bitrate, int position) {
        return new TCVideoQuality(bitrate.index, String.valueOf(position), null);
    }
}

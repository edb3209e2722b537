/*
 * Classifies play URLs by their text alone; null or empty URLs match neither type.
 */
package com.tencent.liteav.txplay.utils;

import android.text.TextUtils;

public class TCUrlUtil {
    public static boolean isRTMPPlay(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("rtmp");
    }
    public static boolean isFLVPlay(String url) {
        // The ".flv" check matches anywhere in the URL, not only at its end.
        return
                !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv");
    }
}

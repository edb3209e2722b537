package com.tencent.liteav.txplay.net;

import android.util.Log;

/**
 * Play reports. The vendor's report server is not reached from here: a report goes to the log.
 */
public class TCLogReport {
    private static final String TAG = "TCLogReport";
    private static final TCLogReport INSTANCE = new TCLogReport();

    public static TCLogReport getInstance() {
        return INSTANCE;
    }

    /**
     * @param element  what was played ("superlive", "supervod")
     * @param duration how long, in seconds
     * @param fileId   1 when played by file id, else 0
     */
    public void uploadLogs(String element, long duration, int fileId) {
        Log.i(TAG, element + " duration=" + duration + " fileId=" + fileId);
    }
}

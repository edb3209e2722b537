/*
 * A thin logging facade that forwards each message to TXCLog at the matching level only while
 * DEBUG is true. With DEBUG false, as initialised, every call drops its message.
 */
package com.tencent.liteav.txplay.txvod.util;

import com.tencent.liteav.basic.log.TXCLog;

public class TXVodLog {

    /**
     * Each method reads this flag on every call, so its current value decides whether that message
     * is logged.
     */
    private static boolean DEBUG = false;


    public static void v(String tag, String msg) {
        if (DEBUG) {
            TXCLog.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            TXCLog.d(tag, msg);
        }
    }


    public static void i(String tag, String msg) {
        if (DEBUG) {
            TXCLog.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            TXCLog.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            TXCLog.e(tag, msg);
        }
    }

}

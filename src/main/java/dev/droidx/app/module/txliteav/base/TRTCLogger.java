package dev.droidx.app.module.txliteav.base;

import android.util.Log;

/**
 * Log facade of the live-room and calling modules; writes to the Android log.
 */
public class TRTCLogger {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Debug logging that, only while DevKitConfig.DEBUG is set, sends each message to Logcat under
 * DevKitConfig.LOG_TAG and appends it to a per-day text file on external storage. The tag-taking
 * helpers prefix the caller's tag to the message text and funnel into log, which splits long text
 * for Logcat and passes the whole message to logFile. logFile and getLogFileCurrent build the same
 * path, storage root / PROJECT_NAME / log / yyyy-MM-dd.txt, using two lazily created formatters
 * that are read under the class lock. Logging failures are swallowed so they never reach callers.
 */
package dev.droidx.kit.util;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import dev.droidx.kit.bundle.DevKitConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogUtil {
    public static void i(String msg) {
        log(Log.INFO, msg);
    }

    /**
     * Logcat always shows the fixed LOG_TAG, so the caller's tag survives only as the first word
     * of the message.
     */
    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag + " " + msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag + " " + msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag + " " + msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag + " " + msg);
    }

    /**
     * With a null exception message the chunk loop in log starts on null and prints nothing to
     * Logcat, but logFile still writes a line for it.
     */
    public static void x(Exception e) {
        try {
            if (e == null || !DevKitConfig.DEBUG) {
                return;
            }
            e.printStackTrace();
            log(Log.ERROR, e.getMessage());
        } catch (Exception ignored) {
        }
    }

    public static void log(int level, String msg) {
        try {
            if (DevKitConfig.DEBUG) {
                boolean b = false;
                if (TextUtils.equals(msg, "null")) {
                    b = true;
                }
                // Logcat truncates long lines, so print in 2048-char chunks
                String rst = msg;
                // Example: a 5000-character message prints as chunks of 2048, 2048 and 904
                // characters, all at the same level.
                while (rst != null) {
                    if (rst.length() > 2048) {
                        logConsole(level, DevKitConfig.LOG_TAG, rst.substring(0, 2048));
                        rst = rst.substring(2048);
                    } else {
                        logConsole(level, DevKitConfig.LOG_TAG, rst);
                        rst = null;
                    }
                }

                // The file receives the unsplit message.
                logFile(level, DevKitConfig.LOG_TAG, msg);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only VERBOSE, DEBUG, INFO and ERROR are mapped, so any other level, such as Log.WARN, shows
     * nothing in Logcat even though log still writes it to the file.
     */
    public static void logConsole(int level, String tag, String msg) {
        try {
            if (DevKitConfig.DEBUG) {
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(tag, msg);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, msg);
                        break;
                    case Log.INFO:
                        Log.i(tag, msg);
                        break;
                    case Log.ERROR:
                        Log.e(tag, msg);
                        break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances are created and used only
     * inside synchronized (LogUtil.class) blocks.
     */
    private static SimpleDateFormat sDateFormat;
    private static SimpleDateFormat sTimeFormat;

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getDateFormat() {
        if (sDateFormat == null) {
            sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        return sDateFormat;
    }

    private static SimpleDateFormat getTimeFormat() {
        if (sTimeFormat == null) {
            sTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        }
        return sTimeFormat;
    }

    /**
     * Builds the same dated path that logFile writes to, so callers can find today's file. It
     * returns an empty string if building the path throws.
     */
    public static String getLogFileCurrent() {
        String path = "";
        try {
            Date now = Calendar.getInstance().getTime();
            String logDateFileName;
            String logTimeFormat;
            synchronized (LogUtil.class) {
                logDateFileName = getDateFormat().format(now) + ".txt";
                logTimeFormat = getTimeFormat().format(now);
            }

            path = Environment.getExternalStorageDirectory().getAbsolutePath();
            path = DakUtil.concatPath(path, DevKitConfig.PROJECT_NAME);
            path = DakUtil.concatPath(path, "log");
            path = DakUtil.concatPath(path, logDateFileName);
        } catch (Exception ignored) {
        }
        return path;
    }

    public static void logFile(int level, String tag, String msg) {
        try {
            Date now = Calendar.getInstance().getTime();
            String logDateFileName;
            String logTimeFormat;
            synchronized (LogUtil.class) {
                logDateFileName = getDateFormat().format(now) + ".txt";
                logTimeFormat = getTimeFormat().format(now);
            }

            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            path = DakUtil.concatPath(path, DevKitConfig.PROJECT_NAME);
            path = DakUtil.concatPath(path, "log");
            path = DakUtil.concatPath(path, logDateFileName);

            // Each line reads "MM-dd HH:mm:ss tag message" plus a newline, and appending keeps the
            // earlier lines of the same day.
            logTimeFormat = logTimeFormat + " " + tag + " " + msg + "\n";

            IOUtil.writeStringToFile(logTimeFormat, new File(path), true);
        } catch (Exception ignored) {
        }
    }
}

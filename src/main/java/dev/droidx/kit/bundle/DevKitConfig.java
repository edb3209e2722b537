/*
 * Mutable process-wide settings: project name, log tag, log path and a DEBUG flag that starts
 * false.
 */
package dev.droidx.kit.bundle;

public class DevKitConfig {
    public static String PROJECT_NAME = "tmp";
    public static String LOG_TAG = "DevKit";
    public static final String LOG_PATH = "log";

    public static boolean DEBUG;
}

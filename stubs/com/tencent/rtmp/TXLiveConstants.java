// Stand-in for LiteAV's TXLiveConstants: player event codes (errors negative) and bundle keys.
package com.tencent.rtmp;

/**
 * Codes differ from LiteAV's (play begin 2004, net disconnect -2301 there), so match them by name.
 */
public class TXLiveConstants {
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 1;
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2;
    public static final int PLAY_EVT_PLAY_BEGIN = 3;
    public static final int PLAY_EVT_PLAY_PROGRESS = 4;
    public static final int PLAY_EVT_PLAY_END = 5;
    public static final int PLAY_EVT_PLAY_LOADING = 6;
    public static final int PLAY_EVT_VOD_LOADING_END = 7;
    public static final int PLAY_EVT_STREAM_SWITCH_SUCC = 8;
    public static final int PLAY_WARNING_RECONNECT = 9;
    public static final int PLAY_ERR_NET_DISCONNECT = -1;
    public static final int PLAY_ERR_STREAM_SWITCH_FAIL = -2;

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    public static final String EVT_MSG = "EVT_MSG";
    public static final String EVT_PLAY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS";
    public static final String EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS";
}

package dev.droidx.app.module.trtcliveroom;

/**
 * Callbacks of the live room.
 */
public class TRTCLiveRoomCallback {

    /**
     * Result of an action: code 0 is success, anything else an error described by msg.
     */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}

package dev.droidx.app.module.trtccalling.impl.base;

/**
 * Keys of the parameters that travel with a call invitation.
 */
public class CallModel {
    /**
     * Call type: "1" audio, "2" video, "3" Q&A.
     */
    public static final String SIGNALING_EXTRA_KEY_CALL_TYPE = "call_type";
    /**
     * Room id of the call, as a decimal string.
     */
    public static final String SIGNALING_EXTRA_KEY_ROOM_ID = "room_id";
}

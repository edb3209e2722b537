package dev.droidx.app.module.trtcliveroom.impl.base;

/**
 * Result of a room-service call: code 0 is success, anything else an error.
 */
public interface TXCallback {
    void onCallback(int code, String msg);
}

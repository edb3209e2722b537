package dev.droidx.app.module.trtcliveroom.impl.base;

/**
 * Callback type of AbsRoomService.getRoomInfos; the IM room service has no room listing, so
 * nothing is ever delivered through it.
 */
public interface TXRoomInfoListCallback {
}

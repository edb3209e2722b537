package dev.droidx.app.module.trtcliveroom.impl.base;

/**
 * Callback type of AbsRoomService.getAudienceList / getUserInfo; the IM room service leaves both
 * unimplemented, so nothing is ever delivered through it.
 */
public interface TXUserListCallback {
}

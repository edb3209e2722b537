package dev.droidx.app.module.trtcliveroom.impl.base;

import dev.droidx.app.module.im.bean.IMUserInfo;

/**
 * Sender of a room message as the room service reports it: the IM user record
 * (userId, userName, avatarURL).
 */
public class TXUserInfo extends IMUserInfo {
}

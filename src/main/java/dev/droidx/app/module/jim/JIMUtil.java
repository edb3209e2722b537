/*
 * Turns a message sender or a UserInfo into an IMUserInfo. The id comes from the user name and the
 * display name from the nickname. Non-empty fields of the json_infos extra then override the name
 * and avatar.
 */
package dev.droidx.app.module.jim;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.im.bean.IMUserInfoExtra;

public class JIMUtil {

    public static IMUserInfo getFromUser(Message message) {
        // Gives null for a null message, and also for a null sender, because convertUserInfo
        // returns null for null input.
        return message != null ? convertUserInfo(message.getFromUser()) : null;
    }

    public static IMUserInfo convertUserInfo(UserInfo info) {
        IMUserInfo userInfo = null;

        if (info != null) {
            userInfo = new IMUserInfo();
            userInfo.setUserId(info.getUserName());
            userInfo.setUserName(info.getNickname());

            // The avatar stays unset unless this extra provides a non-empty one.
            IMUserInfoExtra extra = IMUserInfoExtra.fromJson(info.getExtra("json_infos"));

            if (extra != null) {
                if (!TextUtils.isEmpty(extra.getUserName())) {
                    userInfo.setUserName(extra.getUserName());
                }

                if (!TextUtils.isEmpty(extra.getAvatarURL())) {
                    userInfo.setAvatarURL(extra.getAvatarURL());
                }
            }
        }

        return userInfo;
    }
}

/*
 * Maps a UserInfo to an IMUserInfo, taking the id from the user name and the name and avatar only
 * from the json_infos extra.
 */
package dev.droidx.app.module.jim.bean;

import cn.jpush.im.android.api.model.UserInfo;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.app.module.im.bean.IMUserInfoExtra;

public class JIMUserInfoMapper {

    public static IMUserInfo map(UserInfo info) {
        IMUserInfo userInfo = null;

        if (info != null) {
            userInfo = new IMUserInfo();
            IMUserInfoExtra extra = IMUserInfoExtra.fromJson(info.getExtra("json_infos"));

            userInfo.userId = info.getUserName();
            // Unlike JIMUtil.convertUserInfo, this never uses the nickname; without an extra, both
            // fields are empty strings.
            userInfo.userName = extra != null ? extra.getUserName() : "";
            userInfo.avatarURL = extra != null ? extra.getAvatarURL() : "";
        }

        return userInfo;
    }
}

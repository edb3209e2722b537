// Stand-in for Umeng share's UMShareAPI: the WeChat sign-in answers with a plain profile of the user signed in to the IM.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

public class UMShareAPI {
    private static final int ACTION_GET_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** onStart, then onComplete with openid, name and avatar; onError when nobody is signed in. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final UserInfo me = JMessageClient.getMyInfo();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> {
            if (me == null) {
                listener.onError(platform, ACTION_GET_INFO, new IllegalStateException("not signed in"));
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", "wx_" + me.getUserName());
            data.put("accessToken", Integer.toHexString(me.getUserName().hashCode()));
            JSONObject profile = null;
            try {
                profile = new JSONObject(me.getExtra("json_infos"));
            } catch (Exception e) {
                // no profile saved: name and avatar stay empty
            }
            data.put("name", profile == null ? "" : profile.optString("userName"));
            data.put("iconurl", profile == null ? "" : profile.optString("avatarURL"));
            listener.onComplete(platform, ACTION_GET_INFO, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}

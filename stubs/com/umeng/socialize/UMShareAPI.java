// Stand-in for Umeng share's UMShareAPI: the WeChat sign-in answers with a plain WeChat account of this device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import com.ut.device.UTDevice;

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

    /** onStart, then onComplete with the openid, token and name of this device's WeChat account. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String device = UTDevice.getUtdid(activity).replace("-", "");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> {
            Map<String, String> data = new HashMap<>();
            data.put("openid", "wx_" + device);
            data.put("accessToken", Integer.toHexString(device.hashCode()));
            data.put("name", "微信用户" + device.substring(0, 4));
            data.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_INFO, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}

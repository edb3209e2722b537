/*
 * Builds a device identifier by trying sources in order: the IMEI below API 29, the Android ID
 * from API 26, a UUID derived from the UTDevice id, then a random UUID. Each source's exceptions
 * are swallowed, so a failed or empty source falls through to the next. getUID returns an empty
 * string rather than null.
 */
package dev.droidx.app.module.compat;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ut.device.UTDevice;

import java.util.UUID;

public class UUIDCompat {

    @NonNull
    public static String getUID(Context context) {
        String uid = null;
        try {
            uid = getIMEI(context);
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(uid)) {
                uid = getAndroidId(context);
            }
            if (TextUtils.isEmpty(uid)) {
                uid = getUTDID(context);
            }
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(uid)) {
                // A random UUID is different on every call, so this last fallback gives no stable
                // identity.
                uid = UUID.randomUUID().toString();
            }
        } catch (Exception e) {
        }
        return uid == null ? "" : uid;
    }

    /**
     * android Q 需要READ_PRIVILEGED_PHONE_STATE 权限获取
     */
    private static String getIMEI(Context context) {
        String imei = null;
        try {
            // Only read below API 29; from 29 on it needs a privileged permission, so null is
            // returned and the caller moves on.
            if (Build.VERSION.SDK_INT < 29) {
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
        }
        return imei;
    }

    private static String getAndroidId(Context context) {
        try {
            if (context != null) {
                // Below API 26, or with a null context, this returns null.
                if (Build.VERSION.SDK_INT >= 26) {
                    return Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String getUTDID(Context context) {
        try {
            String _utdid = UTDevice.getUtdid(context);
            if (!TextUtils.isEmpty(_utdid)) {
                // Turns the raw id into a name-based (MD5, version 3) UUID string, so the same id
                // always maps to the same UUID.
                return UUID.nameUUIDFromBytes(_utdid.getBytes()).toString();
            }
            return _utdid;
        } catch (Exception e) {
            return null;
        }
    }

}

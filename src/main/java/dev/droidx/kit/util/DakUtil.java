package dev.droidx.kit.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the kit and the app: toasts, parsing, paths and urls, screen sizes,
 * the soft keyboard, and the generic type a callback class names.
 */
public class DakUtil {

    /**
     * A second back press within this window exits.
     */
    public static final long EXIT_INTERVAL_MILLIS = 2000;

    private static long sLastExitTimestamp = 0;

    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    public static void toast(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    /**
     * Returns defValue for null, empty or non-numeric text.
     */
    public static int parseInteger(String value, int defValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static String concatPath(String parent, String file) {
        return FileUtil.concatPath(parent, file);
    }

    /**
     * Joins a host and an api path with exactly one slash between them.
     */
    public static String concatApiUrlPath(String host, String path) {
        if (TextUtils.isEmpty(path)) {
            return host;
        }
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * Appends key=value (value url-encoded) with '?' or '&', whichever the url needs.
     */
    public static String urlWithQuery(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        String sep = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + sep + key + "=" + Uri.encode(value == null ? "" : value);
    }

    public static String implodeString(List<String> list, String glue) {
        return list == null ? "" : TextUtils.join(glue, list);
    }

    /**
     * The map's values, in the map's iteration order.
     */
    public static List<String> collectMapData(HashMap<String, String> map) {
        return map == null ? new ArrayList<String>() : new ArrayList<>(map.values());
    }

    public static boolean isPhoneNumber(String value) {
        return value != null && PHONE_NUMBER.matcher(value).matches();
    }

    /**
     * Lower-case hex of the MD5 of the UTF-8 bytes; null for null.
     */
    public static String md5(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return null;
        }
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public static void showSoftInputFromWindow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInputFromWindow(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Starts a new back-to-exit window: the next press only arms it.
     */
    public static void resetExitTimestamp() {
        sLastExitTimestamp = 0;
    }

    /**
     * True when the previous press lies within EXIT_INTERVAL_MILLIS of now; otherwise now arms the
     * window for the next press.
     */
    public static boolean canExitOnBackKeyEvent(long now) {
        if (sLastExitTimestamp > 0 && now - sLastExitTimestamp <= EXIT_INTERVAL_MILLIS) {
            sLastExitTimestamp = 0;
            return true;
        }
        sLastExitTimestamp = now;
        return false;
    }

    /**
     * The class given as the first type argument of the nearest generic superclass of clazz (an
     * anonymous new DataCallback&lt;Foo&gt;() {...} gives Foo). A parameterized argument gives its raw
     * class; Object when no superclass names a class.
     */
    public static Class<?> getSuperClassGenericType(Class<?> clazz) {
        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                return Object.class;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}

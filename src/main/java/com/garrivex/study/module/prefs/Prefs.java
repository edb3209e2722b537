/*
 * Typed accessors over one named key-value store for app-wide settings and state: session and user
 * ids, a device id, the JPush token and binding flag, consent flags, display and playback toggles,
 * screen metrics and a rolling notification index. Each call to with() builds a fresh wrapper, and
 * every getter and setter goes straight through the BasePrefs get and put methods, so instances
 * hold nothing of their own. Several flags are written as int 1/0 rather than as booleans, so each
 * key must be read with the same type it was written with. Public key constants that have no
 * accessor here only name entries; this class never reads or writes them.
 */
package com.garrivex.study.module.prefs;

import android.content.Context;
import android.text.TextUtils;

import dev.droidx.app.module.compat.UUIDCompat;
import dev.droidx.kit.app.prefs.BasePrefs;
import dev.droidx.kit.util.DakUtil;

import java.util.UUID;

public class Prefs extends BasePrefs {

    /**
     * Store name handed to BasePrefs through prefsName(); every key below lives under it.
     */
    private static final String PREFS_NAME = "prefs_main";

    /**
     * Returns a new wrapper on every call; the constructor is private, so this is the only way to
     * get an instance.
     */
    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    private Prefs(Context context) {
        super(context);
    }

    @Override
    protected String prefsName() {
        return PREFS_NAME;
    }

    private static final String KEY_SESSIONID = "sessionid";
    public void setSessionId(String sid) {
        putString(KEY_SESSIONID, sid);
    }
    public String getSessionId() {
        // An empty string, not null, means no session has been stored.
        return getString(KEY_SESSIONID, "");
    }

    public static final String KEY_POST_NAV_ID_SEL = "post_nav_id_sel";
    public void setPostNavIdSel(String postNavId) {
        putString(KEY_POST_NAV_ID_SEL, postNavId);
    }
    public String getPostNavIdSel() {
        return getString(KEY_POST_NAV_ID_SEL, "");
    }

    private static final String KEY_IMEI = "imei";
    /**
     * Returns a device id that stays stable once saved: the stored value if there is one,
     * otherwise the id from UUIDCompat, falling back to a random UUID when that is empty. The
     * result is saved so that later calls return the same string.
     */
    public String getImei() {
        String id = getString(KEY_IMEI, "");
        if(!TextUtils.isEmpty(id)) {
            return id;
        }

        // If anything in here throws, the value reached so far is returned without being saved, so
        // the next call tries again.
        try {
            id = UUIDCompat.getUID(context());
            if(TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }

            putString(KEY_IMEI, id);
        }catch (Exception e) {

        }
        return id;
    }

    /**
     * A user counts as logged in whenever a non-empty uid is stored; storing an empty uid logs the
     * user out for this check.
     */
    public boolean isUserLogin() {
        return !TextUtils.isEmpty(getUid());
    }

    private static final String KEY_UID = "uid";
    public void setUid(String uid) {
        putString(KEY_UID, uid);
    }
    public String getUid() {
        return getString(KEY_UID, "");
    }

    private static final String KEY_NOTIFICATION_INDEX = "s_notification_index";
    private static final int MAX_Notification_Index = 65530;
    /**
     * Hands out notification ids 1, 2, 3 and so on, storing the next one each time. Once the
     * stored value passes 65530 it restarts at 1: a stored 65530 returns 65530 and stores 65531,
     * then the next call sees 65531, returns 1 and stores 2.
     */
    public int getNotificationIndexAndIncrement() {
        // A fresh install has no entry, so the first id handed out is 1.
        int index = getInt(KEY_NOTIFICATION_INDEX, 1);
        if(index > MAX_Notification_Index) {
            index = 1;
        }

        putInt(KEY_NOTIFICATION_INDEX, index + 1);
        return index;
    }

    private static final String KEY_JPUSH_TOKEN = "jpush_token";
    public void setJPushToken(String value) {
        putString(KEY_JPUSH_TOKEN, value);
    }
    public String getJPushToken() {
        return getString(KEY_JPUSH_TOKEN, "");
    }
    private static final String KEY_JPUSH_BINDED = "jpush_binded";
    public void setIsJPushBinded(boolean value) {
        putBool(KEY_JPUSH_BINDED, value);
    }
    public boolean getIsJPushBinded() {
        return getBool(KEY_JPUSH_BINDED, false);
    }

    public static final String KEY_JPUSH_PUSH_MSG_EXTRA = "jpush_push_msg_extra";

    private static final String KEY_HAS_GRANT_PRIVACY_SERVICE = "has_grant_privacy_service";
    public void setHasGrantPrivacyService(boolean value) {
        // Stored as int 1/0 and read back by comparing with 1, so any other stored number counts
        // as not granted.
        putInt(KEY_HAS_GRANT_PRIVACY_SERVICE, value ? 1 : 0);
    }
    public boolean hasGrantPrivacyService() {
        // Defaults to 0, so consent reads as not granted until it is set.
        return getInt(KEY_HAS_GRANT_PRIVACY_SERVICE, 0) == 1;
    }

    private static final String KEY_HAS_GRANT_PERMISSIONS_FIRST_LAUNCH = "has_grant_permissions_first_launch";
    public void setHasGrantPermissionsFirstLaunch(boolean value) {
        putInt(KEY_HAS_GRANT_PERMISSIONS_FIRST_LAUNCH, value ? 1 : 0);
    }
    public boolean hasGrantPermissionsFirstLaunch() {
        return getInt(KEY_HAS_GRANT_PERMISSIONS_FIRST_LAUNCH, 0) == 1;
    }


    public static final String KEY_SCREEN_WIDTH = "screen_width";
    public static final String KEY_SCREEN_HEIGHT = "screen_height";

    /**
     * 白天/黑夜模式
     * is the night mode ?
     */
    private static final String KEY_IS_NIGHT_MODE = "is_night_mode";
    public void setIsNightMode(boolean value) {
        // Same 1/0 int encoding as the grant flags; night mode is off until it is set.
        putInt(KEY_IS_NIGHT_MODE, value ? 1 : 0);
    }
    public boolean getIsNightMode() {
        return getInt(KEY_IS_NIGHT_MODE, 0) == 1;
    }


    /**
     * 网络情况自动播放设置
     * 默认，wifi是自动
     */
    private static final String KEY_IS_WIFI_AUTO_PLAY = "is_wifi_auto_play";
    public void setIsWifiAutoPlay(boolean value) {
        putInt(KEY_IS_WIFI_AUTO_PLAY, value ? 1 : 0);
    }
    public boolean getIsWifiAutoPlay() {
        // Defaults to 1, so autoplay on wifi is on until it is turned off, while the non-wifi flag
        // below defaults to off.
        return getInt(KEY_IS_WIFI_AUTO_PLAY, 1) == 1;
    }
    /**
     * 网络情况自动播放设置
     * 0，默认，非wifi是不自动
     */
    private static final String KEY_IS_WIFILESS_AUTO_PLAY = "is_wifiless_auto_play";
    public void setIsWifilessAutoPlay(boolean value) {
        putInt(KEY_IS_WIFILESS_AUTO_PLAY, value ? 1 : 0);
    }
    public boolean getIsWifilessAutoPlay() {
        return getInt(KEY_IS_WIFILESS_AUTO_PLAY, 0) == 1;
    }

    /**
     * Screen sizes read as 0 when they have never been stored.
     */
    public void setScreenWidth(int width) {
        putInt(KEY_SCREEN_WIDTH, width);
    }
    public int getScreenWidth() {
        return getInt(KEY_SCREEN_WIDTH, 0);
    }
    public void setScreenHeight(int height) {
        putInt(KEY_SCREEN_HEIGHT, height);
    }
    public int getScreenHeight() {
        return getInt(KEY_SCREEN_HEIGHT, 0);
    }



    public static final String KEY_STATUS_BAR_HEIGHT = "status_bar_height";
    /**
     * Measures the status bar height once, caps it at 32dp and caches the result. A stored value
     * of 0 or less is treated as not yet measured, so a measurement that came back as 0 is tried
     * again on the next call.
     */
    public int getStatusBarHeight() {
        int value = getInt(KEY_STATUS_BAR_HEIGHT, 0);
        if(value <= 0) {
            value = Math.min(DakUtil.getStatusBarHeight(context()), DakUtil.dpToPx(context(), 32));
            putInt(KEY_STATUS_BAR_HEIGHT, value);
        }

        return value;
    }

    /**
     * 缓存key-value（json类型）
     * json数据的key
     */

    /**
     * 缓存搜索历史
     */
    public static final String KEY_JSON_POST_SEARCH_HISTORY = "json_post_search_history";

    /**
     * 缓存发现页面的导航
     */
    public static final String KEY_JSON_INDEX_POST_NAV = "json_index_post_nav";


    public static final String KEY_JSON_HOT_KEYWORDS = "json_hot_keywords";


    /**
     * 筛选当前选中的阶段、年级
     */
    public static final String KEY_JSON_FILTER_STUDY_GRADE_SEL = "json_filter_study_grade_sel";
    public static final String KEY_JSON_FILTER_STUDY_SUBJECT_SEL = "json_filter_study_subject_sel";
    public static final String KEY_JSON_LAST_INDEX_MISSION = "json_last_index_mission";
    public static final String KEY_JSON_INDEX_STUDY_ROOM_PHASES = "json_index_study_room_phases";
    public static final String KEY_JSON_INDEX_STUDY_ROOM_CATES= "json_index_study_room_cates";

    /**
     * 提现的账号
     */
    public static final String KEY_WITHDRAW_ACCOUNT_ALIPAY = "withdraw_account_alipay";
    public void setWithdrawAccountAlipay(String value) {
        putString(KEY_WITHDRAW_ACCOUNT_ALIPAY, value);
    }
    public String getWithdrawAccountAlipay() {
        return getString(KEY_WITHDRAW_ACCOUNT_ALIPAY, "");
    }


    /**
     * 分享相关的url,h5
     */
    public static final String KEY_SHARE_URLS = "share_urls";

    /**
     * 系统消息的最后一条的key
     */
    public static final String KEY_JSON_last_system_msg = "json_last_system_msg";

    /**
     * 是否关闭了学习消息的免打扰模式，默认，不(不关闭)
     */
    public static final String KEY_SWITCH_NTF_STUDY_NO_DISTURB = "switch_ntf_study_no_disturb";
    public void setSwitchNtfStudyNoDisturb(boolean value) {
        putBool(KEY_SWITCH_NTF_STUDY_NO_DISTURB, value);
    }
    public boolean getSwitchNtfStudyNoDisturb() {
        // A missing key reads as true.
        return getBool(KEY_SWITCH_NTF_STUDY_NO_DISTURB, true);
    }

    /**
     * json广告设置
     */
    public static final String KEY_JSON_AD_SWITCH = "json_ad_switch";
    /**
     * 启动页面背景图片更新
     */
    public static final String KEY_SPLASH_BG_REMOTE = "splash_bg_remote";

    /**
     * 桌面角标的消息数
     */
    public static final String KEY_LAUNCHER_MSG_COUNT = "launcher_msg_count";
    /**
     * 腾讯自定义消息key
     */
    public static final String KEY_TS_Typed_Msg_review_thread = "ts_typed_msg_review_thread";
    public static final String KEY_TS_Typed_Msg_like_thread = "ts_typed_msg_like_thread";
    public static final String KEY_TS_Typed_Msg_review_question = "ts_typed_msg_review_question";
    public static final String KEY_TS_Typed_Msg_like_question = "ts_typed_msg_like_question";
    public static final String KEY_TS_Typed_Msg_review_material = "ts_typed_msg_review_material";
    public static final String KEY_TS_Typed_Msg_like_material = "ts_typed_msg_like_material";
    public static final String KEY_TS_Typed_Msg_attention = "ts_typed_msg_attention";
    public static final String KEY_TS_Typed_Msg_system = "ts_typed_msg_system";
}

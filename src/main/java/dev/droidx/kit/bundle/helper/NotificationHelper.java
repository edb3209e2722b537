/*
 * Builds and posts notifications on one of three channels (high, default, low), starting on low,
 * with the choice switchable per instance. The channels are registered once per process through a
 * static flag, on API 26 and above. Each build first draws a notification id from the subclass's
 * getNotificationIndexAndIncrement and keeps it as lastNotifyIndex, which the shorter notification
 * overload then passes to notify. Exceptions in these steps are caught, so a failed build returns
 * null and a failed post has no visible effect.
 */
package dev.droidx.kit.bundle.helper;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

/**
 * 用来构建Notification(不负责保存服务Index), 可以通过 <code>getLastNotifyIndex</code> 获取通知的Index;
 */
public abstract class NotificationHelper {

    public static final String CHANNEL_ID_DEFAULT = "ntf_channel_default";
    private static final String CHANNEL_NAME_DEFAULT = "默认";
    private static final String CHANNEL_DESCRIPTION_DEFAULT = "通知";

    public static final String CHANNEL_ID_HIGH = "ntf_channel_high";
    private static final String CHANNEL_NAME_HIGH = "新消息";
    private static final String CHANNEL_DESCRIPTION_HIGH = "通知";

    public static final String CHANNEL_ID_LOW = "ntf_channel_low";
    private static final String CHANNEL_NAME_LOW = "其他";
    private static final String CHANNEL_DESCRIPTION_LOW = "通知";

    /**
     * Process-wide flag: once set, ensureNotificationChannels returns at once for every instance;
     * it is also set below API 26 and when a channel creation failed inside its own try.
     */
    private static boolean sNotifyChannelSettle = false;

    /**
     * A channel change affects only later builds on this instance.
     */
    public void changeChannelIdToLow() {
        channelIdSel = CHANNEL_ID_LOW;
    }

    public void changeChannelIdToDefault() {
        channelIdSel = CHANNEL_ID_DEFAULT;
    }

    public void changeChannelIdToHigh() {
        channelIdSel = CHANNEL_ID_HIGH;
    }

    private NotificationManager notificationManager;

    /**
     * Caches the first manager obtained; later calls ignore the context passed in.
     */
    public NotificationManager getNotificationManager(Context context) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void ensureNotificationChannels(Context context) {
        try {
            if (sNotifyChannelSettle) {
                return;
            }
            // Notification channels exist from API 26; on older versions nothing is registered,
            // but the flag is still set.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager notificationManager = getNotificationManager(context);
                // Each creator has its own try, so a failure in one still lets the following ones
                // run.
                ensureNotificationChannelForHigh(notificationManager);
                ensureNotificationChannelForDefault(notificationManager);
                ensureNotificationChannelForLow(notificationManager);
            }
            sNotifyChannelSettle = true;
        } catch (Exception e) {

        }
    }

    @TargetApi(26)
    private void ensureNotificationChannelForLow(NotificationManager notificationManager) {
        try {
            NotificationChannel notificationChannelForLow = new NotificationChannel(CHANNEL_ID_LOW, CHANNEL_NAME_LOW, NotificationManager.IMPORTANCE_LOW);
            notificationChannelForLow.setDescription(CHANNEL_DESCRIPTION_LOW);
            notificationChannelForLow.enableLights(false);
            notificationChannelForLow.enableVibration(false);
            notificationChannelForLow.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannelForLow);
        } catch (Exception e) {

        }
    }

    @TargetApi(26)
    private void ensureNotificationChannelForDefault(NotificationManager notificationManager) {
        try {
            NotificationChannel notificationChannelForDefault = new NotificationChannel(CHANNEL_ID_DEFAULT, CHANNEL_NAME_DEFAULT, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannelForDefault.setDescription(CHANNEL_DESCRIPTION_DEFAULT);
            notificationChannelForDefault.enableLights(false);
            notificationChannelForDefault.enableVibration(false);
            notificationChannelForDefault.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannelForDefault);
        } catch (Exception e) {

        }
    }

    @TargetApi(26)
    private void ensureNotificationChannelForHigh(NotificationManager notificationManager) {
        try {
            NotificationChannel notificationChannelForHigh = new NotificationChannel(CHANNEL_ID_HIGH, CHANNEL_NAME_HIGH, NotificationManager.IMPORTANCE_HIGH);
            notificationChannelForHigh.setDescription(CHANNEL_DESCRIPTION_HIGH);
            notificationChannelForHigh.enableLights(false);
            notificationChannelForHigh.enableVibration(false);
            notificationChannelForHigh.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannelForHigh);
        } catch (Exception e) {

        }
    }

    /**
     * Supplies the id for the next notification and advances the subclass's counter; it is called
     * once per build, including by the overload that posts under a caller-given id.
     */
    public abstract int getNotificationIndexAndIncrement(Context context);

    public NotificationHelper() {

    }

    private int lastNotifyIndex = 0;


    private static int sNotifyIndex = 0;
    private Bitmap largeIcon = null;
    /**
     * Stays on the low channel until one of the changeChannelIdTo methods is called.
     */
    private String channelIdSel = CHANNEL_ID_LOW;

    /**
     * Returns this for chaining; the bitmap stays on every later notification built by this
     * instance.
     */
    public NotificationHelper setLargeIcon(Bitmap bitmap) {
        largeIcon = bitmap;
        return this;
    }

    public Notification buildNotification(Context context, String title, String body, int iconRes, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder;
        Notification notification = null;
        try {
            // The id is drawn first, so it is used up even if building fails later.
            lastNotifyIndex = getNotificationIndexAndIncrement(context);
            notificationManager = getNotificationManager(context);
            ensureNotificationChannels(context);
            if (TextUtils.isEmpty(channelIdSel)) {
                channelIdSel = CHANNEL_ID_DEFAULT;
            }
            // Auto-cancel removes the notification when the user taps it, which fires
            // pendingIntent.
            builder = new NotificationCompat.Builder(context, channelIdSel)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(iconRes)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            if (null != largeIcon) {
                builder.setLargeIcon(largeIcon);
            }

            if (CHANNEL_ID_HIGH.equals(channelIdSel)) {
            }
            notification = builder.build();
        } catch (Exception e) {

        }
        return notification;
    }

    public int getLastNotifyIndex() {
        return lastNotifyIndex;
    }

    public void notification(Context context, String title, String body, int iconRes, PendingIntent pendingIntent) {
        try {
            Notification notification = buildNotification(context, title, body, iconRes, pendingIntent);
            NotificationManager manager = getNotificationManager(context);
            // Uses the id drawn in buildNotification, so each call posts a new notification
            // instead of replacing the last one, as long as the subclass counter gives distinct
            // ids.
            manager.notify(getLastNotifyIndex(), notification);
        } catch (Exception e) {

        }
    }

    public void notification(Context context, String title, String body, int iconRes, PendingIntent pendingIntent, int notifyIndex) {
        try {
            Notification notification = buildNotification(context, title, body, iconRes, pendingIntent);
            NotificationManager manager = getNotificationManager(context);
            // Posting under an existing id replaces that notification; the counter still advanced
            // during the build.
            manager.notify(notifyIndex, notification);
        } catch (Exception e) {

        }
    }

}

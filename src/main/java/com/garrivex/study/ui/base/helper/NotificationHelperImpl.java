/*
 * Supplies NotificationHelper with notification ids taken from a counter stored in Prefs. obtain
 * returns a new instance on every call, so the class-level lock is what serialises the
 * read-and-increment across instances.
 */
package com.garrivex.study.ui.base.helper;

import android.content.Context;

import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.kit.bundle.helper.NotificationHelper;

/**
 * To 业务
 */
public class NotificationHelperImpl extends NotificationHelper {

    public static NotificationHelperImpl obtain() {
        return new NotificationHelperImpl();
    }

    private NotificationHelperImpl() {
        super();
    }

    /**
     * 获取下一个通知ID，自增
     */
    @Override
    public int getNotificationIndexAndIncrement(Context context) {
        synchronized (NotificationHelperImpl.class) {
            return Prefs.with(context).getNotificationIndexAndIncrement();
        }
    }

}

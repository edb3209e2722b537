package com.garrivex.study.ui.chat.model;

import cn.jpush.im.android.api.model.Message;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Decides which chat messages show their send time: the first message, and every message sent at
 * least five minutes after the message before it. Today's times read "HH:mm", older ones
 * "yyyy-MM-dd HH:mm".
 */
public class ChatMsgShowTimeResolver {
    static final long SHOW_TIME_GAP_MILLIS = 5 * 60 * 1000L;

    private final Set<Integer> showTimeIds = new HashSet<>();
    private long lastMsgTime = -1L;

    /**
     * Works out the flags over the whole list, oldest message first.
     */
    public void resolveShowTime(List<Message> messages) {
        showTimeIds.clear();
        lastMsgTime = -1L;
        if (messages != null) {
            for (Message message : messages) {
                resolveShowTimeForNewest(message);
            }
        }
    }

    /**
     * Works out the flag of a message appended after those already resolved.
     */
    public void resolveShowTimeForNewest(Message message) {
        if (message == null) {
            return;
        }
        long time = message.getCreateTime();
        if (lastMsgTime < 0 || time - lastMsgTime >= SHOW_TIME_GAP_MILLIS) {
            showTimeIds.add(message.getId());
        }
        lastMsgTime = time;
    }

    public boolean shouldShowTime(Message message) {
        return message != null && showTimeIds.contains(message.getId());
    }

    public String queryShowTime(Message message) {
        if (message == null || message.getCreateTime() <= 0) {
            return "";
        }
        Date date = new Date(message.getCreateTime());
        Calendar msgDay = Calendar.getInstance();
        msgDay.setTime(date);
        Calendar today = Calendar.getInstance();
        boolean isToday = msgDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && msgDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(isToday ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}

/*
 * Base list adapter that converts string timestamps in seconds into "MM-dd HH:mm" text for its
 * subclasses.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

abstract class TypedMsgBaseListAdapter<T> extends ArrayRecyclerAdapter<T> {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public TypedMsgBaseListAdapter(Context context, List<T> listData) {
        super(context, listData);
    }

    /**
     * Returns "" for null, non-numeric, zero or negative input. For example, "90061" is 90061000
     * ms, shown as "01-02 01:01" in a UTC default zone.
     */
    protected String formatDateline(String datelineStr) {
        String dateline = "";
        if (datelineStr != null) {
            try {
                int secStart = Integer.parseInt(datelineStr);
                if (secStart > 0) {
                    // The 1000L makes the product a long. An int would overflow for any second
                    // count above about 2147483.
                    dateline = dateFormat.format(new Date(secStart * 1000L));
                }
            } catch (Exception ignored) {
            }
        }

        return dateline;
    }

}

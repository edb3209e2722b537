/*
 * Custom layout holding one centred horizontal row, with one tile per user id kept in a map so a
 * tile can be refreshed or removed by id. Each tile is a vertical stack with an 80dp avatar image
 * as child 0 and a white name label as child 1. allocAudioCallLayout depends on that child order
 * when it updates an existing tile.
 */
package com.garrivex.study.ui.chat.view.audiolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrivex.study.module.glide.GlideApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The members of an audio call side by side in the middle of the layout, each as avatar and name.
 */
public class TRTCAudioLayoutManager extends RelativeLayout {
    /**
     * Built in the constructor, so tiles can be added right after inflation; centring the row
     * centres all tiles as one group.
     */
    private final LinearLayout row;
    /**
     * Maps a user id to its tile; the lookup turns a repeated alloc into an update instead of a
     * second tile.
     */
    private final Map<String, LinearLayout> userLayouts = new HashMap<>();

    public TRTCAudioLayoutManager(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor chains here with null attrs, so both paths build the row.
     */
    public TRTCAudioLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(row, params);
    }

    /**
     * Shows userId with avatar and name; a user already shown gets the new name and avatar.
     */
    public void allocAudioCallLayout(String userId, String userName, String avatarUrl) {
        LinearLayout item = userLayouts.get(userId);
        if (item == null) {
            // Avatar edge in pixels; for example, 80dp at density 2.0 is 160px.
            int size = dp(80);
            item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(dp(12), 0, dp(12), 0);
            item.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFFFFFFFF);
            item.addView(name, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Appended to the end of the row, so tiles appear in the order their ids were first
            // allocated.
            row.addView(item);
            userLayouts.put(userId, item);
        }
        ((TextView) item.getChildAt(1)).setText(userName);
        GlideApp.with(getContext()).load(avatarUrl).into((ImageView) item.getChildAt(0));
    }

    public void recyclerAudioCallLayout(String userId) {
        // Leaving the map means a later alloc for the same id builds a fresh tile; an unknown id
        // does nothing.
        LinearLayout item = userLayouts.remove(userId);
        if (item != null) {
            row.removeView(item);
        }
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast truncates it; for example, 12dp at density
        // 1.5 gives 18.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

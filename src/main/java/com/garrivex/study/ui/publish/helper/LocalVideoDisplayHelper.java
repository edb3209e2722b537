/*
 * Collects a local video's URI, cover URI and size through chained setters, then startDisplay
 * opens LocalVideoDisplayActivity with them as extras. Any video already playing through
 * TxvPlayManager is stopped before the activity starts.
 */
package com.garrivex.study.ui.publish.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrivex.study.ui.publish.activity.LocalVideoDisplayActivity;
import com.tencent.liteav.txplay.txvod.TxvPlayManager;

public class LocalVideoDisplayHelper {

    private String videoUrl;
    private String videoCoverUrl;
    private int videoWidth;
    private int videoHeight;

    public LocalVideoDisplayHelper() {
    }

    public LocalVideoDisplayHelper setVideoUrl(String videoUrl, String coverUrl) {
        this.videoUrl = videoUrl;
        this.videoCoverUrl = coverUrl;
        return this;
    }

    public LocalVideoDisplayHelper setVideoSize(int w, int h) {
        this.videoWidth = w;
        this.videoHeight = h;
        return this;
    }

    public void startDisplay(Context context) {

        // With no video URI nothing is launched; the cover URI may still be null.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Intent intent = new Intent(context, LocalVideoDisplayActivity.class);
        intent.putExtra("video_uri", videoUrl);
        intent.putExtra("video_cover_uri", videoCoverUrl);

        //停止正在播放的播放器
        try {
            if (TxvPlayManager.obtain().isPlaying()) {
                TxvPlayManager.obtain().stop();
            }
        } catch (Exception e) {
        }

        // Width and height stay 0 unless setVideoSize was called; exceptions from stopping the
        // player are swallowed above, so the launch still happens.
        intent.putExtra("width", videoWidth);
        intent.putExtra("height", videoHeight);
        context.startActivity(intent);
    }
}

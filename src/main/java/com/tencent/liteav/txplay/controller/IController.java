/*
 * Contract between a player and its control layer. The player hands over an IControllerCallback,
 * shows or hides the layer, and pushes play state, progress, the quality list and current quality,
 * key frames, sprites, title, background and watermark as they change.
 */
package com.tencent.liteav.txplay.controller;

import android.graphics.Bitmap;

import com.tencent.liteav.txplay.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.txplay.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.txplay.bean.TCVideoQuality;

import java.util.List;

/**
 * The player's control layer: the player tells it its state, and it reports the user's actions
 * through the IControllerCallback.
 */
public interface IController {

    void setCallback(IControllerCallback callback);

    void show();

    void hide();

    void release();

    void updatePlayState(int playState);

    void updateVideoProgress(long current, long duration);

    void updateVideoQuality(TCVideoQuality quality);

    /**
     * updateVideoQuality reports a single quality, while this call hands over the full list of
     * qualities.
     */
    void setVideoQualityList(List<TCVideoQuality> qualityList);

    void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> descInfos);

    void updateImageSpriteInfo(TCPlayImageSpriteInfo spriteInfo);

    void updatePlayType(int playType);

    void updateTitle(String title);

    void setBackground(Bitmap bitmap);

    void showBackground();

    void hideBackground();

    /**
     * x and y give where the watermark bitmap is placed over the video.
     */
    void setWatermark(Bitmap bitmap, float x, float y);
}

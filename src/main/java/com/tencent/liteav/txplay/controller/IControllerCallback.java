/*
 * Requests from the control layer back to the player: play, pause and resume, seek, quality and
 * speed, toggles for danmu, hardware acceleration and mirroring, play-mode and floating-position
 * changes, plus a generic event with one integer parameter.
 */
package com.tencent.liteav.txplay.controller;

import com.tencent.liteav.txplay.bean.TCVideoQuality;

/**
 * What the control layer asks of the player.
 */
public interface IControllerCallback {

    void onStart();

    void onPause();

    void onResume();

    void onResumeLive();

    void onSeekTo(int position);

    void onDanmuToggle(boolean checked);

    void onSnapshot();

    void onQualityChange(TCVideoQuality quality);

    void onSpeedChange(float speedLevel);

    void onHWAccelerationToggle(boolean checked);

    void onBackPressed(int playMode);

    void onMirrorToggle(boolean isMirror);

    void onSwitchPlayMode(int playMode);

    void onFloatPositionChange(int x, int y);

    void onControlEvent(int event, int param);
}

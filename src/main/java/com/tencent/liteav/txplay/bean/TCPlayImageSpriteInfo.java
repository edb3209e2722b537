package com.tencent.liteav.txplay.bean;

/**
 * Thumbnail sprites of a video, handed to the control layer (which shows none).
 */
public class TCPlayImageSpriteInfo {
}

package com.tencent.liteav.txplay.bean;

/**
 * A marked point of a video, handed to the control layer (which shows none).
 */
public class TCPlayKeyFrameDescInfo {
}

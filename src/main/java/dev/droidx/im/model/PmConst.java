/*
 * Shared constants: the action strings that identify feature grid items and are compared with
 * equals when one is clicked, plus width-to-height ratio bounds for portrait and landscape images.
 */
package dev.droidx.im.model;

/**
 * private message constants
 */
public class PmConst {

    // feature actions
    public static final String ACTION_IMAGE_GALLERY = "image_gallery";
    public static final String ACTION_VIDEO_GALLERY = "video_gallery";
    public static final String ACTION_AUDIO_CALL = "audio_call";
    public static final String ACTION_VIDEO_CALL = "video_call";

    // 竖图最小宽高比0.56（9:16）
    public static final float PM_IMAGE_HIGHER_ASPECT_RATIO_MIN = 0.56f;
    // 竖图最大宽高比1.0（正方形）
    public static final float PM_IMAGE_HIGHER_ASPECT_RATIO_MAX = 1f;
    // 横图最小宽高比1.0（正方形）
    public static final float PM_IMAGE_WIDER_ASPECT_RATIO_MIN = 1.f;
    // 横图最大宽高比1.78（16:9）
    public static final float PM_IMAGE_WIDER_ASPECT_RATIO_MAX = 1.78f;

}

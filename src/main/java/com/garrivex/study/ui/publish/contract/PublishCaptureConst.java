/*
 * Holds the shared key names for capture paths, used in intent extras and in fragment argument
 * bundles.
 */
package com.garrivex.study.ui.publish.contract;

public class PublishCaptureConst {

    public static final String EXTRA_KEY_VIDEO_PATH = "video_path";
    public static final String EXTRA_KEY_VIDEO_COVER_PATH = "video_cover_path";

    public static final String EXTRA_KEY_IMAGE_PATH = "image_path";

}

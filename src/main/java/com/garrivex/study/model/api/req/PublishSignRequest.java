/*
 * Requests an upload signature for an image or video, with mtype taking MTYPE_IMG or MTYPE_VIDEO.
 */
package com.garrivex.study.model.api.req;

/**
 * @description 图片视频发布的获取签名接口
 */

public class PublishSignRequest extends SimpleUidRequest {
    public static final String MTYPE_IMG = "img";
    public static final String MTYPE_VIDEO = "video";/*	枚举	img图片，video视频*/

    private String mtype;/*	枚举	img图片，video视频  */
    private IExtras extras;/*	对象	选填*/

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    /**
     * Creates extras on first use and sets watermark to "1"; without this call extras stays null.
     */
    public void setExtrasWithWatermark() {
        if (this.extras == null)
            this.extras = new IExtras();
        this.extras.watermark = "1";
    }

    static class IExtras {
        //是否开启水印，开启传1
        public String watermark;
    }
}

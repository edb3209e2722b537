/*
 * Sends a feedback item: type picks TYPE_TXT or TYPE_IMG, content holds the text, contact is
 * optional, and imgs carries image entries when the type is an image.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 反馈
 */

public class FeedbackRequest extends SimpleUidRequest {
    public static final String TYPE_IMG = "img";
    public static final String TYPE_TXT = "txt";/*	枚举	支持 txt,img
    */

    //类型(根据意见类型选择对应的枚举)	string
    private String type;
    //意见内容	string
    private String content;
    //	选填	联系方式	string
    private String contact;
    private List<IImg> imgs;//object列表[]	建议是图片时传递的数据	列表
//	width	int	图片宽	[1,9999999]	选填
//	height	int	图片高	[1,9999999]	选填
//	cover	string	图片cloudary地址	remote url	选填

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Lazily creates the list so images can be appended through the returned reference; this
     * getter never returns null.
     */
    @NonNull
    public List<IImg> getImgs() {
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    public void setImgs(List<IImg> imgs) {
        this.imgs = imgs;
    }

    /**
     * One image entry; its setters return this so an entry can be built in one expression, e.g.
     * new IImg().setWidth(640).setHeight(480).setCover(url).
     */
    public static class IImg {

        /**
         * Both stay 0 when unset, which lies outside the noted [1,9999999] range; they are
         * optional fields.
         */
        private int width, height;
        private String cover;

        public int getWidth() {
            return width;
        }

        public IImg setWidth(int width) {
            this.width = width;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public IImg setHeight(int height) {
            this.height = height;
            return this;
        }

        public String getCover() {
            return cover;
        }

        public IImg setCover(String cover) {
            this.cover = cover;
            return this;
        }

    }
}

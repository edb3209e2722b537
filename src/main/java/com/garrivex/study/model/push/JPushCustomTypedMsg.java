/*
 * Holds a custom push message: a title and content whose getters turn null into an empty string,
 * plus an extras object with public type, filter and pid strings. The Type_ and Filter_ constants
 * define the string values for the extras type and filter fields.
 */
package com.garrivex.study.model.push;

public class JPushCustomTypedMsg {

    /**
     * 行为类型
     */
    public static final String Type_post = "post";
    public static final String Type_review = "review";
    public static final String Type_like = "like";
    public static final String Type_attention = "attention";
    public static final String Type_custom_im = "custom_im";

    /**
     * 过滤参数
     */
    public static final String Filter_thread = "thread";
    public static final String Filter_material = "material";
    public static final String Filter_user = "user";
    public static final String Filter_question = "question";

    private String title;
    private String content;
    private IExtras extras;

    /**
     * Returns an empty string in place of null, so callers can test or join the title without a
     * null check; the stored field itself stays null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public IExtras getExtras() {
        return extras;
    }

    public void setExtras(IExtras extras) {
        this.extras = extras;
    }

    /**
     * A plain holder with public fields and no checks; any field not set on the message is null.
     */
    public static class IExtras {
        public String type;
        public String filter;
        public String pid;
    }
}

/*
 * Fetches notifications of one filter, with type narrowing review notices by content kind. Paging
 * uses p and ts together: leave both null for the first page, then pass the last item's id and
 * timestamp.
 */
package com.garrivex.study.model.api.req;

//获取消息通知
public class GetTypedMsgRequest extends SimpleUidRequest {
    /**
     * Values for type, used only when filter is MSG_FILTER_REVIEW.
     */
    public static final String MSG_TYPE_THREAD = "thread";
    public static final String MSG_TYPE_MATERIAL = "material";
    public static final String MSG_TYPE_QUESTION = "question";

    /**
     * Values for filter; any other string is passed through unchanged, since setFilter does no
     * check.
     */
    public static final String MSG_FILTER_SYSTEM = "system";
    public static final String MSG_FILTER_REVIEW = "review";
    public static final String MSG_FILTER_LIKE = "like";
    public static final String MSG_FILTER_ATTENTION = "attention";

    private String p;/*id		string	选填	空表示第一页，>0最后一条资源id，进行分页	[1,9999999]*/
    private String ts;/*	string	选填	时间戳排序，分页时带上*/
    private String filter;/*	string	选填	system系统，review评论，like赞，attention关注*/
    private String type;/*	string	选填	filter为review评论时才用，
        thread线程贴，material资源，question提问*/

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

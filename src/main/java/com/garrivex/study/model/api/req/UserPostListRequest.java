/*
 * Lists posts from the space of user ouid; p stays null for the first page and then carries the
 * last post id.
 */
package com.garrivex.study.model.api.req;

//获取用户个人空间发布主题帖列表
public class UserPostListRequest extends SimpleUidRequest {
    private String ouid;/*	对方用户id	string*/
    private String p; /*	string	空表示第一页，最后一条资源id，分页的时候采用id	[1,9999999]*/

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}

/*
 * Lists the user's friends, optionally filtered by nickname; p carries the last id from the
 * previous page and stays null for the first.
 */
package com.garrivex.study.model.api.req;

/**
 * @description 我的好友
 */

public class FriendslistRequest extends SimpleUidRequest {
    //搜索关键词	string	选填	全文索引
    private String nickname, p;/*		最后一条id*/

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}

/*
 * Asks to be placed in a random room for the given gradeid, sending uid when logged in.
 */
package com.garrivex.study.model.api.req;

/**
 * @description 随机加入房间
 */

public class RandomjoinRequest extends SimpleUidRequest {
    //枚举	年级id
    private String gradeid;

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }
}

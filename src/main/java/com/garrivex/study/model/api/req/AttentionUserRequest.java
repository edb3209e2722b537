/*
 * Asks to follow the user whose id is in ouid; uid comes from SimpleUidRequest.
 */
package com.garrivex.study.model.api.req;

//关注用户
public class AttentionUserRequest extends SimpleUidRequest {
    //枚举	关注的用户id
    private String ouid;

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

}

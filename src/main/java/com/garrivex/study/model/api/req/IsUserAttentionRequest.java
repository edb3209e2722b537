package com.garrivex.study.model.api.req;

// 判断用户是否已关注某人
public class IsUserAttentionRequest extends SimpleUidRequest {
    private String ouid;

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }
}

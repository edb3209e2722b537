/*
 * Same fields as the follow request, sent under the action "cancelattentionuser" to unfollow ouid.
 */
package com.garrivex.study.model.api.req;

public class CancelAttentionUserRequest extends SimpleUidRequest {
    // 枚举 关注的用户id
    private String ouid;

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }
}

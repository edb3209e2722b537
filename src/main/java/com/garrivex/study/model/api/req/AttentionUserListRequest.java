package com.garrivex.study.model.api.req;

/**
 * Users that uid follows. Not a SimpleUidRequest: uid is whose list, set by the caller.
 */
public class AttentionUserListRequest extends SimpleRequest {
    private String uid, p;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setP(String p) {
        this.p = p;
    }
}

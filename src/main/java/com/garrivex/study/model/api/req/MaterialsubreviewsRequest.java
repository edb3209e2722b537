package com.garrivex.study.model.api.req;

/**
 * Replies to a material review (pid).
 */
public class MaterialsubreviewsRequest extends SimpleUidRequest {
    private String pid, p;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setP(String p) {
        this.p = p;
    }
}

/*
 * Asks for page p of the reviews of forum post pid.
 */
package com.garrivex.study.model.api.req;

public class PostReviewRequest extends SimpleUidRequest {
    private String pid, p;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setP(String p) {
        this.p = p;
    }
}

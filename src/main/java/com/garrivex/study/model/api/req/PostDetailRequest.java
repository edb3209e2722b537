/*
 * Holds the id pid of the forum post whose detail is requested.
 */
package com.garrivex.study.model.api.req;

public class PostDetailRequest extends SimpleUidRequest {
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
}

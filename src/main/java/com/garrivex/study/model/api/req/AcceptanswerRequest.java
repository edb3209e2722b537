package com.garrivex.study.model.api.req;

/**
 * Accepts an answer (pid) as the solution of its question.
 */
public class AcceptanswerRequest extends SimpleUidRequest {
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
}

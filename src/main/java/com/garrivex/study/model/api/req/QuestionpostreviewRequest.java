/*
 * Holds the question id pid and the page number p, both strings that stay null when unset.
 */
package com.garrivex.study.model.api.req;

/**
 * Answers to a question.
 */
public class QuestionpostreviewRequest extends SimpleUidRequest {
    private String pid, p;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setP(String p) {
        this.p = p;
    }
}

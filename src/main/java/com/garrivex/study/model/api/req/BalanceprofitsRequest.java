package com.garrivex.study.model.api.req;

/**
 * Balance changes of the user, page p.
 */
public class BalanceprofitsRequest extends SimpleUidRequest {
    private String p;

    public void setP(String p) {
        this.p = p;
    }
}

package com.garrivex.study.model.api.req;

/**
 * Forum posts; code is "all", "video", "picture" or "txt".
 */
public class IndexPostRequest extends SimpleUidRequest {
    private String code, p;

    public void setCode(String code) {
        this.code = code;
    }

    public void setP(String p) {
        this.p = p;
    }
}

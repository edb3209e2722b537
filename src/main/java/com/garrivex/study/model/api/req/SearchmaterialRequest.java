/*
 * Asks for page p of study materials matching the search text key.
 */
package com.garrivex.study.model.api.req;

public class SearchmaterialRequest extends SimpleUidRequest {
    private String key, p;

    public void setKey(String key) {
        this.key = key;
    }

    public void setP(String p) {
        this.p = p;
    }
}

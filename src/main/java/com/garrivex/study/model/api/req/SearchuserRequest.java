/*
 * Holds the keyword of a user search; it has no page field.
 */
package com.garrivex.study.model.api.req;

public class SearchuserRequest extends SimpleUidRequest {
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

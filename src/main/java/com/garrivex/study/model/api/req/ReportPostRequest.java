package com.garrivex.study.model.api.req;

/**
 * Reports content; filter names its kind, reason is "1".."5".
 */
public class ReportPostRequest extends SimpleUidRequest {
    private String pid, filter, reason;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

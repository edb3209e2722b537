/*
 * Read-only holder of a notice's id, title, content and ct string, each null until assigned.
 */
package com.garrivex.study.model.api;

/**
 * A system notice.
 */
public class TypedMsgOfSystemBean {
    private String id, title, content, ct;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCt() {
        return ct;
    }
}

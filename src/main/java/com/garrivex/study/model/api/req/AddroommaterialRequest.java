package com.garrivex.study.model.api.req;

/**
 * Shares an uploaded file in a study room; size in KB.
 */
public class AddroommaterialRequest extends SimpleUidRequest {
    private String roomid, name, url, size;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(String size) {
        this.size = size;
    }
}

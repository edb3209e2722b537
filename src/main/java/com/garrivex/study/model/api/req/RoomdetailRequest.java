package com.garrivex.study.model.api.req;

/**
 * Detail of the study room pid.
 */
public class RoomdetailRequest extends SimpleUidRequest {
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
}

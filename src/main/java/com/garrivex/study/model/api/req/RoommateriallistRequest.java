/*
 * Asks for page p of the files shared in room roomid; it extends SimpleRequest rather than
 * SimpleUidRequest.
 */
package com.garrivex.study.model.api.req;

public class RoommateriallistRequest extends SimpleRequest {
    private String roomid, p;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setP(String p) {
        this.p = p;
    }
}

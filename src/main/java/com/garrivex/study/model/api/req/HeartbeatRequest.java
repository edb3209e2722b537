package com.garrivex.study.model.api.req;

/**
 * Keeps the user's seat in a study room.
 */
public class HeartbeatRequest extends SimpleUidRequest {
    private String roomid, seatid;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSeatid(String seatid) {
        this.seatid = seatid;
    }
}

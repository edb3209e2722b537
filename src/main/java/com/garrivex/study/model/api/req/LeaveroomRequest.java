/*
 * Holds the room id and seat id of the seat being left, the same pair the heartbeat holds.
 */
package com.garrivex.study.model.api.req;

public class LeaveroomRequest extends SimpleUidRequest {
    private String roomid, seatid;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSeatid(String seatid) {
        this.seatid = seatid;
    }
}

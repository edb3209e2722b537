/*
 * Identifies the seat by room id and seat id and carries its camera and microphone flags as
 * strings.
 */
package com.garrivex.study.model.api.req;

/**
 * Camera and microphone state ("0"/"1") of the user's seat.
 */
public class RefreshseatRequest extends SimpleUidRequest {
    private String roomid, seatid, defaultvideo, defaultmic;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSeatid(String seatid) {
        this.seatid = seatid;
    }

    /**
     * Each flag is kept as given; a caller that sets only one leaves the other null.
     */
    public void setDefaultvideo(String defaultvideo) {
        this.defaultvideo = defaultvideo;
    }

    public void setDefaultmic(String defaultmic) {
        this.defaultmic = defaultmic;
    }
}

/*
 * Fetches the seats of roomid; it extends SimpleRequest, so no uid is attached.
 */
package com.garrivex.study.model.api.req;

//房间座位表
public class RoomseatlistRequest extends SimpleRequest {
    //string 房间id
    private String roomid;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}

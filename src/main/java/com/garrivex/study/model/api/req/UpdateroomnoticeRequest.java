/*
 * Holds the room id and the new notice text to set for that study room.
 */
package com.garrivex.study.model.api.req;

public class UpdateroomnoticeRequest extends SimpleUidRequest {
    private String roomid, notice;

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}

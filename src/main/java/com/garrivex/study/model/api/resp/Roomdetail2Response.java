/*
 * Response pairing a StudyRoomBean room with an ismatched value kept as a String. Unlike
 * RoomdetailResponse, the room sits in a field named room.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyRoomBean;

public class Roomdetail2Response extends JsonResponse {
    private String ismatched;

    private StudyRoomBean room;

    public String getIsmatched() {
        return ismatched;
    }

    public void setIsmatched(String ismatched) {
        this.ismatched = ismatched;
    }

    public StudyRoomBean getRoom() {
        return room;
    }

    public void setRoom(StudyRoomBean room) {
        this.room = room;
    }
}

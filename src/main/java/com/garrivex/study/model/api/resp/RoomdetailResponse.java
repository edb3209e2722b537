/*
 * Response wrapping one StudyRoomBean in a field named data, with plain accessors and nothing
 * saved locally.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyRoomBean;

/**
 * 获取房间资料
 */
public class RoomdetailResponse extends JsonResponse {
    private StudyRoomBean data;

    public StudyRoomBean getData() {
        return data;
    }

    public void setData(StudyRoomBean data) {
        this.data = data;
    }
}

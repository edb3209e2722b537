/*
 * Response wrapping a single StudyRoomAnchorBean in its data field, with only accessors and no
 * local save step.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyRoomAnchorBean;

public class SeatdetailResponse extends JsonResponse {
    private StudyRoomAnchorBean data;

    public StudyRoomAnchorBean getData() {
        return data;
    }

    public void setData(StudyRoomAnchorBean data) {
        this.data = data;
    }
}

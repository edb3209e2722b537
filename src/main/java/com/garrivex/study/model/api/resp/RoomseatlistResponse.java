/*
 * Holds the seat holders of a study room as a single list with no page value.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyRoomAnchorBean;

import java.util.List;

public class RoomseatlistResponse extends JsonResponse {
    private List<StudyRoomAnchorBean> list;

    public List<StudyRoomAnchorBean> getList() {
        return list;
    }
}

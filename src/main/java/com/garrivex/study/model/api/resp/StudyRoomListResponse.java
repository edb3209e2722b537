/*
 * Holds one page of study rooms together with the page value p, which is kept as a string.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyRoomBean;

import java.util.List;

public class StudyRoomListResponse extends JsonResponse {
    private List<StudyRoomBean> list;
    private String p;

    public List<StudyRoomBean> getList() {
        return list;
    }

    public String getP() {
        return p;
    }
}

/*
 * Holds one page of the files shared in a study room, together with the page value p, which is
 * kept as a string.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyRoomMaterialBean;

import java.util.List;

public class RoommateriallistResponse extends JsonResponse {
    private List<StudyRoomMaterialBean> list;
    private String p;

    public List<StudyRoomMaterialBean> getList() {
        return list;
    }

    public String getP() {
        return p;
    }
}

/*
 * Holds the study categories as a single list with no page value.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.StudyCategoryBean;

import java.util.List;

public class StudyCategoryListResponse extends JsonResponse {
    private List<StudyCategoryBean> list;

    public List<StudyCategoryBean> getList() {
        return list;
    }
}

/*
 * Holds the list of matched tutors together with a page value p, which is kept as a string.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.QnaUserBean;

import java.util.List;

public class MatchinglistResponse extends JsonResponse {
    private List<QnaUserBean> list;
    private String p;

    public List<QnaUserBean> getList() {
        return list;
    }

    public String getP() {
        return p;
    }
}

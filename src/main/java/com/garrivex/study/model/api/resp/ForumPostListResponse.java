/*
 * Holds one page of forum posts together with the page value p, which is returned as a string.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.UGCPost;

import java.util.List;

public class ForumPostListResponse extends JsonResponse {
    private List<UGCPost> list;
    private String p;

    public List<UGCPost> getList() {
        return list;
    }

    public String getP() {
        return p;
    }
}

/*
 * Response returning three string identifiers, trtcid, trtcroomid and matchedid, through plain
 * accessors with no save logic. Each value stays null unless it is set.
 */
package com.garrivex.study.model.api.resp;

public class InitiatequestionResponse extends JsonResponse {
    private String trtcid;
    private String trtcroomid;
    private String matchedid;

    public String getTrtcid() {
        return trtcid;
    }

    public void setTrtcid(String trtcid) {
        this.trtcid = trtcid;
    }

    public String getTrtcroomid() {
        return trtcroomid;
    }

    public void setTrtcroomid(String trtcroomid) {
        this.trtcroomid = trtcroomid;
    }

    public String getMatchedid() {
        return matchedid;
    }

    public void setMatchedid(String matchedid) {
        this.matchedid = matchedid;
    }
}

/*
 * Names the user to remove from a connected call by two ids, trtcid and matchedid, both null until
 * set; uid is added at pre-execute.
 */
package com.garrivex.study.model.api.req;

//退出连麦
public class ExitconnectRequest extends SimpleUidRequest {
    private String trtcid;//string	移除用户trt id
    private String matchedid;//string	移除用户 id

    public String getTrtcid() {
        return trtcid;
    }

    public void setTrtcid(String trtcid) {
        this.trtcid = trtcid;
    }

    public String getMatchedid() {
        return matchedid;
    }

    public void setMatchedid(String matchedid) {
        this.matchedid = matchedid;
    }
}

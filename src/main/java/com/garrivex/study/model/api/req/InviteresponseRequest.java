/*
 * Answers an invitation to join a call: fromuid names the inviting user, while trtcid, matchedid
 * and trtcroomid identify the responding user and the room's call. uid is added at pre-execute
 * when a user is logged in.
 */
package com.garrivex.study.model.api.req;

//回复连麦邀请
public class InviteresponseRequest extends SimpleUidRequest {
    //reject	0拒绝
    //ok 1接受
    public static final String Accept_reject = "0";
    public static final String Accept_ok = "1";
    private String trtcid;/*	String	用户trt id*/
    private String matchedid;/*	String		当前操作用户Id*/
    private String trtcroomid;/*	String	房间关联的trt id*/
    /**
     * Set to Accept_reject or Accept_ok; null until setAccept, which stores any string unchecked.
     */
    private String accept;
    //string	邀请连麦用户Id
    private String fromuid;

    public String getFromuid() {
        return fromuid;
    }

    public void setFromuid(String fromuid) {
        this.fromuid = fromuid;
    }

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

    public String getTrtcroomid() {
        return trtcroomid;
    }

    public void setTrtcroomid(String trtcroomid) {
        this.trtcroomid = trtcroomid;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }
}

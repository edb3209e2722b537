/*
 * Response with the same trtcid, trtcroomid and matchedid strings as InitiatequestionResponse,
 * plus a UserBean user, and no save behavior.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.UserBean;

public class RandomquestionResponse extends JsonResponse {

    private String trtcid;
    private String trtcroomid;
    private String matchedid;
    /**
     * This user is not written to local storage here, unlike ClientLoginResponse, which merges its
     * user into the stored model.
     */
    private UserBean user;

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}

/*
 * Request adding an ouid and a p string to what SimpleUidRequest carries; it has no hooks, so
 * unset values stay null.
 */
package com.garrivex.study.model.api.req;

public class UserquestionlistRequest extends SimpleUidRequest {

    private String ouid;
    private String p;

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}

/*
 * Request adding a p and an ouid string to what SimpleUidRequest carries, with plain accessors and
 * no extra logic.
 */
package com.garrivex.study.model.api.req;

public class UserroomlistRequest extends SimpleUidRequest {
    private String p;
    private String ouid;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }
}

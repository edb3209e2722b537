package com.garrivex.study.model.api.req;

/**
 * Calls the tutor ouid about the subject tag tagid.
 */
public class InitiatequestionRequest extends SimpleUidRequest {
    private String tagid, ouid;

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }
}

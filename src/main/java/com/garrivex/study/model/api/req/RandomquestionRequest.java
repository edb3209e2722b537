package com.garrivex.study.model.api.req;

/**
 * Matches a random tutor for a call; grade and subject may be null.
 */
public class RandomquestionRequest extends SimpleUidRequest {
    private String gradeid, subjectid;

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}

package com.garrivex.study.model.api.req;

/**
 * Knowledge points of a grade and subject.
 */
public class GetpointlistRequest extends SimpleRequest {
    private String gradeid, subjectid;

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}

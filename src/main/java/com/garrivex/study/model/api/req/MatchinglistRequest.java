package com.garrivex.study.model.api.req;

/**
 * Tutors who answer questions of a grade and subject by call.
 */
public class MatchinglistRequest extends SimpleRequest {
    private String gradeid, subjectid;

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}

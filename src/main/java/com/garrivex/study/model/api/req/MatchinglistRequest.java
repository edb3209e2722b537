package com.garrivex.study.model.api.req;

/**
 * Tutors who answer questions of a grade and subject by call.
 */
public class MatchinglistRequest extends SimpleRequest {
    private String gradeid, subjectid;
    private String p; // the paging token of the last reply; empty for the first page

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setP(String p) {
        this.p = p;
    }
}

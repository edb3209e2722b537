/*
 * Asks for page p of study materials, narrowed by grade, subject and knowledge point ids; each
 * field left unset stays null.
 */
package com.garrivex.study.model.api.req;

public class IndexmaterialRequest extends SimpleUidRequest {
    private String p, gradeid, subjectid, pointid;

    public void setP(String p) {
        this.p = p;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setPointid(String pointid) {
        this.pointid = pointid;
    }
}

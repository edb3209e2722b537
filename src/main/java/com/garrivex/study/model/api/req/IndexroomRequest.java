/*
 * Pages through rooms on the index, optionally by categoryid; it carries no uid.
 */
package com.garrivex.study.model.api.req;

public class IndexroomRequest extends SimpleRequest {
    private String p;/*		最后一条id，0第一页*/
    private String categoryid;/*		选填	科目id*/
    /**
     * Defaults to live rooms; setModelInLive and setModelInNormal write "2" and "1" so callers
     * need not repeat the codes.
     */
    private String model = "2";/*		选填	类型 1普通，2直播*/

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelInLive() {
        this.model = "2";
    }

    public void setModelInNormal() {
        this.model = "1";
    }

}

/*
 * Requests the subject list, narrowed by gradeid and/or categoryid when set; both start null, and
 * it extends SimpleRequest, so no uid is added.
 */
package com.garrivex.study.model.api.req;

/**
 * @description 科目列表
 */

public class GetsubjectlistRequest extends SimpleRequest {
    private String gradeid;/*	string	选填	年级id获取指定年级下的科目列表*/
    private String categoryid;/*	string	选填	科目分类id获取指定分类下的科目列表*/

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }
}

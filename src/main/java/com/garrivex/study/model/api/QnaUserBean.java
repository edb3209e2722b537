/*
 * Pairs a UserBean with a list of its nested UTags and a tag id string. Every accessor passes its
 * field through as is, so unset fields read back as null.
 */
package com.garrivex.study.model.api;

import java.util.List;

public class QnaUserBean {

    private UserBean user;
    private List<UserBean.UTags> tags;
    private String tagid;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<UserBean.UTags> getTags() {
        return tags;
    }

    public void setTags(List<UserBean.UTags> tags) {
        this.tags = tags;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }
}

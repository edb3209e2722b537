package com.garrivex.study.model.api;

/**
 * A file shared in a study room: its name, the uploaded url and who shared it.
 */
public class StudyRoomMaterialBean {
    private String name, url;
    private UserBean user;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public UserBean getUser() {
        return user;
    }
}

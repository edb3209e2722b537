package com.garrivex.study.model.api;

public class StudyRoomPhaseBean {
    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Carries the data shown on entering a study room: the current task and today's study and rest
 * time, all as strings.
 */
package com.garrivex.study.ui.study.model;

/**
 * 进入学习室的数据
 */
public class StudyRoomEnterPlanBean {

    /**
     * 当前任务
     */
    private String target = "";

    /**
     * 今天学习时长
     */
    private String plantime = "0";

    /**
     * 今天休息时长
     */
    private String resttime = "0";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getPlantime() {
        return plantime;
    }

    public void setPlantime(String plantime) {
        this.plantime = plantime;
    }

    public String getResttime() {
        return resttime;
    }

    public void setResttime(String resttime) {
        this.resttime = resttime;
    }
}

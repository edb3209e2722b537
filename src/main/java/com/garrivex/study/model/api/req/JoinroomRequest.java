/*
 * Joins a matched room, carrying roomid, the seat to take and the user's study settings: slogan,
 * target, plan and rest times, and whether mic and video start on. All values travel as strings.
 */
package com.garrivex.study.model.api.req;

//匹配成功后加入房间
public class JoinroomRequest extends SimpleUidRequest {
    //枚举 房间id
    private String roomid;
    //int 座位号
    private String seatid = "0";
    //枚举 目标，参考后台配置
    private String slogan, target;
    //枚举 计划，参考后台配置
    private String plantime, resttime;
    //boolean 0 1 是否默认开启麦克风
    private String defaultmic;
    //boolean 0 1 是否默认开启视频
    private String defaultvideo;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    /**
     * Returns "0" unless setSeatid was called, since the field starts at "0" rather than null.
     */
    public String getSeatid() {
        return seatid;
    }

    public void setSeatid(String seatid) {
        this.seatid = seatid;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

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

    /**
     * Null unless set: unlike the room-creation request, the mic and video flags here have no "0"
     * default.
     */
    public String getDefaultmic() {
        return defaultmic;
    }

    public void setDefaultmic(String defaultmic) {
        this.defaultmic = defaultmic;
    }

    public String getDefaultvideo() {
        return defaultvideo;
    }

    public void setDefaultvideo(String defaultvideo) {
        this.defaultvideo = defaultvideo;
    }

}

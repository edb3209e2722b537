/*
 * Carries the fields for creating a room, with uid filled in by the inherited pre-execute step
 * when a user is logged in. A bare instance describes a live room with no password and zero seats,
 * where video is not required and mic and video start off. Callers set name, cover, slogan and
 * category before sending.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AddroomRequest extends SimpleUidRequest {
    //枚举	1普通，2直播
    private String model = "2", ispassword = "0", needvideo = "0", defaultmic = "0", defaultvideo = "0", categoryid;
    private int seattotal = 0;//int	座位数格式：[0,9]
    private List<String> keys;/*	多个	对象数组模型*/
    private String cover;/*		封面*/
    private String name;/*	房间名*/
    private String slogan;/*	房间slogan 看后台配置，可枚举*/
    /**
     * Starts empty, matching ispassword's default of "0".
     */
    private String password = "";

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getIspassword() {
        return ispassword;
    }

    public void setIspassword(String ispassword) {
        this.ispassword = ispassword;
    }

    public String getNeedvideo() {
        return needvideo;
    }

    public void setNeedvideo(String needvideo) {
        this.needvideo = needvideo;
    }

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


    public int getSeattotal() {
        return seattotal;
    }

    /**
     * Stored as given; the [0,9] range is not checked here.
     */
    public void setSeattotal(int seattotal) {
        this.seattotal = seattotal;
    }


    /**
     * Creates the list on first call, so callers can add keys directly, e.g. getKeys().add(k),
     * without a null check.
     */
    @NonNull
    public List<String> getKeys() {
        if (keys == null) {
            keys = new ArrayList<>();
        }
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}

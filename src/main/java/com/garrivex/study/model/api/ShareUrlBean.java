/*
 * Carries three share URL strings and travels between Android components as a Parcelable.
 * obtainFromPrefs asks Prefs for an instance stored under the "share_urls" key. The constants give
 * parameter names and a "%s=%s" pair format for building query strings, but nothing in this class
 * assembles them.
 */
package com.garrivex.study.model.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garrivex.study.module.prefs.Prefs;

public class ShareUrlBean implements Parcelable {

    public static ShareUrlBean obtainFromPrefs(Context c) {
        ShareUrlBean ret = null;
        // Any exception from Prefs is swallowed. The caller gets null both when nothing is stored
        // and when the read fails, so check the result before use.
        try {
            ret = Prefs.with(c).readFromJson("share_urls", ShareUrlBean.class);
        } catch (Exception e) {
        }
        return ret;
    }

    private String app, post, room;

    public ShareUrlBean() {
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads the fields in this same order, so a reorder or an added
        // field must be made in both places.
        dest.writeString(this.app);
        dest.writeString(this.post);
        dest.writeString(this.room);
    }

    protected ShareUrlBean(Parcel in) {
        this.app = in.readString();
        this.post = in.readString();
        this.room = in.readString();
    }

    public static final Parcelable.Creator<ShareUrlBean> CREATOR = new Parcelable.Creator<ShareUrlBean>() {
        @Override
        public ShareUrlBean createFromParcel(Parcel source) {
            return new ShareUrlBean(source);
        }

        @Override
        public ShareUrlBean[] newArray(int size) {
            return new ShareUrlBean[size];
        }
    };

    public static final String FORMAT_PARAM_PAIR = "%s=%s";

    public static final String
            PARAM_FILTER = "filter",
            PARAM_PHONEMODEL = "phonemodel",
            PARAM_USERID = "userid",
            PARAM_INVITECODE = "invitecode",
            PARAM_VERSION = "version",
            PARAM_SOURCE = "source",
            PARAM_PID = "pid";

    public static final String SOURCE_APP = "app", PHONEMODEL_ANDROID = "android";
}

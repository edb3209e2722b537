/*
 * Holds one splash background entry as four strings: start time, stop time, background URL and
 * duration. It parcels them as strings without parsing them.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SplashBgBean implements Parcelable {

    /**
     * No method here parses these values, checks their format or compares starttime with stoptime.
     */
    private String starttime, stoptime, bgurl, duration;

    public SplashBgBean() {
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStoptime() {
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public String getBgurl() {
        return bgurl;
    }

    public void setBgurl(String bgurl) {
        this.bgurl = bgurl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the parcel constructor. Parcel keeps no field
        // names, so a mismatch shifts values into the wrong fields.
        dest.writeString(this.starttime);
        dest.writeString(this.stoptime);
        dest.writeString(this.bgurl);
        dest.writeString(this.duration);
    }

    protected SplashBgBean(Parcel in) {
        this.starttime = in.readString();
        this.stoptime = in.readString();
        this.bgurl = in.readString();
        this.duration = in.readString();
    }

    /**
     * Lets Android rebuild the bean from a parcel through the protected constructor and create
     * typed arrays.
     */
    public static final Parcelable.Creator<SplashBgBean> CREATOR = new Parcelable.Creator<SplashBgBean>() {
        @Override
        public SplashBgBean createFromParcel(Parcel source) {
            return new SplashBgBean(source);
        }

        @Override
        public SplashBgBean[] newArray(int size) {
            return new SplashBgBean[size];
        }
    };
}

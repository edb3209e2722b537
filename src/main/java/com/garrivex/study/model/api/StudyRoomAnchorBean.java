/*
 * Models a seat holder in a study room with ids, seat and timing numbers and a nested UserBean. It
 * keeps an elapsed duration in seconds in step with a start timestamp in milliseconds.
 * updateDuration derives the seconds from the start time, while calcStartTimeByDuration works
 * backwards from a duration, such as one set by a setter, to move the start time. A new instance
 * starts its clock at construction.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyRoomAnchorBean implements Parcelable {
    private String id, roomid, target, slogan;
    /**
     * Epoch milliseconds, set to the construction time by the no-arg constructor. It is carried
     * through parcels, so a restored bean keeps counting from the same moment.
     */
    private long nStartTimeMillis;
    private int seatid, sort, plantime, resttime, defaultmic, defaultvideo, duration;
    private UserBean user;

    public StudyRoomAnchorBean() {
        nStartTimeMillis = System.currentTimeMillis();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public int getSeatid() {
        return seatid;
    }

    public void setSeatid(int seatid) {
        this.seatid = seatid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public int getPlantime() {
        return plantime;
    }

    public void setPlantime(int plantime) {
        this.plantime = plantime;
    }

    public int getResttime() {
        return resttime;
    }

    public void setResttime(int resttime) {
        this.resttime = resttime;
    }

    public int getDefaultmic() {
        return defaultmic;
    }

    public void setDefaultmic(int defaultmic) {
        this.defaultmic = defaultmic;
    }

    public int getDefaultvideo() {
        return defaultvideo;
    }

    /**
     * True only when defaultvideo equals exactly 1. Any other value, including the default 0,
     * gives false.
     */
    public boolean resolveInLive() {
        return 1 == defaultvideo;
    }

    public void setDefaultvideo(int defaultvideo) {
        this.defaultvideo = defaultvideo;
    }

    public long getStartTimeMillis() {
        return nStartTimeMillis;
    }

    public void setStartTimeMillis(long nStartTimeMillis) {
        this.nStartTimeMillis = nStartTimeMillis;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The uid is taken from the nested user rather than stored here, so this returns null while no
     * user is set.
     */
    public String getUid() {
        if (null != user) {
            return user.getUid();
        }
        return null;
    }

    /**
     * The uid, inLive and index setters ignore their argument, and getIndex always returns an
     * empty string.
     */
    public void setUid(String uid) {
        // do nothing
    }

    public void setInLive(boolean inLive) {
        // do nothing
    }

    public String getIndex() {
        return "";
    }

    public void setIndex(String index) {
        // do nothing
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void updateDuration() {
        updateDuration(System.currentTimeMillis());
    }

    /**
     * Truncates to whole seconds and leaves duration unchanged when under one second has passed or
     * the clock is before the start. Example: start 10,000 and now 12,500 gives 2,500 ms, so
     * duration becomes 2. With now at 10,400, the result is 0 seconds and the old value is kept.
     */
    public void updateDuration(long nowTimeMillis) {
        long dura = nowTimeMillis - nStartTimeMillis;
        if (dura > 0) {
            int nDuration = (int) (dura / 1000);
            if (nDuration > 0) {
                duration = nDuration;
            }
        }
    }

    public void calcStartTimeByDuration() {
        calcStartTimeByDuration(System.currentTimeMillis());
    }

    public void calcStartTimeByDuration(long nowTimeMillis) {
        // The 1000L makes the multiplication long, so a large int duration can't overflow.
        // Example: now 100,000 with duration 30 gives a start of 70,000. A result of zero or less
        // falls back to now, and a non-positive now leaves the start alone.
        long norStartMillis = nowTimeMillis - duration * 1000L;
        if (norStartMillis > 0) {
            nStartTimeMillis = norStartMillis;
        } else if (nowTimeMillis > 0) {
            nStartTimeMillis = nowTimeMillis;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.roomid);
        dest.writeInt(this.seatid);
        dest.writeInt(this.sort);
        dest.writeString(this.target);
        dest.writeString(this.slogan);
        dest.writeInt(this.plantime);
        dest.writeInt(this.resttime);
        dest.writeInt(this.defaultmic);
        dest.writeInt(this.defaultvideo);
        // The parcel constructor matches this order field for field. The user goes last and is
        // read back with UserBean's class loader.
        dest.writeLong(this.nStartTimeMillis);
        dest.writeInt(this.duration);
        dest.writeParcelable(this.user, flags);
    }

    protected StudyRoomAnchorBean(Parcel in) {
        this.id = in.readString();
        this.roomid = in.readString();
        this.seatid = in.readInt();
        this.sort = in.readInt();
        this.target = in.readString();
        this.slogan = in.readString();
        this.plantime = in.readInt();
        this.resttime = in.readInt();
        this.defaultmic = in.readInt();
        this.defaultvideo = in.readInt();
        this.nStartTimeMillis = in.readLong();
        this.duration = in.readInt();
        this.user = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StudyRoomAnchorBean> CREATOR = new Parcelable.Creator<StudyRoomAnchorBean>() {
        @Override
        public StudyRoomAnchorBean createFromParcel(Parcel source) {
            return new StudyRoomAnchorBean(source);
        }

        @Override
        public StudyRoomAnchorBean[] newArray(int size) {
            return new StudyRoomAnchorBean[size];
        }
    };
}

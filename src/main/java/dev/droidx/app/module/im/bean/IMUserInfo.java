/*
 * Holds a user's id, display name and avatar URL, with setters that return this so calls can be
 * chained. It implements Parcelable so instances can be passed through Android Parcels.
 * writeToParcel and the Parcel constructor must stay in step, because fields are written and read
 * back purely by position.
 */
package dev.droidx.app.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IMUserInfo implements Parcelable {
    public String userId;
    public String userName;
    public String avatarURL;

    public IMUserInfo() {
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns this, so a caller can write new IMUserInfo().setUserId(id).setUserName(name) in one
     * expression.
     */
    public IMUserInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public IMUserInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public IMUserInfo setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example userId='null'.
        return "IMUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatarURL='" + avatarURL + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.avatarURL);
    }

    /**
     * Reached through CREATOR when Android rebuilds an instance from a Parcel.
     */
    protected IMUserInfo(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.avatarURL = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<IMUserInfo> CREATOR = new Creator<IMUserInfo>() {
        @Override
        public IMUserInfo createFromParcel(Parcel source) {
            return new IMUserInfo(source);
        }

        @Override
        public IMUserInfo[] newArray(int size) {
            return new IMUserInfo[size];
        }
    };
}

/*
 * Carries a user's name and avatar URL. It can move through Android Parcels and can be converted
 * to and from JSON with Gson. toJson and fromJson swallow every exception and return null instead,
 * so callers must check the result.
 */
package dev.droidx.app.module.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class IMUserInfoExtra implements Parcelable {
    public static final String KEY_JSON_INFOS = "json_infos";
    private String userName;
    private String avatarURL;

    public IMUserInfoExtra() {
    }

    /**
     * Goes through the setters, so this constructor and the chained setters store values the same
     * way.
     */
    public IMUserInfoExtra(String userName, String avatarURL) {
        setUserName(userName);
        setAvatarURL(avatarURL);
    }

    public String getUserName() {
        return userName;
    }

    public IMUserInfoExtra setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public IMUserInfoExtra setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
        return this;
    }

    /**
     * Gson serializes the two private instance fields and, by default, skips static fields and
     * null values. For example, new IMUserInfoExtra("a", null).toJson() gives {"userName":"a"}.
     * Any failure leaves s as null.
     */
    public String toJson() {
        String s = null;
        try {
            s = new Gson().toJson(this);
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * Returns null for malformed JSON, because the exception is swallowed. Gson also returns null
     * when jsonStr is null or empty. Keys that match no field are ignored.
     */
    public static IMUserInfoExtra fromJson(final String jsonStr) {
        IMUserInfoExtra e = null;
        try {
            e = new Gson().fromJson(jsonStr, IMUserInfoExtra.class);
        } catch (Exception ex) {
        }
        return e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.avatarURL);
    }

    protected IMUserInfoExtra(Parcel in) {
        this.userName = in.readString();
        this.avatarURL = in.readString();
    }

    public static final Creator<IMUserInfoExtra> CREATOR = new Creator<IMUserInfoExtra>() {
        @Override
        public IMUserInfoExtra createFromParcel(Parcel source) {
            return new IMUserInfoExtra(source);
        }

        @Override
        public IMUserInfoExtra[] newArray(int size) {
            return new IMUserInfoExtra[size];
        }
    };
}

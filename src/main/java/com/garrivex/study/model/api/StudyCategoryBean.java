/*
 * Holds one category as four values and carries it between components as a Parcelable.
 * writeToParcel writes id, topic, name and resId, and the Parcel constructor reads them back in
 * that same order. Any new field must be added at the same position in both places, or every later
 * value is read into the wrong field. name and resId have no setters, so in this class only the
 * Parcel constructor assigns them.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A grade, subject, knowledge point or study-room category. topic is its display name, name a
 * fallback label; resId is a local drawable (0 = none) and is not sent by the server.
 */
public class StudyCategoryBean implements Parcelable {
    private String id, topic, name;
    private int resId;

    /**
     * A public no-argument constructor, so instances can be created empty and filled through the
     * setters.
     */
    public StudyCategoryBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.topic);
        dest.writeString(this.name);
        dest.writeInt(this.resId);
    }

    /**
     * Reads values in the exact order writeToParcel wrote them; a null string written as null
     * reads back as null.
     */
    protected StudyCategoryBean(Parcel in) {
        this.id = in.readString();
        this.topic = in.readString();
        this.name = in.readString();
        this.resId = in.readInt();
    }

    public static final Parcelable.Creator<StudyCategoryBean> CREATOR = new Parcelable.Creator<StudyCategoryBean>() {
        @Override
        public StudyCategoryBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the copy holds the same four
            // values.
            return new StudyCategoryBean(source);
        }

        @Override
        public StudyCategoryBean[] newArray(int size) {
            return new StudyCategoryBean[size];
        }
    };
}

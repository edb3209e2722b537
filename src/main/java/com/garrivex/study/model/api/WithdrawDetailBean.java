/*
 * Holds one withdraw order as seven strings and carries it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in the same order: id, title,
 * balance, createtime, gaintime, status, statusdesc. A mismatch shifts every later value into the
 * wrong field. Declaring the Parcel constructor removes Java's implicit no-argument constructor,
 * so this protected one is the only constructor.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdraw order. status "1" processing, "2" succeeded, "3" failed; times are Unix seconds.
 */
public class WithdrawDetailBean implements Parcelable {
    /**
     * All values, the amount in balance and the times included, are kept as strings, so callers
     * parse them when they need numbers.
     */
    private String id, title, balance, createtime, gaintime, status, statusdesc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGaintime() {
        return gaintime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the read order below.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.balance);
        dest.writeString(this.createtime);
        dest.writeString(this.gaintime);
        dest.writeString(this.status);
        dest.writeString(this.statusdesc);
    }

    /**
     * Reads the seven strings back in the order they were written.
     */
    protected WithdrawDetailBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.balance = in.readString();
        this.createtime = in.readString();
        this.gaintime = in.readString();
        this.status = in.readString();
        this.statusdesc = in.readString();
    }

    public static final Parcelable.Creator<WithdrawDetailBean> CREATOR = new Parcelable.Creator<WithdrawDetailBean>() {
        @Override
        public WithdrawDetailBean createFromParcel(Parcel source) {
            // Rebuilds the order through the protected constructor.
            return new WithdrawDetailBean(source);
        }

        @Override
        public WithdrawDetailBean[] newArray(int size) {
            return new WithdrawDetailBean[size];
        }
    };
}

/*
 * Holds a withdraw choice and carries it as a Parcelable. Callers read balance and mark, then set
 * paytype and account before sending the order. writeToParcel writes id, balance, mark, paytype
 * and account, and the Parcel constructor reads them back in the same order. The Parcel
 * constructor is the only one declared, so Java supplies no no-argument constructor.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdraw amount offered to the user (balance, in yuan, with its label mark); the order sends it
 * back with paytype and account filled.
 */
public class WithdrawOptionBean implements Parcelable {
    /**
     * id has no accessor but still travels through the Parcel with the other four fields.
     */
    private String id, balance, mark, paytype, account;

    public String getBalance() {
        return balance;
    }

    public String getMark() {
        return mark;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the read order in the Parcel constructor.
        dest.writeString(this.id);
        dest.writeString(this.balance);
        dest.writeString(this.mark);
        dest.writeString(this.paytype);
        dest.writeString(this.account);
    }

    /**
     * Reads the five strings back in the order writeToParcel wrote them.
     */
    protected WithdrawOptionBean(Parcel in) {
        this.id = in.readString();
        this.balance = in.readString();
        this.mark = in.readString();
        this.paytype = in.readString();
        this.account = in.readString();
    }

    public static final Parcelable.Creator<WithdrawOptionBean> CREATOR = new Parcelable.Creator<WithdrawOptionBean>() {
        @Override
        public WithdrawOptionBean createFromParcel(Parcel source) {
            return new WithdrawOptionBean(source);
        }

        @Override
        public WithdrawOptionBean[] newArray(int size) {
            return new WithdrawOptionBean[size];
        }
    };
}

/*
 * Holds a user profile received from an API and passes it between Android components in a Parcel.
 * Most fields are plain strings, including counts and flags; getUid, getIMUid and getNickname
 * replace null with "", and gender is tested against two constants. Two nested Parcelable classes
 * hold tag entries and linked-account data. writeToParcel and the Parcel constructor rely on one
 * shared field order, so the nested classes must also keep theirs.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 用户信息
 */

public class UserBean implements Parcelable {

    /**
     * genderOfMale and genderOfFemale compare gender against these codes; any other value, null
     * included, makes both return false.
     */
    public static final String GENDER_MALE = "1";
    public static final String GENDER_FEMALE = "2";

    /**
     * Android calls this creator to rebuild a user through the protected Parcel constructor;
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel parcel) {
            return new UserBean(parcel);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    private String uid;

    private String name; // 用户名字

    private String phonenumber;

    private String sign; // 用户签到

    private String gender; // 性别

    private String cover; // 头像

    /**
     * The counts are held as strings, so callers must parse them before doing arithmetic, and a
     * field that was never set stays null.
     */
    private String attentioncount; // 关注数量

    private String fanscount; // 粉丝数量

    private String credits;

    private String invitecode;

    private String balance;

    private String usersign;

    private String isattention;


    private List<UTags> tags;

    private WeixinInfo wechat;

    public UserBean() {

    }

    /**
     * A null uid becomes "", so callers cannot tell an unset uid from an empty one.
     */
    @NonNull
    public String getUid() {
        return uid == null ? "" : uid;
    }

    /**
     * Delegates to getUid, so the same null-to-empty rule applies here.
     */
    @NonNull
    public String getIMUid() {
        return getUid();
    }

    /**
     * The nickname accessors read and write the name field, and a null name is returned as "".
     */
    @NonNull
    public String getNickname() {
        return name == null ? "" : name;
    }

    public void setNickname(String nickname) {
        this.name = nickname;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * TextUtils.equals handles null on either side, so a null gender returns false instead of
     * throwing.
     */
    public boolean genderOfMale(){
        return TextUtils.equals(this.gender, GENDER_MALE);
    }

    public boolean genderOfFemale(){
        return TextUtils.equals(this.gender, GENDER_FEMALE);
    }

    /**
     * The avatar accessors read and write the cover field.
     */
    public String getAvatar() {
        return cover;
    }

    public void setAvatar(String avatar) {
        this.cover = avatar;
    }

    public String getAttentioncount() {
        return attentioncount;
    }

    public void setAttentioncount(String attentioncount) {
        this.attentioncount = attentioncount;
    }

    public String getFanscount() {
        return fanscount;
    }

    public void setFanscount(String fanscount) {
        this.fanscount = fanscount;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUsersign() {
        return usersign;
    }

    public void setUsersign(String usersign) {
        this.usersign = usersign;
    }

    public String getIsattention() {
        return isattention;
    }

    public void setIsattention(String isattention) {
        this.isattention = isattention;
    }

    /**
     * Unlike the lists in UGCPost, this getter does not create a list lazily, so it can return
     * null.
     */
    public List<UTags> getTags() {
        return tags;
    }

    public void setTags(List<UTags> tags) {
        this.tags = tags;
    }

    public WeixinInfo getWechat() {
        return wechat;
    }

    public void setWechat(WeixinInfo wechat) {
        this.wechat = wechat;
    }

    /**
     * Strings are written in declaration order, then the tag list, then the nested linked-account
     * object. The Parcel constructor reads them back in the same order, so any change here must be
     * matched there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uid);
        parcel.writeString(this.name);
        parcel.writeString(this.phonenumber);
        parcel.writeString(this.sign);
        parcel.writeString(this.gender);
        parcel.writeString(this.cover);
        parcel.writeString(this.attentioncount);
        parcel.writeString(this.fanscount);
        parcel.writeString(this.credits);
        parcel.writeString(this.invitecode);
        parcel.writeString(this.balance);
        parcel.writeString(this.usersign);
        parcel.writeString(this.isattention);
        // A null tag list is written as a marker that createTypedArrayList turns back into null on
        // the read side.
        parcel.writeTypedList(this.tags);
        parcel.writeParcelable(this.wechat, flags);
    }

    /**
     * Reads exactly the sequence writeToParcel produced; strings and nested objects written as
     * null come back as null.
     */
    protected UserBean(Parcel in) {
        this.uid = in.readString();
        this.name = in.readString();
        this.phonenumber = in.readString();
        this.sign = in.readString();
        this.gender = in.readString();
        this.cover = in.readString();
        this.attentioncount = in.readString();
        this.fanscount = in.readString();
        this.credits = in.readString();
        this.invitecode = in.readString();
        this.balance = in.readString();
        this.usersign = in.readString();
        this.isattention = in.readString();
        this.tags = in.createTypedArrayList(UTags.CREATOR);
        // The nested object is read with its own class loader so that its creator can be found.
        this.wechat = in.readParcelable(WeixinInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One tag entry that pairs a category id and name with a subject id and name; all five strings
     * are parceled in declaration order.
     */
    public static class UTags implements Parcelable{

        public static final Creator<UTags> CREATOR = new Creator<UTags>() {
            @Override
            public UTags createFromParcel(Parcel parcel) {
                return new UTags(parcel);
            }

            @Override
            public UTags[] newArray(int size) {
                return new UTags[size];
            }
        };

        private String id;

        private String categoryid;

        private String category;

        private String subjectid;

        private String subject;

        public UTags(){

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(String subjectid) {
            this.subjectid = subjectid;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.id);
            parcel.writeString(this.categoryid);
            parcel.writeString(this.category);
            parcel.writeString(this.subjectid);
            parcel.writeString(this.subject);
        }

        protected UTags(Parcel in) {
            this.id = in.readString();
            this.categoryid = in.readString();
            this.category = in.readString();
            this.subjectid = in.readString();
            this.subject = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Holds the linked-account fields open_id, access_token, name and avatar. All four are written
     * and read back in that order, and none of the getters replaces null.
     */
    public static class WeixinInfo implements Parcelable {

        public static final Creator<WeixinInfo> CREATOR = new Creator<WeixinInfo>() {
            @Override
            public WeixinInfo createFromParcel(Parcel parcel) {
                return new WeixinInfo(parcel);
            }

            @Override
            public WeixinInfo[] newArray(int size) {
                return new WeixinInfo[size];
            }
        };

        private String open_id;

        private String access_token;

        private String name;

        private String avatar;

        public WeixinInfo(){

        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.open_id);
            parcel.writeString(this.access_token);
            parcel.writeString(this.name);
            parcel.writeString(this.avatar);
        }

        protected WeixinInfo(Parcel in) {
            this.open_id = in.readString();
            this.access_token = in.readString();
            this.name = in.readString();
            this.avatar = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}

/*
 * Describes a study room with string codes for mode, nature and media flags, several seat counts,
 * an owner UserBean, a category and a list of keys. It parcels all of these for passing between
 * Android components. The favorited flag has no plain getter or setter and is read and changed
 * only through resolveIsFavorited, applyFavorited and applyCancelFavorited. getKeys lazily creates
 * an empty list, so it never returns null.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StudyRoomBean implements Parcelable {

    public static final String
            Model_normal = "1",
            Model_live = "2";
    public static final String
            Nature_live_normal = "1",
            Nature_live_random = "2";

    /**
     * needvideo, defaultmic and defaultvideo are strings here, while StudyRoomAnchorBean holds
     * defaultmic and defaultvideo as ints. Copying between the two therefore needs a conversion.
     */
    private String id, imid, model, nature, cover, needvideo, defaultmic, defaultvideo, notice, name, slogan,
            supervisorid, ct, favorited;
    private int seattotal, usedtotal, resttotal, limitnumber, mtotal;
    private UserBean user;
    private StudyCategoryBean category;
    private List<String> keys;

    public StudyRoomBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getModel() {
        return model;
    }

    /**
     * Both mode checks compare model against the two Model constants with the constant first. A
     * null or any other model value makes both return false.
     */
    public boolean isModelInNormal() {
        return Model_normal.equals(model);
    }

    public boolean isModelInLive() {
        return Model_live.equals(model);
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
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
        // Of the string getters, only this one maps null to an empty string. The field itself, and
        // the parcel, still keep the null.
        return slogan == null ? "" : slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getSupervisorid() {
        return supervisorid;
    }

    public void setSupervisorid(String supervisorid) {
        this.supervisorid = supervisorid;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    /**
     * The room counts as favorited only when the field equals "1". Calling equals on the literal
     * means a null field reads as not favorited instead of throwing.
     */
    public boolean resolveIsFavorited() {
        return "1".equals(favorited);
    }

    public void applyFavorited() {
        this.favorited = "1";
    }

    /**
     * Clearing sets null rather than another code. resolveIsFavorited reads that as false, and it
     * parcels as a null string.
     */
    public void applyCancelFavorited() {
        this.favorited = null;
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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getSeattotal() {
        return seattotal;
    }

    public void setSeattotal(int seattotal) {
        this.seattotal = seattotal;
    }

    public int getUsedtotal() {
        return usedtotal;
    }

    public void setUsedtotal(int usedtotal) {
        this.usedtotal = usedtotal;
    }

    public int getResttotal() {
        return resttotal;
    }

    public void setResttotal(int resttotal) {
        this.resttotal = resttotal;
    }

    public int getLimitnumber() {
        return limitnumber;
    }

    public void setLimitnumber(int limitnumber) {
        this.limitnumber = limitnumber;
    }

    public int getMtotal() {
        return mtotal;
    }

    public void setMtotal(int mtotal) {
        this.mtotal = mtotal;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public StudyCategoryBean getCategory() {
        return category;
    }

    public void setCategory(StudyCategoryBean category) {
        this.category = category;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.imid);
        dest.writeString(this.model);
        dest.writeString(this.nature);
        dest.writeString(this.cover);
        dest.writeString(this.name);
        dest.writeString(this.slogan);
        dest.writeString(this.supervisorid);
        dest.writeString(this.ct);
        dest.writeString(this.favorited);
        dest.writeString(this.needvideo);
        dest.writeString(this.defaultmic);
        dest.writeString(this.defaultvideo);
        dest.writeString(this.notice);
        dest.writeInt(this.seattotal);
        dest.writeInt(this.usedtotal);
        dest.writeInt(this.resttotal);
        dest.writeInt(this.limitnumber);
        dest.writeInt(this.mtotal);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.category, flags);
        // writeStringList records a null list as a null marker, and createStringArrayList returns
        // null for it. Keys may therefore be null after unparceling until getKeys runs.
        dest.writeStringList(this.keys);
    }

    protected StudyRoomBean(Parcel in) {
        this.id = in.readString();
        this.imid = in.readString();
        this.model = in.readString();
        this.nature = in.readString();
        this.cover = in.readString();
        this.name = in.readString();
        this.slogan = in.readString();
        this.supervisorid = in.readString();
        this.ct = in.readString();
        this.favorited = in.readString();
        this.needvideo = in.readString();
        this.defaultmic = in.readString();
        this.defaultvideo = in.readString();
        this.notice = in.readString();
        this.seattotal = in.readInt();
        this.usedtotal = in.readInt();
        this.resttotal = in.readInt();
        this.limitnumber = in.readInt();
        this.mtotal = in.readInt();
        // The user and category are each read with their own class's loader. A null written by
        // writeParcelable comes back as null.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.category = in.readParcelable(StudyCategoryBean.class.getClassLoader());
        this.keys = in.createStringArrayList();
    }

    public static final Parcelable.Creator<StudyRoomBean> CREATOR = new Parcelable.Creator<StudyRoomBean>() {
        @Override
        public StudyRoomBean createFromParcel(Parcel source) {
            return new StudyRoomBean(source);
        }

        @Override
        public StudyRoomBean[] newArray(int size) {
            return new StudyRoomBean[size];
        }
    };
}

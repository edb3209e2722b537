package com.garrivex.study.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrivex.study.model.api.UserBean;

import dev.droidx.kit.bundle.dao.DaoJsonConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity(nameInDb = "User")
public class UserEntity implements Parcelable {
    @Id(autoincrement = true)
    @Property(nameInDb = "_pkid")
    private Long m_pkid;

    @Property(nameInDb = "uid")
    private String uid;

    @Property(nameInDb = "bean")
    @Convert(columnType = String.class, converter = IUserBeanConverter.class)
    private UserBean bean;

    @Generated(hash = 1410218664)
    public UserEntity(Long m_pkid, String uid, UserBean bean) {
        this.m_pkid = m_pkid;
        this.uid = uid;
        this.bean = bean;
    }

    @Generated(hash = 1433178141)
    public UserEntity() {
    }

    public Long getM_pkid() {
        return this.m_pkid;
    }

    public void setM_pkid(Long m_pkid) {
        this.m_pkid = m_pkid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public UserBean getBean() {
        return this.bean;
    }

    public void setBean(UserBean bean) {
        this.bean = bean;
    }

    public static class IUserBeanConverter extends DaoJsonConverter<UserBean> {
        @Override
        public Class<UserBean> getEntityClass() {
            return UserBean.class;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.m_pkid);
        dest.writeString(this.uid);
        dest.writeParcelable(this.bean, flags);
    }

    protected UserEntity(Parcel in) {
        this.m_pkid = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readString();
        this.bean = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}

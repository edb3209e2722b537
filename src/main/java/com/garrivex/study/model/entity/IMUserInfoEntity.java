package com.garrivex.study.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import dev.droidx.app.module.im.bean.IMUserInfoExtra;
import dev.droidx.kit.bundle.dao.DaoJsonConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity(nameInDb = "IMUserInfo")
public class IMUserInfoEntity implements Parcelable {
    @Id(autoincrement = true)
    @Property(nameInDb = "_pkid")
    private Long m_pkid;

    @Property(nameInDb = "uid")
    private String uid;

    @Property(nameInDb = "bean")
    @Convert(columnType = String.class, converter = IMUserInfoEntity.IIMUserInfoExtraConverter.class)
    private IMUserInfoExtra bean;

    @Generated(hash = 1981694891)
    public IMUserInfoEntity(Long m_pkid, String uid, IMUserInfoExtra bean) {
        this.m_pkid = m_pkid;
        this.uid = uid;
        this.bean = bean;
    }

    @Generated(hash = 522637845)
    public IMUserInfoEntity() {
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

    public IMUserInfoExtra getBean() {
        return this.bean;
    }

    public void setBean(IMUserInfoExtra bean) {
        this.bean = bean;
    }

    public static class IIMUserInfoExtraConverter extends DaoJsonConverter<IMUserInfoExtra> {
        @Override
        public Class<IMUserInfoExtra> getEntityClass() {
            return IMUserInfoExtra.class;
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

    protected IMUserInfoEntity(Parcel in) {
        this.m_pkid = (Long) in.readValue(Long.class.getClassLoader());
        this.uid = in.readString();
        this.bean = in.readParcelable(IMUserInfoExtra.class.getClassLoader());
    }

    public static final Parcelable.Creator<IMUserInfoEntity> CREATOR = new Parcelable.Creator<IMUserInfoEntity>() {
        @Override
        public IMUserInfoEntity createFromParcel(Parcel source) {
            return new IMUserInfoEntity(source);
        }

        @Override
        public IMUserInfoEntity[] newArray(int size) {
            return new IMUserInfoEntity[size];
        }
    };
}

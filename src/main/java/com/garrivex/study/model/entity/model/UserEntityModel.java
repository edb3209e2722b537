/*
 * Persists the signed-in user as a row in the user table and mirrors the uid into Prefs. login
 * replaces every existing row with the new user, update rewrites the bean only when the uid
 * matches, and logout deletes all rows and resets the prefs. isLogin, getUid and getUser read the
 * row returned by queryOne, so login state here depends on the table, not on Prefs. Each method
 * returns false or null when the model is not prepared.
 */
package com.garrivex.study.model.entity.model;

import android.content.Context;
import android.text.TextUtils;

import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.UserEntity;
import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.app.dao.DaoEntityModel;
import dev.droidx.app.dao.DaoHelper;

import org.greenrobot.greendao.AbstractDao;

public class UserEntityModel extends DaoEntityModel<UserEntity> {
    public static UserEntityModel with(Context context) {
        return new UserEntityModel(context);
    }

    public UserEntityModel(Context context) {
        super(context);
    }

    public boolean isLogin() {
        if (isNotPrepared()) {
            return false;
        }
        return !TextUtils.isEmpty(getUid());
    }

    public boolean login(UserBean userModel) {
        if (isNotPrepared()) {
            return false;
        }
        boolean flag = false;
        // A null user or one with an empty uid is rejected, nothing is written, and false is
        // returned.
        if (userModel != null && !TextUtils.isEmpty(userModel.getUid())) {
            // Existing rows are removed first, so after login the table holds just this user.
            if (createCommand().count() > 0) {
                createCommand().deleteAll();
            }

            UserEntity userEntity = new UserEntity();
            userEntity.setBean(userModel);
            userEntity.setUid(userModel.getUid());
            createCommand().insert(userEntity);

            Prefs.with(context()).setUid(userModel.getUid());

            flag = true;
        }
        return flag;
    }

    public boolean logout() {
        if (isNotPrepared()) {
            return false;
        }
        createCommand().deleteAll();

        // 清除缓存
        Prefs.with(context())
                .setUid("");
        Prefs.with(context())
                .setIsJPushBinded(false);
        return true;
    }

    public boolean update(UserBean userModel) {
        if (isNotPrepared()) {
            return false;
        }
        if (userModel == null) {
            return false;
        }
        UserEntity userEntity = createCommand().queryOne();
        if (userEntity == null) {
            return false;
        }
        boolean flag = false;
        // Applies only when the stored bean's uid equals the incoming uid; for example, a stored
        // "42" and an incoming "43" returns false and leaves the row unchanged. A stored bean with
        // a null uid never matches, and the entity's own uid column is not touched.
        if (userEntity.getBean() != null && userEntity.getBean().getUid() != null && userEntity.getBean().getUid().equals(userModel.getUid())) {
            userEntity.setBean(userModel);
            createCommand().update(userEntity);
            flag = true;
        }
        return flag;
    }

    public UserBean getUser() {
        if (isNotPrepared()) {
            return null;
        }

        UserEntity userEntity = createCommand().queryOne();
        return userEntity != null ? userEntity.getBean() : null;
    }

    public String getUid() {
        if (isNotPrepared()) {
            return null;
        }
        UserBean user = getUser();
        return user != null ? user.getUid() : null;
    }

    @Override
    public AbstractDao<UserEntity, ?> onBindEntityDao() {
        return DaoHelper.getDaoSession(context()).getUserEntityDao();
    }
}

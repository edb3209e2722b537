/*
 * Keeps per-uid IM user details (name and avatar URL) in a database table and mirrors them into an
 * in-memory map. loadAllUserInfo rebuilds the map from the table, and getUserInfoByUid reads only
 * that map, so rows written by updateUserInfo are not visible there until the next load. Each
 * instance made through with has its own map.
 */
package com.garrivex.study.model.entity.model;

import android.content.Context;
import android.text.TextUtils;

import com.garrivex.study.dao.IMUserInfoEntityDao;
import com.garrivex.study.model.entity.IMUserInfoEntity;

import dev.droidx.app.dao.DaoEntityModel;
import dev.droidx.app.dao.DaoHelper;
import dev.droidx.app.module.im.bean.IMUserInfoExtra;
import dev.droidx.kit.util.LogUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class IMUserInfoEntityModel extends DaoEntityModel<IMUserInfoEntity> {
    public static IMUserInfoEntityModel with(Context context) {
        return new IMUserInfoEntityModel(context);
    }

    private IMUserInfoEntityModel(Context context) {
        super(context);
    }

    /**
     * Keyed by uid and filled only by loadAllUserInfo.
     */
    final HashMap<String, IMUserInfoExtra> userInfoMapWithUid = new HashMap<>();

    public void loadAllUserInfo() {
        try {
            // Cleared before the prepared check, so an unprepared model ends up with an empty map
            // rather than old entries.
            userInfoMapWithUid.clear();

            if (isNotPrepared()) {
                return;
            }

            List<IMUserInfoEntity> entities = createCommand().queryAll();

            if (entities != null) {
                for (IMUserInfoEntity entity : entities) {
                    // Rows with an empty uid or no extra bean are skipped; if two rows share a
                    // uid, the later one in query order wins.
                    if (!TextUtils.isEmpty(entity.getUid()) && entity.getBean() != null) {
                        userInfoMapWithUid.put(entity.getUid(), entity.getBean());
                    }
                }
            }

        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    public IMUserInfoExtra getUserInfoByUid(String uid) {
        return uid != null ? userInfoMapWithUid.get(uid) : null;
    }

    public void updateUserInfo(String uid, String userName, String avatarURL) {
        try {
            if (isNotPrepared()) {
                return;
            }

            IMUserInfoExtra userInfo = new IMUserInfoExtra()
                    .setUserName(userName)
                    .setAvatarURL(avatarURL);

            // When a row for this uid exists, its bean is replaced; otherwise a new row is
            // inserted with a null id, which the entity's autoincrement key fills in.
            IMUserInfoEntity imUserInfoEntity = createCommand().where(IMUserInfoEntityDao.Properties.Uid.eq(uid))
                    .queryOne();

            if (imUserInfoEntity != null) {
                imUserInfoEntity.setBean(userInfo);
                createCommand().update(imUserInfoEntity);
            } else {
                imUserInfoEntity = new IMUserInfoEntity();
                imUserInfoEntity.setUid(uid);
                imUserInfoEntity.setBean(userInfo);
                createCommand().insert(imUserInfoEntity);
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Unlike the other methods here, a failure while deleting is not caught and reaches the
     * caller.
     */
    public boolean deleteAll() {
        if (isNotPrepared()) {
            return false;
        }

        createCommand().deleteAll();
        return true;
    }

    @Override
    public AbstractDao<IMUserInfoEntity, ?> onBindEntityDao() {
        return DaoHelper.getDaoSession(context()).getIMUserInfoEntityDao();
    }
}

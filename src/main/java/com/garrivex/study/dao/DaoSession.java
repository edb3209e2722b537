/*
 * Builds one session over db_main. For each table it copies the registered DAO config, gives the
 * copy an identity scope of the requested type, and wraps it in that table's DAO, which the
 * getters hand out.
 */
package com.garrivex.study.dao;

import com.garrivex.study.model.entity.IMUserInfoEntity;
import com.garrivex.study.model.entity.UserEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of db_main, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserEntityDao userEntityDao;
    private final IMUserInfoEntityDao iMUserInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives this session its own identity scope instead of initialising one on the
        // master's shared config, so each session caches its own entities; get returns null if
        // DaoMaster did not register the class.
        DaoConfig userConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userConfig.initIdentityScope(type);
        DaoConfig imUserInfoConfig = daoConfigMap.get(IMUserInfoEntityDao.class).clone();
        imUserInfoConfig.initIdentityScope(type);
        userEntityDao = new UserEntityDao(userConfig, this);
        iMUserInfoEntityDao = new IMUserInfoEntityDao(imUserInfoConfig, this);
        // Maps each entity class to its DAO so the base session's class-keyed calls reach the
        // right table.
        registerDao(UserEntity.class, userEntityDao);
        registerDao(IMUserInfoEntity.class, iMUserInfoEntityDao);
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public IMUserInfoEntityDao getIMUserInfoEntityDao() {
        return iMUserInfoEntityDao;
    }
}

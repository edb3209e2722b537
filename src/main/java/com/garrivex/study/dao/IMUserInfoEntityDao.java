/*
 * Maps IMUserInfoEntity to the IMUserInfo table for greenDAO. createTable defines three columns,
 * bindValues writes an entity into a statement, readEntity rebuilds one from a cursor row, and the
 * key methods tie _pkid to SQLite's row id. The bean passes through the entity's converter as text
 * on each write and each read.
 */
package com.garrivex.study.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrivex.study.model.entity.IMUserInfoEntity;

import dev.droidx.app.module.im.bean.IMUserInfoExtra;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "IMUserInfo" (written by hand in the form greenDAO's generator gives): _pkid, uid and bean,
 * the bean stored as JSON.
 */
public class IMUserInfoEntityDao extends AbstractDao<IMUserInfoEntity, Long> {

    public static final String TABLENAME = "IMUserInfo";

    /**
     * Ordinals 0 to 2 must match the column order in createTable and the offsets in readEntity;
     * Bean is typed String because the column holds the converter's text, not the bean object.
     */
    public static class Properties {
        public final static Property M_pkid = new Property(0, Long.class, "m_pkid", true, "_pkid");
        public final static Property Uid = new Property(1, String.class, "uid", false, "uid");
        public final static Property Bean = new Property(2, String.class, "bean", false, "bean");
    }

    private final IMUserInfoEntity.IIMUserInfoExtraConverter beanConverter = new IMUserInfoEntity.IIMUserInfoExtraConverter();

    public IMUserInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An INTEGER PRIMARY KEY column is an alias for SQLite's row id, which
        // updateKeyAfterInsert relies on.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"IMUserInfo\" ("
                + "\"_pkid\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"uid\" TEXT,\"bean\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, IMUserInfoEntity entity) {
        // Clearing first matters because null fields are skipped: without it a reused statement
        // would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        Long pkid = entity.getM_pkid();
        if (pkid != null) {
            stmt.bindLong(1, pkid);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        IMUserInfoExtra bean = entity.getBean();
        if (bean != null) {
            stmt.bindString(3, beanConverter.convertToDatabaseValue(bean));
        }
    }

    /**
     * Same binding as the DatabaseStatement form, for Android's own statement type; the two must
     * stay in step when a column changes.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, IMUserInfoEntity entity) {
        stmt.clearBindings();
        Long pkid = entity.getM_pkid();
        if (pkid != null) {
            stmt.bindLong(1, pkid);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        IMUserInfoExtra bean = entity.getBean();
        if (bean != null) {
            stmt.bindString(3, beanConverter.convertToDatabaseValue(bean));
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected IMUserInfoEntity readEntity(Cursor cursor, int offset) {
        IMUserInfoEntity entity = new IMUserInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, IMUserInfoEntity entity, int offset) {
        // Reads columns offset, offset+1 and offset+2, so with offset 3 it reads columns 3, 4 and
        // 5; a NULL bean stays null instead of reaching the converter.
        entity.setM_pkid(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBean(cursor.isNull(offset + 2) ? null : beanConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected Long updateKeyAfterInsert(IMUserInfoEntity entity, long rowId) {
        // Stores the new row id as _pkid, so an entity inserted with a null key comes back holding
        // the key SQLite chose.
        entity.setM_pkid(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(IMUserInfoEntity entity) {
        return entity != null ? entity.getM_pkid() : null;
    }

    @Override
    protected boolean hasKey(IMUserInfoEntity entity) {
        // An entity counts as keyed once _pkid is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getM_pkid() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

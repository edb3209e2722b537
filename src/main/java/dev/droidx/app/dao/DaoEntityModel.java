/*
 * Base for per-entity greenDAO access. The constructor keeps the context weakly and asks the
 * subclass for its DAO. createCommand then hands out command objects that read that DAO, its query
 * builder and the shared database from DaoHelper. isNotPrepared reports when the context has been
 * collected or no DAO was bound, so callers can check before use.
 */
package dev.droidx.app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import dev.droidx.kit.bundle.dao.DaoCommand;

import java.lang.ref.WeakReference;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class DaoEntityModel<T> {

    private WeakReference<Context> mContextRef;
    private AbstractDao<T, ?> mEntityDao;

    public DaoEntityModel(Context context) {
        mContextRef = new WeakReference<>(context);
        // onBindEntityDao runs from the base constructor, so a subclass's own field initialisers
        // have not yet run when it is called.
        mEntityDao = onBindEntityDao();
    }

    private class IDaoCommand extends DaoCommand<T> {
        @Override
        public AbstractDao<T, ?> getDao() {
            return mEntityDao;
        }

        @Override
        public SQLiteDatabase getRawDb() {
            // Looks the database up through the DaoHelper singleton on each call, passing whatever
            // the weak reference still holds.
            return DaoHelper.getDb(context());
        }

        @Override
        public QueryBuilder<T> onCreateQueryBuilder() {
            // Returns null instead of throwing when no DAO was bound.
            return mEntityDao != null ? mEntityDao.queryBuilder() : null;
        }
    }

    public final Context context() {
        return mContextRef != null ? mContextRef.get() : null;
    }

    @NonNull
    public DaoCommand<T> createCommand() {
        return new IDaoCommand();
    }

    public final boolean isNotPrepared() {
        return context() == null || mEntityDao == null;
    }

    public abstract AbstractDao<T, ?> onBindEntityDao();
}

/*
 * Process-wide holder of the app's greenDAO database. The first getInstance call opens the
 * writable db_main database through the application context and builds one session from it, and
 * later calls return the same objects. Schema upgrades go through MigrationDog, which chains
 * DaoMigration steps by version.
 */
package dev.droidx.app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garrivex.study.dao.DaoMaster;
import com.garrivex.study.dao.DaoSession;

import java.util.ArrayList;
import java.util.List;

public class DaoHelper {

    private static final String DB_NAME = "db_main";

    private SQLiteDatabase db;

    /**
     * Volatile so the double-checked locking in getInstance never sees a partly constructed
     * helper.
     */
    private static volatile DaoHelper instance;

    private DaoSession mDaoSession;

    private DaoHelper(Context context) {
        // Uses the application context so the singleton holds no reference to a shorter-lived
        // context.
        DaoOpenHelper devOpenHelper = new DaoOpenHelper(context.getApplicationContext(), DB_NAME, null);
        // Opening the writable database is what triggers the open helper's create or upgrade
        // callbacks.
        db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public static DaoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoHelper.class) {
                if (instance == null) {
                    instance = new DaoHelper(context);
                }
            }
        }
        return instance;
    }

    public static DaoSession getDaoSession(Context context) {
        return getInstance(context).mDaoSession;
    }

    public static SQLiteDatabase getDb(Context context) {
        return getInstance(context).db;
    }

    static class MigrationDog {

        final List<DaoMigration> migrationList = new ArrayList<>();

        public MigrationDog() {

        }

        /**
         * Null steps are ignored and the builder is returned for chaining.
         */
        public MigrationDog add(DaoMigration migration) {
            if (migration == null) {
                return this;
            }
            migrationList.add(migration);
            return this;
        }

        public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            for (DaoMigration migration : migrationList) {
                // A step runs only when its oldVersion equals the current version, and the current
                // version then advances. Steps 1→2 and 2→3 added in that order both run for
                // oldVersion 1. Added as 2→3 then 1→2, only 1→2 runs.
                if (oldVersion == migration.oldVersion()) {
                    migration.onUpgrade(db);
                    oldVersion = migration.newVersion();
                }
            }
        }
    }

    public static class DaoOpenHelper extends DaoMaster.OpenHelper {

        DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            new MigrationDog().upgrade(db, oldVersion, newVersion);
        }
    }
}

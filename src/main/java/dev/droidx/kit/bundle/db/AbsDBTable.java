/*
 * Base for table classes; the constructor fetches the shared writable database from the manager
 * into db for subclasses.
 */
package dev.droidx.kit.bundle.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 表字段相关的类{私有的}，仅AbsDBManager同面管理
 */
class AbsDBTable {
    // default key id
    public static final String KEY_ID = "_id";

    protected SQLiteDatabase db;

    public AbsDBTable(Context context) {
        db = AbsDBManager.getInstance(context).openDB();
    }

}

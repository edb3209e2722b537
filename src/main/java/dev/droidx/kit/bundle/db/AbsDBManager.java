/*
 * Keeps one process-wide SQLiteOpenHelper for the database db_nk_main and hands out a shared
 * writable SQLiteDatabase. getInstance builds the single manager from the application context.
 * Table classes call openDB to get the connection, and closeDB drops it so that the next openDB
 * reopens it. The helper creates table_hello on first open, and on any version change it drops and
 * recreates that table, so stored rows are lost.
 */
package dev.droidx.kit.bundle.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库管理器，创建SQLiteOpenHelper，传递context上层调用者负责。
 * 如果为全局，则传递的是app级别的context，<code>getApplicationContext</code>不影响。
 */
class AbsDBManager {
    private static AbsDBManager sInstance = null;

    /**
     * Builds the instance lazily; the second null check inside the class lock stops two threads
     * from each creating one.
     */
    public static AbsDBManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AbsDBManager.class) {
                if (sInstance == null)
                    sInstance = new AbsDBManager(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    private Context context;
    private SQLiteOpenHelper openHelper;

    private AbsDBManager(Context c) {
        context = c.getApplicationContext();
        openHelper = new SimpleOpenHelper(context);
    }

    static class SimpleOpenHelper extends SQLiteOpenHelper {

        public SimpleOpenHelper(Context context) {
            super(context, "db_nk_main", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(AbsHelloTable.TABLE_SCHEME);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + AbsHelloTable.TABLE_NAME);
            onCreate(sqLiteDatabase);
        }
    }

    private SQLiteDatabase db;

    /**
     * Returns the cached connection, and asks the helper again when none is held or the held one
     * was closed.
     */
    public SQLiteDatabase openDB() {
        if (db == null) {
            db = openHelper.getWritableDatabase();
        } else if (!db.isOpen()) {
            db = openHelper.getWritableDatabase();
        }
        return db;
    }

    public void closeDB() {
        if (db != null) {
            if (db.isOpen())
                db.close();
            db = null;
        }
    }
}

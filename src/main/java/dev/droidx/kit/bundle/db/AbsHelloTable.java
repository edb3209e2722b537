/*
 * Stores rows of table_hello (id, name, age), looked up by hello_id, on the connection opened by
 * the base constructor. insert works as an upsert by calling exist first. The read methods pass
 * each row through cursorToObject, which returns null here, so their results hold whatever an
 * override returns.
 */
package dev.droidx.kit.bundle.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 表功能定义（RD 定义）
 */
class AbsHelloTable extends AbsDBTable {
    // column fields
    public static final String KEY_HELLO_ID = "hello_id";
    public static final String KEY_HELLO_NAME = "hello_name";
    public static final String KEY_HELLO_AGE = "hello_age";

    public static final String TABLE_NAME = "table_hello";
    /**
     * hello_id has no unique constraint; only the exist check in insert keeps one row per id.
     */
    public static final String TABLE_SCHEME =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    KEY_ID + " integer primary key autoincrement, " +
                    KEY_HELLO_ID + " text, " +
                    KEY_HELLO_NAME + " text, " +
                    KEY_HELLO_AGE + " integer" +
                    ");";

    /**
     * Projection for reads; _id is left out, so cursorToObject sees hello_id, hello_name and
     * hello_age at cursor columns 0, 1 and 2.
     */
    private static String[] columns() {
        return new String[]{KEY_HELLO_ID, KEY_HELLO_NAME, KEY_HELLO_AGE};
    }

    public static AbsHelloTable from(Context context) {
        return new AbsHelloTable(context);
    }

    private AbsHelloTable(Context context) {
        super(context);
    }

    /**
     * Example: insert("a","Ann",3) then insert("a","Bo",4) leaves one row with hello_id a, name Bo
     * and age 4; the exist check and the write run as separate statements.
     */
    public void insert(String helloId, String helloName, int helloAge) {
        // SQLite数据库允许主键冲突
        if (!exist(helloId)) {
            ContentValues values = new ContentValues();
            values.put(KEY_HELLO_ID, helloId);
            values.put(KEY_HELLO_NAME, helloName);
            values.put(KEY_HELLO_AGE, helloAge);
            db.insert(TABLE_NAME, null, values);
        } else {
            ContentValues values = new ContentValues();
            values.put(KEY_HELLO_NAME, helloName);
            values.put(KEY_HELLO_AGE, helloAge);
            db.update(TABLE_NAME, values, KEY_HELLO_ID + "=?", new String[]{helloId});
        }
    }

    public Object query(String helloId) {
        // Maps only the first matching row, or returns null when nothing matches; the cursor is
        // closed before returning.
        Cursor cursor = db.query(TABLE_NAME, columns(), KEY_HELLO_ID + "=?", new String[]{helloId}, null, null, null);
        Object obj = null;
        if (cursor != null && cursor.moveToFirst())
            obj = cursorToObject(cursor);
        if (null != cursor) cursor.close();
        return obj;
    }

    public List<Object> queryAll() {
        List<Object> list = new ArrayList<>();
        // An empty table gives an empty list; otherwise there is one element per row, in the order
        // SQLite returns the rows.
        Cursor cursor = db.query(TABLE_NAME, columns(), null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Object o = cursorToObject(cursor);
                list.add(o);
            } while (cursor.moveToNext());
        }
        if (null != cursor) cursor.close();
        return list;
    }

    /**
     * Changes only the age, on every row with this hello_id; an unknown id changes nothing.
     */
    public void update(String helloId, int helloAge) {
        ContentValues values = new ContentValues();
        values.put(KEY_HELLO_AGE, helloAge);
        db.update(TABLE_NAME, values, KEY_HELLO_ID + "=?", new String[]{helloId});
    }

    public boolean exist(String helloId) {
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_HELLO_ID}, KEY_HELLO_ID + "=?", new String[]{helloId}, null, null, null);
        boolean found = cursor != null && cursor.moveToFirst();
        if (null != cursor) cursor.close();
        return found;
    }

    public void delete(String helloId) {
        db.delete(TABLE_NAME, KEY_HELLO_ID + "=?", new String[]{helloId});
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    // maps the current cursor row to an object; none by default
    public Object cursorToObject(Cursor cursor) {
        return null;
    }
}

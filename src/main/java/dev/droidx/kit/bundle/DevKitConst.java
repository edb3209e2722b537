/*
 * Holds charset names and SQL fragments for building SQLite statements by string concatenation.
 */
package dev.droidx.kit.bundle;

/**
 * Static constants definition.
 */
public class DevKitConst {
    public static final String UTF_8 = "UTF-8";
    public static final String GBK = "gbk";

    public static final String SQLITE_CREATE_TABLE = "CREATE TABLE ";
    /**
     * Each type fragment begins with a space, so a column name can be joined to it directly. For
     * example, "id" + SQLITE_IPKA gives "id integer primary key autoincrement".
     */
    public static final String SQLITE_IPKA = " integer primary key autoincrement";
    public static final String SQLITE_TEXT = " text";
    public static final String SQLITE_INTEGER = " integer";
    public static final String SQLITE_DESC = " DESC";
    public static final String SQLITE_ASC = " ASC";
}

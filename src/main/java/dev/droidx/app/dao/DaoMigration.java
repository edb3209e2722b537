/*
 * Base for one schema upgrade step. It fixes the versions it upgrades from and to, and subclasses
 * put the database work in onUpgrade.
 */
package dev.droidx.app.dao;

import android.database.sqlite.SQLiteDatabase;

public abstract class DaoMigration {
    private int oldVersion;
    private int newVersion;

    public DaoMigration(int oldVersion, int newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public final int oldVersion() {
        return oldVersion;
    }

    public final int newVersion() {
        return newVersion;
    }

    public abstract void onUpgrade(SQLiteDatabase db);
}

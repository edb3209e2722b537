/*
 * Package-private migration step for a given version pair whose upgrade does nothing to the
 * database.
 */
package dev.droidx.app.dao.migration;

import android.database.sqlite.SQLiteDatabase;

import dev.droidx.app.dao.DaoMigration;

class MigrationAuto extends DaoMigration {

    public MigrationAuto(int oldVersion, int newVersion) {
        super(oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db) {

    }
}

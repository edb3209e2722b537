/*
 * Numbers the database schema versions, each one above the previous.
 */
package dev.droidx.app.dao;

public class DaoVersions {

    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = VERSION_1 + 1;
}

/*
 * Declares an empty package-private class with no members.
 */
package dev.droidx.kit.bundle.dao;

class DaoHelper {
}

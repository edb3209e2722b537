/*
 * Declares an empty package-private class with no members.
 */
package dev.droidx.app;

class Holder {
}

/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package dev.droidx.kit.module;

class Holder {
}

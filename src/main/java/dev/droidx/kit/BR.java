/*
 * Declares a single integer constant named _all, equal to zero.
 */
package dev.droidx.kit;

public class BR {
    public static final int _all = 0;
}

/*
 * Holds an empty test hook; calling test() does nothing.
 */
package dev.droidx.app.module.test;

public class FeatureTest {
    public void test() {
    }
}

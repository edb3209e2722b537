/*
 * Only a factory, obtain, which returns a new empty instance each call.
 */
package dev.droidx.kit.bundle.helper;

public class DakHelper {
    public static DakHelper obtain() {
        return new DakHelper();
    }

    private DakHelper() {
    }


}

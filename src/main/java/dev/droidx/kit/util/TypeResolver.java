package dev.droidx.kit.util;

/**
 * Unchecked casts in one place, so callers need no raw types or warnings of their own.
 */
public class TypeResolver {

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }
}

/*
 * A Handler with a weak reference to any target, where target() returns null once the target has
 * been garbage collected.
 */
package dev.droidx.kit.util;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
    private WeakReference<T> wTarget;

    public WeakHandler(T t) {
        wTarget = new WeakReference<T>(t);
    }

    public final T target() {
        return wTarget != null ? wTarget.get() : null;
    }

}

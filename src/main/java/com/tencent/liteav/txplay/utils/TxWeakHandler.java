/*
 * Handler that holds its target only through a weak reference, so pending messages don't keep the
 * target alive. target() returns null once the target is collected, so callers must check for
 * null.
 */
package com.tencent.liteav.txplay.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class TxWeakHandler<T> extends Handler {
    private WeakReference<T> mTargetRef;// 真正的mTarget，保存一份弱引用对象！
    public TxWeakHandler(T target) {
        super();
        this.mTargetRef = new WeakReference<>(target);// 强引用变弱引用，有停止的时候就可以正常回收吧
    }
    final public T target() {
        return ((null != mTargetRef) ? mTargetRef.get() : null);
    }
}

/*
 * Callback that reports either an error code and message, or a typed result.
 */
package dev.droidx.kit.bundle.callback;

public interface IStandardDataCallback<T> {
    void onError(int errorCode, String errorMsg);
    void onComplete(T data);
}

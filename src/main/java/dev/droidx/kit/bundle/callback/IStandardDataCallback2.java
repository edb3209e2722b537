/*
 * Callback that reports either an error code and message, or plain completion.
 */
package dev.droidx.kit.bundle.callback;

public interface IStandardDataCallback2 {
    void onError(int errorCode, String errorMsg);
    void onComplete();
}

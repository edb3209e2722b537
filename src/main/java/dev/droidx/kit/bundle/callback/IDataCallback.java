/*
 * Callback that delivers one result of type T with no error path.
 */
package dev.droidx.kit.bundle.callback;

public interface IDataCallback<T> {
    void onComplete(T response);
}

/*
 * Reports an operation's outcome: onSuccess, or onError with a code and description.
 */
package dev.droidx.app.module.jim;

public interface JIMCallback {

    void onSuccess();

    void onError(int errCode, String errDesc);
}

/*
 * Callback that is told whether the soft keyboard is now shown or hidden.
 */
package dev.droidx.im.listener;

public interface PmKeyboardChangeListener {

    void onKeyboardChanged(boolean visible);
}

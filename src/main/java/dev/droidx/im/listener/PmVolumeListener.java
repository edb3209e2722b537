/*
 * Callback that receives a new volume level as an integer.
 */
package dev.droidx.im.listener;

public interface PmVolumeListener {
    void onPmVolumeChanged(int value);
}

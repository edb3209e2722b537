package dev.droidx.media.audio.recorder.listener;

import dev.droidx.media.audio.RecordManager;

/**
 * Receives the recorder's state changes and errors.
 */
public interface RecordStateListener {
    void onStateChange(RecordManager.RecordState state);

    void onError(String error);
}

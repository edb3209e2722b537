package dev.droidx.media.audio.recorder.listener;

import java.io.File;

/**
 * Receives the finished recording, or null when none was written.
 */
public interface RecordResultListener {
    void onResult(File result);
}

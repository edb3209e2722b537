package dev.droidx.media.audio.recorder.listener;

/**
 * Receives the loudness of the recording as it goes on, 0 (silence) to 100.
 */
public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}

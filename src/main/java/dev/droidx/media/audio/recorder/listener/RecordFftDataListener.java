package dev.droidx.media.audio.recorder.listener;

/**
 * Spectrum data of the recording. RecordManager computes no spectrum, so it never calls this;
 * callers may still set (or clear) one.
 */
public interface RecordFftDataListener {
    void onFftData(byte[] data);
}

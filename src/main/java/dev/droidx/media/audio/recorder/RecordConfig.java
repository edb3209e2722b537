package dev.droidx.media.audio.recorder;

/**
 * How RecordManager records: file format, sample rate and the folder the files go to.
 * Recording is 16-bit mono PCM.
 */
public class RecordConfig {

    /**
     * No MP3 encoder is part of this build: MP3 is written as WAV (a .wav file) that every
     * player here reads; PCM is the raw samples.
     */
    public enum RecordFormat {
        MP3(".wav"),
        WAV(".wav"),
        PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.WAV;
    private int sampleRate = 16000;
    private String recordDir;

    public RecordFormat getFormat() {
        return format;
    }

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }
}

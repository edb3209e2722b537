/*
 * A chat message payload built through obtain and chained setters. The type code chosen at
 * creation never changes, and each typeOf check compares it with one TYPE constant. The text and
 * media fields stay null or zero until they are set, as in
 * PmData.obtain(TYPE_IMAGE).setMediaPath(path).setMediaWidth(w).setMediaHeight(h).
 */
package dev.droidx.im.model;

public class PmData {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;
    public static final int TYPE_AUDIO_CALL = 5;
    public static final int TYPE_VIDEO_CALL = 6;

    private int type;
    private String text;
    private String mediaPath;
    /**
     * The value is stored exactly as passed to setMediaDuration; no unit is applied here.
     */
    private long mediaDuration;
    private int mediaWidth;
    private int mediaHeight;

    /**
     * Accepts any int; a value outside 1 to 6 makes every typeOf check return false.
     */
    public static PmData obtain(int type) {
        return new PmData(type);
    }

    private PmData(int type) {
        this.type = type;
    }

    public int type() {
        return type;
    }

    public boolean typeOfText() {
        return TYPE_TEXT == type;
    }

    public boolean typeOfImage() {
        return TYPE_IMAGE == type;
    }

    public boolean typeOfAudio() {
        return TYPE_AUDIO == type;
    }

    public boolean typeOfVideo() {
        return TYPE_VIDEO == type;
    }

    public boolean typeOfAudioCall() {
        return TYPE_AUDIO_CALL == type;
    }

    public boolean typeOfVideoCall() {
        return TYPE_VIDEO_CALL == type;
    }

    public String getText() {
        return text;
    }

    /**
     * Each setter returns this, so calls can be chained after obtain.
     */
    public PmData setText(String text) {
        this.text = text;
        return this;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public PmData setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
        return this;
    }

    public long getMediaDuration() {
        return mediaDuration;
    }

    public PmData setMediaDuration(long mediaDuration) {
        this.mediaDuration = mediaDuration;
        return this;
    }

    public int getMediaWidth() {
        return mediaWidth;
    }

    public PmData setMediaWidth(int mediaWidth) {
        this.mediaWidth = mediaWidth;
        return this;
    }

    public int getMediaHeight() {
        return mediaHeight;
    }

    public PmData setMediaHeight(int mediaHeight) {
        this.mediaHeight = mediaHeight;
        return this;
    }
}

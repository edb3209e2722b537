/*
 * Describes a media message as JSON. A factory picks the type, chained setters add the media URL,
 * cover URL, size and duration, and Gson converts the object to and from a string. Unset ints stay
 * 0 and unset strings stay null. fromJson and toJson both return null when the input is empty or
 * Gson throws.
 */
package dev.droidx.app.module.jim.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class CustomMsgData {

    /**
     * These values match JIMConst's VAL_MDATA_TYPE_* strings for audio, audio_call, image, video
     * and video_call.
     */
    public static final String TYPE_AUDIO = "audio";

    public static final String TYPE_AUDIO_CALL = "audio_call";

    public static final String TYPE_IMAGE = "image";

    public static final String TYPE_VIDEO = "video";

    public static final String TYPE_VIDEO_CALL = "video_call";

    public static CustomMsgData audio() {
        return new CustomMsgData(TYPE_AUDIO);
    }

    public static CustomMsgData image() {
        return new CustomMsgData(TYPE_IMAGE);
    }

    public static CustomMsgData video() {
        return new CustomMsgData(TYPE_VIDEO);
    }

    public static CustomMsgData audioCall() {
        return new CustomMsgData(TYPE_AUDIO_CALL);
    }

    public static CustomMsgData videoCall() {
        return new CustomMsgData(TYPE_VIDEO_CALL);
    }

    /**
     * Gson fills fields by name, so a JSON key such as mediaUrl must match the field's spelling
     * exactly; unknown keys are ignored.
     */
    public static CustomMsgData fromJson(String json) {
        CustomMsgData data = null;

        try {
            if (!TextUtils.isEmpty(json)) {
                data = new Gson().fromJson(json, CustomMsgData.class);
            }
        } catch (Exception ignore) {

        }

        return data;
    }

    private int duration;

    private int width;

    private int height;

    private String coverUrl;

    private String mediaUrl;

    private String type;

    private CustomMsgData(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * typeOf uses TextUtils.equals, so a null type, e.g. from JSON without a type key, matches
     * none of these checks.
     */
    public boolean typeOfAudio() {
        return typeOf(TYPE_AUDIO);
    }

    public boolean typeOfImage() {
        return typeOf(TYPE_IMAGE);
    }

    public boolean typeOfVideo() {
        return typeOf(TYPE_VIDEO);
    }

    private boolean typeOf(String type) {
        return TextUtils.equals(type, this.type);
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * Returns this so a message can be built in one chain, e.g.
     * CustomMsgData.image().setMediaUrl(url).setWidth(640).
     */
    public CustomMsgData setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public CustomMsgData setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public CustomMsgData setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public CustomMsgData setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public CustomMsgData setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Nullable
    public String toJson() {
        String json = null;

        try {
            // Gson leaves null fields out by default, so an image with no cover gives JSON with no
            // coverUrl key.
            json = new Gson().toJson(this);
        } catch (Exception ignore) {

        }

        return json;
    }
}

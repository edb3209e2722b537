/*
 * Carries a call signal as JSON. A factory fixes the signal type, chained setters fill in the call
 * id, room, group and action, and toJson/fromJson move the object through Gson. The type is set
 * only by the private constructor or by Gson. The typeOf checks compare it null-safely, so a null
 * type matches none of them. Both JSON methods swallow exceptions and return null instead.
 */
package dev.droidx.app.module.jim.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CustomIMCallData {

    /**
     * Action codes go into the action field as plain ints; setAction does not check them, so any
     * int round-trips through JSON unchanged.
     */
    public static final int CALL_ACTION_ACCEPT = 7;

    public static final int CALL_ACTION_DIALING = 1;

    public static final int CALL_ACTION_ERROR = -1;

    public static final int CALL_ACTION_HANGUP = 5;

    public static final int CALL_ACTION_LINE_BUSY = 6;

    public static final int CALL_ACTION_REJECT = 3;

    public static final int CALL_ACTION_SPONSOR_CANCEL = 2;

    public static final int CALL_ACTION_SPONSOR_TIMEOUT = 4;

    public static final int CALL_ACTION_UNKNOWN = 0;

    /**
     * These strings equal JIMConst's *_CALL_SIGNAL values; the audio and video ones differ from
     * CustomMsgData's audio_call and video_call.
     */
    public static final String TYPE_AUDIO_CALL = "audio_call_signal";

    public static final String TYPE_IM_CALL_SIGNAL = "im_call_signal";

    public static final String TYPE_QNA_CALL_SIGNAL = "qna_call_signal";

    public static final String TYPE_VIDEO_CALL = "video_call_signal";

    public static CustomIMCallData audioCall() {
        return new CustomIMCallData(TYPE_AUDIO_CALL);
    }

    public static CustomIMCallData videoCall() {
        return new CustomIMCallData(TYPE_VIDEO_CALL);
    }

    public static CustomIMCallData qnaCall() {
        return new CustomIMCallData(TYPE_QNA_CALL_SIGNAL);
    }

    public static CustomIMCallData imCallSignal() {
        return new CustomIMCallData(TYPE_IM_CALL_SIGNAL);
    }

    /**
     * Returns null for null or empty input and for JSON that Gson cannot parse; the ignored
     * exception is the only sign of failure.
     */
    public static CustomIMCallData fromJson(String json) {
        CustomIMCallData data = null;

        try {
            if (!TextUtils.isEmpty(json)) {
                data = new Gson().fromJson(json, CustomIMCallData.class);
            }
        } catch (Exception ignore) {

        }

        return data;
    }

    private String callId;

    /**
     * An empty or null value makes isGroupCall return false.
     */
    private String groupId = "";

    private int action = CALL_ACTION_UNKNOWN;

    /**
     * Final, with no setter: callers change it by adding to the list that getInvitedList returns.
     */
    private final List<String> invitedList = new ArrayList<>();

    private int roomId = 0;

    private String type;

    private CustomIMCallData(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean typeOfAudioCall() {
        return typeOf(TYPE_AUDIO_CALL);
    }

    public boolean typeOfVideoCall() {
        return typeOf(TYPE_VIDEO_CALL);
    }

    public boolean typeOfQnaCall() {
        return typeOf(TYPE_QNA_CALL_SIGNAL);
    }

    public boolean typeOfIMCallSignal() {
        return typeOf(TYPE_IM_CALL_SIGNAL);
    }

    private boolean typeOf(String type) {
        return TextUtils.equals(type, this.type);
    }

    public String getCallId() {
        return callId;
    }

    /**
     * Setters return this for chaining, e.g.
     * CustomIMCallData.videoCall().setCallId(id).setRoomId(5).
     */
    public CustomIMCallData setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public int getRoomId() {
        return roomId;
    }

    public CustomIMCallData setRoomId(int roomId) {
        this.roomId = roomId;
        return this;
    }

    public boolean isGroupCall() {
        return !TextUtils.isEmpty(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    public CustomIMCallData setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public int getAction() {
        return action;
    }

    public CustomIMCallData setAction(int action) {
        this.action = action;
        return this;
    }

    @NonNull
    public List<String> getInvitedList() {
        return invitedList;
    }

    @Nullable
    public String toJson() {
        String json = null;

        try {
            // Serializes every field, type included, so fromJson of the result gives the same
            // answers to the typeOf checks.
            json = new Gson().toJson(this);
        } catch (Exception ignore) {

        }

        return json;
    }
}

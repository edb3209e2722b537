/*
 * Wraps a string payload with its sender, receiver and kind. mtype names the kind, mdata holds the
 * payload as a string, fromUser and toUser identify the parties, and extras carries further string
 * pairs. Gson turns the whole bean into JSON and back. A parse failure gives null, while toJson
 * gives an empty string on failure.
 */
package dev.droidx.app.module.jim.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import dev.droidx.app.module.im.bean.IMUserInfo;
import dev.droidx.kit.util.LogUtil;

import java.util.HashMap;

public class JIMTransMsgBean {

    /**
     * These mtype values are camel-case, unlike the snake-case type strings in JIMConst.
     */
    public static final String MTYPE_im_call_signal = "imCallSignal";

    public static final String MTYPE_qna_call_signal = "qnaCallSignal";

    public static JIMTransMsgBean imCallSignal() {
        return new JIMTransMsgBean(MTYPE_im_call_signal);
    }

    public static JIMTransMsgBean fromJson(String json) {
        JIMTransMsgBean bean = null;

        try {
            if (!TextUtils.isEmpty(json)) {
                bean = new Gson().fromJson(json, JIMTransMsgBean.class);
            }
        } catch (Exception e) {
            // The exception is handed to LogUtil.x, and null is returned.
            LogUtil.x(e);
        }

        return bean;
    }

    private IMUserInfo fromUser;

    private IMUserInfo toUser;

    private String mdata;

    private HashMap<String, String> extras;

    private String mtype;

    private JIMTransMsgBean(String mtype) {
        this.mtype = mtype;
    }

    public String getMtype() {
        return mtype;
    }

    public boolean mtypeOfIMCallSignal() {
        return TextUtils.equals(MTYPE_im_call_signal, getMtype());
    }

    public String getMdata() {
        return mdata;
    }

    public void setMdata(String mdata) {
        this.mdata = mdata;
    }

    public IMUserInfo getFromUser() {
        return fromUser;
    }

    public void setFromUser(IMUserInfo fromUser) {
        this.fromUser = fromUser;
    }

    public IMUserInfo getToUser() {
        return toUser;
    }

    public void setToUser(IMUserInfo toUser) {
        this.toUser = toUser;
    }

    @NonNull
    public HashMap<String, String> getExtras() {
        // Created on first access, so callers can put entries without a null check, and those
        // entries are then serialized with the bean.
        if (extras == null) {
            extras = new HashMap<>();
        }
        return extras;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public String toJson() {
        String json = "";

        try {
            json = new Gson().toJson(this);
        } catch (Exception ignore) {

        }

        return json;
    }

    /**
     * Its single field is named mdata, so Gson fills it from the mdata key when parsing into this
     * generic holder.
     */
    public static class SampleData<T> {

        private T mdata;

        public T getMdata() {
            return mdata;
        }

        public void setMdata(T mdata) {
            this.mdata = mdata;
        }
    }
}

package com.garrivex.study.ui.study.model;

/**
 * One line of the study room's chat: a member's message, or a notice (room notice, entry lines)
 * shown in the notice row.
 */
public class LiveChatMsgBean {
    private static final int TYPE_MSG = 0;
    private static final int TYPE_NOTICE = 1;

    private final int type;
    private String uid;
    private String name;
    private String msg;

    private LiveChatMsgBean(int type) {
        this.type = type;
    }

    public static LiveChatMsgBean obtain() {
        return new LiveChatMsgBean(TYPE_MSG);
    }

    public static LiveChatMsgBean obtainOfNotice() {
        return new LiveChatMsgBean(TYPE_NOTICE);
    }

    public boolean typeOfNotice() {
        return type == TYPE_NOTICE;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

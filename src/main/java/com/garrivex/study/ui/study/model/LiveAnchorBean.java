/*
 * Records one anchor's live seat: who sits there, which seat, whether they are live, and how long
 * they have been on it. Elapsed time is kept two ways that can be turned into each other. The
 * start time gives the duration through updateDuration, and a known duration gives back the start
 * time through calcStartTimeByDuration.
 */
package com.garrivex.study.ui.study.model;

class LiveAnchorBean {

    private String uid;

    private String avatar;

    private String index;

    private int seatPosition;

    private boolean inLive;

    /**
     * Defaults to the moment the bean is built, so a new bean counts from zero until a real start
     * time or duration is set.
     */
    private long startTimeMillis = System.currentTimeMillis();

    private int duration;

    public LiveAnchorBean() {}

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getSeatPosition() {
        return seatPosition;
    }

    public void setSeatPosition(int seatPosition) {
        this.seatPosition = seatPosition;
    }

    public boolean isInLive() {
        return inLive;
    }

    public void setInLive(boolean inLive) {
        this.inLive = inLive;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Negative values are clamped to 0, so the duration is never below zero.
     */
    public void setDuration(int duration) {
        this.duration = Math.max(duration, 0);
    }

    /**
     * Sets the duration to the whole seconds since the start time. It keeps the old value when now
     * is not after the start or less than one second has passed. For example, start 10000 and now
     * 12500 give 2.
     */
    public void updateDuration(long now) {
        long sessionDurationMillis = now - startTimeMillis;
        if (sessionDurationMillis > 0) {
            int sessionDurationSeconds = (int) (sessionDurationMillis / 1000);
            if (sessionDurationSeconds > 0) {
                this.duration = sessionDurationSeconds;
            }
        }
    }

    /**
     * Works back from the current duration. A duration of 90 sets the start to the current time
     * minus 90000 ms. The 1000L makes the multiplication long, so large durations cannot overflow
     * an int. A result of zero or less leaves the start time unchanged.
     */
    public void calcStartTimeByDuration() {
        long sessionDurationMillis = this.duration * 1000L;
        long newStartTimeMillis = System.currentTimeMillis() - sessionDurationMillis;
        if (newStartTimeMillis > 0) {
            this.startTimeMillis = newStartTimeMillis;
        }
    }
}

/*
 * Holds a review of material pid. The images go into the list getImgs creates on first use, and
 * the video is set whole through setVideo.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import com.garrivex.study.model.api.UGCPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews a study material; type is "txt", "img" or "video".
 */
public class AddmaterialreviewRequest extends SimpleUidRequest {
    private String pid, review, type;
    private List<UGCPost.UGCImage> imgs;
    private UGCPost.UGCVideo video;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    public List<UGCPost.UGCImage> getImgs() {
        // Created on first call so callers can add to it directly; until then the field stays
        // null.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    /**
     * The video has no getter in this class, so it stays null unless set here.
     */
    public void setVideo(UGCPost.UGCVideo video) {
        this.video = video;
    }
}

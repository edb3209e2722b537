/*
 * Holds the text, type, grade and subject of a question. Images are added to the list getImgs
 * creates lazily, and the video can be filled through getVideo or replaced through setVideo.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import com.garrivex.study.model.api.UGCPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a question; type is "txt", "img" or "video".
 */
public class AddquestionRequest extends SimpleUidRequest {
    private String content, type, gradeid, subjectid;
    private List<UGCPost.UGCImage> imgs;
    private UGCPost.UGCVideo video;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    @NonNull
    public List<UGCPost.UGCImage> getImgs() {
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    @NonNull
    public UGCPost.UGCVideo getVideo() {
        // If setVideo was given null, the next call here creates a fresh empty video.
        if (video == null) {
            video = new UGCPost.UGCVideo();
        }
        return video;
    }

    /**
     * Replaces any video made by getVideo; the object is stored as given.
     */
    public void setVideo(UGCPost.UGCVideo video) {
        this.video = video;
    }
}

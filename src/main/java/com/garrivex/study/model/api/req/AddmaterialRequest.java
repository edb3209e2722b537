/*
 * Holds the fields of a study material post. The caller fills the strings through setters and
 * fills the image list and video object returned by the two getters. Those getters create their
 * object on first use, so neither ever returns null.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import com.garrivex.study.model.api.UGCPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a study material; type is "txt", "img" or "video".
 */
public class AddmaterialRequest extends SimpleUidRequest {
    private String content, type, gradeid, subjectid, pointid;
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

    public void setPointid(String pointid) {
        this.pointid = pointid;
    }

    @NonNull
    public List<UGCPost.UGCImage> getImgs() {
        // Created on first call so callers can add images without a null check; until then the
        // field stays null.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    @NonNull
    public UGCPost.UGCVideo getVideo() {
        // There is no video setter here, so this getter is the only way to fill the video; it
        // creates an empty one on first use.
        if (video == null) {
            video = new UGCPost.UGCVideo();
        }
        return video;
    }
}

/*
 * Builds a post request whose image list and video object are created on first access, so the
 * getters never return null.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import com.garrivex.study.model.api.UGCPost;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a forum post; type is "txt", "img" or "video".
 */
public class AddPostRequest extends SimpleUidRequest {
    private String content, type;
    private List<UGCPost.UGCImage> imgs;
    private UGCPost.UGCVideo video;

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    public List<UGCPost.UGCImage> getImgs() {
        // Creates the list on the first call, so callers can add images without a null check. The
        // same list is returned on every later call.
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    @NonNull
    public UGCPost.UGCVideo getVideo() {
        // Creates an empty video on the first call and returns that same object afterwards, so its
        // fields can be filled in place.
        if (video == null) {
            video = new UGCPost.UGCVideo();
        }
        return video;
    }
}

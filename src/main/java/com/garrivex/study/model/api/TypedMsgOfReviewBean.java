/*
 * A UGCPost that also holds a separate nested UGCPost, passed through as is.
 */
package com.garrivex.study.model.api;

public class TypedMsgOfReviewBean extends UGCPost {

    private UGCPost post;

    public UGCPost getPost() {
        return post;
    }

    public void setPost(UGCPost post) {
        this.post = post;
    }
}

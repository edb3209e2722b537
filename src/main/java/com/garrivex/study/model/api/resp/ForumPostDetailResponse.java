/*
 * Response wrapping a single UGCPost, exposed through getPost and setPost with no other logic.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.UGCPost;

public class ForumPostDetailResponse extends JsonResponse {
    private UGCPost post;

    public UGCPost getPost() {
        return post;
    }

    public void setPost(UGCPost post) {
        this.post = post;
    }
}

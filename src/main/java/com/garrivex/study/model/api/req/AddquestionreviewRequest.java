package com.garrivex.study.model.api.req;

/**
 * Answers a question; with type "all" the review is rich text.
 */
public class AddquestionreviewRequest extends SimpleUidRequest {
    private String pid, review, type;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setType(String type) {
        this.type = type;
    }
}

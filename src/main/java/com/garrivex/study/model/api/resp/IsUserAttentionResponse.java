/*
 * Response with one isattention value held as a String rather than a boolean, so callers compare
 * its text.
 */
package com.garrivex.study.model.api.resp;

public class IsUserAttentionResponse extends JsonResponse {
    private String isattention;

    public String getIsattention() {
        return isattention;
    }

    public void setIsattention(String isattention) {
        this.isattention = isattention;
    }
}

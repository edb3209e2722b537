/*
 * Holds the signature string returned for a publish request.
 */
package com.garrivex.study.model.api.resp;

public class PublishSignResponse extends JsonResponse {
    private String signature;

    public String getSignature() {
        return signature;
    }
}

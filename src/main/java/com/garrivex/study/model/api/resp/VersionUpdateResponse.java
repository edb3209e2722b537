package com.garrivex.study.model.api.resp;

/**
 * An empty url means the app is up to date; mu "1" makes the update mandatory.
 */
public class VersionUpdateResponse extends JsonResponse {
    private String desc;
    private String url;
    private String mu;

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getMu() {
        return mu;
    }
}

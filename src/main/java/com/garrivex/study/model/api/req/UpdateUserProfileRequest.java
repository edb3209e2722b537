package com.garrivex.study.model.api.req;

/**
 * Changes one profile field: data key "name", "gender", "sign" or "coverdata" (a Base64 JPEG).
 */
public class UpdateUserProfileRequest extends SimpleUidRequest {

    public static class IData {
        private String key;
        private String value;
    }

    private IData data;

    public void setData(String key, String value) {
        data = new IData();
        data.key = key;
        data.value = value;
    }
}

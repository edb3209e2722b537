/*
 * Request adding an ouid to what SimpleUidRequest carries, and making sure uid is never null when
 * it is sent.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;

public class UserProfileRequest extends SimpleUidRequest {

    private String ouid;

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    @Override
    public void onPreExecute(Context context) {
        super.onPreExecute(context);
        // The check runs after the superclass hook, so a uid that is still null at that point
        // becomes "" instead.
        if (uid == null) {
            uid = "";
        }
    }
}

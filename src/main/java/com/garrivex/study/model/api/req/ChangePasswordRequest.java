/*
 * Holds the old and the new password of the user's password change, each stored exactly as set.
 */
package com.garrivex.study.model.api.req;

public class ChangePasswordRequest extends SimpleUidRequest {
    private String oldpassword, newpassword;

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}

package dev.droidx.app.module.im.bean;

/**
 * Credentials and profile of the user logging into the IM and the live room. Setters return this
 * so calls can be chained.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
    public String userPassword;

    public LoginInfo setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public LoginInfo setUserPassword(String userPassword) {
        this.userPassword = userPassword;
        return this;
    }

    public LoginInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public LoginInfo setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        return this;
    }
}

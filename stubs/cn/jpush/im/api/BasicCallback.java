// Stand-in for JMessage IM's BasicCallback (result of an IM call: code 0 = success).
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int code, String desc);
}

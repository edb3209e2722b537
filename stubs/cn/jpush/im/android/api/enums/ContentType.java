// Stand-in for JMessage IM's ContentType.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, custom
}

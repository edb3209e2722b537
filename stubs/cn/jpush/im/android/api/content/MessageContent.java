// Stand-in for JMessage IM's MessageContent (base of the message contents).
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}

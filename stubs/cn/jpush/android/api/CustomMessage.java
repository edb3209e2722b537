// Stand-in for JPush's CustomMessage (a pass-through message pushed to the device).
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}

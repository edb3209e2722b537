// Stand-in for JMessage IM's UserInfo (an IM user with string extras).
package cn.jpush.im.android.api.model;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    public enum Field {
        extras
    }

    private final String userName;
    final Map<String, String> extras = new HashMap<>();

    UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        // Gives no nickname in this stub, unlike JMessage, which returns the user's nickname.
        return "";
    }

    public String getExtra(String key) {
        synchronized (extras) {
            return extras.get(key);
        }
    }

    public void setUserExtras(String key, String value) {
        synchronized (extras) {
            extras.put(key, value);
        }
    }
}

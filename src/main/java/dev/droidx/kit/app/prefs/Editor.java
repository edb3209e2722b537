/*
 * The chainable subset of editor calls that BasePrefs hands out through its proxy.
 */
package dev.droidx.kit.app.prefs;

public interface Editor {
    Editor putString(String key, String value);
    Editor putInt(String key, int value);
    Editor putLong(String key, long value);
    Editor putFloat(String key, float value);
    void apply();
}

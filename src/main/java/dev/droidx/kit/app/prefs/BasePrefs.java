/*
 * Wraps one private SharedPreferences file, named by the subclass through prefsName(), behind
 * typed get and put methods. The file is opened lazily on the first call to prefs() and then
 * cached. Each put goes through a fresh EditorProxy and is saved with apply(). Booleans are stored
 * as ints, and objects are stored as Gson JSON strings. Every method swallows exceptions: a failed
 * get returns its default (or null for JSON), and a failed put stores nothing.
 */
package dev.droidx.kit.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public abstract class BasePrefs {

    /**
     * Supplies the file name that prefs() passes to getSharedPreferences. It is called again on
     * each prefs() call that runs while the cached instance is still null.
     */
    protected abstract String prefsName();

    /**
     * Holds the Context weakly, so the Context can be collected while this object lives. After
     * that, context() returns null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Set at most once by prefs(). While it stays null, every get falls back to its default and
     * every put stores nothing.
     */
    private SharedPreferences prefs;

    public BasePrefs(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public Context context() {
        return contextRef != null ? contextRef.get() : null;
    }

    public SharedPreferences prefs() {
        try {
            // Double-checked locking: the unsynchronized check skips the lock once the instance
            // exists, and the inner check stops two threads from both opening the file.
            if (null == prefs) {
                synchronized (this) {
                    if (null == prefs && contextRef != null) {
                        // If the Context has already been collected, get() returns null and this
                        // line throws. The catch leaves prefs null, so the next call tries again.
                        prefs = contextRef.get().getSharedPreferences(prefsName(), Context.MODE_PRIVATE);
                    }
                }
            }
        } catch (Exception e) {

        }

        return prefs;
    }

    /* Editor */
    public Editor editor() {
        // A new proxy is made on each call, so one chain of puts shares one underlying editor and
        // a single apply() saves them together.
        return new EditorProxy(this);
    }

    /**
     * Returns null when prefs() is null, because edit() then throws and the exception is caught.
     */
    private SharedPreferences.Editor editorActual() {
        SharedPreferences.Editor editor = null;
        try {
            editor = prefs().edit();
        } catch (Exception e) {

        }

        return editor;
    }

    /* String */
    public void putString(String key, String value) {
        try {
            // apply() queues the write without waiting for it to finish. A get made right after it
            // in the same process still sees the new value.
            editor().putString(key, value)
                    .apply();
        } catch (Exception e) {

        }
    }

    public String getString(String key) {
        // A missing key, or a failed read, yields the empty string.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        try {
            defValue = prefs().getString(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    /* Integer */
    public void putInt(String key, int value) {
        try {
            editor().putInt(key, value)
                    .apply();
        } catch (Exception e) {

        }
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        try {
            defValue = prefs().getInt(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    /* Boolean, stored as an int (1 = true, 0 = false) */
    public void putBool(String key, boolean value) {
        try {
            // True is stored as the int 1 and false as 0, so this key must be read back with
            // getBool or getInt, not as a boolean.
            editor().putInt(key, value ? 0x01 : 0x00)
                    .apply();
        } catch (Exception e) {

        }
    }

    public boolean getBool(String key) {
        return getBool(key, false);
    }

    public boolean getBool(String key, boolean defValue) {
        try {
            // Only a stored 1 counts as true: a stored 1 gives true, and a stored 0 or 2 gives
            // false. For a missing key with defValue true, getInt returns 1, so the result is
            // true. A key stored as a non-int makes getInt throw, and defValue is returned
            // unchanged.
            defValue = 0x01 == prefs().getInt(key, defValue ? 1 : 0) ? true : false;
        } catch (Exception e) {

        }

        return defValue;
    }

    /* Long */
    public void putLong(String key, long value) {
        try {
            editor().putLong(key, value)
                    .apply();
        } catch (Exception e) {

        }
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        try {
            defValue = prefs().getLong(key, defValue);
        } catch (Exception e) {

        }
        return defValue;
    }

    /* Float */
    public void putFloat(String key, float value) {
        try {
            editor().putFloat(key, value)
                    .apply();
        } catch (Exception e) {

        }
    }

    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    public float getFloat(String key, float defValue) {
        try {
            defValue = prefs().getFloat(key, defValue);
        } catch (Exception e) {

        }

        return defValue;
    }

    /* Json */
    public void putIntoJson(String key, Object value) {
        try {
            // A null value is saved as "", which readFromJson treats as absent and turns into
            // null.
            String jsonValue = value != null ? new GsonBuilder().create().toJson(value) : "";
            editor().putString(key, jsonValue)
                    .apply();
        } catch (Exception e) {

        }
    }

    public <T> T readFromJson(String key, Class<T> clazz) {
        T object = null;
        try {
            String jsonValue = getString(key, "");
            // An empty or missing value gives null without calling Gson. Malformed JSON, or JSON
            // that does not fit clazz, throws inside Gson; the catch also yields null.
            if (!TextUtils.isEmpty(jsonValue)) {
                object = new GsonBuilder().create().fromJson(jsonValue, clazz);
            }
        } catch (Exception e) {

        }

        return object;
    }

    /* Typed Json */
    public void putIntoTypedJson(String key, Object value, Type type) {
        try {
            // Passing an explicit Type lets Gson keep generic element types, for example for a
            // List of objects, which toJson(value) alone would lose.
            String jsonValue = value != null ? new GsonBuilder().create().toJson(value, type) : "";
            editor().putString(key, jsonValue)
                    .apply();
        } catch (Exception e) {

        }
    }

    public <T> T readFromTypedJson(String key, Type type) {
        T object = null;
        try {
            String jsonValue = getString(key, "");
            if (!TextUtils.isEmpty(jsonValue)) {
                // The caller's T must match type. If it does not, the unchecked result fails with
                // a ClassCastException at the caller's assignment, outside this catch.
                object = new GsonBuilder().create().fromJson(jsonValue, type);
            }
        } catch (Exception e) {

        }

        return object;
    }

    /* Editor Proxy */
    static class EditorProxy implements Editor {
        private BasePrefs upstream;
        private SharedPreferences.Editor editorActual;

        EditorProxy(BasePrefs upstream) {
            this.upstream = upstream;
        }

        /**
         * The real editor is fetched once and then reused for every put and the final apply(). If
         * editorActual() returns null, the field stays null and the next call tries again.
         */
        private SharedPreferences.Editor getEditorActual() {
            if (editorActual == null) {
                editorActual = upstream.editorActual();
            }

            return editorActual;
        }

        @Override
        public Editor putString(String key, String value) {
            try {
                // A failure is swallowed and the proxy is still returned, so the rest of a chain
                // runs even when no editor could be obtained.
                getEditorActual().putString(key, value);
            } catch (Exception e) {

            }

            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            try {
                getEditorActual().putInt(key, value);
            } catch (Exception e) {

            }

            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            try {
                getEditorActual().putLong(key, value);
            } catch (Exception e) {

            }

            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            try {
                getEditorActual().putFloat(key, value);
            } catch (Exception e) {

            }

            return this;
        }

        @Override
        public void apply() {
            try {
                // Saves every value put through this proxy in one asynchronous write.
                getEditorActual().apply();
            } catch (Exception e) {

            }
        }
    }
}

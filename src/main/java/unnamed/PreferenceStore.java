package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences under a name (the app's default store, or e.g. the cookie store). Also known
 * to the code as AppResources and CookiePrefs.
 */
public class PreferenceStore {
    private static final String DEFAULT_NAME = "app_prefs";

    private final SharedPreferences prefs;

    private PreferenceStore(String name) {
        prefs = AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static PreferenceStore getInstance(String name) {
        return new PreferenceStore(name);
    }

    /**
     * Stores by the value's type: Boolean, Long, Integer, Float, or anything else as its string.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Empty string when nothing is stored.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }
}

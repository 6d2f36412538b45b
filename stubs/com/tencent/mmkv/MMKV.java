// Stand-in for MMKV (its native library loads only on Android devices): only the members this
// project calls, stored through the platform's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Like MMKV a key holds whatever was last encoded under it; reading it as another type gives the
 * default.
 */
public class MMKV {
    private static final String NAME = "mmkv_default";
    private static Context sContext;
    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /**
     * Returns where the values are kept.
     */
    public static String initialize(Context context) {
        // Returns the SharedPreferences file name, where MMKV returns the path of its root
        // directory.
        sContext = context.getApplicationContext();
        return NAME;
    }

    /**
     * Before initialize, sContext is null and this throws a NullPointerException, where MMKV
     * throws an IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        return new MMKV(sContext.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(entry.getKey(), (Set<String>) value);
            }
        }
        editor.apply();
        return all.size();
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return mPreferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return mPreferences.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return mPreferences.edit().putStringSet(key, new HashSet<>(value)).commit();
    }

    private <T> T decode(String key, Class<T> type, T defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public String decodeString(String key) {
        return decode(key, String.class, null);
    }

    public String decodeString(String key, String defaultValue) {
        return decode(key, String.class, defaultValue);
    }

    public int decodeInt(String key) {
        return decode(key, Integer.class, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return decode(key, Integer.class, defaultValue);
    }

    public long decodeLong(String key) {
        return decode(key, Long.class, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return decode(key, Long.class, defaultValue);
    }

    public boolean decodeBool(String key) {
        return decode(key, Boolean.class, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return decode(key, Boolean.class, defaultValue);
    }

    /**
     * A copy, so that changing it and encoding it again stores the change.
     */
    public Set<String> decodeStringSet(String key) {
        Set<String> value = decode(key, Set.class, null);
        return value == null ? null : new HashSet<>(value);
    }
}

// Stand-in for Tencent MMKV (com.tencent:mmkv): the AAR's native library can't load on a
// desktop JVM. This keeps the key-values for real, in the app's SharedPreferences, written at
// once (as MMKV does), so they survive a restart. Like MMKV, it is a SharedPreferences and its
// own Editor (edit() returns itself; each put is written at once).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;
    private static String rootDir;
    private static MMKV defaultInstance;

    /**
     * Every read and write goes to this SharedPreferences, not to a memory-mapped file as in MMKV,
     * so the values follow SharedPreferences' rules on types and storage.
     */
    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /** Sets the library up; returns the folder the key-values live under. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // MMKV keeps its files in this folder, but this stub only creates it and returns its path.
        // The values themselves live in the SharedPreferences named by DEFAULT_ID.
        File dir = new File(appContext.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        // the default store is the one of the app initialized last (a test's new app has its own files)
        defaultInstance = null;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return store.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return store.edit().remove(key).commit();
        }
        return store.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return store.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        try {
            return store.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String getString(String key, String defaultValue) {
        try {
            return store.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        try {
            return store.getStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Map<String, ?> getAll() {
        return store.getAll();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        try {
            return store.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        try {
            return store.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean contains(String key) {
        return store.contains(key);
    }

    @Override
    public MMKV edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        store.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        store.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putStringSet(String key, Set<String> values) {
        store.edit().putStringSet(key, values).commit();
        return this;
    }

    @Override
    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public MMKV putFloat(String key, float value) {
        store.edit().putFloat(key, value).commit();
        return this;
    }

    @Override
    public MMKV remove(String key) {
        store.edit().remove(key).commit();
        return this;
    }

    @Override
    public MMKV clear() {
        store.edit().clear().commit();
        return this;
    }

    /** Every put is written at once, so there is nothing left to write. */
    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}

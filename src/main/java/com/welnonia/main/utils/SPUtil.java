package com.welnonia.main.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Lint's ApplySharedPref warning is suppressed because the single-argument put, remove and clear
 * methods call commit() on purpose.
 */
@SuppressLint("ApplySharedPref")
public final class SPUtil {

    /**
     * Holds one instance per name. A null, empty or whitespace-only name is stored under "spUtil".
     * Entries are added only while holding the lock on SPUtil.class.
     */
    private static final Map<String, SPUtil> SP_UTILS_MAP = new HashMap<>();

    public static SPUtil getInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(int mode) {
        return getInstance("", mode);
    }

    public static SPUtil getInstance(String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    /**
     * Each name gets its own instance, but every instance reads and writes the same default
     * preferences file. A key written through one name is visible through all the others.
     */
    public static SPUtil getInstance(String spName, int mode) {
        // getInstance(), getInstance(null) and getInstance("  ") all return the same cached
        // object.
        if (isSpace(spName)) spName = "spUtil";
        SPUtil spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            synchronized (SPUtil.class) {
                // The second lookup under the lock means two threads that both missed the first
                // lookup still create only one instance.
                spUtils = SP_UTILS_MAP.get(spName);
                if (spUtils == null) {
                    spUtils = new SPUtil(spName, mode);
                    SP_UTILS_MAP.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    private SharedPreferences sp;

    private SPUtil(String spName) {
        this(spName, Context.MODE_PRIVATE);
    }

    // The name and mode are ignored; the default preferences are always used.
    private SPUtil(String spName, int mode) {
        sp = PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    /**
     * Put the string value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(@NonNull final String key, final String value) {
        // The single-argument overloads use commit(), which blocks the calling thread until the
        // value is on disk. Pass false to use apply(), which updates memory at once and writes in
        // the background.
        put(key, value, true);
    }

    /**
     * Put the string value in sp.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void put(@NonNull final String key, final String value, final boolean isCommit) {
        // The boolean returned by commit() is ignored, so a failed write is not reported. A null
        // value removes the key, as SharedPreferences.Editor defines.
        if (isCommit) sp.edit().putString(key, value).commit();
        else sp.edit().putString(key, value).apply();
    }

    /**
     * Return the string value in sp.
     *
     * @param key The key of sp.
     * @return the string value if sp exists or {@code ""} otherwise
     */
    public String getString(@NonNull final String key) {
        // A missing key gives "" rather than null.
        return getString(key, "");
    }

    /**
     * Return the string value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the string value if sp exists or {@code defaultValue} otherwise
     */
    public String getString(@NonNull final String key, final String defaultValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return sp.getString(key, defaultValue);
    }

    /**
     * Put the int value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(@NonNull final String key, final int value) {
        put(key, value, true);
    }

    /**
     * Put the int value in sp.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void put(@NonNull final String key, final int value, final boolean isCommit) {
        if (isCommit) sp.edit().putInt(key, value).commit();
        else sp.edit().putInt(key, value).apply();
    }

    /**
     * Return the int value in sp.
     *
     * @param key The key of sp.
     * @return the int value if sp exists or {@code -1} otherwise
     */
    public int getInt(@NonNull final String key) {
        // A stored -1 and a missing key both return -1. Use contains() or pass a different default
        // to tell them apart.
        return getInt(key, -1);
    }

    /**
     * Return the int value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the int value if sp exists or {@code defaultValue} otherwise
     */
    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * Put the long value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(@NonNull final String key, final long value) {
        put(key, value, true);
    }

    /**
     * Put the long value in sp.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void put(@NonNull final String key, final long value, final boolean isCommit) {
        if (isCommit) sp.edit().putLong(key, value).commit();
        else sp.edit().putLong(key, value).apply();
    }

    /**
     * Return the long value in sp.
     *
     * @param key The key of sp.
     * @return the long value if sp exists or {@code -1} otherwise
     */
    public long getLong(@NonNull final String key) {
        // As with getInt, a stored -1 cannot be told apart from a missing key.
        return getLong(key, -1L);
    }

    /**
     * Return the long value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the long value if sp exists or {@code defaultValue} otherwise
     */
    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /**
     * Put the float value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(@NonNull final String key, final float value) {
        put(key, value, true);
    }

    /**
     * Put the float value in sp.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void put(@NonNull final String key, final float value, final boolean isCommit) {
        if (isCommit) sp.edit().putFloat(key, value).commit();
        else sp.edit().putFloat(key, value).apply();
    }

    /**
     * Return the float value in sp.
     *
     * @param key The key of sp.
     * @return the float value if sp exists or {@code -1f} otherwise
     */
    public float getFloat(@NonNull final String key) {
        // A stored -1f cannot be told apart from a missing key.
        return getFloat(key, -1f);
    }

    /**
     * Return the float value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the float value if sp exists or {@code defaultValue} otherwise
     */
    public float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * Put the boolean value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    public void put(@NonNull final String key, final boolean value) {
        put(key, value, true);
    }

    /**
     * Put the boolean value in sp.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void put(@NonNull final String key, final boolean value, final boolean isCommit) {
        if (isCommit) sp.edit().putBoolean(key, value).commit();
        else sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Return the boolean value in sp.
     *
     * @param key The key of sp.
     * @return the boolean value if sp exists or {@code false} otherwise
     */
    public boolean getBoolean(@NonNull final String key) {
        // A stored false cannot be told apart from a missing key.
        return getBoolean(key, false);
    }

    /**
     * Return the boolean value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the boolean value if sp exists or {@code defaultValue} otherwise
     */
    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Put the set of string value in sp.
     *
     * @param key   The key of sp.
     * @param value The value of sp.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void put(@NonNull final String key, final Set<String> value) {
        put(key, value, true);
    }

    /**
     * Put the set of string value in sp.
     *
     * @param key      The key of sp.
     * @param value    The value of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void put(@NonNull final String key,
                    final Set<String> value,
                    final boolean isCommit) {
        // SharedPreferences does not expect the set to be changed after it has been stored.
        if (isCommit) sp.edit().putStringSet(key, value).commit();
        else sp.edit().putStringSet(key, value).apply();
    }

    /**
     * Return the set of string value in sp.
     *
     * @param key The key of sp.
     * @return the set of string value if sp exists
     * or an empty set if sp doesn't exist
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(@NonNull final String key) {
        // The default set is immutable, so adding to it throws UnsupportedOperationException.
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * Return the set of string value in sp.
     *
     * @param key          The key of sp.
     * @param defaultValue The default value if the sp doesn't exist.
     * @return the set of string value if sp exists
     * or {@code defaultValue} otherwise
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(@NonNull final String key,
                                    final Set<String> defaultValue) {
        // Do not modify the returned set. SharedPreferences may return its own internal instance.
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * Return all values in sp.
     *
     * @return all values in sp
     */
    public Map<String, ?> getAll() {
        // Do not modify the returned map. It covers every key in the shared default file.
        return sp.getAll();
    }

    /**
     * Return whether the sp contains the preference.
     *
     * @param key The key of sp.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public boolean contains(@NonNull final String key) {
        return sp.contains(key);
    }

    /**
     * Remove the preference in sp.
     *
     * @param key The key of sp.
     */
    public void remove(@NonNull final String key) {
        remove(key, true);
    }

    /**
     * Remove the preference in sp.
     *
     * @param key      The key of sp.
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void remove(@NonNull final String key, final boolean isCommit) {
        if (isCommit) sp.edit().remove(key).commit();
        else sp.edit().remove(key).apply();
    }

    /**
     * Remove all preferences in sp.
     */
    public void clear() {
        clear(true);
    }

    /**
     * Remove all preferences in sp.
     *
     * @param isCommit True to use {@linkplain SharedPreferences.Editor#commit()},
     *                 false to use {@linkplain SharedPreferences.Editor#apply()}.
     */
    public void clear(final boolean isCommit) {
        // Removes every key in the default preferences, including keys written through any other
        // instance name.
        if (isCommit) sp.edit().clear().commit();
        else sp.edit().clear().apply();
    }

    /**
     * Returns true for null, "" or whitespace-only text. For example, " \t" gives true and " a"
     * gives false.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

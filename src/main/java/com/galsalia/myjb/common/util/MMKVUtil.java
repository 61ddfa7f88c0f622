/*
 * Wraps the default MMKV key-value store behind a lazily created singleton. Each getter and setter
 * fetches MMKV.defaultMMKV() on every call and caches nothing, so MMKV must be initialized before
 * the first call, and a write shows up on the next read.
 */
package com.galsalia.myjb.common.util;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

public class MMKVUtil {

    /**
     * Created on the first Instance() call; it holds no other state, so it is just an access
     * point.
     */
    private static MMKVUtil mInstance;

    private MMKVUtil() {
    }

    /**
     * Double-checked: once the instance exists, the outer null test skips the lock. The inner test
     * stops two threads that both passed the outer test from each creating one.
     */
    public static MMKVUtil Instance() {
        if (mInstance == null) {
            synchronized (MMKVUtil.class) {
                if (mInstance == null) {
                    mInstance = new MMKVUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Null when the key is absent or null.
     */
    public String getString(String key) {
        if (key == null) return null;
        return MMKV.defaultMMKV().decodeString(key);
    }

    /**
     * False when the key is absent.
     */
    public boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    /**
     * Never null: an absent key gives an empty set.
     */
    public Set<String> getStringSet(String key) {
        Set<String> set = MMKV.defaultMMKV().decodeStringSet(key);
        return set == null ? new HashSet<>() : set;
    }

    public void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void putSet(String key, Set<String> value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * A null key is ignored.
     */
    public void removeKey(String key) {
        if (key == null) return;
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}

/*
 * Wraps MMKV's default instance in one lazily created shared object that stores booleans, ints,
 * longs and strings by key; the other utilities keep flags and login data in it, such as INITSdk
 * and KEY_APP_TOKEN.
 */
package com.welnetec.major.utils;

import com.tencent.mmkv.MMKV;

public class SpUtils {

    private MMKV kv;
    private static SpUtils instance;

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    private SpUtils() {
        // MMKV must already be initialized when getInstance is first called, because the default
        // instance is fetched here.
        kv = MMKV.defaultMMKV();
    }

    public void putBoolean(String key,boolean value){
        kv.encode(key,value);
    }

    public void putInt(String key,int value){
        kv.encode(key,value);
    }

    public void putLong(String key,long value){
        kv.encode(key,value);
    }

    public void putString(String key,String value){
        kv.encode(key,value);
    }

    public Boolean getBoolean(String key,boolean defValue) {
        return kv.decodeBool(key,defValue);
    }

    public int getInt(String key,int defValue) {
        return kv.decodeInt(key,defValue);
    }

    public String getString(String key,String defValue){
        return kv.decodeString(key,defValue);
    }

    public void remove(String key) {
        kv.removeValueForKey(key);
    }
}

/*
 * Provides one lazily created shared instance that wraps a single Gson, used to turn JSON into
 * typed objects and objects back into JSON.
 */
package com.welnetec.major.okhttp;

import com.google.gson.Gson;

/**
 * 描述 Json 解析工具，所有解析共用同一个 Gson 实例
 */
public class JsonUtil {

    private static JsonUtil instance;

    private final Gson gson = new Gson();

    private JsonUtil() {
    }

    public static JsonUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (JsonUtil.class) {
                if (instance == null) {
                    instance = new JsonUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 把 json 字符串解析成实体类，空字符串或 null 返回 null
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * 把对象转成 json 字符串
     */
    public String parseToJson(Object object) {
        return gson.toJson(object);
    }
}

/*
 * Passes the string and class straight to FinalJson.changeToObject and returns its result.
 */
package com.priritro.tv.yxxj.utils;

import net.tsz.afinal.FinalJson;

/**
 * JSON 转对象，与 FinalJson 相同
 */
public class JsonUtils {
    public static <T> T changeToObject(String json, Class<T> clazz) {
        return FinalJson.changeToObject(json, clazz);
    }
}

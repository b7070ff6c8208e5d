/*
 * Starts StatService only for a key that is neither null nor empty, since TextUtils.isEmpty covers
 * both; otherwise nothing starts.
 */
package com.priritro.tv.yxxj.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.stat.StatService;

/**
 * 腾讯统计：用服务器下发的 key 启动
 */
public class TencentStatUtils {
    public static void init(Context context, String key) {
        if (!TextUtils.isEmpty(key)) {
            StatService.start(context, key);
        }
    }
}

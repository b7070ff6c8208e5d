/*
 * Stand-in for the Tencent statistics SDK (an outside statistics service, not rebuilt here): it
 * keeps the key it was started with and sends nothing.
 */
package com.tencent.stat;

import android.content.Context;

public class StatService {
    private static String appKey;

    public static boolean start(Context context, String key) {
        appKey = key;
        return key != null && !key.isEmpty();
    }

    public static String getAppKey() {
        return appKey;
    }
}

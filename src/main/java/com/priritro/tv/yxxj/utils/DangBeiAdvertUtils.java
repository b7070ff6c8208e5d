/*
 * Initialises SplashAd with the key and secret from ConfigUtils before showing the splash on the
 * given activity.
 */
package com.priritro.tv.yxxj.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.dangbei.ad.SplashAd;

/**
 * 当贝市场开屏广告：广告结束或失败后向 handler 发送消息 2
 */
public class DangBeiAdvertUtils {
    public static void init(final Handler handler, Application application, Activity activity) {
        SplashAd.init(application, ConfigUtils.DangBei_APPKEY, ConfigUtils.Dangbei_APPSECRET);
        SplashAd.show(activity, new Runnable() {
            @Override
            public void run() {
                // sendToTarget queues the message on the handler's own thread, whichever thread
                // runs this callback.
                handler.obtainMessage(2).sendToTarget();
            }
        });
    }
}

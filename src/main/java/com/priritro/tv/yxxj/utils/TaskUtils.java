package com.priritro.tv.yxxj.utils;

import android.text.TextUtils;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authorisation: asks the server for a session and keeps it with the channel. It blocks, so its
 * callers run it off the main thread.
 */
public class TaskUtils {
    private SharedPreferencesManager preferencesManager;

    public TaskUtils(SharedPreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
    }

    public void authority() {
        String channel = ConfigUtils.createApkData().get("channel").toString();
        String result = SJDsdkManager.authority(channel, ConfigUtils.APKTYPE);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            preferencesManager.setAuthority(new JSONObject(result).getString("JSESSIONID"), channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

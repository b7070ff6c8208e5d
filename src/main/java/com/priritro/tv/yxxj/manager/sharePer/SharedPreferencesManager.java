/*
 * Stores and reads a session id and a channel id in one app-private preferences file. setAuthority
 * writes both keys together in a single synchronous commit, and the getters read them back with
 * different defaults.
 */
package com.priritro.tv.yxxj.manager.sharePer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description ：SharedPreferences管理类
 */
public class SharedPreferencesManager {
    private static final String SANJIDI_APP_STORE_PREFERENCES_NAME = "3JIDI_APP_STORE";
    private static final String SESSION_ID = "SESSION_ID";/* 会话标识*/
    private static final String CHANNEL_TYPE = "CHANNEL_TYPE";/* 渠道标识*/

    private SharedPreferences preferences;

    /**
     * 初始化
     */
    public SharedPreferencesManager(Context context) {
        preferences = context.getSharedPreferences(SANJIDI_APP_STORE_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存会话标识
     *
     * @param sessionId 会话标识
     * @param channel   渠道标识
     */
    public void setAuthority(String sessionId, String channel) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SESSION_ID, sessionId);
        editor.putString(CHANNEL_TYPE, channel);
        editor.commit();
    }

    /**
     * 获取会话标识
     */
    public String getAuthority() {
        // Returns null when no session was ever saved.
        return preferences.getString(SESSION_ID, null);
    }

    /**
     * 获取渠道标识
     */
    public String getChannelType(){
        // Unlike the session id, a missing channel comes back as an empty string, not null.
        return preferences.getString(CHANNEL_TYPE,"");
    }
}

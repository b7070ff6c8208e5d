/*
 * Stand-in for the maker's client of its content server (the SDK is not served anywhere). Every
 * method asks the content server stand-in (stubs/server) over HTTP and returns the reply text, or
 * null when the server cannot be reached. The base URL comes from the system property
 * "sjd.server" and defaults to this machine.
 */
package com.priritro.sdk.manager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class SJDsdkManager {
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8686";

    public static String baseUrl() {
        return System.getProperty("sjd.server", DEFAULT_SERVER);
    }

    /** Whether the content server answers. */
    public static boolean httpResult() {
        return get("/ping") != null;
    }

    public static String StatSdkKey(String channel, String apkType) {
        return get("/stat/key", "channel", channel, "apkType", apkType);
    }

    /** A new session for this channel: {"JSESSIONID": "..."}. */
    public static String authority(String channel, String apkType) {
        return get("/authority", "channel", channel, "apkType", apkType);
    }

    public static String user(String apkType, String channel, String session) {
        return get("/user", "apkType", apkType, "channel", channel, "JSESSIONID", session);
    }

    public static String findAd(String channel, String apkType) {
        return get("/ad", "channel", channel, "apkType", apkType);
    }

    public static String config(String code, String apkType) {
        return get("/config", "code", code, "apkType", apkType);
    }

    public static String topics(String entityId) {
        return get("/topics", "id", entityId);
    }

    /** The groups of a topic, a JSON array of Ztgroup. */
    public static String ztgroup(String entityId) {
        return get("/ztgroup", "id", entityId);
    }

    public static String course(String ztId, String page) {
        return get("/course", "id", ztId, "page", page);
    }

    public static String course(String ztId, String page, String size, String type, String session) {
        return get("/course", "id", ztId, "page", page, "size", size, "type", type, "JSESSIONID", session);
    }

    public static String exam(String entityId, String page) {
        return get("/exam", "id", entityId, "page", page);
    }

    public static String isPlay(String gradeId, String apkType, String session) {
        return get("/isPlay", "gradeId", gradeId, "apkType", apkType, "JSESSIONID", session);
    }

    public static String findVideoUrl(String videoId, String session) {
        return get("/video", "id", videoId, "JSESSIONID", session);
    }

    /** The videos this session has played, a JSON array of courses. */
    public static String playRecord(String session) {
        return get("/record", "JSESSIONID", session);
    }

    public static String findQuestionPage(String questionId, String page, String session) {
        return get("/question", "id", questionId, "page", page, "JSESSIONID", session);
    }

    public static String submitAnswer(String id, String answer, String session) {
        return get("/answer", "id", id, "answer", answer, "JSESSIONID", session);
    }

    public static String viewAnswerCard(String sourceId, String session) {
        return get("/card", "id", sourceId, "JSESSIONID", session);
    }

    public static String statisticalResult(String sourceId, String session) {
        return get("/score", "id", sourceId, "JSESSIONID", session);
    }

    /** GET path with the given name/value pairs as its query; null values are left out. */
    public static String get(String path, String... params) {
        try {
            StringBuilder url = new StringBuilder(baseUrl()).append(path);
            char sep = '?';
            for (int i = 0; i + 1 < params.length; i += 2) {
                if (params[i + 1] == null) {
                    continue;
                }
                url.append(sep).append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                sep = '&';
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Turns an HttpIntent into one request object, sends it through CacheManager's string queue and
 * reports the outcome through a Callback. Every send variant funnels into doSend. doSend copies
 * the intent's extras into fields, attaches a success and an error listener, applies caching,
 * retry, POST body and header settings, and then enqueues. The listeners write result, dataString,
 * etag and state back onto this instance, so a callback reads them through the getters.
 * setMaxRetries and setShouldCache only affect later sends.
 */
package com.draralor.network;

import android.text.TextUtils;

import com.draralor.cache.CacheManager;
import com.draralor.log.Logger;
import com.draralor.volley.NetworkResponse;
import com.draralor.volley.NoConnectionError;
import com.draralor.volley.O000O00o;
import com.draralor.volley.O000OO;
import com.draralor.volley.O000OO0o;
import com.draralor.volley.O000OOOo;
import com.draralor.volley.O000OOo0;
import com.draralor.volley.ParseError;
import com.draralor.volley.Response;
import com.draralor.volley.VolleyError;
import com.draralor.volley.toolbox.O000Oo0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest<T> implements HttpTask<T> {
    /**
     * state starts at STATE_NONE (2), becomes SUCCESS (1) when a response reaches a callback and
     * returns to 2 on any error.
     */
    public static final int STATE_NONE = 2;
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String MSG_NO_NETWORK = "无网络连接，请检查您的网络。";
    public static final String MSG_NO_DATA = "咦，暂时没有获取到数据，请稍后再试。";
    public static final String MSG_IO_ERROR = "IO异常哦";
    public static final String MSG_INVALID_URL = "地址不合法哦";
    public static final String MSG_PROTOCOL_ERROR = "协议不正确哦";
    public static final String MSG_PARSE_ERROR = "数据解析出错";
    public static final String MSG_UNKNOWN_ERROR = "未知错误";
    private static final String TAG = "O000000o";
    public static final int SUCCESS = 0x1;
    protected T result;
    protected int state = STATE_NONE;
    protected String uri;
    protected String method = METHOD_GET;
    /**
     * Replaced on every send; cancel, getStatus, getUrl and getHeaders act on the latest one.
     */
    protected O000Oo0<T> request;
    protected boolean shouldCacheFlag = true;
    protected int maxRetriesValue = 1;
    protected String dataString;
    protected int connectTimeout;
    protected int readTimeout;
    protected boolean setCookie;
    protected String cookie;
    protected String etag;
    protected Class<T> clazz;
    O000OOo0 retryPolicy;
    private int expires;
    private boolean updateCookie;
    private String postParam;

    @Override
    public void send(HttpIntent intent, Callback<T> callback) {
        doSend(intent, callback, false, null);
    }

    /**
     * @param intent
     * @param callback
     * @param isUpdatingCache adds an Update-Cache header and a unique User-Agent when true
     */
    @Override
    public void sendUpdatingCache(HttpIntent intent, Callback<T> callback, boolean isUpdatingCache) {
        doSend(intent, callback, isUpdatingCache, null);
    }

    @Override
    public void sendAs(HttpIntent intent, Callback<T> callback, Class<T> cls) {
        doSend(intent, callback, false, cls);
    }

    @Override
    public void doSend(HttpIntent intent, final Callback<T> callback, boolean isUpdatingCache, Class<T> cls) {
        // The intent must carry a "method" extra, since method.equals below is called on it.
        // Absent timeouts default to 5000 and 7000 ms, and expires defaults to -1.
        uri = intent.getStringExtra("uri");
        Logger.d(TAG, "request uri: " + uri + ", this = " + this);
        method = intent.getStringExtra("method");
        setCookie = intent.getBooleanExtra("is_set_cookie", false);
        updateCookie = intent.getBooleanExtra("is_update_cookie", false);
        connectTimeout = intent.getIntExtra("connect_timeout", 5000);
        readTimeout = intent.getIntExtra("read_timeout", 7000);
        expires = intent.getIntExtra("expires", -1);
        clazz = cls;
        // 1 for POST, 0 for GET
        final int methodIndex = method.equals(METHOD_POST) ? 1 : 0;
        request = new O000Oo0<T>(methodIndex, uri, cls, new Response.Listener<T>() {
            @Override
            public void O000000o(Response<T> response) {
                // Fields are updated only when a callback exists, so a send with a null callback
                // leaves state, result and etag untouched.
                if (callback != null) {
                    state = SUCCESS;
                    dataString = response.OOoOoo0;
                    result = response.result;
                    etag = response.cacheEntry.etag;
                    callback.onSuccess(HttpRequest.this);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error types are tested in order and the first match picks the message;
                // anything unmatched falls back to MSG_IO_ERROR with code -1.
                state = STATE_NONE;
                int errCode = -1;
                String msg = null;
                Logger.d(TAG, "HttpRequestManager.request error !!!");
                if (error instanceof NoConnectionError) {
                    notifyFailed(callback, MSG_NO_NETWORK, -1, null);
                } else if (error instanceof ParseError) {
                    notifyFailed(callback, MSG_PARSE_ERROR, -1, null);
                } else if (error instanceof O000OO) {
                    notifyFailed(callback, MSG_NO_DATA, -1, null);
                } else if (error instanceof O000OOOo) {
                    notifyFailed(callback, MSG_INVALID_URL, -1, null);
                } else if (error instanceof com.draralor.volley.O000000o
                        || error instanceof O000OO0o) {
                    // Only these two error types report a status and body. A 404 with a body gives
                    // errCode 404 and the body text, decoded with the platform default charset;
                    // without a response the code stays -1 and data stays null.
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null) {
                        errCode = networkResponse.statusCode;
                        msg = new String(networkResponse.data);
                    }
                    notifyFailed(callback, MSG_IO_ERROR, errCode, msg);
                } else {
                    notifyFailed(callback, MSG_IO_ERROR, -1, null);
                }
            }
        });

        // shouldCacheFlag and maxRetriesValue are read here, so their setters must be called
        // before send.
        request.O0000OoO(shouldCacheFlag);
        request.O0000o00(updateCookie);
        request.O0000O0o(intent.getRequestConfig());
        // Built anew on each send from the timeouts read above and the current retry count, which
        // is 1 unless changed.
        request.O000000o(new O000OOo0(connectTimeout,
                readTimeout,
                maxRetriesValue,
                0.0F));
        if (methodIndex == 1) {
            // A params map takes precedence, and the raw "post_param" string is used as the body
            // only when there is no map.
            Map<String, String> postParam = intent.getParams();
            if (postParam != null) {
                request.O0000OOo(postParam);
            } else {
                this.postParam = intent.getStringExtra("post_param");
                request.O000o0o(this.postParam);
            }
            Map<String, String> postHeader = intent.getHeaders();
            if (postHeader != null) {
                request.O000000o(postHeader);
            }
        }

        // Both zero and the -1 default skip this, so only positive values are passed on.
        if (expires > 0) {
            request.O00oOooo(expires);
        }

        // Intent headers are copied into a new map, and Cookie and User-Agent are then added to or
        // overwritten in that copy.
        Map<String, String> headerMap = new HashMap<String, String>();
        if (intent.getHeaders() != null) {
            headerMap.putAll(intent.getHeaders());
        }

        if (setCookie) {
            cookie = intent.getStringExtra("cookie");
            // A null or empty cookie is only logged, and no Cookie header is added.
            if (!TextUtils.isEmpty(cookie)) {
                headerMap.put("Cookie", cookie);
            } else {
                Logger.d(TAG, "!!==!! isSetCookie but Cookie is empty");
            }
        }

        if (isUpdatingCache) {
            headerMap.put("Update-Cache", "Yes");
            // Appending the current time makes each User-Agent distinct: agent "ua" at time 12345
            // gives "ua12345". If init never ran, userAgent is null, which gives "null12345" here
            // and a null header value in the else branch.
            headerMap.put("User-Agent", CacheManager.userAgent + System.currentTimeMillis());
        } else {
            headerMap.put("User-Agent", CacheManager.userAgent);
        }

        request.O000000o(headerMap);
        // Before init has built the queue, the request is dropped and neither callback method is
        // ever called.
        if (CacheManager.stringCache != null) {
            CacheManager.stringCache.add(request);
        }
    }

    private void notifyFailed(Callback<T> callback, String errMsg, int errCode, String data) {
        if (callback != null) {
            callback.onFailed(errMsg, errCode, data);
        }
    }

    @Override
    public void cancel() {
        // Does nothing before the first send or once the request is already cancelled.
        if (request != null && !request.isCanceled()) {
            request.cancel();
        }
    }

    @Override
    public O000O00o.O00000o0 getStatus() {
        if (request != null) {
            return request.O00o0oo0();
        }
        // Before any send the status is reported as PENDING.
        return O000O00o.O00000o0.PENDING;
    }

    @Override
    public String getDataString() {
        return dataString;
    }

    @Override
    public T getResult() {
        return result;
    }

    public String getUrl() {
        return request != null ? request.O00o0ooO() : null;
    }

    /**
     * Callable only after a send, because request is null until then.
     */
    public List<String> getHeaders() {
        return request.O00oO0oo();
    }

    @Override
    public void setMaxRetries(int retries) {
        this.maxRetriesValue = retries;
    }

    @Override
    public void setShouldCache(boolean shouldCache) {
        shouldCacheFlag = shouldCache;
    }

    @Override
    public String getEtag() {
        return etag;
    }

    class ResponseMeta {
        public String etag;
        public String content;
    }
}

/*
 * Contract for sending an HttpIntent and getting the outcome through Callback. HttpRequest
 * implements it by routing each send variant into doSend and then exposing status, result, raw
 * data and ETag.
 */
package com.draralor.network;

import com.draralor.volley.O000O00o;

public interface HttpTask<T> {

    public interface Callback<T> {
        /**
         * 回调成功
         *
         * @param request 这里是request请求
         */
        void onSuccess(HttpRequest<T> request);


        /**
         * 回调失败
         */
        void onFailed(String errorMsg, int errorCode, String dataString);
    }

    /**
     * 发送请求
     */
    void send(HttpIntent intent, Callback<T> callback);

    /**
     * When updating is true, HttpRequest adds an Update-Cache header and a time-stamped
     * User-Agent.
     */
    void sendUpdatingCache(HttpIntent intent, Callback<T> callback, boolean updating);

    /**
     * 发送请求，返回参数类型 第一发送request数据，第二发送返回的实体类类型
     */
    void sendAs(HttpIntent intent, Callback<T> callback, Class<T> cls);

    void doSend(HttpIntent httpIntent, Callback<T> callback, boolean isUpdatingCache, Class<T> cls);

     void setShouldCache(boolean shouldCache);

    void setMaxRetries(int retries);

    /**
     * Declared as Object; HttpRequest narrows the return type to T.
     */
    Object getResult();

    O000O00o.O00000o0 getStatus();

    void cancel();

    String getDataString();


    String getEtag();
}

/*
 * Sends payment start and completion reports. Each public method builds a URL from AppPayConfig's
 * data report base URL, an action path segment and URL-encoded query parameters. It then hands the
 * URL to a new background AsyncTask that calls PayRequestSender.sendRequest and only logs the
 * response. Nothing is returned to the caller.
 */
package com.lanvezo.ott.pay.apppay.core;

import android.content.Context;
import android.os.AsyncTask;

import com.lanvezo.ott.pay.apppay.http.PayRequestSender;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayReporter {

    private static final String ACTION_PAY_START = "paystart";
    private static final String ACTION_PAY_COMPLETE = "paycomplete";

    private static final String VERSION = "version";
    private static final String PACKAGE_NAME = "package_name";
    private static final String VERSION_NAME = "version_name";
    private static final String VERSION_CODE_KEY = "version_code";
    private static final String APP_NAME_KEY = "app_name";
    private static final String USER_GROUP_KEY = "user_group";
    private static final String USER_ID_KEY = "user_id";
    private static final String CONSUME_FEE_KEY = "consume_fee";
    private static final String ITEM_NAME_KEY = "item_name";
    private static final String DESCRIPTION_KEY = "description";
    private static final String GATEWAY_CODE_KEY = "gateway_code";
    private static final String RETURN_CODE_KEY = "return_code";

    /**
     * Maps each action to the value of its "version" query parameter; both actions currently map
     * to 1, giving "version=1".
     */
    private static final Map<String, Object> VERSION_BY_ACTION = new HashMap<String, Object>();
    private static final String SLASH = "/";
    private static final String QUESTION_MARK = "?";
    private static final String AMPERSAND = "&";
    private static final String EQUALS_SIGN = "=";

    static {
        VERSION_BY_ACTION.put(ACTION_PAY_START, 1);
        VERSION_BY_ACTION.put(ACTION_PAY_COMPLETE, 1);
    }

    private PayReporter() {
    }

    public static void reportPayStart(Context context, String appName, String appPackage, String appVersionName,
                               String appVersionCode, String userId, String userGroup) {
        StringBuilder requestUrl = buildRequestUrl(context, ACTION_PAY_START, appName, appPackage, appVersionName,
                appVersionCode, userId, userGroup);

        executeReport(requestUrl.toString());
    }

    public static void reportPayComplete(Context context, String appName, String appPackage, String appVersionName,
                                  String appVersionCode, String userId, String userGroup, String consumeFee,
                                  String itemName, String description, String returnCode, String gatewayCode) {
        StringBuilder requestUrl = buildRequestUrl(context, ACTION_PAY_COMPLETE, appName, appPackage, appVersionName,
                appVersionCode, userId, userGroup);

        // Adds the five payment fields after the shared parameters in a fixed order. With
        // consumeFee "9.9" and returnCode "SUCCESS", the tail reads
        // "&consume_fee=9.9&item_name=...&description=...&return_code=SUCCESS&gateway_code=...".
        requestUrl.append(AMPERSAND).append(CONSUME_FEE_KEY).append(EQUALS_SIGN).append(encodeParam(consumeFee))
                .append(AMPERSAND).append(ITEM_NAME_KEY).append(EQUALS_SIGN).append(encodeParam(itemName))
                .append(AMPERSAND).append(DESCRIPTION_KEY).append(EQUALS_SIGN).append(encodeParam(description))
                .append(AMPERSAND).append(RETURN_CODE_KEY).append(EQUALS_SIGN).append(encodeParam(returnCode))
                .append(AMPERSAND).append(GATEWAY_CODE_KEY).append(EQUALS_SIGN).append(encodeParam(gatewayCode));

        executeReport(requestUrl.toString());
    }

    private static StringBuilder buildRequestUrl(Context context, String action, String appName, String appPackage,
                                                 String appVersionName, String appVersionCode, String userId,
                                                 String userGroup) {
        StringBuilder result = new StringBuilder();
        // Produces
        // "<base>/<action>?version=1&app_name=...&package_name=...&version_name=...&version_code=...&user_id=...&user_group=...".
        // The base comes from getDataReportUrl and is not encoded, while every parameter value
        // goes through encodeParam.
        result.append(AppPayConfig.getDataReportUrl(context))
                .append(SLASH)
                .append(action)
                .append(QUESTION_MARK)
                .append(VERSION)
                .append(EQUALS_SIGN)
                .append(VERSION_BY_ACTION.get(action))

                .append(AMPERSAND)
                .append(APP_NAME_KEY)
                .append(EQUALS_SIGN)
                .append(encodeParam(appName))
                .append(AMPERSAND)
                .append(PACKAGE_NAME)
                .append(EQUALS_SIGN)
                .append(encodeParam(appPackage))
                .append(AMPERSAND)
                .append(VERSION_NAME)
                .append(EQUALS_SIGN)
                .append(encodeParam(appVersionName))
                .append(AMPERSAND)
                .append(VERSION_CODE_KEY)
                .append(EQUALS_SIGN)
                .append(encodeParam(appVersionCode))
                .append(AMPERSAND)
                .append(USER_ID_KEY)
                .append(EQUALS_SIGN)
                .append(encodeParam(userId))
                .append(AMPERSAND)
                .append(USER_GROUP_KEY)
                .append(EQUALS_SIGN)
                .append(encodeParam(userGroup));

        return result;
    }

    /**
     * Encodes with UTF-8 form encoding, so "my app" becomes "my+app". A null param makes
     * URLEncoder throw NullPointerException, which is caught here, so the parameter is sent with
     * an empty value.
     */
    private static String encodeParam(String param) {
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    private static void executeReport(String reportUrl) {
        // A fresh task is needed for each report because an AsyncTask instance can be executed
        // only once. AsyncTask expects execute to be called on the main thread.
        ReportTask task = new ReportTask();
        task.execute(reportUrl);
    }

    private static class ReportTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            // Only the first argument is used, since executeReport always passes exactly one URL.
            String reportUrl = params[0];
            AppPayConfig.log("reportUrl=" + reportUrl);
            String result = PayRequestSender.sendRequest(reportUrl);

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread once doInBackground returns; the response is only logged.
            onReportFinished(s);
        }

        protected void onReportFinished(String s) {
            super.onPostExecute(s);
            AppPayConfig.log("result=" + s);
        }
    }
}

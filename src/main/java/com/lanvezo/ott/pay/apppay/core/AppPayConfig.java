/*
 * Holds the payment module's settings as static state. It keeps client and channel codes and sign
 * and callback URLs from the bundled app_pay_config.properties asset, three service URLs from the
 * same asset, and the user's account id, token and group. loadConfig fills the in-memory fields
 * and mirrors the four codes and URLs into the app_pay_features preferences. Each getter returns
 * its field when it is non-empty; otherwise it falls back to the preferences, the asset or
 * UserInfoProvider and caches the result only if it is non-empty. The class also holds the request
 * key names and a switch for debug logging.
 */
package com.lanvezo.ott.pay.apppay.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lanvezo.ott.common.auth.AuthManager;
import com.lanvezo.ott.common.auth.UserInfoProvider;
import com.lanvezo.ott.common.auth.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppPayConfig {
    private static final String TAG = "O000000o";

    private static final String accountType = "bestv";
    /**
     * Starts as true, so debug output is written until setLogEnabled(false) is called.
     */
    private static boolean logEnabled = true;

    public static final String CONFIG_FILE_NAME = "app_pay_config.properties";

    public static final String USER_TOKEN = "user_token";

    public static final String SIGN_URL = "sign_url";
    public static final String CALLBACK_URL = "callback_url";

    public static final String ORDER_ID = "order_id";
    public static final String CLIENT_CODE = "client_code";
    public static final String CHANNEL_CODE = "channel_code";

    public static final String SHORT_SERVICE_URL = "short_service_url";
    public static final String PAY_GATEWAY_URL = "pay_gateway_url";
    public static final String DATA_REPORT_URL = "data_report_url";

    public static final String APP_CHANNEL_CODE = "app_channel_code";
    /**
     * Held in memory only: this class sets it through setAppChannelCode and never reads it from
     * the asset or the preferences.
     */
    private static String appChannelCode;


    private static String clientCode;
    private static String channelCode;

    private static String userToken;
    private static String userGroup;

    private static String callbackUrl;
    private static String signUrl;

    private static String accountId;

    /**
     * Public and mutable, so outside code can assign these directly; a non-empty value assigned
     * that way is returned by the getters without any asset read.
     */
    public static String shortServiceUrl;
    public static String payGatewayUrl;
    public static String dataReportUrl;

    public static final String VERSION_KEY = "v";
    public static final String APP_PACKAGE_KEY = "app_package";
    public static final String APP_NAME_KEY = "app_name";
    public static final String APP_PLATFORM_CODE_KEY = "app_platform_code";
    public static final String APP_VERSION_CODE_KEY = "app_version_code";
    public static final String APP_VERSION_NAME_KEY = "app_version_name";
    public static final String ITEM_NAME_KEY = "item_name";
    public static final String CONSUME_FEE_KEY = "consume_fee";
    public static final String PAYMENT_FEE_KEY = "payment_fee";
    public static final String WEB_ORDER_KEY = "web_order";
    public static final String USER_GROUP_KEY = "user_group";
    public static final String BIZ_TRADE_NO_KEY = "biz_trade_no";
    public static final String API_SERVICE_CODE_KEY = "api_service_code";
    public static final String NONCE_STR_KEY = "nonce_str";
    public static final String RETURN_CODE_KEY = "return_code";
    public static final String GATEWAY_CODE_KEY = "gateway_code";
    public static final String APP_PAY_FEATURES_KEY = "app_pay_features";
    public static final String LOCALIZED_TITLE1_KEY = "\u5e94\u7528\u540d\u79f0";
    public static final String ACCOUNT_ID = "account_id";
    public static final String ACCOUNT_TYPE = "account_type";



    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_TITLE_KEY = "description_title";
    public static final String ITEM_NAME_TITLE_KEY = "item_name_title";
    public static final String LOCALIZED_TITLE2_KEY = "\u8d2d\u4e70\u5185\u5bb9";
    public final static String APP_PLATFORM_CODE = "tv";

    public static final String FAILED = "FAILED";
    public static final String SUCCESS = "SUCCESS";
    public static final String UNKNOWN = "UNKNOW";
    public static final String PAY_NOTIFY_ACTION = "com.lanvezo.ott.pay.apppay.ACTION_PAY_NOTIFY";
    public static final String PAY_URL = "pay_url";

    public static void setAppChannelCode(String channelCode){
        appChannelCode = channelCode;
    }

    public static String getAppChannelCode(){
        return appChannelCode;
    }
    private AppPayConfig() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context means every caller gets the same private
        // preferences file, whatever kind of context it passes in.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(APP_PAY_FEATURES_KEY, Context.MODE_PRIVATE);
        return preferences;
    }

    /**
     * Reads the account id and token straight from UserInfoProvider rather than from the cached
     * fields, so setUserInfo by itself never makes this return true.
     */
    public static boolean isConfigured(Context context) {
        if (!AuthManager.getInstance(context).isInit()) {
            return false;
        }
        String accountId = UserInfoProvider.getAccountId(context);
        if (TextUtils.isEmpty(accountId)) {
            return false;
        }
        String userToken = UserInfoProvider.getUserToken(context);
        if (TextUtils.isEmpty(userToken)) {
            return false;
        }

        return true;
    }

    public static void loadConfig(Context context) {
        Properties properties = new Properties();
        InputStream inputStream = null;

        try {
            // A missing asset throws IOException here, which the catch below absorbs; saveConfig
            // and applyServiceUrls are then skipped and earlier fields and preferences stay as
            // they were.
            inputStream = context.getAssets().open(CONFIG_FILE_NAME);
            if (inputStream != null) {
                properties.load(inputStream);
            }

            saveConfig(context, properties);
            applyServiceUrls(context, properties);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Keeps the loaded codes and URLs in memory and mirrors them into the preferences.
    private static void saveConfig(Context context, Properties properties) {
        // A key that is missing or blank in the asset leaves the previous field untouched. For
        // example, a line "client_code=" keeps whatever clientCode already held.
        String clientCodeData = properties.getProperty(CLIENT_CODE);
        if (!StringUtil.isEmpty(clientCodeData)) {
            clientCode = clientCodeData;
        }

        String channelCodeData = properties.getProperty(CHANNEL_CODE);
        if (!StringUtil.isEmpty(channelCodeData)) {
            channelCode = channelCodeData;
        }

        String signUrlSrc = properties.getProperty(SIGN_URL);
        if (!StringUtil.isEmpty(signUrlSrc)) {
            signUrl = signUrlSrc;
        }

        String callbackUrlSrc = properties.getProperty(CALLBACK_URL);
        if (!StringUtil.isEmpty(callbackUrlSrc)) {
            callbackUrl = callbackUrlSrc;
        }

        // Writes the current field values, not the raw properties, so values kept from an earlier
        // load are persisted too. A field that is still null removes its key, as documented for
        // putString. apply writes asynchronously, but the static fields already hold the values.
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(CLIENT_CODE, clientCode);
            editor.putString(CHANNEL_CODE, channelCode);
            editor.putString(SIGN_URL, signUrl);
            editor.putString(CALLBACK_URL, callbackUrl);
            editor.apply();
        }
    }

    /**
     * These URLs are not persisted; if they are empty later, their getters read the asset again.
     */
    private static void applyServiceUrls(Context context, Properties properties) {
        String shortServiceUrlData = properties.getProperty(SHORT_SERVICE_URL);
        if (!StringUtil.isEmpty(shortServiceUrlData)) {
            shortServiceUrl = shortServiceUrlData;
        }

        String payGatewayUrlData = properties.getProperty(PAY_GATEWAY_URL);
        if (!StringUtil.isEmpty(payGatewayUrlData)) {
            payGatewayUrl = payGatewayUrlData;
        }

        String dataReportUrlData = properties.getProperty(DATA_REPORT_URL);
        if (!StringUtil.isEmpty(dataReportUrlData)) {
            dataReportUrl = dataReportUrlData;
        }
    }

    /**
     * Overwrites all three fields unconditionally. Passing null or "" makes the matching getter
     * fall back to UserInfoProvider on its next call.
     */
    public static void setUserInfo(Context context, String accountIdData, String userTokenData,
                                   String userGroupData) {
        accountId = accountIdData;
        userToken = userTokenData;
        userGroup = userGroupData;
    }

    public static void log(String log) {
        log(TAG, log);
    }

    public static void log(String tag, String log) {
        if (logEnabled) {
            Log.d(tag, log);
        }
    }


    /**
     * Returns null for a key that was never saved, because that is the default passed to
     * getString; "" comes back only when no preferences object is available.
     */
    private static String readPreference(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            return preferences.getString(key, null);
        }

        return "";
    }

    /**
     * Fills the cache lazily from UserInfoProvider. An empty result is returned as-is but not
     * cached, so each later call asks the provider again until it yields a value.
     */
    public static String getAccountId(Context context) {
        if (TextUtils.isEmpty(accountId)) {
            String accountIdData = UserInfoProvider.getAccountId(context);
            if (!TextUtils.isEmpty(accountIdData)) {
                accountId = accountIdData;
            }
            return accountIdData;
        } else {
            return accountId;
        }
    }


    /**
     * Falls back to the value saveConfig persisted. For example, if clientCode is null and the
     * preferences hold "c01", "c01" is cached and returned, and later calls skip the preferences
     * read.
     */
    public static String getClientCode(Context context) {
        if (TextUtils.isEmpty(clientCode)) {
            String clientCodeData = readPreference(context, CLIENT_CODE);
            if (!TextUtils.isEmpty(clientCodeData)) {
                clientCode = clientCodeData;
            }
            return clientCodeData;
        } else {
            return clientCode;
        }
    }

    public static String getChannelCode(Context context) {
        if (TextUtils.isEmpty(channelCode)) {
            String channelCodeData = readPreference(context, CHANNEL_CODE);
            if (!TextUtils.isEmpty(channelCodeData)) {
                channelCode = channelCodeData;
            }
            return channelCodeData;
        } else {
            return channelCode;
        }
    }

    public static String getSignUrl(Context context) {
        if (TextUtils.isEmpty(signUrl)) {
            String signUrlData = readPreference(context, SIGN_URL);
            if (!TextUtils.isEmpty(signUrlData)) {
                signUrl = signUrlData;
            }
            return signUrlData;
        } else {
            return signUrl;
        }
    }

    public static String getCallbackUrl(Context context) {
        if (TextUtils.isEmpty(callbackUrl)) {
            String callbackUrlData = readPreference(context, CALLBACK_URL);
            if (!TextUtils.isEmpty(callbackUrlData)) {
                callbackUrl = callbackUrlData;
            }
            return callbackUrlData;
        } else {
            return callbackUrl;
        }
    }


    /**
     * Same lazy fallback as getAccountId; a token cleared by setUserInfo(..., null, ...) is
     * fetched again from UserInfoProvider here.
     */
    public static String getUserToken(Context context) {
        if (TextUtils.isEmpty(userToken)) {
            String userTokenData = UserInfoProvider.getUserToken(context);
            if (!TextUtils.isEmpty(userTokenData)) {
                userToken = userTokenData;
            }
            return userTokenData;
        } else {
            return userToken;
        }
    }

    public static String getUserGroup(Context context) {
        if (TextUtils.isEmpty(userGroup)) {
            String userGroupData = UserInfoProvider.getUserGroup(context);
            if (!TextUtils.isEmpty(userGroupData)) {
                userGroup = userGroupData;
            }
            return userGroupData;
        } else {
            return userGroup;
        }
    }


    /**
     * While the field is empty, each call opens and parses the whole asset again. A missing key
     * yields null, which is returned without caching, so the next call reads the asset once more.
     */
    public static String getShortServiceUrl(Context context) {
        if (TextUtils.isEmpty(shortServiceUrl)) {
            String shortServiceUrlData = readAssetProperty(context, SHORT_SERVICE_URL);
            if (!TextUtils.isEmpty(shortServiceUrlData)) {
                shortServiceUrl = shortServiceUrlData;
            }
            return shortServiceUrlData;
        } else {
            return shortServiceUrl;
        }
    }


    public static String getPayGatewayUrl(Context context) {
        if (TextUtils.isEmpty(payGatewayUrl)) {
            String payGatewayUrlData = readAssetProperty(context, PAY_GATEWAY_URL);
            if (!TextUtils.isEmpty(payGatewayUrlData)) {
                payGatewayUrl = payGatewayUrlData;
            }
            return payGatewayUrlData;
        } else {
            return payGatewayUrl;
        }
    }

    public static String getDataReportUrl(Context context) {
        if (TextUtils.isEmpty(dataReportUrl)) {
            String dataReportUrlData = readAssetProperty(context, DATA_REPORT_URL);
            if (!TextUtils.isEmpty(dataReportUrlData)) {
                dataReportUrl = dataReportUrlData;
            }
            return dataReportUrlData;
        } else {
            return dataReportUrl;
        }
    }

    // Reads a single key straight from the bundled config asset; null on failure.
    private static String readAssetProperty(Context context, String key) {
        // Independent of loadConfig, so the service URL getters can work even if loadConfig never
        // ran.
        Properties properties = new Properties();
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(CONFIG_FILE_NAME);
            if (inputStream != null) {
                properties.load(inputStream);
            }

            String data = properties.getProperty(key);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static String getAccountType() {
        return accountType;
    }
}

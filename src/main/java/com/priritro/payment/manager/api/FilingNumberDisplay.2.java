/*
 * Builds and sends the client's requests to a payment back end as static methods that keep no
 * state of their own. Most methods put their inputs into a string map and a URL path, pass both
 * with a charset to HttpClient.request, and return the raw response text. They return null when a
 * guard rejects an empty argument, or when an exception is caught and printed. Two methods post to
 * a separate gateway host through HttpClient.send, and authorizeOtt signs its parameters and posts
 * them through HttpClient.sendSecure. getChannelCode maps an app code to one of the content-code
 * constants and is shared by authorizeOtt and sendPayBroadcast. The calls need no particular order
 * and share only the static constants.
 */
package com.priritro.payment.manager.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lt.sdk.IConstant;
import com.priritro.payment.manager.preferences.SpUtil;
import com.priritro.payment.util.HttpClient;
import com.priritro.payment.util.SignUtil;
import com.priritro.payment.util.TimeUtil;

import java.util.HashMap;
import java.util.Map;

// Payment API: the filing-number constants, the channel and app codes, and the
// methods that build and send the HTTP requests to the payment server.
public class FilingNumberDisplay {
    /**
     * Display strings written as Unicode escapes; the ASCII parts inside each one (for example
     * B2859 and 8A here) match the suffix of its constant name, so they can be told apart without
     * rendering them.
     */
    public static final String FILING_NO_B2859_8A = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907\u30102023\u3011B2859|\u7ca4ICP\u590709181037\u53f7-8A";
    public static final String FILING_NO_B2858_6A = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907\u30102023\u3011B2858|\u7ca4ICP\u590709181037\u53f7-6A";
    public static final String FILING_NO_B2857_10A = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907\u30102023\u3011B2857|\u7ca4ICP\u590709181037\u53f7-10A";
    public static final String FILING_NO_B2855_12A = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907\u30102023\u3011B2855|\u7ca4ICP\u590709181037\u53f7-12A";
    public static final String FILING_NO_B2852_17A = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907\u30102023\u3011B2852|\u7ca4ICP\u590709181037\u53f7-17A";
    public static final String FILING_NO_ICP_7A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-7A";
    public static final String FILING_NO_ICP_20A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-20A";
    public static final String FILING_NO_ICP_11A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-11A";
    public static final String FILING_NO_ICP_9A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-9A";
    public static final String FILING_NO_ICP_8A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-8A";
    public static final String FILING_NO_ICP_6A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-6A";
    public static final String FILING_NO_ICP_10A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-10A";
    public static final String FILING_NO_ICP_26A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-26A";
    public static final String FILING_NO_ICP_17A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-17A";
    public static final String FILING_NO_ICP_19A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-19A";
    public static final String FILING_NO_ICP_14A = "\u5907\u6848\u53f7\uff1a\u7ca4ICP\u590709181037\u53f7-14A";
    public static final String FILING_NO_B2859 = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907[2023] B2859";
    public static final String FILING_NO_B2864_7A = "\u5907\u6848\u53f7\uff1a\u89c6\u542c\u5907\u30102023\u3011B2864|\u7ca4ICP\u590709181037\u53f7-7A";
    public static final String XIAOMI_PRICE_TAG_URL = "https://h5.tv.mi.com/store/thirdparty/pricetag/shortkey/";
    /**
     * Target of authorizeOtt, sent through HttpClient.sendSecure rather than HttpClient.request.
     */
    public static final String AUTHORIZATION_URL = "https://203.0.113.36:10001/authorizationForOtt";
    public static final int AUTH_ERROR_CODE = 13100001;
    public static final int AUTH_SUCCESS_CODE = 0;
    /**
     * Content codes returned by getChannelCode and sent as contentId in authorizeOtt or as the
     * appId extra in sendPayBroadcast, so a new app needs both a constant here and a branch in
     * getChannelCode.
     */
    public static final String xxtbktCode = "ottxxtbkt";
    public static final String yxjCode = "ottynjybb";
    public static final String xxZwCode = "ottxxmfzw";
    public static final String xcgTbktCode = "ottxcgtbkt";
    public static final String czTbktCode = "ottcztbkt";
    public static final String gzTbktCode = "ottgztbkt";
    public static final String pydCode = "ottpyddmx";
    public static final String zhhktCode = "ottbbzhkt";
    public static final String xxyyTbdcCode = "ottxxyytbdc";
    public static final String v1GjbCode = "ottsegjb";
    public static final String gscCode = "ottxxbbgsw";
    public static final String qyktCode = "ottyxcgqykt";
    public static final String dsmmCode = "ottdsmmszpy";
    public static final String v4XxtbktRjbCode = "ottxxtbktrjb";
    public static final String v4XxtbktSjbCode = "ottxxtbktsjb";
    public static final String jkmyCode = "ottmyjkdjt";
    public static final String v4XxtbktBsdCode = "ottxxtbktbsdb";
    public static final String sekpCode = "ottsekpbkgshb";
    public static final String mszzCode = "ottbbjjdg";
    /**
     * Sent as the spId parameter by authorizeOtt; the digit prefix hashed there for the signature
     * is this value written twice.
     */
    public static final String spId = "96596";

    /**
     * Evaluated once at class initialisation by joining the two IConstant values with an
     * underscore; if those fields can change, this keeps the values they held at that moment.
     */
    public static final String userCarrierId = IConstant.USERID + "_" + IConstant.CARRIERID;



    //单独调用请求产品信息
    public static String queryProduct(String code, String productCode, String flag, String plat, Integer curver) {
        // Stays null if anything in the try throws, so callers get null on failure and must check
        // it before parsing.
        String strSuc = null;
        try {
            // For code "gsc" the caller's flag is ignored and a fixed grade id is sent instead;
            // TextUtils.equals returns false for a null code rather than throwing.
            if(TextUtils.equals("gsc",code)){
                flag = "84500042-a0a3-498a-a523-e8a9d010cc2c";
            }
            // code and productCode are concatenated into the path as given, with no encoding; a
            // null part becomes the text "null".
            String url = "http://api.payment.example/ott/product/v2/" + code + "/" + productCode;
            Map<String, String> params = new HashMap<>();
            params.put("gradeId", flag);
            params.put("platform", plat);
            // Appending an empty string turns the Integer into text, e.g. 12 gives "12" and null
            // gives "null", so tv_version is always sent.
            params.put("tv_version", curver + "");
            strSuc = HttpClient.request(url, "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strSuc;
    }


    /**
     * 插入订单
     *
     * @param apk_type 渠道代码
     * @param id       产品编号
     * @return
     */
    public static String insertOrder(String apk_type, String id, String tid, String code, String privilege, String cityCode, String seriousDetail) {
        String content = null;
        // The map is built outside the try, so only the request itself is guarded, unlike
        // insertOrderWithPayType.
        Map<String, String> params = new HashMap<>();
        params.put("orderFrom", code);
        params.put("entityId", cityCode);
        // seriousDetail is sent under the key Cookie, the same key the other methods here use for
        // their cookie argument.
        params.put("Cookie", seriousDetail);
        params.put("privilege", privilege);
        // Same path as insertOrderWithPayType; the two requests differ only by the payType
        // parameter.
        String url = "http://api.payment.example/ott/user/order/insert/" + apk_type + "/" + id + "/" + tid;
        try {
            content = HttpClient.request(url, "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    /**
     * 直接调用支付页面并传入参数
     *
     * @param orderid  订单编号
     * @param apk_type 渠道代码
     * @return
     */
    public static String createDirectPay(String orderid, String apk_type, String funName) {
        // orderid and apk_type must both be non-empty or null is returned with no request; funName
        // is not checked and is appended as is, so a null gives "null" in the path.
        if (!TextUtils.isEmpty(orderid) && !TextUtils.isEmpty(apk_type)) {
            String strJson = null;
            Map<String, String> params = new HashMap<>();
            params.put("orderid", orderid);
            // The order id and apk type are sent both in the path and as parameters.
            params.put("apkType", apk_type);
            String url = "http://api.payment.example/ott/direct/create/domy/" + orderid + "/" + apk_type + "/" + funName;
            try {
                strJson = HttpClient.request(url, "UTF-8", params);
            } catch (Exception e) {
                e.printStackTrace();
                // Appending an empty string keeps Log.i from receiving a null message when the
                // exception has none.
                Log.i("TAG --> doMyPay:", e.getMessage() + "");
            }
            return strJson;
        } else {
            return null;
        }
    }


    /**
     * 直接调用微信支付
     */
    public static String requestWxPay(String orderid, String apk_type) {
        // Same guard as createDirectPay; no map is built, so null is passed as the params
        // argument.
        if (!TextUtils.isEmpty(orderid) && !TextUtils.isEmpty(apk_type)) {
            String strJson = null;
            String url = "http://api.payment.example/ott/direct/wxpay/" + orderid + "/" + apk_type;
            try {
                strJson = HttpClient.request(url, "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strJson;
        } else {
            return null;
        }
    }

    /**
     * 查询YunOS订单
     */
    public static String queryYunOsOrder(String tid, String code) {
            // Unlike requestWxPay there is no guard here, so an empty or null tid or code goes
            // straight into the path.
            String strJson = null;
            String url = "http://api.payment.example/ott/payment/notify/yunOsPay/order/query/" + tid + "/" + code;
            try {
                strJson = HttpClient.request(url, "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strJson;
    }


    /**
     * 查询活动
     *
     * @return
     */
    public static String findActivity(String apk_type, String str_id) {
        String strJson = null;
        try {
            // apk_type and str_id make up the whole request; no parameters are sent.
            String url = "http://api.payment.example/ott/act/findAct/" + apk_type + "/" + str_id;
            strJson = HttpClient.request(url, "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 获取一码订单
     *
     * @param phonenum 手机号
     * @param apkType  渠道号
     * @param unicomId 联通id
     * @return
     */
    public static String createOneQrPay(String phonenum, String apkType, String unicomId, String isDbVip) {
        try {
            // All three path parts must be non-empty; isDbVip is not checked and is sent under the
            // Cookie key.
            if (!TextUtils.isEmpty(phonenum) && !TextUtils.isEmpty(apkType) && !TextUtils.isEmpty(unicomId)) {
                String url = "http://api.payment.example/ott/oneQRPay/createOneQR/" + phonenum + "/" + apkType + "/" + unicomId;
                Map<String, String> params = new HashMap<>();
                params.put("Cookie", isDbVip);
                // Returns the response directly from inside the try; the final return null is
                // reached only when the request throws.
                return HttpClient.request(url, "utf-8", params);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 插入平台活动
     *
     * @param actId    活动编号
     * @param str_user 用户id
     * @return
     */
    public static String insertActivityList(String actId, String str_user, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("Cookie", cookie);
            // actId and str_user travel in the path, so only the cookie goes in the map.
            String url = "http://api.payment.example/ott/act/insertActList/" + actId + "/" + str_user;
            strJson = HttpClient.request(url, "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 生成二维码方法
     *
     * @param actId      活动编号
     * @param str_user   用户id
     * @param phone      手机号
     * @param activityId 活动列表编号
     * @return
     */
    public static String createQrCode(String actId, String str_user, String phone, Integer activityId, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("actId", actId);
            params.put("uCode", str_user);
            params.put("phone", phone);
            // activityId is turned into text the same way as curver in queryProduct; a null
            // Integer becomes "null".
            params.put("activityListId", activityId + "");
            params.put("Cookie", cookie);
            // Fixed endpoint: every input travels as a parameter, none in the path.
            strJson = HttpClient.request("http://api.payment.example/ott/comm/qr/create", "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 添加日志
     *
     * @param id 日志编号
     * @param ch 渠道号
     * @param va apk类型
     * @param st 状态
     */
    public static String editLogs(String id, String ch, String va, String st, String seriousDetail) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            // The short arguments map onto the server's keys: id to ID, ch to channelType, va to
            // apkType and st to orderstate.
            params.put("ID", id);
            params.put("channelType", ch);
            params.put("apkType", va);
            params.put("orderstate", st);
            params.put("Cookie", seriousDetail);
            strJson = HttpClient.request("http://api.payment.example/ott/logs/editLogs", "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }


    /**
     * 查询订单状态
     */
    public static String checkOrderState(String phone, String seriousDetail)
    {
        // phone is appended to the path with no check; the map carries only seriousDetail under
        // Cookie.
        Map<String, String> params = new HashMap<>();
        params.put("Cookie", seriousDetail);
        try
        {
            return HttpClient.request("http://api.payment.example/ott/user/order/checkOrderState/" + phone, "UTF-8", params);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        // Reached only after a caught exception, since a successful request returns inside the
        // try.
        return null;

    }

    /**
     * 查询订单支付方式
     */
    public static String checkOrderPayType(String phone, String seriousDetail) {
        // Same shape as checkOrderState, differing only in the endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("Cookie", seriousDetail);
        try{
            return HttpClient.request("http://api.payment.example/ott/user/order/checkOrder_payType/" + phone, "UTF-8", params);
        }catch (Exception ex){
                ex.printStackTrace();
        }
        return null;
    }

    /**
     * 直接调用应用支付
     */
    public static String requestAppPay(String orderid, String apk_type, String funName) {
        // Same guard as createDirectPay: funName goes into the path unchecked, and null is passed
        // instead of a parameter map.
        if (!TextUtils.isEmpty(orderid) && !TextUtils.isEmpty(apk_type)) {
            String strJson = null;
            String url = "http://api.payment.example/ott/direct/app/pay/" + orderid + "/" + apk_type + "/" + funName;
            try {
                strJson = HttpClient.request(url, "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strJson;
        } else {
            return null;
        }
    }

    /**
     * 更新点卡，手机号为空时不传
     */
    public static String updatePointCard(String id, String phoneNum, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("Cookie", cookie);
            // TextUtils.isEmpty covers both null and "", so in either case the phoneNum key is
            // left out of the map instead of being sent empty.
            if (!TextUtils.isEmpty(phoneNum)) {
                params.put("phoneNum", phoneNum);
            }
            strJson = HttpClient.request("http://api.payment.example/ott/act/updatePointCard/" + id, "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 查询风行支付订单
     */
    public static String queryFunTvPayOrder(String tid, String code) {
        // Both tid and code must be non-empty, otherwise null is returned with no request.
        if (!TextUtils.isEmpty(tid) && !TextUtils.isEmpty(code)) {
            String strJson = null;
            try {
                // An empty map is passed rather than null, unlike the other requests here that
                // send no parameters.
                Map<String, String> params = new HashMap<>();
                strJson = HttpClient.request("http://api.payment.example/ott/payment/notify/funTVPay/queryPayOrder/" + tid + "/"
                        + code, "utf-8", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strJson;
        } else {
            return null;
        }
    }

    /**
     * 插入风行用户
     */
    public static String insertFunUser(String loginId, String loginPwd, String phoneNumber, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("fun_login_id", loginId);
            params.put("fun_login_pwd", loginPwd);
            params.put("phoneNumber", phoneNumber);
            params.put("Cookie", cookie);
            // This endpoint uses https while the other requests to this host use http.
            strJson = HttpClient.request("https://api.payment.example/ott/user/u/insert/userFun", "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 获取优惠券
     */
    public static String getCoupon(String number, String orderid, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("number", number);
            params.put("orderid", orderid);
            params.put("Cookie", cookie);
            strJson = HttpClient.request("http://api.payment.example/ott/app/user/order/getCoupon", "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 获取YunOS订单号
     */
    public static String getYunOsOrderCode(String uCode, String apkType, String cookie) {
        String strJson = null;
        try {
            // Sends the same three parameters as requestYunOsTd; the two methods differ only in
            // the endpoint.
            Map<String, String> params = new HashMap<>();
            params.put("u_code", uCode);
            params.put("apkType", apkType);
            params.put("Cookie", cookie);
            strJson = HttpClient.request("http://api.payment.example/ott/payment/notify/getYunOSOrderCode", "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * Sends the user code, apk type and cookie to a notify endpoint and returns the response text,
     * or null if building the map or the request throws.
     */
    public static String requestYunOsTd(String uCode, String apkType, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("u_code", uCode);
            params.put("apkType", apkType);
            params.put("Cookie", cookie);
            strJson = HttpClient.request("http://api.payment.example/ott/payment/notify/yunOsTD", "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 更新卡号
     */
    public static String updateCardNumber(String card, String uCode, String cookie, String apkType, String channelType) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("card", card);
            params.put("uCode", uCode);
            params.put("Cookie", cookie);
            // apk_type and channel_type use snake_case keys here and in getCard, while editLogs
            // and addEventLog send apkType and channelType in camel case, so the key must match
            // the endpoint being called.
            params.put("apk_type", apkType);
            params.put("channel_type", channelType);
            strJson = HttpClient.request("http://api.payment.example/ott/card/updateNumber", "utf-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    //请求产品信息，不带年级
    public static String queryProductByPlatform(String code, String productCode, String plat, Integer curver) {
        String strSuc = null;
        try {
            // Same endpoint as queryProduct, but with no gradeId and no fixed-id substitution for
            // "gsc".
            Map<String, String> params = new HashMap<>();
            params.put("platform", plat);
            params.put("tv_version", curver + "");
            strSuc = HttpClient.request("http://api.payment.example/ott/product/v2/" + code + "/" + productCode, "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strSuc;
    }

    /**
     * Sends the same three parameters as queryProduct, including gradeId, to the SetpriceHdkt
     * path, with no substitution for "gsc"; returns the response text, or null if the request
     * throws.
     */
    public static String querySetPriceProduct(String code, String productCode, String flag, String plat, Integer curver) {
        String strSuc = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("gradeId", flag);
            params.put("platform", plat);
            params.put("tv_version", curver + "");
            strSuc = HttpClient.request("http://api.payment.example/ott/product/v2/SetpriceHdkt/" + code + "/" + productCode,
                    "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strSuc;
    }

    /**
     * 同步订单
     */
    public static String syncTlabcOrder(String orderId, String price, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("price", price);
            params.put("Cookie", cookie);
            // orderId travels in the path; price and cookie are sent as parameters.
            strJson = HttpClient.request("http://api.payment.example/ott/sdk/ds/tlabc/synorder/" + orderId, "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 查询支付记录
     */
    public static String queryPayRecord(String appId, String outTradeNo, String sign) {
        String strJson = null;
        try {
            // A raw Map is handed to HttpClient.send on a separate gateway host, and that call
            // takes no charset argument.
            Map params = new HashMap<>();
            params.put("appId", appId);
            params.put("outTradeNo", outTradeNo);
            // sign comes from the caller; nothing here computes or checks it.
            params.put("sign", sign);
            strJson = HttpClient.send("https://pay.gateway.example/backstage/pay/payRecord", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 统一下单
     */
    public static String unifiedOrder(String appId, String attach, String info, String nonceStr, String outTradeNo,
            String sign, String timestamp, String title, int totalFee) {
        String strJson = null;
        try {
            Map params = new HashMap<>();
            params.put("appId", appId);
            params.put("attach", attach);
            params.put("info", info);
            params.put("nonceStr", nonceStr);
            params.put("outTradeNo", outTradeNo);
            params.put("sign", sign);
            params.put("timestamp", timestamp);
            params.put("title", title);
            // totalFee is stored as an autoboxed Integer, which a Map<String, String> could not
            // hold, so the map here is raw.
            params.put("totalFee", totalFee);
            strJson = HttpClient.send("https://pay.gateway.example/backstage/pay/app/unifiedorder", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 事件统计
     */
    public static String addEventLog(String apkType, String channelType, String eventType, String eventName,
            String zhztInfoId, String cookie) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("apkType", apkType);
            params.put("channelType", channelType);
            params.put("event_type", eventType);
            params.put("event_name", eventName);
            params.put("zhztinfoid", zhztInfoId);
            params.put("Cookie", cookie);
            strJson = HttpClient.request("http://api.payment.example/ott/logs/eventTotal", "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 插入订单，带支付方式
     */
    public static String insertOrderWithPayType(String apk_type, String id, String tid, String code, String privilege,
            String cityCode, String seriousDetail, String payType) {
        // Same request as insertOrder plus payType, but here the map is built inside the try.
        String content = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("orderFrom", code);
            params.put("entityId", cityCode);
            params.put("Cookie", seriousDetail);
            params.put("privilege", privilege);
            params.put("payType", payType);
            content = HttpClient.request("http://api.payment.example/ott/user/order/insert/" + apk_type + "/" + id + "/" + tid,
                    "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 获取卡信息
     */
    public static String getCard(String apkType, String channelType) {
        String strJson = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("apk_type", apkType);
            params.put("channel_type", channelType);
            // The URL ends in a slash and has no path parameters; both values are sent as apk_type
            // and channel_type.
            strJson = HttpClient.request("http://api.payment.example/ott/card/getCard/", "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }



    /**
     * 获取授权
     *
     * @param code 渠道号
     * @return
     */
    public static String authorizeOtt(String code) {
        // Holds the response from sendSecure, not a URL built here; it stays null if signing or
        // sending throws.
        String url = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("userId", IConstant.USERID);
            // An unknown or null code yields an empty contentId rather than an error, because
            // getChannelCode defaults to "".
            params.put("contentId", getChannelCode(code));
            params.put("carrierId", IConstant.CARRIERID);
            params.put("spId", spId);
            // The signature is SignUtil.sign over the spId written twice, the user id and the
            // formatted current time, followed by the formatted time again in plain text;
            // formatTime is called separately for each part.
            params.put("signature",
                    SignUtil.sign("9659696596" + IConstant.USERID + TimeUtil.formatTime(System.currentTimeMillis()))
                    + TimeUtil.formatTime(System.currentTimeMillis()));
            url = HttpClient.sendSecure(AUTHORIZATION_URL, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 发送支付广播
     */
    public static void sendPayBroadcast(Context context, String code) {
        // Implicit broadcast: only the action string addresses it, so any receiver registered for
        // that action gets the user id, carrier id and app code.
        Intent intent = new Intent();
        intent.putExtra("userId", IConstant.USERID);
        intent.putExtra("carrierId", IConstant.CARRIERID);
        // The content code from getChannelCode, which is empty when the code is not mapped.
        intent.putExtra("appId", getChannelCode(code));
        intent.setAction("com.ksj.ott.store.action.ott_pay");
        // No try here, so a null context throws to the caller, unlike the request methods.
        context.sendBroadcast(intent);
    }

    /**
     * 创建联通渠道用户信息
     *
     * @param unicomId 联通用户id
     * @param apkType  渠道编号
     * @return
     */
    public static String addUnicomUser(String unicomId, String apkType, Context context, String cookie) {
        // A null context throws inside the try, so the method then returns null instead of
        // failing.
        String strJson = null;
        try {
            // For a package whose name ends in xxtbkt or contains xxyw001, sekp, gsc or mszz, the
            // apkType argument is discarded and replaced by the value stored under apk_type_all.
            // For example, a package ending in .xxtbkt sends that stored value even when the
            // caller passed another code.
            if (context.getPackageName().endsWith("xxtbkt") || context.getPackageName().contains("xxyw001") ||
                    context.getPackageName().contains("sekp") || context.getPackageName().contains("gsc") ||
                    context.getPackageName().contains("mszz")) {
                // The result is cast to String; if it is another type, the ClassCastException is
                // caught below and null is returned.
                apkType = (String) SpUtil.get(context, "apk_type_all", "");
            }
            Map<String, String> params = new HashMap<>();
            params.put("unicomid", unicomId);
            params.put("apk_type", apkType);
            params.put("Cookie", cookie);
            strJson = HttpClient.request("http://api.payment.example/ott/user/u/addUnicomUser", "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 查询联通渠道用户信息
     *
     * @param apkType  渠道编号
     * @return
     */
    public static String selectUnicomUser(String apkType, Context context, String cookie) {
        String strJson = null;
        try {
            // Same package-name override as addUnicomUser, so for a given app both calls send the
            // same apk type.
            if (context.getPackageName().endsWith("xxtbkt") || context.getPackageName().contains("xxyw001") ||
                    context.getPackageName().contains("sekp") || context.getPackageName().contains("gsc") ||
                    context.getPackageName().contains("mszz")) {
                apkType = (String) SpUtil.get(context, "apk_type_all", "");
            }
            Map<String, String> params = new HashMap<>();
            params.put("apk_type", apkType);
            params.put("Cookie", cookie);
            strJson = HttpClient.request("http://api.payment.example/ott/user/u/selectUnicomUser", "UTF-8", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strJson;
    }

    /**
     * 根据apk渠道类型返回对应平台代码
     *
     * @param code
     * @return
     */
    private static String getChannelCode(String code) {
        // Starts as "" so any code not listed below, including null, maps to an empty string;
        // equals is called on the literal, so a null code causes no NullPointerException.
        String contentId = "";
        // Each branch pairs one app code with one content constant, e.g. "gsc" gives gscCode,
        // which is "ottxxbbgsw"; the order of the branches does not matter because every code
        // tested is distinct.
        if ("xxtbkt".equals(code)) {
            contentId = xxtbktCode;
        } else if ("yx_xj".equals(code)) {
            contentId = yxjCode;
        } else if ("xx_zw".equals(code)) {
            contentId = xxZwCode;
        } else if ("v3_xcg_tbkt".equals(code)) {
            contentId = xcgTbktCode;
        } else if ("v3_cz_tbkt".equals(code)) {
            contentId = czTbktCode;
        } else if ("v3_gz_tbkt".equals(code)) {
            contentId = gzTbktCode;
        } else if ("pyd_v2".equals(code)) {
            contentId = pydCode;
        } else if ("zhhkt".equals(code)) {
            contentId = zhhktCode;
        } else if ("xxyy_tbdc".equals(code)) {
            contentId = xxyyTbdcCode;
        } else if ("v1_ott_gjb".equals(code)) {
            contentId = v1GjbCode;
        } else if ("gsc".equals(code)) {
            contentId = gscCode;
        } else if ("qykt".equals(code)) {
            contentId = qyktCode;
        } else if ("dsmm".equals(code)) {
            contentId = dsmmCode;
        } else if ("v4_xxtbkt_rjb".equals(code)) {
            contentId = v4XxtbktRjbCode;
        } else if ("v4_xxtbkt_sjb".equals(code)) {
            contentId = v4XxtbktSjbCode;
        } else if ("jkmy".equals(code)) {
            contentId = jkmyCode;
        } else if ("sekp".equals(code)) {
            contentId = sekpCode;
        } else if ("mszz".equals(code)) {
            contentId = mszzCode;
        } else if ("v4_xxtbkt_bsd".equals(code)) {
            contentId = v4XxtbktBsdCode;
        }
        return contentId;
    }
}

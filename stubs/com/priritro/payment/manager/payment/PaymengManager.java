/*
 * Stand-in for the maker's payment SDK manager (not served anywhere): asks the content server
 * stand-in for the products of an app and channel and returns the reply text (null when the server
 * cannot be reached).
 */
package com.priritro.payment.manager.payment;

import com.priritro.sdk.manager.SJDsdkManager;

public class PaymengManager {
    public static String findProduct(String apkType, String channel) {
        return SJDsdkManager.get("/product", "apkType", apkType, "channel", channel);
    }
}

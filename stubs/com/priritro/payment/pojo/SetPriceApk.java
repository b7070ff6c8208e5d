/*
 * Stand-in for the maker's payment SDK product (not served anywhere): a product's big picture.
 */
package com.priritro.payment.pojo;

public class SetPriceApk {
    private String setprice_apk_big_prcture;

    public String getSetprice_apk_big_prcture() {
        return setprice_apk_big_prcture;
    }
}

/*
 * Stand-in for the maker's payment SDK product list (not served anywhere): the "result" array of
 * the product reply.
 */
package com.priritro.payment.pojo;

import java.util.List;

public class SetPriceRes {
    private List<SetPriceApk> result;

    public List<SetPriceApk> getResult() {
        return result;
    }
}

/*
 * Stand-in for the maker's SDK constants (the SDK is not served anywhere): the request codes the
 * app uses when it starts the player and the payment screen for a result.
 */
package com.priritro.sdk.utils;

public class Constans {
    public static final Integer PLAY_VIDEO_REQUEST_CODE = 1001;
    public static final Integer PAY_REQUEST_PAY_CASH_CODE = 1002;
}

/*
 * Holds the fixed strings the payment screens use (image addresses, page, product and platform
 * codes, and filing-number texts) and one static method that writes a filing-number text and its
 * colour into a TextView. showFilingNumber first sets the colour from the channel code and the
 * package name. It then picks the text by testing the package name, then the channel code, then
 * the platform name, and at each level the first match wins. The class keeps no state, and the
 * method reads none of the constants: it carries its own literal copies of the same texts.
 */
package com.priritro.payment.manager.api;

import android.content.Context;
import android.widget.TextView;

// Constant URLs, product and platform codes, and filing-number texts used by the payment screens.
public class FilingNumberDisplay {

    /**
     * Image addresses are stored as complete absolute strings. Nothing in this class joins them
     * with OTT_BASE_URL or any other base, so each one must be edited as a whole.
     */
    public static final String STUDY_TRUE_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/study_true.png";
    public static final String PAY_AGAIN_FALSE_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/pay_again_false.png";
    public static final String PAY_AGAIN_TRUE_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/pay_again_true.png";
    public static final String TXB_PAYMENT_SUCCESS_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/txb/tv_txb_payment_page_payment_successful.png";
    public static final String TXB_PAYMENT_FAILED_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/txb/tv_txb_payment_page_payment_failed.png";

    /**
     * The back and pay-again images sit beside the success and failure images in the same folder
     * segment, so a change of that folder means editing all four strings.
     */
    public static final String TXB_PAYMENT_BACK_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/txb/tv_txb_payment_page_back.png";
    public static final String TXB_PAYMENT_PAY_AGAIN_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/txb/tv_txb_payment_page_pay_again.png";

    public static final String EXCHANGE_CARD_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/exchange_card_image.png";


    /**
     * Codes are held as strings even when they are all digits, so they compare as text and keep
     * every character exactly as written.
     */
    public static final String PRODUCT_CODE_28087118_13 = "28087118_13";
    public static final String PAGE_CODE_117 = "117";
    public static final String PAGE_CODE_160 = "160";
    public static final String PAGE_CODE_104 = "104";
    public static final String PAGE_CODE_67 = "67";
    public static final String PAGE_CODE_150 = "150";
    /**
     * PLATFORM_CODE_SEKP and PLATFORM_CODE_GSC hold the same substrings that showFilingNumber
     * tests against the package name. The method writes those substrings as literals, so changing
     * these fields does not change which branch it takes.
     */
    public static final String PLATFORM_CODE_SEKP = "sekp";
    public static final String PLATFORM_CODE_GSC = "gsc";
    public static final String PRODUCT_CODE_XX_ZW = "xx_zw";
    public static final String PRODUCT_CODE_XXTBKT = "xxtbkt";
    /**
     * TV_APP_PACKAGE_NAME ends with "xxtbkt". A context with this package therefore takes the
     * first text branch of showFilingNumber, which tests with endsWith.
     */
    public static final String TV_APP_PACKAGE_NAME = "com.priritro.tv.xxtbkt";
    public static final String PLATFORM_CODE_MSZZ = "mszz";
    public static final String PRODUCT_CODE_XXYY_TBDC = "xxyy_tbdc";
    public static final String PRODUCT_CODE_V2_XXYY_TBDC = "v2_xxyy_tbdc";
    public static final String APP_UUID = "YOUR_APP_UUID";
    /**
     * These three fields hold the same text as RECORD_B0525, RECORD_B0533 and RECORD_B0524 further
     * down. Because they are separate fields, editing one leaves its twin unchanged.
     */
    public static final String RECORD_NUMBER_B0525 = "备案号：视听备【2023】B0525";
    public static final String RECORD_NUMBER_B0533 = "备案号：视听备【2023】B0533";
    public static final String RECORD_NUMBER_B0524 = "备案号：视听备【2023】B0524";
    /**
     * OTT_BASE_URL uses plain http while the image addresses use https; the two are independent
     * strings, and no code here builds one from the other.
     */
    public static final String OTT_BASE_URL = "http://tvstore.example/ott";
    /**
     * Each order or payment screen has a background plus a success and a failure text image,
     * grouped by the folder segment after pay/.
     */
    public static final String XXTBKT_ORDER_BG_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/xxtbkt_order_bg.jpg";
    public static final String XXTB_ORDER_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/xxtb_order_success_text.png";
    public static final String XXTB_ORDER_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/xxtb_order_fail_text.png";

    public static final String QYKT_ORDER_BG_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/qykt/qykt_order_bg.jpg";
    public static final String QYKT_ORDER_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/qykt/qykt_order_success_text.png";
    public static final String QYKT_ORDER_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/qykt/qykt_order_fail_text.png";

    public static final String TBDC_PAYMENT_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/tbdc/tbdc_payment_success_text.png";
    public static final String TBDC_PAYMENT_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/tbdc/tbdc_payment_fail_text.png";

    public static final String JKMY_PAYMENT_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/jkmy/jkmy_payment_success_text.png";
    public static final String JKMY_PAYMENT_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/jkmy/jkmy_payment_fail_text.png";

    public static final String GJB_PAYMENT_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/gjb/gjb_payment_success_text.png";
    public static final String GJB_PAYMENT_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/gjb/gjb_payment_fail_text.png";
    public static final String DSMM_PAYMENT_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/dsmm/dsmm_payment_success_text.png";
    public static final String DSMM_PAYMENT_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/dsmm/dsmm_payment_fail_text.png";

    /**
     * The unprefixed success, fail, QR-code background and page background images share the same
     * folder as the xxtbkt order images.
     */
    public static final String PAYMENT_SUCCESS_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/payment_success_text.png";
    public static final String PAYMENT_FAIL_TEXT_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/payment_fail_text.png";
    public static final String PAYMENT_QRCODE_BG_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/payment_qrcode_bg.jpg";
    public static final String PAYMENT_BG_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/payment_bg.jpg";
    /**
     * The FALSE and TRUE pairs (back, study, pay again) are two images of the same control; both
     * addresses must exist for a caller that swaps between them.
     */
    public static final String BACK_FALSE_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/back_false.png";
    public static final String BACK_TRUE_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/back_true.png";

    public static final String STUDY_FALSE_IMAGE_URL = "https://media.example/upload/pics/ott_v2/pay/v3/xx_tb/study_false.png";

    /**
     * A combined text joins the audiovisual filing part and the ICP part with a vertical bar
     * inside one string. showFilingNumber puts such a string into a single TextView, so the bar is
     * shown as written and is never split.
     */
    public static final String RECORD_B4241_ICP_10A = "备案号：视听备【2023】B4241|粤ICP备09181037号-10A";
    public static final String RECORD_B4239_ICP_12A = "备案号：视听备【2023】B4239|粤ICP备09181037号-12A";
    public static final String RECORD_B4238_ICP_14A = "备案号：视听备【2023】B4238|粤ICP备09181037号-14A";
    public static final String RECORD_B4237_ICP_18A = "备案号：视听备【2023】B4237|粤ICP备09181037号-18A";
    public static final String RECORD_B4236_ICP_17A = "备案号：视听备【2023】B4236|粤ICP备09181037号-17A";
    public static final String RECORD_B4220_ICP_19A = "备案号：视听备【2023】B4220|粤ICP备09181037号-19A";
    public static final String RECORD_B4219_ICP_22A = "备案号：视听备【2023】B4219|粤ICP备09181037号-22A";
    public static final String RECORD_B4223_ICP_26A = "备案号：视听备【2023】B4223|粤ICP备09181037号-26A";
    public static final String RECORD_B4222_ICP_16A = "备案号：视听备【2023】B4222|粤ICP备09181037号-16A";



    /**
     * The short texts carry only the audiovisual filing part, with no ICP part. showFilingNumber
     * uses several of them for the first exact-match platform in a package branch.
     */
    public static final String RECORD_B0535 = "备案号：视听备【2023】B0535";
    public static final String RECORD_B0533 = "备案号：视听备【2023】B0533";
    public static final String RECORD_B0531 = "备案号：视听备【2023】B0531";
    public static final String RECORD_B0529 = "备案号：视听备【2023】B0529";
    public static final String RECORD_B0525 = "备案号：视听备【2023】B0525";
    public static final String RECORD_B0524 = "备案号：视听备【2023】B0524";
    public static final String RECORD_B0541 = "备案号：视听备【2023】B0541";
    /**
     * Each B42xx combined text pairs with one ICP suffix. The same suffix reappears with a B28xx
     * number; for example -7A goes with both B4246 and B2864, matching the xxtbkt branch of
     * showFilingNumber.
     */
    public static final String RECORD_B4246_ICP_7A = "备案号：视听备【2023】B4246|粤ICP备09181037号-7A";
    public static final String RECORD_B4240_ICP_20A = "备案号：视听备【2023】B4240|粤ICP备09181037号-20A";
    public static final String RECORD_B4244_ICP_11A = "备案号：视听备【2023】B4244|粤ICP备09181037号-11A";
    public static final String RECORD_B4245_ICP_9A = "备案号：视听备【2023】B4245|粤ICP备09181037号-9A";
    public static final String RECORD_B4243_ICP_8A = "备案号：视听备【2023】B4243|粤ICP备09181037号-8A";
    public static final String RECORD_B4242_ICP_6A = "备案号：视听备【2023】B4242|粤ICP备09181037号-6A";

    public static final String RECORD_B4241_ICP_10A_ALT = "备案号：视听备【2023】B4241|粤ICP备09181037号-10A"; // Alternative variable name for same string
    public static final String RECORD_B4239_ICP_12A_ALT = "备案号：视听备【2023】B4239|粤ICP备09181037号-12A"; // Alternative variable name for same string
    public static final String RECORD_B4238_ICP_14A_ALT = "备案号：视听备【2023】B4238|粤ICP备09181037号-14A"; // Alternative variable name for same string
    public static final String RECORD_B4237_ICP_18A_ALT = "备案号：视听备【2023】B4237|粤ICP备09181037号-18A"; // Alternative variable name for same string
    public static final String RECORD_B0535_ALT = "备案号：视听备【2023】B0535"; // Alternative variable name for same string
    public static final String RECORD_B0529_ALT = "备案号：视听备【2023】B0529"; // Alternative variable name for same string
    public static final String RECORD_B0531_ALT = "备案号：视听备【2023】B0531"; // Alternative variable name for same string
    public static final String RECORD_B0541_ALT = "备案号：视听备【2023】B0541"; // Alternative variable name for same string

    /**
     * The plain B28xx texts are the ones showFilingNumber shows for each branch's group of
     * exact-match platform names.
     */
    public static final String RECORD_B2864 = "备案号：视听备【2023】B2864";
    public static final String RECORD_B2862 = "备案号：视听备【2023】B2862";
    public static final String RECORD_B2861 = "备案号：视听备【2023】B2861";
    public static final String RECORD_B2860 = "备案号：视听备【2023】B2860";
    public static final String RECORD_B2859 = "备案号：视听备【2023】B2859";
    public static final String RECORD_B2858 = "备案号：视听备【2023】B2858";
    public static final String RECORD_B2857 = "备案号：视听备【2023】B2857";
    public static final String RECORD_B2855 = "备案号：视听备【2023】B2855";
    public static final String RECORD_B2854 = "备案号：视听备【2023】B2854";
    public static final String RECORD_B2853 = "备案号：视听备【2023】B2853";
    public static final String RECORD_B2852 = "备案号：视听备【2023】B2852";
    public static final String RECORD_B2851 = "备案号：视听备【2023】B2851";
    public static final String RECORD_B2850 = "备案号：视听备【2023】B2850";
    public static final String RECORD_B2849 = "备案号：视听备【2023】B2849";
    public static final String RECORD_B2848 = "备案号：视听备【2023】B2848";
    public static final String RECORD_B2732 = "备案号：视听备【2023】B2732";

    /**
     * Each of these _ALT fields repeats the value of the unsuffixed field above with the same
     * number. RECORD_B4246_ICP_7A_ALT equals RECORD_B4246_ICP_7A, for example.
     */
    public static final String RECORD_B4246_ICP_7A_ALT = "备案号：视听备【2023】B4246|粤ICP备09181037号-7A";
    public static final String RECORD_B4240_ICP_20A_ALT = "备案号：视听备【2023】B4240|粤ICP备09181037号-20A";
    public static final String RECORD_B4244_ICP_11A_ALT = "备案号：视听备【2023】B4244|粤ICP备09181037号-11A";
    public static final String RECORD_B4245_ICP_9A_ALT = "备案号：视听备【2023】B4245|粤ICP备09181037号-9A";
    public static final String RECORD_B4243_ICP_8A_ALT = "备案号：视听备【2023】B4243|粤ICP备09181037号-8A";
    public static final String RECORD_B4242_ICP_6A_ALT = "备案号：视听备【2023】B4242|粤ICP备09181037号-6A";
    /**
     * The bracket variants use ASCII square brackets followed by a space instead of the full-width
     * brackets used elsewhere. showFilingNumber uses this form for one prefix-matched platform per
     * branch.
     */
    public static final String RECORD_BRACKET_B2862 = "备案号：视听备[2023] B2862";
    public static final String RECORD_BRACKET_B2861 = "备案号：视听备[2023] B2861";
    public static final String RECORD_BRACKET_B2860 = "备案号：视听备[2023] B2860";
    public static final String RECORD_BRACKET_B2864 = "备案号：视听备[2023] B2864";
    public static final String RECORD_BRACKET_B2857 = "备案号：视听备[2023] B2857";
    public static final String RECORD_BRACKET_B2852 = "备案号：视听备[2023] B2852";


    /**
     * The B28xx combined texts reuse the ICP suffixes of the B42xx texts. For example, -20A goes
     * with both B2862 and B4240, as in the yx_xj channel branch.
     */
    public static final String RECORD_B2864_ICP_7A = "备案号：视听备【2023】B2864|粤ICP备09181037号-7A";
    public static final String RECORD_B2862_ICP_20A = "备案号：视听备【2023】B2862|粤ICP备09181037号-20A";
    public static final String RECORD_B2861_ICP_11A = "备案号：视听备【2023】B2861|粤ICP备09181037号-11A";
    public static final String RECORD_B2859_ICP_8A = "备案号：视听备【2023】B2859|粤ICP备09181037号-8A";
    public static final String RECORD_B2858_ICP_6A = "备案号：视听备【2023】B2858|粤ICP备09181037号-6A";
    public static final String RECORD_B2857_ICP_10A = "备案号：视听备【2023】B2857|粤ICP备09181037号-10A";
    public static final String RECORD_B2852_ICP_17A = "备案号：视听备【2023】B2852|粤ICP备09181037号-17A";

    public static final String RECORD_B2864_ICP_7A_ALT = "备案号：视听备【2023】B2864|粤ICP备09181037号-7A";
    public static final String RECORD_B2862_ICP_20A_ALT = "备案号：视听备【2023】B2862|粤ICP备09181037号-20A";
    public static final String RECORD_B2861_ICP_11A_ALT = "备案号：视听备【2023】B2861|粤ICP备09181037号-11A";
    /**
     * RECORD_B2860_ICP_9A has no unsuffixed twin, unlike its neighbours; its value matches the
     * text the v3_xcg_tbkt branch builds for a prefix-matched platform.
     */
    public static final String RECORD_B2860_ICP_9A = "备案号：视听备【2023】B2860|粤ICP备09181037号-9A";
    public static final String RECORD_B2859_ICP_8A_ALT = "备案号：视听备【2023】B2859|粤ICP备09181037号-8A";
    public static final String RECORD_B2858_ICP_6A_ALT = "备案号：视听备【2023】B2858|粤ICP备09181037号-6A";
    public static final String RECORD_B2857_ICP_10A_ALT = "备案号：视听备【2023】B2857|粤ICP备09181037号-10A";
    public static final String RECORD_B2855_ICP_12A = "备案号：视听备【2023】B2855|粤ICP备09181037号-12A";
    public static final String RECORD_B2854_ICP_14A = "备案号：视听备【2023】B2854|粤ICP备09181037号-14A";
    public static final String RECORD_B2853_ICP_18A = "备案号：视听备【2023】B2853|粤ICP备09181037号-18A";
    public static final String RECORD_B2852_ICP_17A_ALT = "备案号：视听备【2023】B2852|粤ICP备09181037号-17A";
    public static final String RECORD_B2851_ICP_19A = "备案号：视听备【2023】B2851|粤ICP备09181037号-19A";
    public static final String RECORD_B2850_ICP_22A = "备案号：视听备【2023】B2850|粤ICP备09181037号-22A";
    public static final String RECORD_B4236_ICP_17A_ALT = "备案号：视听备【2023】B4236|粤ICP备09181037号-17A";
    public static final String RECORD_B4220_ICP_19A_ALT = "备案号：视听备【2023】B4220|粤ICP备09181037号-19A";
    public static final String RECORD_B4219_ICP_22A_ALT = "备案号：视听备【2023】B4219|粤ICP备09181037号-22A";
    public static final String RECORD_B4223_ICP_26A_ALT = "备案号：视听备【2023】B4223|粤ICP备09181037号-26A";
    public static final String RECORD_B4222_ICP_16A_ALT = "备案号：视听备【2023】B4222|粤ICP备09181037号-16A";

    /**
     * The _ALT2 fields repeat the same values a third time. RECORD_B2864_ICP_7A_ALT2,
     * RECORD_B2864_ICP_7A_ALT and RECORD_B2864_ICP_7A are all equal.
     */
    public static final String RECORD_B2864_ICP_7A_ALT2 = "备案号：视听备【2023】B2864|粤ICP备09181037号-7A";
    public static final String RECORD_B2862_ICP_20A_ALT2 = "备案号：视听备【2023】B2862|粤ICP备09181037号-20A";
    public static final String RECORD_B2861_ICP_11A_ALT2 = "备案号：视听备【2023】B2861|粤ICP备09181037号-11A";
    public static final String RECORD_B2860_ICP_9A_ALT2 = "备案号：视听备【2023】B2860|粤ICP备09181037号-9A";

    // Chooses the filing-number text shown in a TextView and its colour, based on the app's package name, channel code and platform name.
    public static void showFilingNumber(String bdChannel, String platform, TextView tv_BdNo, Context context){
        // 设置备案号文字颜色
        if (bdChannel.contains("tbkt")) {
            // This is the first use of bdChannel, so a null channel throws NullPointerException
            // here before any text is set. The test is a substring match, so "v3_cz_tbkt",
            // "v3_gz_tbkt" and "v3_xcg_tbkt" all get white text whatever the package is.
            tv_BdNo.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            // The package name decides the colour only when the channel lacks "tbkt": a package
            // containing "sekp" gets white, and any other gets black. The colour is always set,
            // even when none of the text branches below matches.
            if(context.getPackageName().contains("sekp")) {
                tv_BdNo.setTextColor(context.getResources().getColor(android.R.color.white));
            } else
                tv_BdNo.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // 设置备案号文字
        if(context.getPackageName().endsWith("xxtbkt")){
            // Package tests run before any channel test, so a matching package fixes the text
            // whatever bdChannel holds. Within each branch, the first matching platform test wins,
            // and a platform that matches nothing leaves the TextView's text as it was.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0525");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                    || "JMGO".equals(platform)){
                // Three exact platform names share one plain text. Because equals is called on the
                // literal, a null platform passes these tests without throwing.
                tv_BdNo.setText("备案号：视听备【2023】B2864");
            } else if (platform.startsWith("YunOS")){
                // This is the first prefix test. If platform is null and reaches here, startsWith
                // throws NullPointerException. The same holds for every branch below that reaches
                // a startsWith call.
                tv_BdNo.setText("备案号：视听备【2023】B4246|粤ICP备09181037号-7A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0525");
            } else if (platform.startsWith("DangBei")) {
                tv_BdNo.setText("备案号：视听备【2023】B4246|粤ICP备09181037号-7A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            } else if (platform.startsWith("3jidi_BBK")){
                // This is the shortest variant: the label followed only by the ICP part, with no
                // audiovisual filing number.
                tv_BdNo.setText("备案号：粤ICP备09181037号-7A");
            } else if (platform.startsWith("3jidi_sharp")){
                // This is the ASCII-bracket form of the same number used for the exact-match group
                // above.
                tv_BdNo.setText("备案号：视听备[2023] B2864");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            } else if ("3jidi_booslink".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            }
        }else if(context.getPackageName().contains("xxyw002")){
            // Only this first branch uses endsWith; from here on the tests use contains. A package
            // ending in "xxtbkt" never gets here, even if it also contains "xxyw002".
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0524");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
                // Unlike the xxtbkt branch, this group has two exact names, so the third name from
                // that branch falls through to the later tests here.
                tv_BdNo.setText("备案号：视听备【2023】B2861");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4244|粤ICP备09181037号-11A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0524");
            } else if (platform.startsWith("DangBei")) {
                tv_BdNo.setText("备案号：视听备【2023】B4244|粤ICP备09181037号-11A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2861|粤ICP备09181037号-11A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-11A");
            } else if (platform.startsWith("3jidi_sharp")){
                tv_BdNo.setText("备案号：视听备[2023] B2861");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2861|粤ICP备09181037号-11A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2861|粤ICP备09181037号-11A");
            }
        }            else if(context.getPackageName().contains("xxyw001")){
            // In this branch the two prefix tests after the exact names swap places. The two
            // prefixes begin with different letters, so no platform can match both, and the swap
            // does not change the result.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0533");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                    || "JMGO".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2857");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4241|粤ICP备09181037号-10A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0533");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2857|粤ICP备09181037号-10A");
            } else if (platform.startsWith("DangBei")){
                tv_BdNo.setText("备案号：视听备【2023】B4241|粤ICP备09181037号-10A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-10A");
            } else if (platform.startsWith("3jidi_sharp")){
                tv_BdNo.setText("备案号：视听备[2023] B2857");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2857|粤ICP备09181037号-10A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2857|粤ICP备09181037号-10A");
            }
        } else if(context.getPackageName().contains("tbdc")){
            // This case has an empty body. The matching platform sets no text, and because it
            // matches, the chain stops and the later tests never run.
            if("Hisense".equals(platform)) { // 海信
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                    || "FunTV".equals(platform)){
                // Here the usual exact-match group takes in the name that other branches test
                // separately, so that platform gets the plain B2854 text.
                tv_BdNo.setText("备案号：视听备【2023】B2854");
            } else if (platform.startsWith("YunOS")) {
                tv_BdNo.setText("备案号：视听备【2023】B4238|粤ICP备09181037号-14A");
            } else if (platform.startsWith("3jidi_BBK")) {
                tv_BdNo.setText("备案号：粤ICP备09181037号-14A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2854|粤ICP备09181037号-14A");
            }
        } else if (context.getPackageName().contains("gsc")){
            // The package tests use contains and run in this order. A package containing both
            // "tbdc" and "gsc" gets the tbdc texts, and one containing both "gsc" and "sekp" gets
            // the gsc texts.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0531");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2852");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4236|粤ICP备09181037号-17A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0531");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2852|粤ICP备09181037号-17A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-17A");
            } else if (platform.startsWith("3jidi_sharp")){
                tv_BdNo.setText("备案号：视听备[2023] B2852");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2852|粤ICP备09181037号-17A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2852|粤ICP备09181037号-17A");
            }
        }else if(context.getPackageName().contains("sekp")){
            // This uses the same substring as the colour test at the top. Packages here get white
            // text unless the channel already made it white.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0541");
            } else if("LT".equals(platform)){
            } else if (platform.startsWith("YunOS")){
                // The exact-match test just before has an empty body, so that platform keeps its
                // old text in this branch while other branches give it a B28xx text.
                tv_BdNo.setText("备案号：视听备【2023】B4223|粤ICP备09181037号-26A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0541");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-26A");
            }
        } else if("yx_xj".equals(bdChannel)){
            // Channel tests start here and use exact equality on the literal. They run only when
            // the package name matched none of the six substrings above.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0535");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                || "JMGO".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2862");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4240|粤ICP备09181037号-20A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0535");
            } else if (platform.startsWith("DangBei")) {
                tv_BdNo.setText("备案号：视听备【2023】B4240|粤ICP备09181037号-20A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2862|粤ICP备09181037号-20A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-20A");
            } else if (platform.startsWith("3jidi_sharp")){
                tv_BdNo.setText("备案号：视听备[2023] B2862");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2862|粤ICP备09181037号-20A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2862|粤ICP备09181037号-20A");
            }
        } else if ("v3_xcg_tbkt".equals(bdChannel)){
            // The first exact-match platform leaves the text unchanged, and the group below takes
            // in a third name that the yx_xj branch tests separately.
            if("Hisense".equals(platform)){
            } else if("LT".equals(platform) || "HuanWang".equals(platform)  || "FunTV".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2860");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4245|粤ICP备09181037号-9A");
            } else if (platform.startsWith("DangBei")) {
                tv_BdNo.setText("备案号：视听备【2023】B4245|粤ICP备09181037号-9A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2860|粤ICP备09181037号-9A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-9A");
            } else if (platform.startsWith("3jidi_sharp")){
                tv_BdNo.setText("备案号：视听备[2023] B2860");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2860|粤ICP备09181037号-9A");
            }
        }else if("v3_cz_tbkt".equals(bdChannel)){
            // This branch has the same shape as yx_xj, with the -8A suffix and the B2859 and B4243
            // numbers.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0529");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                    || "JMGO".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2859");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4243|粤ICP备09181037号-8A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0529");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2859|粤ICP备09181037号-8A");
            } else if (platform.startsWith("DangBei")) {
                tv_BdNo.setText("备案号：视听备【2023】B4243|粤ICP备09181037号-8A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-8A");
            } else if (platform.startsWith("3jidi_sharp")){
                tv_BdNo.setText("备案号：视听备[2023] B2859");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2859|粤ICP备09181037号-8A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2859|粤ICP备09181037号-8A");
            }
        }else if("v3_gz_tbkt".equals(bdChannel)){
            // A four-name exact group shares B2858, and no bracket variant exists here, so the
            // bracket-form prefix falls through and leaves the text unchanged.
            if("Hisense".equals(platform)){
            } else if("LT".equals(platform) || "HuanWang".equals(platform) || "FunTV".equals(platform)
                    || "JMGO".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2858");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4242|粤ICP备09181037号-6A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2858|粤ICP备09181037号-6A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-6A");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2858|粤ICP备09181037号-6A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2858|粤ICP备09181037号-6A");
            }
        }
        else if("zhhkt".equals(bdChannel)){
            // Only four kinds of test give text here. Any platform outside them, including the
            // first exact match, keeps its previous text.
            if("Hisense".equals(platform)){
            } else if("LT".equals(platform) || "HuanWang".equals(platform) || "FunTV".equals(platform)
                    || "JMGO".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2855");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4239|粤ICP备09181037号-12A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2855|粤ICP备09181037号-12A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2855|粤ICP备09181037号-12A");
            }
        } else if("v1_ott_gjb".equals(bdChannel)){
            // Only one exact pair, one prefix and one exact name set text in this branch.
            if("Hisense".equals(platform)){
            }else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2853");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4237|粤ICP备09181037号-18A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2853|粤ICP备09181037号-18A");
            }
        } else if ("qykt".equals(bdChannel)){
            // Here the single-name exact test sets B2851. The empty first case and the ICP-only
            // prefix case follow the same pattern as the branches above.
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2851");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4220|粤ICP备09181037号-19A");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-19A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2851|粤ICP备09181037号-19A");
            }
        } else if ("dsmm".equals(bdChannel)){
            // This is the same shape as qykt without the ICP-only case, using the -22A suffix.
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2850");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4219|粤ICP备09181037号-22A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2850|粤ICP备09181037号-22A");
            }
        } else if ("v4_xxtbkt_rjb".equals(bdChannel)){
            // Only the two-name exact group sets text in this branch. Every test here is an equals
            // call on a literal, so a null platform does not throw.
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2849");
            }
        } else if ("v4_xxtbkt_sjb".equals(bdChannel)){
            // This mirrors the branch above but uses the B2848 number.
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2848");
            }
        } else if ("jkmy".equals(bdChannel)){
            // Only one exact platform name produces text; everything else keeps the existing text.
            if("Hisense".equals(platform)){
            } else if("LT".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2732");
            }
        } else if ("mszz".equals(bdChannel)){
            // The only test in this branch is a prefix test, so a null platform throws
            // NullPointerException as soon as this branch is reached. When the prefix does not
            // match, the text stays as it was.
            if(platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4222|粤ICP备09181037号-16A");
            }
        }
    }
}

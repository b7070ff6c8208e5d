package com.priritro.payment.manager.api;

import android.content.Context;
import android.widget.TextView;

// Chooses the filing-number text shown in a TextView and its colour, based on the app's package name, channel code and platform name.
public class FilingNumberDisplay {

    /**
     * Sets the colour on every call, but sets the text only when a package or channel rule and a
     * platform rule below both match. Otherwise the TextView keeps whatever text it already had.
     * bdChannel must be non-null because contains is called on it first. platform may be null only
     * if an equals check matches before any startsWith call is reached, since startsWith on null
     * throws NullPointerException.
     */
    public static void showFilingNumber(String bdChannel, String platform, TextView tv_BdNo, Context context){
        // 设置备案号文字颜色
        if (bdChannel.contains("tbkt")) {
            // White for any channel containing "tbkt". That covers "v3_xcg_tbkt", "v3_cz_tbkt",
            // "v3_gz_tbkt" and both "v4_xxtbkt_*" channels below; in all other cases the package
            // name decides the colour.
            tv_BdNo.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            // The "sekp" package also gets white text, while every other package with a non-tbkt
            // channel gets black.
            if(context.getPackageName().contains("sekp")) {
                tv_BdNo.setTextColor(context.getResources().getColor(android.R.color.white));
            } else
                tv_BdNo.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // 设置备案号文字
        if(context.getPackageName().endsWith("xxtbkt")){
            // Package names are checked before any channel, in this order, and the first match
            // wins, so a package matching one of these rules ignores bdChannel for the text. This
            // rule uses endsWith, so a package name with anything after "xxtbkt" falls through to
            // the contains checks below.
            if("Hisense".equals(platform)){
                // Platforms are compared two ways: equals for exact names and startsWith for
                // prefixes. So "YunOS_x" matches the YunOS rule, while "LT" matches only "LT"
                // itself.
                tv_BdNo.setText("备案号：视听备【2023】B0525");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                    || "JMGO".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2864");
            } else if (platform.startsWith("YunOS")){
                // Texts with two numbers join them with "|". For example, a package ending in
                // "xxtbkt" on platform "YunOS_x" shows B4246 followed by the ICP number with
                // suffix -7A; every branch of this package uses that same -7A suffix.
                tv_BdNo.setText("备案号：视听备【2023】B4246|粤ICP备09181037号-7A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0525");
            } else if (platform.startsWith("DangBei")) {
                tv_BdNo.setText("备案号：视听备【2023】B4246|粤ICP备09181037号-7A");
            } else if (platform.startsWith("LeTV")){
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            } else if (platform.startsWith("3jidi_BBK")){
                // 3jidi_BBK shows only the ICP number, without the 视听备 number.
                tv_BdNo.setText("备案号：粤ICP备09181037号-7A");
            } else if (platform.startsWith("3jidi_sharp")){
                // The 3jidi_sharp texts are written with "[2023] " instead of "【2023】" and carry
                // no ICP part.
                tv_BdNo.setText("备案号：视听备[2023] B2864");
            } else if ("3jidi_SKYWORTH".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            } else if ("3jidi_booslink".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2864|粤ICP备09181037号-7A");
            }
        }else if(context.getPackageName().contains("xxyw002")){
            // This check uses contains, so "xxyw002" anywhere in the package name matches. A
            // package ending in "xxtbkt" has already been handled above. JMGO is not listed for
            // this package, so on JMGO the text stays as it was.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0524");
            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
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
            // An empty branch still ends the chain, so on Hisense the text is left unchanged here.
            // The other empty Hisense branches behave the same way.
            if("Hisense".equals(platform)) { // 海信
            } else if("LT".equals(platform) || "HuanWang".equals(platform)
                    || "FunTV".equals(platform)){
                // In this package FunTV takes the same number as LT and HuanWang, whereas in most
                // other packages it shares the Hisense number.
                tv_BdNo.setText("备案号：视听备【2023】B2854");
            } else if (platform.startsWith("YunOS")) {
                tv_BdNo.setText("备案号：视听备【2023】B4238|粤ICP备09181037号-14A");
            } else if (platform.startsWith("3jidi_BBK")) {
                tv_BdNo.setText("备案号：粤ICP备09181037号-14A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2854|粤ICP备09181037号-14A");
            }
        } else if (context.getPackageName().contains("gsc")){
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
            // LT is matched here with an empty branch, so in this package LT keeps the existing
            // text, just like any platform that is not listed.
            if("Hisense".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B0541");
            } else if("LT".equals(platform)){
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4223|粤ICP备09181037号-26A");
            } else if ("FunTV".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B0541");
            } else if (platform.startsWith("3jidi_BBK")){
                tv_BdNo.setText("备案号：粤ICP备09181037号-26A");
            }
        } else if("yx_xj".equals(bdChannel)){
            // Channel rules are reached only when none of the package rules above matched, and
            // each one compares bdChannel exactly with equals.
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
            // Hisense is matched first with an empty branch, so it never falls through to the
            // later rules.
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
            if("Hisense".equals(platform)){
            }else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2853");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4237|粤ICP备09181037号-18A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2853|粤ICP备09181037号-18A");
            }
        } else if ("qykt".equals(bdChannel)){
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
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2850");
            } else if (platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4219|粤ICP备09181037号-22A");
            } else if ("3jidi_LEJIA".equals(platform)) {
                tv_BdNo.setText("备案号：视听备【2023】B2850|粤ICP备09181037号-22A");
            }
        } else if ("v4_xxtbkt_rjb".equals(bdChannel)){
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2849");
            }
        } else if ("v4_xxtbkt_sjb".equals(bdChannel)){
            if("Hisense".equals(platform)){

            } else if("LT".equals(platform) || "HuanWang".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2848");
            }
        } else if ("jkmy".equals(bdChannel)){
            if("Hisense".equals(platform)){
            } else if("LT".equals(platform)){
                tv_BdNo.setText("备案号：视听备【2023】B2732");
            }
        } else if ("mszz".equals(bdChannel)){
            // For "mszz", only platforms with the YunOS prefix get text. Because startsWith is the
            // first check here, platform must be non-null for this channel.
            if(platform.startsWith("YunOS")){
                tv_BdNo.setText("备案号：视听备【2023】B4222|粤ICP备09181037号-16A");
            }
        }
    }

}

/*
 * Holds fixed app settings and builds a map of them: createApkData picks one entry from CHANNEL
 * and one from ISFREE by index.
 */
package com.priritro.tv.yxxj.utils;

import java.util.HashMap;
import java.util.Map;

public class ConfigUtils {
    final public static String APKTYPE = "yx_xj";
    public final static String APPID = "YOUR_APP_ID";
    public final static String APPKEY = "YOUR_APP_KEY";
    public static final String DangBei_APPKEY = "YOUR_DANGBEI_APP_KEY";
    public static final String Dangbei_APPSECRET = "YOUR_DANGBEI_APP_SECRET";

    public final static String[] CHANNEL = new String[]{"3jidi", "doMyBox", "DangBei","3jidi_7PO",
            "ShaFa","3jidi_PPTV","YunOS","Letv","XiaoMi","3jidi_DuoLe","3jidi_BeeMK","3jidi_ZhuoYing","HuanWang","mm_10086_yx"};

    public final static boolean[] ISFREE = new boolean[]{true, false};

    public static Map<String, Object> createApkData(){
        Map<String, Object> map = new HashMap<>();
        // Index 2 picks "DangBei"; reordering CHANNEL changes the channel reported.
        map.put("channel", ConfigUtils.CHANNEL[2]);
        // Same literal as APKTYPE, written out again.
        map.put("apkType", "yx_xj");
        // Index 1 of ISFREE yields false.
        map.put("isFree", ConfigUtils.ISFREE[1]);
        return map;
    }
}

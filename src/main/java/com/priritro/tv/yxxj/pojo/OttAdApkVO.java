/*
 * Holds two strings, ad_picture and button01_pic, through plain getters and setters: the same
 * fields as OttAdVO, but as a separate type.
 */
package com.priritro.tv.yxxj.pojo;

/**
 * Description ：应用弹出广告
 */
public class OttAdApkVO {
    private String ad_picture;
    private String button01_pic;

    public String getAd_picture() {
        return ad_picture;
    }

    public void setAd_picture(String ad_picture) {
        this.ad_picture = ad_picture;
    }

    public String getButton01_pic() {
        return button01_pic;
    }

    public void setButton01_pic(String button01_pic) {
        this.button01_pic = button01_pic;
    }
}

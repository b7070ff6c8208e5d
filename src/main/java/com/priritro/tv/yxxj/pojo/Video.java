/*
 * Holds one video record: its id, length, size and two address strings, one per quality level
 * named in the field comments. All values are Strings, so length and size need parsing before any
 * arithmetic. Getters and setters pass values straight through, and toString prints all five
 * fields.
 */
package com.priritro.tv.yxxj.pojo;

/**
 * Description ：云播返回视频封装信息
 */
public class Video {
    //视频Id
    private String source_video_id;
    //视频长度
    private String video_length;
    //视频大小
    private String video_size;
    //腾讯云视频地址 标清
    private String qcloud_video_url_01;
    //腾讯云视频地址 高清
    private String qcloud_video_url_05;

    public String getSource_video_id() {
        return source_video_id;
    }
    public void setSource_video_id(String source_video_id) {
        this.source_video_id = source_video_id;
    }
    public String getVideo_length() {
        return video_length;
    }
    public void setVideo_length(String video_length) {
        this.video_length = video_length;
    }
    public String getVideo_size() {
        return video_size;
    }
    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }
    /**
     * The _01 and _05 suffixes only tell the two addresses apart; nothing here chooses between
     * them.
     */
    public String getQcloud_video_url_01() {
        return qcloud_video_url_01;
    }
    public void setQcloud_video_url_01(String qcloud_video_url_01) {
        this.qcloud_video_url_01 = qcloud_video_url_01;
    }
    public String getQcloud_video_url_05() {
        return qcloud_video_url_05;
    }
    public void setQcloud_video_url_05(String qcloud_video_url_05) {
        this.qcloud_video_url_05 = qcloud_video_url_05;
    }

    @Override
    public String toString() {
        return "Video [source_video_id=" + source_video_id
                + ", video_length=" + video_length + ", video_size="
                + video_size + ", qcloud_video_url_01=" + qcloud_video_url_01
                + ", qcloud_video_url_05=" + qcloud_video_url_05 + "]";
    }
}

/*
 * One question: its id, a type, and the list of option strings. TbWordSelectionOfImagesTopAdapter
 * shows type 2 options as words and treats the options of any other type as image URLs.
 */
package com.priritro.appstore.pojo;

import java.util.List;

/**
 * Description ：一道题。type 1 图选（选项为图片地址），type 2 看图选词（选项为词语）
 */
public class ResultBack {
    private String id;
    private int type;
    private List<String> options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}

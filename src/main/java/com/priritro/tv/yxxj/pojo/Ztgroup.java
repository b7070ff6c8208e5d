/*
 * Holds one group of a topic: the topic id and title, the group's title and its display order,
 * each a plain String with a getter and setter. toString prints all four fields.
 */
package com.priritro.tv.yxxj.pojo;

/**
 * Description ：专题信息
 */
public class Ztgroup {
    //专题id
    private String zhztinfoid;
    //专题title
    private String zhztinfo_title;
    //组title
    private String group_title;
    //组排名
    private String displayorder;

    public String getZhztinfoid() {
        return zhztinfoid;
    }

    public void setZhztinfoid(String zhztinfoid) {
        this.zhztinfoid = zhztinfoid;
    }

    public String getZhztinfo_title() {
        return zhztinfo_title;
    }

    public void setZhztinfo_title(String zhztinfo_title) {
        this.zhztinfo_title = zhztinfo_title;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    /**
     * The order is text, so sorting by it compares characters: "10" sorts before "9" unless the
     * caller parses it as a number.
     */
    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    @Override
    public String toString() {
        return "Ztgroup [zhztinfoid=" + zhztinfoid + ", zhztinfo_title="
                + zhztinfo_title + ", group_title=" + group_title
                + ", displayorder=" + displayorder + "]";
    }
}

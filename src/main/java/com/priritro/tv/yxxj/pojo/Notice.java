/*
 * Holds a notice's name and its date, the date kept as an unparsed string.
 */
package com.priritro.tv.yxxj.pojo;

/**
 * Description ：通知
 */
public class Notice {
    private String name;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

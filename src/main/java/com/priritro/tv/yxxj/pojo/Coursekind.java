/*
 * Holds one course category's name and is Serializable with a fixed serialVersionUID, so it can be
 * passed in a Bundle or Intent.
 */
package com.priritro.tv.yxxj.pojo;

import java.io.Serializable;

/**
 * Description ：课程分类
 */
public class Coursekind implements Serializable {
    private static final long serialVersionUID = 1L;
    private String kindname;

    public String getKindname() {
        return kindname;
    }

    public void setKindname(String kindname) {
        this.kindname = kindname;
    }
}

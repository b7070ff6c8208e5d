/*
 * Carries one home-menu entry as four strings: title, kind, entity id and picture. It is
 * Serializable, so a whole entry can go into a Bundle, as the fragment tests do with
 * putSerializable.
 */
package com.priritro.tv.yxxj.pojo;

import java.io.Serializable;

/**
 * Description ：首页菜单与页面配置
 */
public class Config implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized entries readable across class changes for as long
     * as the value stays the same.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String kind;
    private String entityId;
    private String picture;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}

/*
 * Describes a topic by a template reference, a grade reference and a picture string; both
 * references are Entity objects that carry only an id.
 */
package com.priritro.tv.yxxj.pojo;

/**
 * Description ：专题：模板、年级与背景图片
 */
public class TopicsRes {
    /**
     * Entity is a static nested class, so it can be created without a TopicsRes; template and
     * grades stay null until set.
     */
    private Entity template;
    private Entity grades;
    private String picture;

    public Entity getTemplate() {
        return template;
    }

    public void setTemplate(Entity template) {
        this.template = template;
    }

    public Entity getGrades() {
        return grades;
    }

    public void setGrades(Entity grades) {
        this.grades = grades;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Description ：只带 id 的实体
     */
    public static class Entity {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

/*
 * Holds a named collection and its list of courses, each course with an image and a name, through
 * plain getters and setters with no checks.
 */
package com.priritro.tv.yxxj.pojo;

import java.util.List;

/**
 * Description ：收藏
 */
public class Collection {
    private String name;
    /**
     * MyCourse is a non-static inner class, so each instance belongs to an enclosing Collection
     * instance.
     */
    private List<MyCourse> courses;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MyCourse> getCourses() {
        return courses;
    }

    public void setCourses(List<MyCourse> courses) {
        this.courses = courses;
    }

    /**
     * Description ：收藏的课程
     */
    public class MyCourse {
        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

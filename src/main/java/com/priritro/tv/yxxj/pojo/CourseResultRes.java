/*
 * Serializable holder for one course result entry: source id, title, kind, standard- and
 * high-definition picture strings, a free flag and a grade. It only stores values through getters
 * and setters, with no checks.
 */
package com.priritro.tv.yxxj.pojo;

import android.annotation.SuppressLint;

import java.io.Serializable;

@SuppressLint("ParcelCreator")
public class CourseResultRes implements Serializable {
    /**
     * Fixed at 1 so serialized forms still match after edits to the class; fields added later read
     * back as defaults from older data.
     */
    private static final long serialVersionUID = 1L;
    private String sourceid;
    private String title;
    /**
     * Serialization also writes this object, so when it is set it must itself be Serializable, or
     * writing fails with NotSerializableException.
     */
    private Coursekind coursekind;
    private String pictureSd;
    private String pictureHd;
    /**
     * Stored as an int, not a boolean; nothing here gives meaning to its values.
     */
    private int is_free;
    private String grade;

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPictureSd() {
        return pictureSd;
    }

    public void setPictureSd(String pictureSd) {
        this.pictureSd = pictureSd;
    }

    public String getPictureHd() {
        return pictureHd;
    }

    public void setPictureHd(String pictureHd) {
        this.pictureHd = pictureHd;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Coursekind getCoursekind() {
        return coursekind;
    }

    public void setCoursekind(Coursekind coursekind) {
        this.coursekind = coursekind;
    }

    @Override
    public String toString() {
        // Leaves out is_free and grade, so logged entries do not show them.
        return "CourseResultRes [sourceid=" + sourceid + ", title=" + title
                + ", coursekind=" + coursekind + ", pictureSd=" + pictureSd
                + ", pictureHd=" + pictureHd + "]";
    }
}

/*
 * Holds one page of an exam's questions together with the total page count.
 */
package com.priritro.tv.yxxj.pojo;

import java.util.List;

/**
 * Description ：试卷
 */
public class Exam {
    /**
     * As a primitive, totalPages reads 0 when it was never set.
     */
    private int totalPages;
    private List<ExamList> examLists;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ExamList> getExamLists() {
        return examLists;
    }

    public void setExamLists(List<ExamList> examLists) {
        this.examLists = examLists;
    }
}

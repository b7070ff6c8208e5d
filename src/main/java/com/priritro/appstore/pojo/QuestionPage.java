/*
 * Holds one page of questions as served, together with the total question and page counts and
 * flags for whether a next or previous page exists. The result list carries the questions, and
 * TbWordSelectionOfImagesTopAdapter builds its choices from its first element only.
 */
package com.priritro.appstore.pojo;

import java.util.List;

/**
 * Description ：习题分页，每页一题
 */
public class QuestionPage {
    private List<ResultBack> result;
    private int totalCount;
    /**
     * The class doc has one question per page, so totalPages would match totalCount.
     */
    private int totalPages;
    /**
     * Set by whoever fills the page. Nothing here derives these flags from totalPages.
     */
    private boolean hasNext;
    private boolean hasPre;

    public List<ResultBack> getResult() {
        return result;
    }

    public void setResult(List<ResultBack> result) {
        this.result = result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean isHasPre() {
        return hasPre;
    }

    public void setHasPre(boolean hasPre) {
        this.hasPre = hasPre;
    }
}

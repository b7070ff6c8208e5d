/*
 * Describes one page of course results: its number, the total page count, whether a next page
 * exists and which it is, and the page's items.
 */
package com.priritro.tv.yxxj.pojo;

import java.util.List;

/**
 * Description ：课程分页
 */
public class Course {
    /**
     * pageNo and totalPages are boxed and stay null when never set, while hasNext and nextPage
     * default to false and 0.
     */
    private Integer pageNo;
    private Integer totalPages;
    private boolean hasNext;
    private int nextPage;
    private List<CourseResultRes> resultRes;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<CourseResultRes> getResultRes() {
        return resultRes;
    }

    public void setResultRes(List<CourseResultRes> resultRes) {
        this.resultRes = resultRes;
    }
}

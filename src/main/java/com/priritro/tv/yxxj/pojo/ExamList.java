/*
 * Keeps one exam question as four strings: content, answernum, answer and marks.
 */
package com.priritro.tv.yxxj.pojo;

/**
 * Description ：试题：content 为题目图片地址
 */
public class ExamList {
    private String content;
    private String answernum;
    private String answer;
    /**
     * Marks stay text; nothing here parses or checks them, so any arithmetic needs a parse first.
     */
    private String marks;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswernum() {
        return answernum;
    }

    public void setAnswernum(String answernum) {
        this.answernum = answernum;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}

/*
 * Answer is a plain holder for one answer-card entry: the question id, the answer chosen and
 * whether it was right. TbWordSheetAdapter reads the chosen answer and the right flag of each
 * entry.
 */
package com.priritro.appstore.pojo;

/**
 * Description ：答题卡中的一题：题目 id、所选答案、是否答对
 */
public class Answer {
    private String id;
    private String answer;
    private boolean right;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}

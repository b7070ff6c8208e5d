/*
 * Draws the answer sheet as one text cell per Answer, numbered from 1 and followed by the chosen
 * letter when there is one. Before the sheet is final, a page's current choice from the answer
 * array takes the place of the card's stored answer. Empty cells are grey and answered cells are
 * blue. Once final, the card's own answer is shown, and the cell is green when right and red when
 * wrong.
 */
package com.priritro.appstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priritro.appstore.pojo.Answer;

import java.util.List;

/**
 * 答题卡：每题一格，显示题号和答案；交卷后答对绿色、答错红色
 */
public class TbWordSheetAdapter extends BaseAdapter {
    private Context context;
    /**
     * The number of cells comes from this list. totalCount and the answer array only limit which
     * cells get overridden.
     */
    private List<Answer> answers;
    private int totalCount;
    private boolean isFinal;
    private String[] answer;

    /**
     * answer holds what was chosen on each page so far; it is shown until the sheet is final,
     * then the card's own answers and marks are shown.
     */
    public TbWordSheetAdapter(Context context, List<Answer> answers, int totalCount, boolean isFinal, String[] answer) {
        this.context = context;
        this.answers = answers;
        this.totalCount = totalCount;
        this.isFinal = isFinal;
        this.answer = answer;
    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public Object getItem(int position) {
        return answers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is built and styled once. On reuse, only its text and background change below.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(26);
            cell.setTextColor(Color.WHITE);
            cell.setPadding(0, 16, 0, 16);
            // Cells are not focusable, so D-pad focus never lands on the sheet itself.
            cell.setFocusable(false);
        }
        Answer card = answers.get(position);
        String chosen = card.getAnswer();
        // The page choice is used only while not final and only when position fits both the array
        // and totalCount. For example, with 10 cards, totalCount 8 and a 10-long array, cells 9
        // and 10 keep the card's answer.
        if (!isFinal && answer != null && position < answer.length && position < totalCount) {
            chosen = answer[position];
        }
        // Both empty and "N" count as no choice: only the number is shown. For example, position 2
        // with "B" reads "3 B", and with "N" it reads "3".
        cell.setText((position + 1) + (TextUtils.isEmpty(chosen) || "N".equals(chosen) ? "" : " " + chosen));
        if (isFinal) {
            cell.setBackgroundColor(card.isRight() ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        } else {
            // "N" is grey here too, the same as an empty choice.
            cell.setBackgroundColor(TextUtils.isEmpty(chosen) || "N".equals(chosen) ? Color.GRAY : Color.rgb(21, 101, 192));
        }
        return cell;
    }
}

/*
 * Draws one cell per question from a boolean array, with the number from 1, a tick or cross, and a
 * green or red background.
 */
package com.priritro.tv.yxxj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 答题情况：每道题一格，显示题号，答对绿色，答错红色
 */
public class ScoreAdapter extends BaseAdapter {
    private Context context;
    private boolean[] answers;

    public ScoreAdapter(Context context, boolean[] answers) {
        this.context = context;
        // A null array becomes empty, so the grid shows no cells.
        this.answers = answers == null ? new boolean[0] : answers;
    }

    @Override
    public int getCount() {
        return answers.length;
    }

    @Override
    public Object getItem(int position) {
        return answers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(28);
            cell.setTextColor(Color.WHITE);
            cell.setPadding(0, 12, 0, 12);
        }
        // Example: answers[0] true reads "1 ✓" on green, and answers[1] false reads "2 ✗" on red.
        cell.setText((position + 1) + (answers[position] ? " ✓" : " ✗"));
        cell.setBackgroundColor(answers[position] ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        return cell;
    }
}

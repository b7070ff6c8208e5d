/*
 * Shows a quiz result. The caller passes one boolean per question and the points per question; the
 * score is the count of true entries times those points, and a pass or fail image is chosen with
 * 60 as the threshold. A grid adapter renders each question's answer, and Enter or D-pad centre
 * closes the screen.
 */
package com.priritro.tv.yxxj.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.ScoreAdapter;

import net.tsz.afinal.annotation.view.ViewInject;

public class ScoreActivity extends BaseActivity {

    @ViewInject(id = R.id.gv_score_activity_score)
    private GridView gvScore;
    @ViewInject(id = R.id.tv_score_activity_num)
    private TextView tvScoreNum;
    @ViewInject(id = R.id.iv_score_activity_imageView)
    private ImageView ivHint;
    @ViewInject(id = R.id.ll_score_activity_bg)
    private FrameLayout llScoreBg;

    private int marks;//每道题目的分值
    private int number;//答对题目个数
    private ScoreAdapter adapter;
    private boolean[] answers;//答题情况

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        initView();
    }

    private void initView(){
        Intent intent = getIntent();
        // Missing extras give a null array and 0 marks, and each of these alone leads to a score
        // of 0 and the fail image.
        answers = intent.getBooleanArrayExtra("answers_array");
        marks = intent.getIntExtra("marks_score",0);
        llScoreBg.setBackgroundResource(R.drawable.score_answer_bg);
        // selectTrueNum fills the number field as a side effect, so it must run before the
        // threshold check below reads number.
        tvScoreNum.setText(""+selectTrueNum() * marks);
        adapter = new ScoreAdapter(this,answers);
        gvScore.setAdapter(adapter);
        // For example, 7 of 10 correct at 10 marks each gives 70, which passes; 5 of 10 gives 50,
        // which fails.
        if(number * marks >= 60){
            ivHint.setImageResource(R.drawable.hint_ok);
        }else{
            ivHint.setImageResource(R.drawable.hint_error);
        }
    }

    /**
     * Adds to number without resetting it, so each call counts on top of the previous total;
     * initView calls it once.
     */
    private int selectTrueNum(){
       if (answers != null){
           for (int i = 0;i < answers.length;i++){
               if (answers[i])
                   number++;
           }
       }
        return number;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the two confirm keys to mark them handled; other keys return whatever
        // the default handling returns.
        boolean isEvent = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                finish();
                break;
            default:
                isEvent = super.onKeyDown(keyCode, event);
                break;
        }
        return isEvent;
    }
}

/*
 * Runs a paged quiz for one topic. Each page is fetched from the SDK on a worker thread, using the
 * topic id from the starting intent. The handler appends the parsed questions to one growing list
 * and shows the current question. next and previou move an index through that list. next requests
 * the following page once the index passes the loaded questions, and swaps the next button for
 * submit at the last page. The radio group listener records, per question index, whether the
 * chosen letter equals the stored answer, and submit hands that array with the first question's
 * marks to the score screen.
 */
package com.priritro.tv.yxxj.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.pojo.Exam;
import com.priritro.tv.yxxj.pojo.ExamList;
import com.priritro.tv.yxxj.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//专题答题界面
@SuppressLint("HandlerLeak")
public class TopicAnswerActivity extends BaseActivity {

    @ViewInject(id = R.id.ll_topic_answer_layout_bg)
    private LinearLayout llTopicBg;//答题界面背景
    @ViewInject(id = R.id.ll_topic_answer_title)
    private LinearLayout llTitle;//标题根视图
    @ViewInject(id = R.id.rg_topic_radio_group)
    private RadioGroup rgAnswerGroup;//单选框组
    @ViewInject(id = R.id.btn_topic_answer_previou)
    private Button btnPreviou;//上一题
    @ViewInject(id = R.id.btn_topic_answer_next)
    private Button btnNext;//下一题

    @ViewInject(id = R.id.rb_topic_answer_A)
    private RadioButton rbAnswerA;//A
    @ViewInject(id = R.id.btn_topic_answer_look)
    private Button btnLook;//查看解析
    @ViewInject(id = R.id.btn_topic_answer_submit)
    private Button btnSubmit;//提交试卷
    /**
     * Questions from every page received so far, in arrival order; the handler only appends to
     * this list and nothing removes entries.
     */
    private List<ExamList> examLists;
    /**
     * Replaced by each response and linked to the shared examLists; only its total page count is
     * read here.
     */
    private Exam exam;
    /**
     * Topic id from the starting intent, sent with every page request.
     */
    private String entityId;
    /**
     * Raw response text, written on the worker thread before it is posted to the handler.
     */
    private String result;
    /**
     * One correctness flag per question index, sized from the first response's total page count
     * and never resized; null until that response arrives.
     */
    private boolean flags[];
    /**
     * Zero-based index of the question on screen; page requests use this value plus one.
     */
    private int currentPosition = 0;// 当前答题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_answer);
        // initView must run first so entityId and examLists exist before the request is sent and
        // its response handled.
        initView();
        // Requests page 1, since currentPosition starts at 0.
        getData(currentPosition + 1);
    }

    /**
     * Shows the loading dialog, then calls the SDK off the main thread with the one-based page
     * number as a string and posts the raw text to the handler as message 505, which closes the
     * dialog.
     */
    private void getData(final int position) {
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                result = SJDsdkManager.exam(entityId, position + "");
                handler.obtainMessage(505, result).sendToTarget();
            }
        }).start();
    }

    private void initView() {
        // TopicsActivity sets this extra when it opens this screen.
        entityId = getIntent().getStringExtra("start_activity_zt_id");
        examLists = new ArrayList<>();
        rbAnswerA.requestFocus();
        // Submit appears only at the last question and previous only after moving forward, so both
        // start hidden.
        btnSubmit.setVisibility(View.GONE);
        btnPreviou.setVisibility(View.GONE);
        llTopicBg.setBackgroundResource(R.drawable.topic_answer);
        rgAnswerGroup.setOnCheckedChangeListener(new AnswerCheckedListener());

    }

    // 更新答案选项
    private void upDataRadioButton() {
        rgAnswerGroup.removeAllViews();
        int answernum = Integer.parseInt(examLists.get(currentPosition).getAnswernum());
        RadioButton[] radioButton = new RadioButton[answernum];
        int[] resDrawable = {R.drawable.topic_answer_a, R.drawable.topic_answer_b, R.drawable.topic_answer_c, R.drawable.topic_answer_d};
        // 根据答案个数动态生成RadioButton
        for (int i = 0; i < radioButton.length; i++) {
            radioButton[i] = new RadioButton(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(3, 3, 3, 3);
            radioButton[i].setLayoutParams(params);
            radioButton[i].setId(1365);
            radioButton[i].setBackgroundResource(resDrawable[i]);
            radioButton[i].setButtonDrawable(this.getResources().getDrawable(android.R.color.transparent));
            rgAnswerGroup.addView(radioButton[i]);
        }

    }

    @SuppressLint("ShowToast")
    public void onclick(View view) {
        // Dispatches on the clicked view's id; the analysis button only shows a toast.
        switch (view.getId()) {
            case R.id.btn_topic_answer_back://返回
                finish();
                break;
            case R.id.btn_topic_answer_look://查看解析
                Toast.makeText(this, R.string._no_look, Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_topic_answer_previou:// 上一题
                previou();
                break;
            case R.id.btn_topic_answer_next:// 下一题
                next();
                break;
            case R.id.btn_topic_answer_submit:// 答题结束
                submit();
                break;
            default:
                break;
        }
    }

    // 提交试卷
    private void submit() {
        // Only the first question's marks value is sent, parsed as an int. Each flag is true only
        // if the last letter picked for that question matched its answer, and this screen closes
        // once the score screen is started.
        if (examLists != null) {
            Intent intent = new Intent(this, ScoreActivity.class);
            intent.putExtra("answers_array", flags);
            intent.putExtra("marks_score", Integer.parseInt(examLists.get(0).getMarks()));
            startActivity(intent);
            finish();
        }
    }

    // 上一题
    private void previou() {
        // At index 0 nothing moves: the previous button is hidden and focus goes to next.
        if (currentPosition > 0) {
            currentPosition -= 1;
            // Questions behind the current index are already in examLists, so going back never
            // fetches a page.
            initImage(llTitle, examLists.get(currentPosition).getContent());
            // Moving back always leaves the last question, so next returns and submit is hidden.
            btnSubmit.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnPreviou.setVisibility(View.GONE);
            btnNext.requestFocus();
        }
        // Clearing fires the listener with -1, which matches no case, so the flag already stored
        // for this question is kept.
        rgAnswerGroup.clearCheck();
    }

    // 下一题
    private void next() {
        // Until a page has arrived there is no exam, and so no next question.
        if (exam == null) {
            return;
        }
        // Example with 3 total pages: from index 1 the test 2 < 3 passes and the index becomes 2;
        // from index 2 the test 3 < 3 fails, so next is hidden and submit is shown and focused.
        if (currentPosition + 1 < exam.getTotalPages()) {
            currentPosition += 1;
            // Past the loaded questions, the page numbered index plus one is requested and the
            // handler shows it on arrival; e.g. index 1 with one question loaded requests page 2.
            if (currentPosition < examLists.size()) {
                initImage(llTitle, examLists.get(currentPosition).getContent());
            } else {
                getData(currentPosition + 1);
            }
            btnPreviou.setVisibility(View.VISIBLE);
            // Clears the choice for the new question; its stored flag is not reset.
            rgAnswerGroup.clearCheck();
        } else {
            btnNext.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            btnSubmit.requestFocus();
        }
    }

    // 选中答案
    private class AnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A choice made before the first page has arrived is not kept, so it counts as wrong.
            if (flags == null) {
                return;
            }
            // checkedId is compared with the layout's four radio ids. Each case first marks the
            // question wrong, then marks it right only when that question is loaded and its answer
            // equals the letter exactly, so changing a choice overwrites the earlier result.
            switch (checkedId) {
                case R.id.rb_topic_answer_A:
                    flags[currentPosition] = false;
                    if (examLists != null && examLists.size() > currentPosition && examLists.get(currentPosition).getAnswer().equals("A")) {
                        flags[currentPosition] = true;
                    }
                    break;
                case R.id.rb_topic_answer_B:
                    flags[currentPosition] = false;
                    if (examLists != null && examLists.size() > currentPosition && examLists.get(currentPosition).getAnswer().equals("B")) {
                        flags[currentPosition] = true;
                    }
                    break;
                case R.id.rb_topic_answer_C:
                    flags[currentPosition] = false;
                    if (examLists != null && examLists.size() > currentPosition && examLists.get(currentPosition).getAnswer().equals("C")) {
                        flags[currentPosition] = true;
                    }
                    break;
                case R.id.rb_topic_answer_D:
                    flags[currentPosition] = false;
                    if (examLists != null && examLists.size() > currentPosition && examLists.get(currentPosition).getAnswer().equals("D")) {
                        flags[currentPosition] = true;
                    }
                    break;
                default:
                    break;
            }
            // Prints the index and flag for every change, including the -1 that clearCheck
            // produces.
            System.out.println(currentPosition + "/" + flags[currentPosition]);
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so this Handler uses the main
     * looper and page responses are applied to the views there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 505:
                    // The dialog closes for every response, including an empty one that adds
                    // nothing.
                    canelDialog();
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject((String) msg.obj);
                            // The response's result field holds a JSON array in string form; each
                            // element becomes one ExamList appended to the shared list.
                            JSONArray jsonArray = new JSONArray(object.getString("result"));
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // 解析每个题型信息
                                ExamList examList = JsonUtils.changeToObject(jsonArray.getString(i), ExamList.class);
                                examLists.add(examList);
                            }
                            // The whole response is also mapped to an Exam for its page count,
                            // then linked to the accumulated list.
                            exam = JsonUtils.changeToObject((String) msg.obj, Exam.class);
                            exam.setExamLists(examLists);
                            // Shows the question at the current index, which next() may have moved
                            // to while this page was loading.
                            initImage(llTitle, examLists.get(currentPosition).getContent());
                            // Sized once, from the first response; later pages reuse the same
                            // array, so earlier answers survive.
                            if (flags == null) {
                                flags = new boolean[exam.getTotalPages()];
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged: the dialog is already closed
                            // and no question is added.
                            e.printStackTrace();
                        }
                    }
                default:
                    break;
            }
        }
    };

}

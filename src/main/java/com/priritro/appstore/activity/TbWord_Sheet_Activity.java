/*
 * Shows a grid answer card for one test and lets the user submit it or jump back to a chosen
 * question. The intent supplies the test id, session, given answers, question count and final
 * flag, and each server call runs on its own thread. Each call posts its reply to the handler as a
 * message: what=5 carries the answer card, which is parsed into Answer objects and shown through a
 * new adapter, and what=6 carries the statistics. Submitting sets isFinal, then fetches the card
 * again and also fetches the statistics. Tapping a cell returns the chosen question and the final
 * flag to the caller and closes the screen.
 */
package com.priritro.appstore.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritro.appstore.R;
import com.priritro.appstore.adapter.TbWordSheetAdapter;
import com.priritro.appstore.pojo.Answer;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.activty.BaseActivity;
import com.open.androidtvwidget.view.GridViewTV;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TbWord_Sheet_Activity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private GridViewTV mtb_word_sheet_gridView;
    private ImageView mtb_word_sheet_back;
    private TextView mtb_word_sheet_title;
    private TextView mtb_word_sheet_totalscore;
    private ImageView mtb_word_sheet_submit;
    private TbWordSheetAdapter mAdapter;
    private List<Answer> answers;
    /**
     * Given answers from the intent, passed unchanged to every adapter this screen builds.
     */
    private String[] answer;
    /**
     * Read at each adapter build and each statistics reply, so setting it on submit changes both
     * later results.
     */
    private boolean isFinal;
    private String JSESSIONID;
    /**
     * Defaults to 0 when the intent has no "TotalCount" extra.
     */
    private int totalCount;
    private String sourceid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheet_tbword);
        initView();
    }

    /**
     * Called once from initView and again after submit; each call starts a new thread, so two
     * replies can be in flight at once.
     */
    private void viewAnswerCard() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = SJDsdkManager.viewAnswerCard(sourceid, JSESSIONID);
                // Concatenating with an empty string makes a null reply log as the text "null".
                Log.d("Answer", result + "");
                handler.obtainMessage(5, result).sendToTarget();
            }
        }).start();
    }

    /**
     * Only the submit dialog calls this, and it does so after isFinal is set.
     */
    private void statisticalResult() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = SJDsdkManager.statisticalResult(sourceid, JSESSIONID);
                Log.d("statistical", result + "");
                handler.obtainMessage(6, result).sendToTarget();
            }
        }).start();
    }

    private void initView() {
        // Missing string extras stay null and are still passed to the server calls; a missing
        // "isFinal" reads as false.
        answer = getIntent().getStringArrayExtra("answer");
        isFinal = getIntent().getBooleanExtra("isFinal", false);
        JSESSIONID = getIntent().getStringExtra("JSESSIONID");
        totalCount = getIntent().getIntExtra("TotalCount", 0);
        sourceid = getIntent().getStringExtra("sourceid");

        mtb_word_sheet_gridView = (GridViewTV) findViewById(R.id.gv_tbword_sheet_gridView);
        mtb_word_sheet_back = (ImageView) findViewById(R.id.iv_tbword_sheet_back);
        mtb_word_sheet_title = (TextView) findViewById(R.id.tv_tbword_sheet_title);
        mtb_word_sheet_totalscore = (TextView) findViewById(R.id.tv_tbword_sheet_totalscore);
        mtb_word_sheet_submit = (ImageView) findViewById(R.id.iv_tbword_sheet_submit);

        mtb_word_sheet_gridView.setOnItemClickListener(this);
        mtb_word_sheet_submit.setOnClickListener(this);
        mtb_word_sheet_back.setOnClickListener(this);

        viewAnswerCard();

    }

    /**
     * Created on the main thread, so handleMessage runs there and may update views posted from the
     * worker threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    // A null or empty reply is ignored, and the grid keeps whatever adapter it
                    // had.
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        try {
                            JSONArray array = new JSONArray((String) msg.obj);
                            // A new list is built for each reply; if any element fails to parse,
                            // the exception skips the adapter build, so the partial list is never
                            // shown.
                            answers = new ArrayList<Answer>();
                            for (int i = 0; i < array.length(); i++) {
                                Answer ans = FinalJson.changeToObject(array.getJSONObject(i).toString(), Answer.class);
                                answers.add(ans);
                            }
                            // isFinal is captured here; after submit this reply builds a fresh
                            // adapter with isFinal already true.
                            mAdapter = new TbWordSheetAdapter(TbWord_Sheet_Activity.this,
                                    answers, totalCount, isFinal, answer);
                            mtb_word_sheet_gridView.setAdapter(mAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case 6:
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        try {
                            JSONObject object = new JSONObject((String) msg.obj);
                            // In the shown flow this is always true, because statistics are only
                            // requested after submit sets isFinal.
                            if (isFinal) {
                                // optInt yields 0 when "score" is missing or not numeric, so the
                                // label then shows 0.
                                Integer totalScore = object.optInt("score");
                                mtb_word_sheet_totalscore.setText("总得分：" + totalScore);
                                mtb_word_sheet_submit.setVisibility(View.GONE);
                            }
                            // The statistics reply may arrive before the answer card reply, or
                            // before any adapter exists; the null check covers the case where no
                            // card has loaded yet.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_tbword_sheet_back) {
            this.finish();

        } else if (v.getId() == R.id.iv_tbword_sheet_submit) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否确定提交答案")
                    .setNeutralButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Set before either request starts, because the two threads
                                    // race and their replies can reach the handler in either
                                    // order.
                                    isFinal = true;
                                    viewAnswerCard();
                                    statisticalResult();
                                }
                            })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("code", 1);
        intent.putExtra("isFinal", this.isFinal);
        // Grid positions are 0-based, but the caller receives a 1-based index: tapping the first
        // cell sends 1.
        intent.putExtra("position", position + 1);
        // The result code is the literal 1, not RESULT_OK, so the caller must check for 1.
        setResult(1, intent);
        this.finish();
    }
}

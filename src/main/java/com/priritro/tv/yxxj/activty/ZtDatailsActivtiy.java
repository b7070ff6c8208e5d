/*
 * Shows the smaller topics under one large topic as a focusable list and opens the video check
 * screen for the chosen item. onCreate shows a loading dialog and requests the topic's courses
 * from the SDK on a worker thread, and the raw JSON comes back to the handler as message 500.
 * parseData turns it into a Course whose result list holds one CourseResultRes per entry. Only
 * after that does initView build the adapter and wire the listeners. Clicking an item passes its
 * source id, the grade id and the current topic id to VideoAuthActivity.
 */
package com.priritro.tv.yxxj.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.ZtDatailsAdapter;
import com.priritro.tv.yxxj.pojo.Course;
import com.priritro.tv.yxxj.pojo.CourseResultRes;
import com.priritro.tv.yxxj.pojo.Coursekind;
import com.priritro.tv.yxxj.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大专题详情
 * 该页面是查询大专题下的小专题
 */
@SuppressLint("HandlerLeak")
public class ZtDatailsActivtiy extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, View.OnFocusChangeListener {
    @ViewInject(id = R.id.iv_zt_datails_activity_button)
    private Button ivBackBtn;
    @ViewInject(id = R.id.lv_zt_datails_activtiy_listview)
    private ListView lvCourseList;
    private List<CourseResultRes> resultResList;
    private Course course;
    private ZtDatailsAdapter adapter;
    /**
     * Raw response, written on the worker thread and handed over through the message.
     */
    private String result;
    private String currentZtId;
    private String topic;
    private String gradeId;

    @ViewInject(id = R.id.ll_zt_datails_activity_bg)
    private LinearLayout llZtbg;

    /**
     * The handler is built on the main thread, so parsing and view setup run there; an empty
     * response closes the dialog but leaves the list unset.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 500) {
                //取消显示Dialog
                canelDialog();
                //调用数据解析
                String jsonData = (String) msg.obj;
                if (!TextUtils.isEmpty(jsonData)) {
                    parseData(jsonData);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zt_datails);
        Log.i("TAG", "大专题页面");
        //显示DIalog
        showDialog();
        // 数据加载
        getData();
        // This is read after the fetch starts, but the reply can only be handled once onCreate
        // returns, so gradeId is already set before any item can be clicked.
        gradeId = getIntent().getStringExtra("course_play_grade_id");
    }

    /*数据加载*/
    private void getData() {
        Intent intent = getIntent();
        // The topic id is read before the thread starts because the worker uses it for the
        // request.
        currentZtId = intent.getStringExtra("start_activity_zt_id");
        // Optional background image source; initView applies it only when it is non-empty.
        topic = intent.getStringExtra("start_zt_send_backgroup");
        new Thread(new Runnable() {
            @Override
            public void run() {
                //调用网络请求
                result = SJDsdkManager.course(currentZtId, "1");
                //消息发送
                handler.obtainMessage(500, result).sendToTarget();
            }
        }).start();
    }

    /*数据解析*/
    private void parseData(String jsonData) {
        // A fresh list is made on each call, so parsing again replaces the entries rather than
        // appending to them.
        resultResList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            course = JsonUtils.changeToObject(jsonData, Course.class);
            // Without a result key the views are never initialised and the list stays empty;
            // malformed JSON is only logged.
            if (jsonObject.has("result")) {
                JSONArray jsonArray = new JSONArray(jsonObject.getString("result"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    CourseResultRes resultRes = JsonUtils.changeToObject(jsonArray.get(i).toString(), CourseResultRes.class);
                    // optJSONObject gives null when an entry has no coursekind object, and the
                    // check below handles that.
                    JSONObject object = jsonArray.optJSONObject(i).optJSONObject("coursekind");
                    //json中有coursekind但没有kindname,避免生成空对象
                    if (object != null && object.has("kindname")) {
                        Coursekind coursekind = JsonUtils.changeToObject(object.toString(), Coursekind.class);
                        resultRes.setCoursekind(coursekind);
                    }
                    resultResList.add(resultRes);
                }
                // The list keeps the response order, which is the order that item positions refer
                // to in onItemClick.
                course.setResultRes(resultResList);
                initView();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*UI初始化*/
    private void initView() {
        if (!TextUtils.isEmpty(topic)) {
            initImage(llZtbg, topic);
        }
        adapter = new ZtDatailsAdapter(this, course, densityDpi);
        lvCourseList.setAdapter(adapter);
        lvCourseList.setOnItemClickListener(this);
        lvCourseList.setOnFocusChangeListener(this);
        // Focusing the list lets the keys move through it at once and triggers the highlight in
        // onFocusChange.
        lvCourseList.requestFocus();
        ivBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ivBackBtn.getId()) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, VideoAuthActivity.class);
        // position is used directly as an index into the parsed result list.
        intent.putExtra("course_play_video_id", course.getResultRes().get(position).getSourceid());
        intent.putExtra("course_play_grade_id", gradeId);
        intent.putExtra("play_video_list_course", currentZtId);
        startActivity(intent);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The selector colour marks the current row only while the list holds focus; otherwise
            // it is reset to the neutral colour.
            lvCourseList.setSelector(R.color.yellow);
        } else {
            lvCourseList.setSelector(R.color.course_color_null);
        }
    }
}

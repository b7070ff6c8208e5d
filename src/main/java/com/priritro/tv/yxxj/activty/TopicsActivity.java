/*
 * Routes a topic to its screen. Given a non-empty topic id in the intent, it fetches the topic
 * from the SDK on a worker thread. The main-thread handler parses the result and passes the
 * template id to start. start picks the target by template id first, and by the mode extra only
 * when neither fixed id matches. It then adds the background picture and topic id, launches the
 * target if one was chosen, and closes this screen.
 */
package com.priritro.tv.yxxj.activty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.pojo.TopicsRes;

import net.tsz.afinal.FinalJson;

/**
 * 启动页面，判断该进入哪个页面
 */
public class TopicsActivity extends BaseActivity {
    /**
     * Parsed response; start reads its grades and picture, so it must be set before start runs.
     */
    private TopicsRes topics;
    private String result;
    private String entityId;
    /**
     * Mode extra, consulted only when the template id matches neither fixed id.
     */
    private String ztModel;
    private Intent intent;
    private Intent ztIntent;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    if (!TextUtils.isEmpty((String) msg.obj)) {
                        topics = FinalJson.changeToObject((String) msg.obj, TopicsRes.class);
                        // start runs only when the response parses and carries a non-empty
                        // template id; otherwise this screen stays open.
                        if (topics != null && topics.getTemplate() != null && !TextUtils.isEmpty(topics.getTemplate().getId())) {
                            start(topics.getTemplate().getId());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        intent = getIntent();
        entityId = intent.getStringExtra("start_activity_zt_id");
        ztModel = intent.getStringExtra("start_activity_zt_string");
        // With an empty id no request is made, so nothing is routed.
        if (!TextUtils.isEmpty(entityId)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    result = SJDsdkManager.topics(entityId);
                    handler.obtainMessage(1000, result).sendToTarget();
                }
            }).start();
        }
    }

    private void start(String id) {
        ztIntent = new Intent();
        // Template ids are checked before the mode: e.g. template id 11001102 with mode testid
        // still opens UserMessageActivity.
        if ("11001100".equals(id)) {
            ztIntent.setClass(this, CourseDatailsActivtiy.class);
            ztIntent.putExtra("course_play_grade_id", topics.getGrades().getId());
        } else if ("11001102".equals(id)) {
            ztIntent.setClass(this, UserMessageActivity.class);
        } else if ("start_activity_zt_string".equals(ztModel)) {
            ztIntent.setClass(this, ZtDatailsActivtiy.class);
            ztIntent.putExtra("course_play_grade_id", topics.getGrades().getId());
        } else if ("testid".equals(ztModel)) {
            ztIntent.setClass(this, TopicAnswerActivity.class);
        }
        // These extras are added whichever target was chosen. With no target, nothing is
        // started and this screen only closes.
        ztIntent.putExtra("start_zt_send_backgroup", topics.getPicture());
        ztIntent.putExtra("start_activity_zt_id", entityId);
        if (ztIntent.getComponent() != null) {
            startActivity(ztIntent);
        }
        finish();
    }
}

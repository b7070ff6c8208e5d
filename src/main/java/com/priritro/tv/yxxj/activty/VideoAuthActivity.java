/*
 * Resolves a video's play address behind a permission check and hands it to the player screen.
 * onCreate reads the video, grade and subject ids from the intent. On a worker thread it then
 * either checks the user's permission for the grade (when the app config marks it free) or asks
 * for the video URL directly. Each network call runs on its own thread and posts its raw JSON to
 * the handler, what 1 for the permission answer and what 2 for the URL answer, and the handler
 * parses it on the main thread. A not-subscribed answer opens the payment screen, and the payment
 * result comes back through onActivityResult, which decides whether to fetch the URL.
 */
package com.priritro.tv.yxxj.activty;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.priritro.app.player.PlayerActivity;
import com.priritro.payment.activity.PaymentActivity;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.sdk.utils.Constans;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.pojo.Video;
import com.priritro.tv.yxxj.utils.ConfigUtils;

import net.tsz.afinal.FinalJson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：通过鉴权加载播放地址
 */

public class VideoAuthActivity extends BaseActivity {
    private String videoId;
    private String gradeId;
    private String ztId;
    /**
     * Parsed from the URL response; it holds the two candidate play addresses.
     */
    private Video video;
    /**
     * Set in onCreate from the app config; true starts with the permission check, false goes
     * straight to the URL request.
     */
    private boolean isFree = true;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both cases close the loading dialog before parsing; the message object is the raw
            // response string, which may be null.
            switch (msg.what) {
                case 1:
                    canelDialog();
                    isPlay((String) msg.obj);
                    break;
                case 2:
                    canelDialog();
                    findVideoUrl((String) msg.obj);
                    break;

            }
        }
    };

    /**
     * 线程执行acton
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isFree) {
                isPlay();
            } else {
                findVideoUrl();
            }
        }
    };

    /**
     * 用户权限判断
     */

    public void isPlay() {
        // The SDK call blocks on the network, so it runs off the main thread; its answer for the
        // grade and the stored authority token comes back as message 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String isPlayResult = SJDsdkManager.isPlay(gradeId, "yx_xj", preferencesManager.getAuthority());
                handler.sendMessage(handler.obtainMessage(1, isPlayResult));
            }
        }).start();
    }

    /**
     * 加载视频地址
     */
    public void findVideoUrl() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Requests the address for videoId with the same authority token and posts the
                // reply as message 2.
                String urlResult = SJDsdkManager.findVideoUrl(videoId, preferencesManager.getAuthority());
                handler.sendMessage(handler.obtainMessage(2, urlResult));
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The video id is read as a serializable extra, while the other two are plain string
        // extras.
        videoId = (String) getIntent().getSerializableExtra("course_play_video_id");
        gradeId = getIntent().getStringExtra("course_play_grade_id");
        ztId = getIntent().getStringExtra("play_video_list_course");
        //免费视频
        isFree = (boolean) ConfigUtils.createApkData().get("isFree");
        //线程启动
        new Thread(runnable).start();
    }

    /**
     * 页面跳转
     *
     * @param playurl
     */
    public void toPlayerPage(final String playurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Passes the chosen URL and the stored ids to the player, then closes this screen.
                Intent intent = new Intent(getApplication(), PlayerActivity.class);
                intent.putExtra("playerURL", playurl);
                intent.putExtra("play_video_list_course", ztId);
                intent.putExtra("course_play_video_id", gradeId);
                startActivityForResult(intent, Constans.PLAY_VIDEO_REQUEST_CODE);
                VideoAuthActivity.this.finish();
            }
        }).start();
    }

    /**
     * 调用支付包
     */
    public void toOrderPage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //跳转支付包
                Intent intent = new Intent(getApplication(), PaymentActivity.class);
                /*apkType:yx_xj 	JSESSIONID:V2鉴权	packageName：包名*/
                intent.putExtra("apkType", "yx_xj");
                intent.putExtra("channelType", preferencesManager.getChannelType());
                intent.putExtra("JSESSIONID", preferencesManager.getAuthority());
                intent.putExtra("packageName", "com.priritro.tv.yxxj");
                startActivityForResult(intent, Constans.PAY_REQUEST_PAY_CASH_CODE);
                VideoAuthActivity.this.finish();
            }
        }).start();
    }

    public void isPlay(String result) {
        // Only a non-empty result is parsed; an empty or null one is silently ignored, and
        // unparsable text is only logged.
        if (!TextUtils.isEmpty(result) || TextUtils.equals("null", result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // An unlogined key means the token is missing or expired, so the token is
                // refreshed and the permission check is sent again.
                if (jsonObject.has("unlogined")) {
                    //无鉴权/过期
                    taskUtils.authority();
                    isPlay();
                } else {
                    String r = jsonObject.getString("result");
                    // Only the exact string false counts as not subscribed; any other value goes
                    // on to fetch the URL, and a missing result key throws and is logged.
                    if (TextUtils.equals("false", r)) {
                        //未订阅
                        toOrderPage();
                    } else {
                        //已订阅
                        findVideoUrl();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取播放地址
     *
     * @param result
     */
    public void findVideoUrl(String result) {
        // An empty or null response shows the error dialog instead of being parsed.
        if (TextUtils.isEmpty(result) && !TextUtils.equals("null", result)) {
            playError();
        } else {
            try {
                //取消Dialog弹窗
                canelDialog();

                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("unlogined")) {
                    //无鉴权/过期
                    taskUtils.authority();
                    isPlay();
                } else {
                    // The response is mapped onto Video. url_05 is preferred and url_01 is the
                    // fallback, so a reply with both plays url_05, and a reply with neither shows
                    // the error dialog.
                    video = FinalJson.changeToObject(result, Video.class);
                    if (video != null && video.getQcloud_video_url_05() != null) {
                        toPlayerPage(video.getQcloud_video_url_05());
                    } else if (video != null && video.getQcloud_video_url_01() != null){
                        toPlayerPage(video.getQcloud_video_url_01());
                    } else {
                        playError();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                playError();
            }
        }

    }

    /**
     * 视频播放失败
     */
    public void playError() {
        // Confirming the dialog finishes this screen and also runs the back action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Dialog errorAlert = builder.setTitle(getString(R.string.paly_error)).
                setMessage(getString(R.string.paly_error_msg)).
                setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VideoAuthActivity.this.finish();
                        VideoAuthActivity.this.onBackPressed();
                    }
                }).create();
        errorAlert.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment result code of 0 goes on to fetch the video address; any other code closes
        // this screen.
        if (requestCode == Constans.PAY_REQUEST_PAY_CASH_CODE) {
            if (resultCode == 0) {
                findVideoUrl();
            } else {
                finish();
            }
        } else if (requestCode == Constans.PLAY_VIDEO_REQUEST_CODE) {
            // This screen closes only when the player returns a result code equal to the request
            // code itself.
            if (resultCode == Constans.PLAY_VIDEO_REQUEST_CODE) {
                finish();
            }
        }
    }
}

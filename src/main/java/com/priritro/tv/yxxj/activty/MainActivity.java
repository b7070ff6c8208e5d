/*
 * Runs the app's startup sequence. A worker thread checks connectivity; on failure the screen
 * shows a notice, and on success it fetches the stat key and runs authorisation, then opens
 * HomeActivity and finishes. Each worker posts its result to the handler with a numeric what code,
 * so every UI change happens on the main thread. One channel value goes through an extra init call
 * that is given this same handler instead of calling authority directly; handler code 2 also leads
 * to authority.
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.utils.ConfigUtils;
import com.priritro.tv.yxxj.utils.DangBeiAdvertUtils;
import com.priritro.tv.yxxj.utils.TencentStatUtils;

import net.tsz.afinal.annotation.view.ViewInject;

public class MainActivity extends BaseActivity {

    @ViewInject(id = R.id.ll_main_activity)
    private LinearLayout llLayout;

    /**
     * Starts as true but is overwritten by the connectivity thread before being posted, so only
     * the posted value decides the branch.
     */
    private boolean httpResult = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this activity is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        // Nothing further happens unless the inherited isPermissions flag is already true when
        // this runs.
        isConnectHttp();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://判断网络是否通畅
                    Log.i("TAG","网络访问："+msg.obj);
                    canelDialog();
                    // msg.obj is the boxed boolean posted by isConnectHttp; on failure the
                    // llLayout view is made visible with a toast, and no retry is started here.
                    if((boolean)msg.obj){
                        String apkChannel = ConfigUtils.createApkData().get("channel").toString();
                        // The stat key is fetched on its own thread in parallel, and authorisation
                        // does not wait for it.
                        getTencentStatKey();
                        if(TextUtils.equals("DangBei",apkChannel)){
                            DangBeiAdvertUtils.init(handler,getApplication(),MainActivity.this);
                        }else{
                            authority();
                        }
                    }else{
                        llLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), R.string.connect_toast, Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1://获取统计key
                    Log.i("TAG","统计key："+msg.obj);
                    TencentStatUtils.init(MainActivity.this, (String)msg.obj);
                    break;
                case 2://当贝市场认证
                    authority();
                    break;
                // Posted once taskUtils.authority() returns, whatever it did, so this path always
                // opens HomeActivity and removes this activity from the back stack.
                case 3:
                    canelDialog();
                    Toast.makeText(MainActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 判断网络是否连接
     */
    private void isConnectHttp(){
        if(isPermissions){
            showDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    httpResult = SJDsdkManager.httpResult();
                    handler.obtainMessage(0, httpResult).sendToTarget();
                }
            }).start();
        }
    }

    /**
     * 获取统计key
     */
    private void getTencentStatKey(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = SJDsdkManager.StatSdkKey(ConfigUtils.createApkData().get("channel").toString(),
                        "yx_xj");
                handler.obtainMessage(1, result).sendToTarget();
            }
        }).start();
    }

    private void authority(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking call kept off the main thread; message 3 carries no payload.
                taskUtils.authority();
                handler.obtainMessage(3).sendToTarget();
            }
        }).start();
    }
}

/*
 * Shows a TV grid of video courses for the Config passed in the fragment arguments, with a sliding
 * focus frame drawn by MainUpView. lazyLoad binds the views and starts the first page request.
 * Each reply comes back to the main-thread handler as what=201, and its items are appended to the
 * one shared Course, the adapter is rebuilt, and the next page is requested while the server
 * reports more. Focus handling relies on delayed messages: what=106 places the frame on the first
 * cell after resume, and what=202 resets the selection after each focus change. A click opens
 * VideoAuthActivity for the clicked course, using the same accumulated list the adapter shows.
 */
package com.priritro.appstore.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.priritro.appstore.R;
import com.priritro.appstore.adapter.BaoBeiHomeGridViewAdapter;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.activty.VideoAuthActivity;
import com.priritro.tv.yxxj.pojo.Config;
import com.priritro.tv.yxxj.pojo.Course;
import com.priritro.tv.yxxj.pojo.CourseResultRes;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.GridViewTV;
import com.open.androidtvwidget.view.MainUpView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */

public class BaoBei_Home_Fragment extends BaseFragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    private GridViewTV mGridViewTV;
    private MainUpView mMainUpView;
    /**
     * The view the focus frame last sat on; every method that moves the frame passes it to
     * setFocusView and then replaces it.
     */
    private View mOldView;
    private List<Config> configsGridView;
    private int position;
    private Config config;
    /**
     * Makes initSelected a one-shot, so only the first successful call places the frame.
     */
    private boolean isInitLoad = true;
    private int preIndexGrid = 0;
    private BaoBeiHomeGridViewAdapter mBaoBeiHomeGridViewAdapter;
    private String result;
    private Course course;
    private boolean isInfo = true;

    private EffectNoDrawBridge bridge;

    @Override
    protected int setContentView() {
        return R.layout.baobei_fragment_home;
    }

    @Override
    protected void lazyLoad(View view) {
        mGridViewTV = (GridViewTV) view.findViewById(R.id.gv_baobei_home_fragment_gridview);
        mMainUpView = (MainUpView) view.findViewById(R.id.mainUpView);

        // getArguments() must be non-null and hold "position" and a Serializable "config"; config
        // supplies the entity id for every page request.
        position = getArguments().getInt("position");
        config = (Config) getArguments().getSerializable("config");


        //设置向上移动焦点的目标 id
        mGridViewTV.setNextFocusUpId(position + 2184);

        //设置Item点击、选择的监听
        mGridViewTV.setOnItemClickListener(this);
        mGridViewTV.setOnItemSelectedListener(this);
        mGridViewTV.setOnFocusChangeListener(this);
        //主要就是用来作为移动边框的图片.
        mMainUpView.setEffectBridge(new EffectNoDrawBridge());
        mMainUpView.setUpRectResource(R.drawable.focu_image); // 设置移动边框的图片.

        // The bridge is fetched back from the view to set the frame's move animation to 200 ms.
        bridge = (EffectNoDrawBridge) mMainUpView.getEffectBridge();
        bridge.setTranDurAnimTime(200);
        // Raised so the frame draws above the grid cells.
        mMainUpView.bringToFront();

        // course is still null here, so the first request asks for page "1".
        initCourseData();
    }

    /**
     * Requests the page after the one loaded (page "1" first) with size "120" of "video" courses
     * on a background thread. The reply comes back as what=201.
     */
    private void initCourseData() {
        new Thread(new Runnable() {


            @Override
            public void run() {
                // course is read on this worker thread but replaced on the main thread; the chain
                // only starts a new request after the previous reply is handled, so each read sees
                // a settled value.
                result = SJDsdkManager.course(config.getEntityId(), course == null ? "1" : course.getNextPage() + "", "120","video",
                        preferencesManager.getAuthority());
                handler.obtainMessage(201, result).sendToTarget();
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is null for what=106 and what=202; the cast of null is harmless and the
            // value is only used by case 201.
            String jsonResult = (String) msg.obj;
            switch (msg.what) {
                case 106:
                    initSelected();
                    break;
                // Requests the next page for as long as a newly parsed reply reports that there
                // are more results. A reply that could not be read ends the chain.
                case 201:
                    // The check compares object identity: changeData only assigns a new Course
                    // once the reply is non-empty and opens as a JSON object, otherwise course
                    // stays equal to loaded.
                    Course loaded = course;
                    changeData(jsonResult);
                    if (course != null && course != loaded) {
                        if (course.isHasNext()) {
                            initCourseData();
                        }
                    }
                    break;
                case 202:
                    // Moves the grid to the first cell and marks it in the adapter, undoing the -1
                    // selection set after each page load.
                    mGridViewTV.setSelection(0);
                    if (mBaoBeiHomeGridViewAdapter != null) {
                        mBaoBeiHomeGridViewAdapter.changeSelected(0);
                    }
                    isInfo = false;
                    break;
                default:
                    break;

            }
        }

        // course is replaced on every non-empty reply and keeps the courses of the pages loaded
        // before. The adapter is rebuilt only when the reply has a "result" array, and each
        // element becomes one more CourseResultRes.
        private void changeData(String jsonResult) {
            if (!TextUtils.isEmpty(jsonResult)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    // The list is taken from the old course before it is replaced, so pages
                    // accumulate: a first page of 120 items and a second of 30 give one list of
                    // 150.
                    List<CourseResultRes> resultResList = course == null ? new ArrayList<CourseResultRes>() : course.getResultRes();
                    course = FinalJson.changeToObject(jsonResult, Course.class);
                    course.setResultRes(resultResList);
                    if (jsonObject.has("result")) {
                        // The array is read back as a string and parsed again before each element
                        // is converted.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("result"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            CourseResultRes resultRes = FinalJson.changeToObject(jsonArray.get(i).toString(), CourseResultRes.class);
                            resultResList.add(resultRes);
                        }

                        // A new adapter is built for every page that has a "result" array, and it
                        // is handed the whole accumulated course.
                        mBaoBeiHomeGridViewAdapter = new BaoBeiHomeGridViewAdapter(getContext(),
                                course);
                        mGridViewTV.setAdapter(mBaoBeiHomeGridViewAdapter);
                        mBaoBeiHomeGridViewAdapter.notifyDataSetChanged();

                        // Clears the grid's own selection and then the adapter's highlight, so no
                        // cell looks selected until focus arrives.
                        settleUnselected(mGridViewTV);

                        mBaoBeiHomeGridViewAdapter.changeSelected(-1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    //刚进入初始化焦点
    @Override
    public void onResume() {
        super.onResume();
        // The grid is null until lazyLoad has run, and then nothing is scheduled.
        if (mGridViewTV != null) {
            if (isInit) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 500 ms wait gives the grid time to lay out its children before
                            // what=106 reads child 0 on the main thread.
                            Thread.sleep(500);
                            handler.obtainMessage(106).sendToTarget();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    private void initSelected() {
        // With no children laid out yet, nothing happens and isInitLoad stays true, so a later 106
        // can still place the frame.
        if (mGridViewTV.getChildCount() > 0) {
            if (isInitLoad) {
                mMainUpView.setFocusView(mGridViewTV.getChildAt(0), mOldView, 1.0f);
                mOldView = mGridViewTV.getChildAt(0);
                isInitLoad = false;
            }
        }
    }


    /**
     * 通过反射调用 GridView.setSelectionInt(-1) 清除选中项
     */
    public void settleUnselected(View v) {
        try {
            // Every declared method named setSelectionInt is invoked with -1; if none exists
            // nothing happens, and any reflection error is caught and only printed.
            Class c = Class.forName("android.widget.GridView");
            Method[] methods = c.getDeclaredMethods();
            for (Method method : methods) {
                if ("setSelectionInt".equals(method.getName())) {
                    method.setAccessible(true);
                    method.invoke(v, new Object[]{-1});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on every focus change, whether focus is gained or lost. The Timer thread passes the
        // reset to the main thread through what=202, then ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 需要做的事:发送消息
                handler.obtainMessage(202).sendToTarget();
                timer.cancel();
            }
        }, 100);
        if (v != null && v instanceof GridViewTV) {
            if (hasFocus) {
                // getChildAt(0) is the first visible cell, which is only position 0 when the grid
                // is scrolled to the top.
                if (((GridViewTV) v).getChildCount() > 0) {
                    int index = 0;
                    ((GridViewTV) v).getChildAt(index).bringToFront();
                    mMainUpView.setFocusView(((GridViewTV) v).getChildAt(index), mOldView, 1.0f);
                    ((GridViewTV) v).setSelection(index);
                    mOldView = ((GridViewTV) v).getChildAt(index);
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // v is null when the selection has no on-screen view, and then the frame stays where it
        // was.
        if (v != null) {
            v.bringToFront();
            mMainUpView.setFocusView(v, mOldView, 1.0f);
            mOldView = v;
            preIndexGrid = position;
            // This relies on an adapter having been set, which only changeData does.
            mBaoBeiHomeGridViewAdapter.changeSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a view with this id gets the frame moved onto it; the course is opened whatever the
        // id.
        if (view.getId() == R.id.rl_baobei_item_course_focus) {
            view.requestFocus();
            mMainUpView.setFocusView(view, mOldView, 1.0f);
            view.bringToFront();
            mOldView = view;
            preIndexGrid = position;
        }
        view.requestFocus();
        boolean isFree = true;
        // An is_free value of 1 sends isFree=false; any other value sends true.
        if (course.getResultRes().get(position).getIs_free() == 1) {
            isFree = false;
        }

        Intent intent = new Intent(mActivity, VideoAuthActivity.class);
        // position indexes the accumulated list, which matches the cells because the adapter was
        // built from the same course.
        intent.putExtra("course_play_video_id", course.getResultRes().get(position).getSourceid());
        intent.putExtra("course_play_grade_id", course.getResultRes().get(position).getGrade());
        intent.putExtra("isFree", isFree);
        intent.putExtra("orderFrom", "zhhktPage");
        mActivity.startActivity(intent);

    }
}

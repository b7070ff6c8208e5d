/*
 * Shows one group's courses as pages of a four-column grid inside a ViewFlipper. When the fragment
 * first becomes visible with no data, a worker thread asks SJDsdkManager.course for page 1 of the
 * group's info id and posts the reply to the handler. changeData parses the reply into course and
 * its result list and adds a new grid page to the flipper. The handler then chains further page
 * requests while hasNext holds. Key events from the adapter flip pages forward or back. result is
 * written on the worker thread; course is written only inside the handler.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ViewFlipper;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.CourseAdapter;
import com.priritro.tv.yxxj.manager.listener.ItemKeyCourseFragmentListener;
import com.priritro.tv.yxxj.pojo.Course;
import com.priritro.tv.yxxj.pojo.CourseResultRes;
import com.priritro.tv.yxxj.pojo.Coursekind;
import com.priritro.tv.yxxj.pojo.Ztgroup;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程详细页面
 */
@SuppressLint({"ValidFragment", "InflateParams"})
public class CourseFragment extends BaseFragment implements ItemKeyCourseFragmentListener {
    // Kept across onCreateView calls, so the flipper and the pages already added to it survive a
    // repeated view request.
    private View view;
    private GridView gridViews;
    private CourseAdapter courseAdapter;
    private ViewFlipper flipper;
    private String result;
    private Course course;
    private int position;
    private Ztgroup ztgroup;
    // Stays true until the first load starts, so setUserVisibleHint starts at most one load.
    private boolean isHandler = true;
    private String gradeId;

    // ztgroup supplies the info id for every page request; position and gradeId are only passed on
    // to CourseAdapter.
    public CourseFragment(Ztgroup ztgroup, int position, String gradeId) {
        this.ztgroup = ztgroup;
        this.position = position;
        this.gradeId = gradeId;
    }

    /**
     * 刷新数据
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String jsonResult = (String) msg.obj;
            switch (msg.what) {
                // Pages load in a chain. Each 201 reply is parsed, and while the newly parsed page
                // reports hasNext, the next page is requested with the same code. A reply that
                // could not be read ends the chain.
                case 201:
                    Course loaded = course;
                    changeData(jsonResult);
                    // course != loaded detects an unread reply: when changeData returns early or
                    // throws before the assignment, course keeps the object held before parsing.
                    if (course != null && course != loaded && course.isHasNext()) {
                        getData(course.getNextPage() + "", 201);
                    }
                    break;

                default:
                    break;
            }
        }

        private void changeData(String jsonResult) {
            // A null or empty reply, e.g. from a failed request, adds no page.
            if (TextUtils.isEmpty(jsonResult)) {
                return;
            }
            try {
                Log.i("TAG", jsonResult.toString() + "");
                JSONObject jsonObject = new JSONObject(jsonResult);
                // The whole reply is mapped onto Course first; its result list is then rebuilt
                // item by item and set below.
                course = FinalJson.changeToObject(jsonResult, Course.class);
                if (jsonObject.has("result")) {
                    List<CourseResultRes> resultResList = new ArrayList<CourseResultRes>();

                    JSONArray jsonArray = new JSONArray(jsonObject.getString("result"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CourseResultRes resultRes = FinalJson.changeToObject(jsonArray.get(i).toString(), CourseResultRes.class);
                        // Each item's nested coursekind object is mapped separately and attached
                        // only when it exists and has a kindname.
                        JSONObject object = jsonArray.optJSONObject(i).optJSONObject("coursekind");
                        if (object != null && object.has("kindname")) {
                            Coursekind coursekind = FinalJson.changeToObject(object.toString(), Coursekind.class);
                            resultRes.setCoursekind(coursekind);
                        }
                        resultResList.add(resultRes);
                    }
                    course.setResultRes(resultResList);
                    // Each parsed page appends one more grid, so the nth reply in the chain
                    // becomes the flipper's nth child.
                    initView();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once; later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_datails, container, false);
            flipper = (ViewFlipper) view.findViewById(R.id.vf_course_datails_viewflipper);
        }
        return view;
    }

    /**
     * 区分是否第一次进入该页面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only when visible, not yet started, and with no course held; every other call,
        // including the invisible ones, just logs.
        if (isVisibleToUser && isHandler && course == null) {
            getData("1", 201);
            isHandler = false;
        } else {
            System.out.println("无需重新加载" + position);
        }
    }

    private void getData(final String page, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread; the reply, possibly null or empty, is handed to the
                // handler under the caller's message code.
                result = SJDsdkManager.course(ztgroup.getZhztinfoid(), page);
                handler.obtainMessage(what, result).sendToTarget();
            }
        }).start();
    }

    private void initView() {
        gridViews = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.course_datails_gridview, null);
        // Each page gets its own adapter over the course just parsed.
        courseAdapter = new CourseAdapter(getContext(), course, position, gradeId, ztgroup.getZhztinfoid());
        courseAdapter.setOnCourseKeyListener(this);
        gridViews.setNumColumns(4);
        gridViews.setAdapter(courseAdapter);
        flipper.addView(gridViews);
    }


    @Override
    public boolean setOnItemKeyListener(View view, int keyCode, KeyEvent keyEvent, int position, boolean isPageDown) {
        // The adapter decides the direction; the key is always reported as consumed.
        if (isPageDown) {
            flipper.showNext();
        } else {
            flipper.showPrevious();
        }
        return true;
    }
}

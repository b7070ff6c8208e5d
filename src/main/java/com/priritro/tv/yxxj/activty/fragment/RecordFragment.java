/*
 * Shows the play records fetched for the current session as a four-column course grid.
 * onCreateView uses the inflated GridView as the whole view and starts a worker thread that asks
 * for the records with the stored authority. The handler parses the JSON array on the main thread
 * and wraps the records in a one-page Course, so CourseAdapter can show them like any course list.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.adapter.CourseAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesManager;
import com.priritro.tv.yxxj.pojo.Course;
import com.priritro.tv.yxxj.pojo.CourseResultRes;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 播放记录：本次会话播放过的视频，点击再次播放
 */
public class RecordFragment extends BaseFragment {
    private GridView gvRecord;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result = (String) msg.obj;
            // An empty reply leaves the grid without an adapter. A reply that arrives after the
            // fragment has left its activity is dropped.
            if (TextUtils.isEmpty(result) || getActivity() == null) {
                return;
            }
            try {
                JSONArray array = new JSONArray(result);
                List<CourseResultRes> records = new ArrayList<CourseResultRes>();
                for (int i = 0; i < array.length(); i++) {
                    // getString returns each element as text, with an object element given as its
                    // JSON text. FinalJson maps that text onto a CourseResultRes.
                    records.add(FinalJson.changeToObject(array.getString(i), CourseResultRes.class));
                }
                // One page holding every record, so the grid never pages.
                Course course = new Course();
                course.setPageNo(1);
                course.setTotalPages(1);
                course.setResultRes(records);
                // Tab 播放记录 is the fourth user-centre tab: Up from the first row goes to it.
                gvRecord.setAdapter(new CourseAdapter(getActivity(), course, 3, null, null));
            } catch (JSONException e) {
                // A JSON error anywhere leaves the grid without an adapter, so no record is shown.
                e.printStackTrace();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the GridView itself, so it is returned as the fragment's view with
        // nothing wrapped around it.
        gvRecord = (GridView) inflater.inflate(R.layout.course_datails_gridview, container, false);
        // Four records per row. The first row is positions 0–3.
        gvRecord.setNumColumns(4);
        preferencesManager = new SharedPreferencesManager(getActivity());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The authority is read here, on the worker thread, from the manager set just
                // above.
                handler.obtainMessage(1, SJDsdkManager.playRecord(preferencesManager.getAuthority())).sendToTarget();
            }
        }).start();
        return gvRecord;
    }
}

/*
 * Shows one course topic as a row of group tabs above a pager with one CourseFragment per group.
 * onCreate reads the topic id, grade id and optional background from the intent, shows the loading
 * dialog and fetches the groups on a worker thread. The result returns to the main thread as
 * message 300. initGroups parses the groups, sorts them and builds tabs and pages at matching
 * indexes. It then keeps them in step both ways: focusing a tab turns the pager, and a page change
 * recolours the tabs.
 */
package com.priritro.tv.yxxj.activty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.fragment.CourseFragment;
import com.priritro.tv.yxxj.adapter.HomePageAdapter;
import com.priritro.tv.yxxj.pojo.Ztgroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.tsz.afinal.FinalJson;
import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 课程专题：专题的各组为标题，每组一页课程
 */
public class CourseDatailsActivtiy extends BaseActivity {

    @ViewInject(id = R.id.ll_course_datails_bg)
    private LinearLayout llBg;
    @ViewInject(id = R.id.ll_course_datails_title)
    private LinearLayout llTitle;
    @ViewInject(id = R.id.vp_course_datails)
    private ViewPager vpCourse;

    private String ztId;
    private String gradeId;
    /**
     * After sorting, index i in this list is both tab i and page i.
     */
    private List<Ztgroup> ztgroups;
    /**
     * Tab text views indexed by page. Null until initGroups gets a non-empty result.
     */
    private TextView[] tvTitle;

    /**
     * Created with the activity on the main thread, so initGroups touches views on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 300, the code the worker sends, is handled. The dialog is closed before
            // parsing, so it also closes when the result is empty or bad.
            if (msg.what == 300) {
                canelDialog();
                initGroups((String) msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_datails);
        ztId = getIntent().getStringExtra("start_activity_zt_id");
        gradeId = getIntent().getStringExtra("course_play_grade_id");
        String backgroup = getIntent().getStringExtra("start_zt_send_backgroup");
        // The background is applied only when the extra is non-empty. Otherwise the layout's own
        // background stays.
        if (!TextUtils.isEmpty(backgroup)) {
            initImage(llBg, backgroup);
        }
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network call runs off the main thread. Whatever string it returns, null
                // included, is passed on as msg.obj.
                handler.obtainMessage(300, SJDsdkManager.ztgroup(ztId)).sendToTarget();
            }
        }).start();
    }

    private void initGroups(String result) {
        // A null or empty result leaves the screen with no tabs and no pages.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Any JSON error discards every group, not only the bad element, and the screen stays
        // empty.
        try {
            JSONArray array = new JSONArray(result);
            ztgroups = new ArrayList<Ztgroup>();
            for (int i = 0; i < array.length(); i++) {
                // getString returns each element as text, with an object element given as its JSON
                // text. FinalJson then maps that text onto a Ztgroup.
                ztgroups.add(FinalJson.changeToObject(array.getString(i), Ztgroup.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // displayorder is a String: it is ranked as a number, so "10" comes after "9".
        Collections.sort(ztgroups, new Comparator<Ztgroup>() {
            @Override
            public int compare(Ztgroup a, Ztgroup b) {
                return Integer.parseInt(a.getDisplayorder()) - Integer.parseInt(b.getDisplayorder());
            }
        });
        // Built after sorting, so the index i passed to each CourseFragment matches the tab and
        // page order.
        List<Fragment> fragments = new ArrayList<Fragment>();
        tvTitle = new TextView[ztgroups.size()];
        for (int i = 0; i < ztgroups.size(); i++) {
            fragments.add(new CourseFragment(ztgroups.get(i), i, gradeId));
            LinearLayout title = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.text_view_home_title, null);
            tvTitle[i] = (TextView) title.findViewById(R.id.tv_text_view_home_title);
            tvTitle[i].setText(ztgroups.get(i).getGroup_title());
            // Tab i has id 2457 + i, the id CourseAdapter sends Up focus to from a first page.
            tvTitle[i].setId(2457 + i);
            tvTitle[i].setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Turns the tab's id back into its index. For example, tab id 2459 gives
                        // page 2, so moving focus along the tabs pages the content.
                        vpCourse.setCurrentItem(v.getId() - 2457);
                    }
                }
            });
            llTitle.addView(title);
        }
        vpCourse.setAdapter(new HomePageAdapter(getSupportFragmentManager(), fragments));
        // Covers every page change, whether a swipe or a setCurrentItem from a tab's focus, so the
        // colours follow the visible page.
        vpCourse.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
            }
        });
        if (tvTitle.length > 0) {
            // The listener is not called for the page shown at first, so the first tab is coloured
            // by hand.
            selectTitle(0);
        }
    }

    private void selectTitle(int position) {
        for (int i = 0; i < tvTitle.length; i++) {
            // Exactly one tab is yellow. For example, with three tabs and position 1, only
            // tvTitle[1] is yellow and the others are white.
            tvTitle[i].setTextColor(i == position ? getResources().getColor(R.color.yellow) : getResources().getColor(R.color.white));
        }
    }
}

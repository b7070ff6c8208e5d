/*
 * Shows a row of six focusable tab titles over a ViewPager of six fragments in the same order,
 * keeping the highlighted title and the shown page in step. Focusing a title highlights it and
 * pages to its index; selecting a page, as by a swipe, highlights the title at that index. The
 * background resource is read from shared preferences at start. It is read again whenever a
 * change_backgroud broadcast arrives, through a receiver registered in onCreate and unregistered
 * in onDestroy.
 */
package com.priritro.tv.yxxj.activty;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.fragment.BackgroupFragment;
import com.priritro.tv.yxxj.activty.fragment.CollectionFragment;
import com.priritro.tv.yxxj.activty.fragment.NoticeFragment;
import com.priritro.tv.yxxj.activty.fragment.OrderFragment;
import com.priritro.tv.yxxj.activty.fragment.RecordFragment;
import com.priritro.tv.yxxj.activty.fragment.UserFragment;
import com.priritro.tv.yxxj.adapter.HomePageAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class UserMessageActivity extends BaseActivity {

    @ViewInject(id = R.id.iv_home_activity_logo)
    private ImageView ivLogo;
    @ViewInject(id = R.id.iv_home_activity_app_name)
    private ImageView ivAppName;
    @ViewInject(id = R.id.rg_activity_user_message)
    private LinearLayout llUserTitle;
    @ViewInject(id = R.id.vp_user_message)
    private ViewPager vpUserMessage;
    @ViewInject(id = R.id.ll_user_message_bg)
    private LinearLayout lluserMessageBg;
    /**
     * Title views and their underline views, both indexed like titles and the fragment list.
     */
    private TextView[] tvButton;
    private View[] view;
    private List<Fragment> fragments;
    private HomePageAdapter adapter;
    /**
     * Order must match the fragments added in initFragment, since one index selects both the title
     * and the page.
     */
    private String titles[] = {"用户信息", "我的收藏", "订购中心", "播放记录", "背景设置", "通知"};
    private MyBroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_user_message);
        // initView fills tvButton before initFragment registers the page listener that reads it.
        initData();
        initView();
        initFragment();
        initBroadcastReceiver();
    }

    private void initBroadcastReceiver() {
        receiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("change_backgroud");
        registerReceiver(receiver, filter);
    }

    private void initData() {
        ivLogo.setImageResource(R.drawable.logo);
        ivAppName.setImageResource(R.drawable.appname);
        // 0 is the default when no background was saved, and in that case the layout's own
        // background is kept.
        int result = (Integer) SharedPreferencesUtils.getParam(this, "app_backgroud", 0);
        if (result != 0) {
            lluserMessageBg.setBackgroundResource(result);
        }
    }

    private void initView() {
        tvButton = new TextView[titles.length];
        view = new View[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // Each title row is inflated with no parent and then added to the title bar.
            LinearLayout userTitle = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.text_view_user_title, null);
            tvButton[i] = (TextView) userTitle.findViewById(R.id.tv_text_view_home_title);
            view[i] = userTitle.findViewById(R.id.viewLine);
            tvButton[i].setText(titles[i]);
            // Ids count up from 2457 so neighbours can be linked for left and right focus: e.g. i
            // = 2 gets 2459, with right 2460 and left 2458; the first title has no left link and
            // the last no right link.
            tvButton[i].setId(2457 + i);
            if (i < titles.length - 1) {
                tvButton[i].setNextFocusRightId(2457 + i + 1);
            }
            if (i > 0) {
                tvButton[i].setNextFocusLeftId(2457 + i - 1);
            }
            tvButton[i].setOnFocusChangeListener(new RadioFocusChangeListener());
            view[i].setVisibility(View.GONE);
            llUserTitle.addView(userTitle);
        }
        // Highlights the first title and selects page 0 before any adapter is set.
        setRadioButtonCheckedTrue(tvButton[0]);
    }

    //初始化fragments
    private void initFragment() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new UserFragment(0, taskUtils, preferencesManager));
        fragments.add(new CollectionFragment());
        fragments.add(new OrderFragment());
        fragments.add(new RecordFragment());
        fragments.add(new BackgroupFragment());
        fragments.add(new NoticeFragment());
        // The adapter receives the fragments in title order.
        adapter = new HomePageAdapter(getSupportFragmentManager(), fragments);
        vpUserMessage.setAdapter(adapter);
        vpUserMessage.setCurrentItem(0);
        vpUserMessage.addOnPageChangeListener(new PageListener());
        // ViewPager raises a limit below 1 to 1, so the pages on either side of the current one
        // stay created.
        vpUserMessage.setOffscreenPageLimit(0);
        setViewPagerScrollSpeed(vpUserMessage, 1000);
    }

    // 设置选中颜色并对viewpager滑动
    private void setRadioButtonCheckedTrue(TextView tv) {
        // Matches by view id: the chosen title gets a white glow, larger text and its underline,
        // and the pager moves to its index; every other title is reset.
        for (int i = 0; i < titles.length; i++) {
            if (tv.getId() == tvButton[i].getId()) {
                tvButton[i].setShadowLayer(6, 0, 0, Color.WHITE);
                tvButton[i].setTextSize(30);
                view[i].setVisibility(View.VISIBLE);
                // Setting the page that is already current fires no new selection, so this method
                // and PageListener don't keep calling each other.
                vpUserMessage.setCurrentItem(i);
            } else {
                tvButton[i].setTextSize(24);
                tvButton[i].setShadowLayer(0, 0, 0, 0);
                view[i].setVisibility(View.GONE);
            }
        }
    }

    // 按钮获取焦点监听器
    private class RadioFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus selects a tab; losing focus changes nothing, since the newly
            // focused title does the work.
            if (hasFocus) {
                for (int i = 0; i < tvButton.length; i++) {
                    if (tvButton[i].getId() == v.getId()) {
                        setRadioButtonCheckedTrue(tvButton[i]);
                    }
                }
            }
        }
    }

    // ViewPager页面改变监听器
    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Finds the title at the selected index, so a swipe moves the highlight without moving
            // focus.
            for (int i = 0; i < tvButton.length; i++) {
                if (position == i) {
                    setRadioButtonCheckedTrue(tvButton[i]);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset mean the receiver is unregistered at most once.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // 广播接收者
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rereads the saved resource rather than taking it from the broadcast, so the screen
            // shows whatever was last stored.
            if ("change_backgroud".equals(intent.getAction())) {
                int result = (Integer) SharedPreferencesUtils.getParam(UserMessageActivity.this, "app_backgroud", 0);
                if (result != 0) {
                    lluserMessageBg.setBackgroundResource(result);
                }
            }
        }
    }

}

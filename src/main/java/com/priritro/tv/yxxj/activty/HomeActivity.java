/*
 * Builds the home screen in two chained network steps: a worker thread asks the SDK for a pop-up
 * ad, and back on the main thread the handler may start ActivityActivityPop before a second thread
 * fetches the head-menu config list. Each config entry becomes one ViewPager page and one title
 * TextView in the title strip. The configs list, the tvTitle array and the pager share indexes, so
 * D-pad focus on a title and a swipe on the pager both select the same entry. A receiver
 * registered in onCreate and released in onDestroy swaps the main background, and Back asks for
 * confirmation before finishing.
 */
package com.priritro.tv.yxxj.activty;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.activty.fragment.HomeFragment;
import com.priritro.tv.yxxj.activty.fragment.UserFragment;
import com.priritro.tv.yxxj.adapter.HomePageAdapter;
import com.priritro.tv.yxxj.manager.sharePer.SharedPreferencesUtils;
import com.priritro.tv.yxxj.pojo.Config;
import com.priritro.tv.yxxj.pojo.OttAdApkVO;
import com.priritro.tv.yxxj.pojo.OttAdVO;
import com.priritro.tv.yxxj.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalJson;
import net.tsz.afinal.annotation.view.ViewInject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {

    @ViewInject(id = R.id.ll_home_activity_title)
    private LinearLayout llTitleLayout;
    @ViewInject(id = R.id.ll_home_main_layout)
    private LinearLayout llHomeMainlayout;
    @ViewInject(id = R.id.vp_home_course_viewpager)
    private ViewPager vpCourseViewPager;
    @ViewInject(id = R.id.iv_home_activity_app_name)
    private ImageView ivAppName;
    @ViewInject(id = R.id.iv_home_activity_logo)
    private ImageView ivHomeLogo;
    @ViewInject(id = R.id.iv_home_activity_toMake)
    private ImageView ivToMakeErWeiMa;

    /**
     * Written by each worker thread before it posts; the handler callbacks read the copy carried
     * in msg.obj, not this field.
     */
    private String result;
    /**
     * Parsed head-menu entries; index i here is also page i in the pager and title i in tvTitle.
     */
    private List<Config> configs;
    private List<Fragment> fragments;
    private HomePageAdapter pageAdapter;
    private BroadcastReceiver receiver;

    /**
     * One title per config, created in initTitle; it stays null until the config call returns a
     * non-empty list.
     */
    private TextView[] tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // initView starts the ad lookup, and that lookup's callback starts the config fetch, so
        // the pager is built only after both round trips.
        initView();
        initBroadcastReceiver();
    }

    private void initView(){
        findAd();

        // INVISIBLE keeps the logo and app name taking up layout space, while GONE removes the QR
        // image from the layout entirely.
        ivToMakeErWeiMa.setVisibility(View.GONE);
        ivHomeLogo.setVisibility(View.INVISIBLE);
        ivAppName.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100://查询弹出广电
                    findAdBack((String)msg.obj);
                    break;
                case 200://获取配置信息回掉
                    initDataBack((String)msg.obj);
                    break;
            }
        }
    };

    /**
     * 查询弹出广电
     */
    private void findAd(){
        // The matching canelDialog call is in findAdBack, which runs once the thread posts, even
        // when the result is empty.
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Network call kept off the main thread; the channel comes from the apk data map,
                // and the result, possibly empty, is posted unchanged as message 100.
                result = SJDsdkManager.findAd(ConfigUtils.createApkData().get("channel").toString(),
                        "yx_xj");
                handler.obtainMessage(100, result).sendToTarget();
            }
        }).start();
    }

    /**
     * 查询弹出广电回调
     */
    private void findAdBack(String result){
        canelDialog();
        if(!TextUtils.isEmpty(result)){
            try {
                JSONObject jsonObject = new JSONObject(result);
                boolean isOpen = false;
                String adPic = null;
                String btnPic = null;
                // ottAdApk wins when both keys are present; both branches read the same two
                // picture fields, and with neither key no pop-up is shown.
                if(jsonObject.has("ottAdApk")){
                    OttAdApkVO adApkVO = FinalJson.changeToObject(jsonObject.getString("ottAdApk"),OttAdApkVO.class);
                    adPic = adApkVO.getAd_picture();
                    btnPic = adApkVO.getButton01_pic();
                    isOpen = true;
                }else if(jsonObject.has("ottAd")){
                    OttAdVO adVO = FinalJson.changeToObject(jsonObject.getString("ottAd"),OttAdVO.class);
                    adPic = adVO.getAd_picture();
                    btnPic = adVO.getButton01_pic();
                    isOpen = true;
                }
                if(isOpen){
                    // The pop-up is started without waiting for it, so the config fetch below goes
                    // ahead while it is on screen.
                    Intent intent = new Intent(this, ActivityActivityPop.class);
                    intent.putExtra("adPic",adPic);
                    intent.putExtra("btnPic",btnPic);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Also reached on an empty result and after a JSONException, so the home menu loads
        // whether or not an ad was found.
        initData();
    }

    /**
     * 获取配置信息
     */
    private void initData(){
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Fetches the head-menu config off the main thread and posts it as message 200.
                result = SJDsdkManager.config("OTT_3JD_HOME_HEAD_MENU", "yx_xj");
                handler.obtainMessage(200, result).sendToTarget();
            }
        }).start();
    }

    private void initDataBack(String result){
        canelDialog();
        try {
            // An empty body or the literal text null returns here and leaves the screen with no
            // pages or titles; malformed JSON is caught below with the same outcome.
            if ("".equals(result) || "null".equals(result)) {
                return;
            }
            JSONArray array = new JSONArray(result);
            // Each array element is itself a JSON string mapped onto Config; for example, three
            // elements give three pages and three titles.
            configs = new ArrayList<Config>();
            for (int i = 0; i < array.length(); i++) {
                Config config = FinalJson.changeToObject(array.getString(i),Config.class);
                configs.add(config);
            }

            // A JSON array with no elements leaves the list empty, and no pager or titles are
            // built.
            if (configs != null && configs.size() > 0) {
                initViewPager();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViewPager(){
        // Every fragment is created up front: a config with an empty kind gets a UserFragment
        // built from the inherited taskUtils and preferencesManager, and any other config gets a
        // HomeFragment holding that config, each with its index.
        fragments = new ArrayList<Fragment>();
        for (int i=0;i< configs.size();i++){
            if (TextUtils.isEmpty(configs.get(i).getKind())) {
                fragments.add(new UserFragment(i,taskUtils,preferencesManager));
            } else {
                fragments.add(new HomeFragment(i,configs.get(i)));
            }
        }
        pageAdapter = new HomePageAdapter(getSupportFragmentManager(),fragments);
        vpCourseViewPager.setAdapter(pageAdapter);
        vpCourseViewPager.addOnPageChangeListener(new PageListener());
        // Keeps one page on each side of the current one alive; the inherited
        // setViewPagerScrollSpeed is then given 1000 for the page-change animation.
        vpCourseViewPager.setOffscreenPageLimit(1);
        setViewPagerScrollSpeed(vpCourseViewPager,1000);

        // Titles are built after the adapter is set because initTitle ends by selecting page 0
        // through setCurrentItem.
        initTitle(configs);
    }

    private void initTitle(List<Config> configs){
        if (configs != null && configs.size() > 0) {
            tvTitle = new TextView[configs.size()];
            for(int i = 0;i < configs.size();i++){
                // Each title comes from its own inflated layout, whose root is added to the strip;
                // only the inner TextView is kept.
                LinearLayout flLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.text_view_home_title,null);
                tvTitle[i] = (TextView) flLayout.findViewById(R.id.tv_text_view_home_title);
                tvTitle[i].setText(configs.get(i).getTitle());
                // Ids run on from 2184, so title i can name its neighbours without a lookup. For
                // three titles the ids are 2184, 2185 and 2186; the middle one points right to
                // 2186 and left to 2184, and the two ends get no link outward.
                tvTitle[i].setId(i+2184);
                if(i < configs.size() - 1)
                    tvTitle[i].setNextFocusRightId(i+2185);
                if(i > 0)
                    tvTitle[i].setNextFocusLeftId(i+2183);
                tvTitle[i].setOnFocusChangeListener(new focusListener());
                llTitleLayout.addView(flLayout);
            }
            // Focus goes to the first title, and that title is also highlighted directly, so page
            // 0 and its background are set even if the focus callback does not fire.
            tvTitle[0].requestFocus();
            setCurrentPageTrue(tvTitle[0]);
        }
    }

    /**
     * Highlights the title whose id matches and resets all the others, so one title looks selected
     * at a time. The match also moves the pager to that index and, when its config has a picture
     * URL, clears the bitmap cache and loads the picture as the main layout background.
     */
    private void setCurrentPageTrue(TextView textview){
        for (int i=0;i< configs.size();i++){
            if(tvTitle[i].getId() == textview.getId()){
                // getDimension returns pixels and setTextSize takes scaled pixels, so multiplying
                // by 160/densityDpi brings the value back to density-independent units: a 70px
                // dimension on a 320 dpi screen gives 35. densityDpi is inherited.
                tvTitle[i].setTextSize(getResources().getDimension(R.dimen.w_35) * DisplayMetrics.DENSITY_DEFAULT/densityDpi);
                tvTitle[i].setTextColor(Color.YELLOW);
                tvTitle[i].setShadowLayer(8, 0, 0, Color.YELLOW);
                vpCourseViewPager.setCurrentItem(i);
                System.out.println("背景图片："+configs.get(i).getPicture());
                if(!TextUtils.isEmpty(configs.get(i).getPicture())){
                    FinalBitmap fb = FinalBitmap.create(this);
                    fb.clearCache();
                    fb.display(llHomeMainlayout, configs.get(i).getPicture());
                }
            }else{
                tvTitle[i].setTextColor(Color.WHITE);
                tvTitle[i].setTextSize(getResources().getDimension(R.dimen.w_25) * DisplayMetrics.DENSITY_DEFAULT/densityDpi);
                tvTitle[i].setShadowLayer(0, 0, 0, 0);
            }
        }
    }

    /**
     * Keeps the title strip in step when the page changes by swiping; scroll state and offset
     * events are ignored.
     */
    private class PageListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int page) {
            // The loop only finds the title at the selected index; pages and titles both come from
            // configs, so their counts match.
            for (int i = 0; i < tvTitle.length; i++) {
                if (page == i) {
                        setCurrentPageTrue(tvTitle[i]);
                }
            }
        }
    }

    /**
     * Moving D-pad focus onto a title selects its page; losing focus does nothing, so the last
     * focused title stays highlighted.
     */
    private class focusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                for (int i = 0;i < configs.size();i++) {
                    if(tvTitle[i].getId() == v.getId())
                        setCurrentPageTrue(tvTitle[i]);
                }
            }
        }
    }

    private void initBroadcastReceiver(){
        receiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("change_backgroud");
        registerReceiver(receiver, filter);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("change_backgroud".equals(intent.getAction())){
                // The stored value is used as a drawable resource id; the default 0 means nothing
                // is stored, and the background is then left as it is.
                int backgroudId = (int) SharedPreferencesUtils.getParam(
                        HomeActivity.this, "app_backgroud", 0);
                if(backgroudId != 0){
                    llHomeMainlayout.setBackgroundResource(backgroudId);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not exit at once: the neutral button finishes the activity, and the negative
        // button only closes the dialog.
        Dialog alertDialog = new AlertDialog.Builder(this).
                setTitle(R.string.dialog_hint).
                setMessage(R.string.dialog_message).
                setNeutralButton(R.string.dialog_ok,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton(R.string.dialog_canel,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate; clearing the field stops it from being
        // unregistered a second time.
        if(receiver != null){
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

}
